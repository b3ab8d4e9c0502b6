package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.GridImageAdapter;
import com.ixraria.crm.adapter.SeasonAndClassAdapter;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.OpenCustomerOrderDetailBean;
import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OpenTeamOrderDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.databinding.OpenTeamOrderDetailContentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist.TeamCustomerDetailActivity;
import com.ixraria.crm.ui.activity.financeposting.OrderReceiveDetailActivity;
import com.ixraria.crm.util.FileUploadUtil2;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.OnClickFileListener;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomDialogImgSelect;
import com.ixraria.crm.view.imageselector.ImageSelectorActivity;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import org.greenrobot.eventbus.EventBus;
import androidx.databinding.DataBindingUtil;
import com.annimon.stream.Collectors;

/**
 * 功能：审核开课团报订单详情页面
 */
public class TeamOrderOpenDetailActivity extends BaseActivity implements OnRetryListener, TeamOrderDetailContract.IOrderDetailView, View.OnClickListener, OnPermissionResultListener {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_cancel_state)
    public TextView tv_cancel_state;
    @BindView(R.id.tv_cancel_person)
    public TextView tv_cancel_person;
    @BindView(R.id.tv_cancel_time)
    public TextView tv_cancel_time;
    @BindView(R.id.tv_cancel_remark)
    public TextView tv_cancel_remark;
    public RecyclerView recyclerView;

    public TextView record_type_text, money_text, expire_text, teacher_name_text, teacher_phone_text, give_topic_text,
            sale_remark_text, finance_status_text, finance_name_text, finance_time_text, finance_remark_text,
            service_status_text, service_time_text, service_remark_text, inspection_status_text, inspection_time_text,
            inspection_remark_text, pass_text, refuse_text, course_status_text, inspection_name_text, service_name_text, team_num_text, look_team_num_text, receive_money_text,
            unreceive_money_text, create_time_text, order_num_text, company_name_text;
    @BindView(R.id.tv_typeClass)
    public TextView tvTypeClass;
    @BindView(R.id.lin_course_state)
    public LinearLayout linCourseState;
    public LinearLayout pass_refuse_layout;

    @BindView(R.id.tv_major)
    public TextView tvMajor;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tv_education)
    public TextView tv_education;
    @BindView(R.id.class_type)
    public TextView classType;
    @BindView(R.id.lin_payImg)
    public LinearLayout linPayImg;
    @BindView(R.id.recycler_pay)
    public RecyclerView recycler_pay;
    @BindView(R.id.lin_receipt)
    public LinearLayout linReceipt;
    @BindView(R.id.lin_service_state)
    public LinearLayout linServiceState;
    @BindView(R.id.lin_inspection_status)
    public LinearLayout linInspectionStatus;
    @BindView(R.id.lin_inspection_remark)
    public LinearLayout linInspectionRemark;
    @BindView(R.id.lin_service_remark)
    public LinearLayout linServiceRemark;
    @BindView(R.id.lin_education)
    public LinearLayout linEducation;

    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_paymentAccount)
    public TextView tvPaymentAccount;
    @BindView(R.id.tv_manager_name)
    public TextView tvManagerName;
    @BindView(R.id.tv_manager_phone)
    public TextView tvManagerPhone;

    public GridImageAdapter payAdapter;
    public OpenOrderDetailBean bean;
    public TeamOrderDetailPresenter orderDetailPresenter;
    public int groupCourseOrderId = 0, state, type;
    public Dialog loadDialog;
    /*审核弹窗*/
    public CustomDialogImgSelect submitImg;
    @BindView(R.id.lin_project) //项目情况
    public LinearLayout lin_project;

    @BindView(R.id.tv_state)
    public TextView tvState;

    @BindView(R.id.tv_service)
    public TextView tvService;

    public OpenTeamOrderDetailContentLayoutBinding b;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder statusLayoutManagerBuilder = StatusLayoutManager.newBuilder(this);
        statusLayoutManagerBuilder.setContentLayoutId(R.layout.open_team_order_detail_content_layout);
        statusLayoutManagerBuilder.setEmptyLayout(R.layout.empty_data_layout);
        statusLayoutManagerBuilder.setErrorLayout(R.layout.error_layout);
        statusLayoutManagerBuilder.setLoadingLayoutId(R.layout.loading_layout);
        statusLayoutManagerBuilder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManagerBuilder.setRetryListener(this);
        statusLayoutManager = statusLayoutManagerBuilder.build();
        // The loading view stays up until setData calls showContent.
        statusLayoutManager.showLoading();
        // The binding is taken from the status layout's content view. It must exist before setData
        // runs, because setData writes through b.
        b = (OpenTeamOrderDetailContentLayoutBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initData() {
        super.initData();
        findview();
        type = getIntent().getIntExtra("type", -1);
        // This first visibility is later replaced by the state-based rule in setData once the
        // detail loads.
        pass_refuse_layout.setVisibility(getIntent().getBooleanExtra("show", false) ? View.VISIBLE : View.GONE);
        // For inspection (type 2) the refuse button reads "标为异常", matching status 6 in onClick.
        refuse_text.setText(type == 2 ? "标为异常" : "拒绝");
    }

    @Override
    public void initView() {
        super.initView();
        orderDetailPresenter = new TeamOrderDetailPresenter(this);
        orderDetailPresenter.getOpenOrderDetail();
    }

    private void findview() {
        // 在这里找到所有子view
        recyclerView = findViewById(R.id.pro_recyclerView_id);
        record_type_text = findViewById(R.id.record_type_text);
        money_text = findViewById(R.id.money_text);
        expire_text = findViewById(R.id.expire_text);
        teacher_name_text = findViewById(R.id.teacher_name_text);
        teacher_phone_text = findViewById(R.id.teacher_phone_text);
        give_topic_text = findViewById(R.id.give_topic_text);
        sale_remark_text = findViewById(R.id.sale_remark_text);

        finance_status_text = findViewById(R.id.finance_status_text);
        finance_name_text = findViewById(R.id.finance_name_text);
        finance_time_text = findViewById(R.id.finance_time_text);
        finance_remark_text = findViewById(R.id.finance_remark_text);

        service_status_text = findViewById(R.id.service_status_text);
        service_time_text = findViewById(R.id.service_time_text);
        service_remark_text = findViewById(R.id.service_remark_text);

        inspection_status_text = findViewById(R.id.inspection_status_text);
        inspection_time_text = findViewById(R.id.inspection_time_text);
        inspection_remark_text = findViewById(R.id.inspection_remark_text);
        course_status_text = findViewById(R.id.course_status_text);

        inspection_name_text = findViewById(R.id.inspection_name_text);
        service_name_text = findViewById(R.id.service_name_text);
        pass_refuse_layout = findViewById(R.id.pass_refuse_layout);
        refuse_text = findViewById(R.id.refuse_text);
        pass_text = findViewById(R.id.pass_text);

        team_num_text = findViewById(R.id.team_num_text);
        look_team_num_text = findViewById(R.id.look_team_num_text);
        receive_money_text = findViewById(R.id.receive_money_text);
        unreceive_money_text = findViewById(R.id.unreceive_money_text);
        create_time_text = findViewById(R.id.create_time_text);
        order_num_text = findViewById(R.id.order_num_text);
        company_name_text = findViewById(R.id.company_name_text);
    }

    public void initImgAdapter(RecyclerView recycler, List<String> imgs) {
        GridImageAdapter adapter = new GridImageAdapter(imgs);
        // Images are laid out three per row. Each call makes a new adapter, so a reload replaces
        // the old images.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(adapter);
        adapter.setOnlyShow(true);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_image) {
                // Preview gets every image in this list, not just the tapped one.
                List<Image> imageList = Stream.of(imgs).map(s -> new Image(s, 0L, s, true)).collect(Collectors.toList());
                PreviewActivity.openActivity(this, new ArrayList<>(imageList), -1, false, false);
            }
        });
    }

    /**
     * Only states 0, 1, 4 and 5 have a label. Any other state leaves the course status text empty.
     */
    private String getCourse(int state) {
        switch (state) {
            case 0:
                return "未开课";
            case 1:
                return "已开课";
            case 4:
                return "课程已到期";
            case 5:
                return "课程已关闭";
            default:
                return "";
        }
    }

    private void setData(OpenOrderDetailBean bean) {
        this.bean = bean;
        statusLayoutManager.showContent();
        OpenTeamOrderDetailBean openTeamOrderDetailBean = bean.getOpenTeamOrderDetailBean();
        OpenTeamOrderDetailBean.FinanceOrderBean financeOrder = openTeamOrderDetailBean.getFinanceOrder();
        // A pay amount of exactly 0 hides the pay type, payment images and receipt together. Order
        // types 11 and 8 narrow this further at the end of setData.
        int payVisibility = openTeamOrderDetailBean.getPayMoney() != 0D ? View.VISIBLE : View.GONE;
        tvPayType.setVisibility(payVisibility);
        linPayImg.setVisibility(payVisibility);
        linReceipt.setVisibility(payVisibility);
        // This replaces the visibility taken from the "show" intent extra in initData. The
        // pass/refuse bar is shown when any of the after-sale, finance or inspection check states
        // equals 2. The inspection state is read from the outer bean, the other two from the team
        // detail.
        int passRefuseVisibility = openTeamOrderDetailBean.getAfterSaleCheckState() != 2 && openTeamOrderDetailBean.getFinanceCheckState() != 2
                && bean.getInspectionCheckState() != 2 ? View.GONE : View.VISIBLE;
        pass_refuse_layout.setVisibility(passRefuseVisibility);
        initImgAdapter(recycler_pay, openTeamOrderDetailBean.getPaymentImages());
        initImgAdapter(b.recyclerSale, Stream.of(openTeamOrderDetailBean.getRemarkImageList()).map(
                OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());
        initImgAdapter(b.recyclerFinance, Stream.of(openTeamOrderDetailBean.getFinancialImages()).map(
                OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());
        initImgAdapter(b.recyclerService, Stream.of(openTeamOrderDetailBean.getCustomerServiceImages()).map(
                OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());
        initImgAdapter(b.recyclerInspect, Stream.of(openTeamOrderDetailBean.getInspectionImages()).map(
                OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());

        int visibility = openTeamOrderDetailBean.getSco_cancellation() == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
        tv_cancel_person.setVisibility(visibility);//作废信息
        tv_cancel_state.setVisibility(visibility);
        tv_cancel_remark.setVisibility(visibility);
        tv_cancel_time.setVisibility(visibility);
        tv_cancel_state.setText("作废状态：" + (openTeamOrderDetailBean.getSco_cancellation() == 1 ? "已作废" : ""));
        tv_cancel_person.setText("作废人：" + openTeamOrderDetailBean.getSco_cancellationUser());
        tv_cancel_time.setText("作废时间：" + openTeamOrderDetailBean.getSco_cancellationDate());
        tv_cancel_remark.setText("作废备注：" + openTeamOrderDetailBean.getSco_cancellationRemark());

        // Course, customer-service and inspection sections appear only for order types 1, 2 and 5.
        // Types 6 and 10 each show their own single section below.
        int courseVisibility = (openTeamOrderDetailBean.getOrderType() == 1 || openTeamOrderDetailBean.getOrderType() == 2 || openTeamOrderDetailBean.getOrderType() == 5) ? View.VISIBLE : View.GONE;
        tvTypeClass.setVisibility(courseVisibility);
        give_topic_text.setVisibility(courseVisibility);
        linCourseState.setVisibility(courseVisibility);
        linServiceState.setVisibility(courseVisibility);
        service_name_text.setVisibility(courseVisibility);
        service_time_text.setVisibility(courseVisibility);
        service_remark_text.setVisibility(courseVisibility);
        linInspectionStatus.setVisibility(courseVisibility);
        inspection_name_text.setVisibility(courseVisibility);
        inspection_remark_text.setVisibility(courseVisibility);
        inspection_time_text.setVisibility(courseVisibility);
        linInspectionRemark.setVisibility(courseVisibility);
        linServiceRemark.setVisibility(courseVisibility);// 客服备注展示与否
        b.tvCourseType.setVisibility(courseVisibility);
        b.tvCourseType.setText(openTeamOrderDetailBean.getClassType());
        linEducation.setVisibility(openTeamOrderDetailBean.getOrderType() == 6 ? View.VISIBLE : View.GONE);
        tvService.setVisibility(openTeamOrderDetailBean.getOrderType() == 10 ? View.VISIBLE : View.GONE);

        // The project section is hidden only while the course state is 0 (not started).
        lin_project.setVisibility(openTeamOrderDetailBean.getCourseState() == 0 ? View.GONE : View.VISIBLE);
        groupCourseOrderId = openTeamOrderDetailBean.getGroupCourseOrderId();
        tv_title.setText(openTeamOrderDetailBean.getCourseOrderTypeName());
        order_num_text.setText(String.format("课程编号：%s", openTeamOrderDetailBean.getOrderNumber()));
        create_time_text.setText(String.format("课程创建时间：%s", openTeamOrderDetailBean.getCreateDate()));
        expire_text.setText(String.format("课程到期时间：%s", openTeamOrderDetailBean.getExpireDate()));
        tvManagerName.setText(String.format("管理员姓名：%s", financeOrder.getManageUserName()));
        tvManagerPhone.setText(String.format("管理员手机：%s", financeOrder.getManageUserPhone()));
        company_name_text.setText(String.format("单位名称：%s", financeOrder.getCompanyName()));
        team_num_text.setText(String.format("团报人数：%s", openTeamOrderDetailBean.getUserNumber()));
        record_type_text.setText(StringUtil.getCourseOrderType(openTeamOrderDetailBean.getOrderType()));
        tvPayType.setText(String.format("支付方式：%s", StringUtil.getChooseString(openTeamOrderDetailBean.getPaymentMethod(),
                new Constant().getPayType())));
        // The total is computed on the client rather than read from the server, for example 3000
        // received plus 1500 outstanding shows 4500.
        money_text.setText("总金额：" + StringUtil.doubleFormat(financeOrder.getReceivedMoney() +
                financeOrder.getUnreceivedMoney()) + "（元）");
        receive_money_text.setText("实收金额：" + StringUtil.doubleFormat(financeOrder.getReceivedMoney()) + "（元）");
        unreceive_money_text.setText("尾款金额：" + StringUtil.doubleFormat(financeOrder.getUnreceivedMoney()) + "（元）");
        tvPaymentAccount.setText(String.format("收款账户：%s", openTeamOrderDetailBean.getPaymentAccount()));
        // Record type 1 is open course, 2 is open topic, and anything else is shown as open stage.
        tvTypeClass.setText(String.format("开课类型：%s", openTeamOrderDetailBean.getRecordType() == 1 ? "开课" :
                openTeamOrderDetailBean.getRecordType() == 2 ? "开题" : "开阶段"));
        give_topic_text.setText(String.format("是否赠送题库：%s", openTeamOrderDetailBean.getIsSentTopic() == 1 ? "是" : "否"));
        course_status_text.setText(getCourse(openTeamOrderDetailBean.getCourseState()));
        tv_education.setText(String.format("学历：%s", financeOrder.getEducation()));
        tvSchool.setText(String.format("学校：%s", financeOrder.getEducationSchool()));
        tvMajor.setText(String.format("专业：%s", financeOrder.getEducationMajor()));
        tvYear.setText(String.format("学制：%s", financeOrder.getEducationSystme()));
        // An empty online-class value is shown as "无网课" instead of a blank.
        classType.setText("学历类型：" + (ObjectUtils.isEmpty(openTeamOrderDetailBean.getHaveOnlineClass()) ? "无网课" : openTeamOrderDetailBean.getHaveOnlineClass()));
        tvService.setText(String.format("其他服务：%s", StringUtil.getChooseString(financeOrder.getOtherService(),
                new Constant().getServiceType())));//其他选择
        teacher_name_text.setText(String.format("招生老师姓名：%s", financeOrder.getSaleName()));
        teacher_phone_text.setText(String.format("招生老师电话：%s", financeOrder.getSalePhone()));
        sale_remark_text.setText(openTeamOrderDetailBean.getSaleRemark());
        finance_status_text.setText(openTeamOrderDetailBean.getFinanceCheckStateMsg());
        finance_status_text.setTextColor(Util.getColorByStatus(this, openTeamOrderDetailBean.getFinanceCheckState()));
        finance_name_text.setText(String.format("财务审核人：%s", openTeamOrderDetailBean.getFinanceCheckUserName()));
        finance_time_text.setText(String.format("财务审核时间：%s", openTeamOrderDetailBean.getFinanceCheckDate()));
        finance_remark_text.setText(openTeamOrderDetailBean.getFinanceCheckRemark());
        service_status_text.setText(openTeamOrderDetailBean.getAfterSaleCheckStateMsg());
        service_status_text.setTextColor(Util.getColorByStatus(this, openTeamOrderDetailBean.getAfterSaleCheckState()));
        service_name_text.setText(String.format("客服审核人：%s", openTeamOrderDetailBean.getAfterSaleCheckUserName()));
        service_time_text.setText(String.format("客服审核时间：%s", openTeamOrderDetailBean.getAfterSaleCheckDate()));
        service_remark_text.setText(openTeamOrderDetailBean.getAfterSaleCheckRemark());
        inspection_status_text.setText(openTeamOrderDetailBean.getInspectionCheckStateMsg());
        inspection_status_text.setTextColor(Util.getColorByStatus(this, openTeamOrderDetailBean.getInspectionCheckState()));
        inspection_name_text.setText(String.format("稽查审核人：%s", openTeamOrderDetailBean.getInspectionCheckUserName()));
        inspection_time_text.setText(String.format("稽查审核时间：%s", openTeamOrderDetailBean.getInspectionCheckDate()));
        inspection_remark_text.setText(openTeamOrderDetailBean.getInspectionCheckRemark());

        // All three close-course rows are visible only when the course state is 5 (closed). Their
        // text is set either way.
        b.linInspectionClose.setVisibility(openTeamOrderDetailBean.getCourseState() == 5 ? View.VISIBLE : View.GONE);
        b.tvInspectionCloseTime.setVisibility(openTeamOrderDetailBean.getCourseState() == 5 ? View.VISIBLE : View.GONE);
        b.linInspectionCloseRemark.setVisibility(openTeamOrderDetailBean.getCourseState() == 5 ? View.VISIBLE : View.GONE);

        b.tvInspectionClose.setText("已关课");
        b.tvInspectionCloseTime.setText("稽查关课时间：" + openTeamOrderDetailBean.getCloseCourseTime());
        b.tvInspectionCloseRemark.setText(openTeamOrderDetailBean.getCloseCourseRemark());

        // formalOrder 0 is informal and 1 is formal. Any other value is shown as timed out.
        tvState.setText(String.format("订单状态：%s", openTeamOrderDetailBean.getFormalOrder() == 0 ? "非正式订单"
                : openTeamOrderDetailBean.getFormalOrder() == 1 ? "正式订单" : "订单超时"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list sits inside the scrolling detail page, so nested scrolling is turned off and
        // the outer page scrolls it.
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动装置中View的滑动。
        // Record type 2 shows a comma-joined subject line and never sets the season adapter. Any
        // other record type leaves the subject line hidden and fills the list instead.
        b.tvSubject.setVisibility(bean.getRecordType() == 2 ? View.VISIBLE : View.GONE);
        if (bean.getRecordType() == 2)
            b.tvSubject.setText("科目：" + Stream.of(openTeamOrderDetailBean.getSubjects()).collect(Collectors.joining("，")));
        else
            recyclerView.setAdapter(new SeasonAndClassAdapter(openTeamOrderDetailBean.getExamSeason()));

        // Runs last in setData so it overrides the pay-section visibility set from payMoney above.
        // Order type 11 hides both the receipt and the payment images, and type 8 hides only the
        // images. Moving this block earlier would let the payMoney check show them again.
        if (openTeamOrderDetailBean.getOrderType() == 11) {
            linReceipt.setVisibility(View.GONE);
            linPayImg.setVisibility(View.GONE);
        } else if (openTeamOrderDetailBean.getOrderType() == 8) {
            linPayImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_viewContract})
    public void onViewClicked(View view) {
        // This local value shadows the type field. The contract view always opens as a team order
        // (2), whatever role the screen was opened for.
        int type = 2; //2：团报
        OrderReceiveDetailActivity.startSelf(this, type, bean.getOpenTeamOrderDetailBean().getGroupCourseOrderId(), false);
    }

    @Override
    public void setListener() {
        super.setListener();
        refuse_text.setOnClickListener(this);
        pass_text.setOnClickListener(this);
        look_team_num_text.setOnClickListener(this);
    }

    @Override
    public String getAuthorityUrl() {
        return getAuthorityUrlByType();
    }

    @Override
    public String getVisitUrl() {
        // Only type 4 reports a different visit path from its authority path.
        if (type == 4)
            return "/telemarketing/group_order/app_detail";
        return getAuthorityUrlByType();
    }

    /**
     * Maps the screen's type extra to the permission path. type -1 comes from initData when the
     * extra is missing, and it shares the customer-service path with type 1.
     */
    private String getAuthorityUrlByType() {
        switch (type) {
            case -1:
                return "/customer_service/group_order/detail";
            case 0:
                return "/financial/group_order/detail";
            case 1:
                return "/customer_service/group_order/detail";
            case 2:
                return "/inspection/group_order/detail";
            case 3:
                return "/educational/group_order/detail";
            case 4:
                return "/telemarketing/order/detail";
            default:
                return "";
        }
    }

    @Override
    public int getOrderId() {
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.look_team_num_text://查看团报客户详情
                // groupCourseOrderId stays 0 until setData stores the loaded value. A click before
                // the detail has loaded, or for an order whose id is 0, shows a failure toast.
                if (groupCourseOrderId == 0) {
                    Util.t(this, "查看团报客户详情失败！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Intent intent = new Intent(this, TeamCustomerDetailActivity.class);
                intent.putExtra("id", groupCourseOrderId);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.refuse_text:
                // Inspection (type 2) turns the refuse action into "mark abnormal", which is
                // status 6. Every other type sends 0 for refuse.
                int state = type == 2 ? 6 : 0;
                passOrRefuse(state);
                break;
            // 审核通过
            case R.id.pass_text:
                passOrRefuse(1);
                break;
        }
    }

    /**
     * @param state : 0表示拒绝  1表示通过  6表示标为异常
     */
    private void passOrRefuse(int state) {
        this.state = state;
        // The dialog is built once and then reused. Remark text and picked images stay in it
        // between a pass and a refuse on the same screen.
        if (null == submitImg) {
            submitImg = new CustomDialogImgSelect(this);
            submitImg.setAddImgListener(v -> getPermission());

            submitImg.getEtRemark().setVisibility(View.VISIBLE);
            submitImg.getTvTipInput().setVisibility(View.VISIBLE);
            submitImg.setCancelable(false);
        }
        // The listener is set again on every call, but it reads nothing from this call. The audit
        // status comes from the state field assigned above, so that field must be set before the
        // dialog is shown.
        submitImg.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        postImg();
                    }
                });
            }
        });
        submitImg.getTvTitle().setText(state == 1 ? "通过" : state == 0 ? "拒绝" : "标为异常");
        // Only the finance view (type 0) shows the date field. submit always parses that field,
        // whether it is shown or not.
        if (type == 0) {
            submitImg.getTime().setVisibility(View.VISIBLE);
            submitImg.setTime(true);
        } else {
            submitImg.getTime().setVisibility(View.GONE);
            submitImg.setTime(false);
        }
        submitImg.show();
    }

    /**
     * 上传选中的图片后提交审核，没有图片时直接提交
     */
    private void postImg() {
        // The "审核中" loading dialog is shown before any branch, so each upload or submit path has
        // to end with it being hidden.
        showDialog();
        List<String> fileList = submitImg.getImageAdapter().getList();
        if (fileList.isEmpty()) {
            submit("");
        } else {
            final FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
            fileUploadUtil.getFileToken();
            final List<String> netPathList = new ArrayList<>();
            fileUploadUtil.setOnClickListener(new OnClickFileListener() {
                @Override
                public void OnFileToken(PostFileBean postFileBean) {
                    fileUploadUtil.postFile(postFileBean, fileList);
                }

                @Override
                public void OnFilePath(String path) {
                    LogUtil.d("ImageUrls path:" + path);
                    netPathList.add(path);
                }

                @Override
                public void OnComplete() {
                    // Uploaded URLs are joined with commas in the order their callbacks arrived,
                    // which need not be the order they were picked in.
                    submit(Stream.of(netPathList).collect(Collectors.joining(",")));
                }

                @Override
                public void onFail(String s) {
                    Util.t(getcontext(), s, CodeUtil.TOAST_ERROR);
                    hideDialog();
                }
            });
        }
    }

    private void submit(String imageUrls) {
        SearchConditionBean searchConditionBean = new SearchConditionBean();
        searchConditionBean.setSubjectId(getOrderId());
        searchConditionBean.setStatus(state);
        searchConditionBean.setRemark(submitImg.getEtRemark().getText().toString());
        searchConditionBean.setSubbmitRemarkImg(imageUrls);
        searchConditionBean.setAuthorityUrl(getAuditUrlByType());
        // If the date text does not parse, for example when it is empty, the exception is only
        // printed. The audit is still sent with no date set on the bean.
        try {
            searchConditionBean.setCoMoneyDate(stringToLong(submitImg.getCoMoneyDate().getText().toString(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        orderDetailPresenter.refuseOrPass(searchConditionBean);

    }

    @Override
    public void refusePassSuccess(String msg) {
        Util.t(this, msg, CodeUtil.TOAST_SUCCESS);
        EventBusBean eventBusBean = new EventBusBean();
        // An event with code 995 is posted before this screen closes.
        eventBusBean.setCode(995);
        EventBus.getDefault().post(eventBusBean);
        finish();
    }

    /**
     * Audit paths differ from the detail paths above. Type 4 has no audit path and gets the empty
     * string.
     */
    private String getAuditUrlByType() {
        switch (type) {
            case 0:
                return "/financial/group_order/audit";
            case 1:
                return "/customer_service/group_order/audit";
            case 2:
                return "/inspection/group_order/audit";
            case 3:
                return "/educational/group_order/audit";
            case -1:
                return "/telemarketing/user/select";
            default:
                return "";
        }
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Override
    public void getOrderDetailSuccess(List<OrderDetailBean> beanList) {

    }

    @Override
    public void getOpenOrderDetailSuccess(OpenOrderDetailBean bean) {
        setData(bean);
    }

    @Override
    public void showDialog() {
        if (null == loadDialog)
            loadDialog = new LoadDialog().loadDialog(this, "审核中");
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public void onDeined(String[] deniedPermissions) {
        Util.t(this, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    private void getPermission() {
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(this, this);
    }

    public static Date stringToDate(String string, String format) throws ParseException {
        // The pattern is interpreted in the device's default locale and time zone, so the same
        // text can give different millisecond values on different devices.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date data = sdf.parse(string);
        return data;
    }

    /**
     * Returns the epoch milliseconds of the parsed date, or 0 if parse yields null. Unparseable
     * text throws ParseException instead of returning 0.
     */
    public static long stringToLong(String string, String format) throws ParseException {
        Date data = stringToDate(string, format);
        if (data == null)
            return 0;
        return data.getTime();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data))
            return;
        ArrayList<String> list = data.getStringArrayListExtra("select_result");
        if (ObjectUtils.isEmpty(list))
            return;
        // 1026 is the request code used in onAllGranted. Results with other codes, or with no data
        // or an empty list, are ignored.
        if (requestCode == 1026) {
            //相册
            submitImg.getImageAdapter().getData().addAll(list);
            submitImg.getImageAdapter().setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
        }
    }

    @Override
    public void onAllGranted(String[] grantedPermissions) {
        Intent i = new Intent(this, ImageSelectorActivity.class);
        // 最大图片选择数量
        i.putExtra("max_select_count", 5);
        i.putStringArrayListExtra("selected", null);
        startActivityForResult(i, 1026);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "订单详情";
    }

    @Override
    public void onRetry() {
        // Retry only reloads once initView has created the presenter.
        if (null != orderDetailPresenter) {
            statusLayoutManager.showLoading();
            orderDetailPresenter.getOpenOrderDetail();
        }

    }

}
