package com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.PostFileBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.databinding.OpenOrderDetailContentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.contract.ContractDetailActivity;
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

import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

/**
 * Detail and audit screen for an open-course order. The int extra "type" picks the visit,
 * authority and audit paths and changes the dialog. The int extra "id" names the order sent with
 * the audit.
 */
public class OpenOrderDetailActivity extends BaseActivity implements OrderDetailContract.IOrderDetailView, View.OnClickListener, OnPermissionResultListener {

    @BindView(R.id.audition_text)
    public TextView auditionText;
    @BindView(R.id.finance_name_text)
    public TextView financeNameText;
    @BindView(R.id.finance_remark_text)
    public TextView financeRemarkText;
    @BindView(R.id.finance_status_text)
    public TextView financeStatusText;
    @BindView(R.id.finance_time_text)
    public TextView financeTimeText;
    @BindView(R.id.inspection_name_text)
    public TextView inspectionNameText;
    @BindView(R.id.inspection_remark_text)
    public TextView inspectionRemarkText;
    @BindView(R.id.inspection_status_text)
    public TextView inspectionStatusText;
    @BindView(R.id.inspection_time_text)
    public TextView inspectionTimeText;
    @BindView(R.id.lin_inspection_remark)
    public LinearLayout linInspectionRemark;
    @BindView(R.id.lin_inspection_status)
    public LinearLayout linInspectionStatus;
    @BindView(R.id.lin_service_remark)
    public LinearLayout linServiceRemark;
    @BindView(R.id.lin_service_state)
    public LinearLayout linServiceState;
    @BindView(R.id.record_type_text)
    public TextView recordTypeText;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.sale_remark_text)
    public TextView saleRemarkText;
    @BindView(R.id.service_name_text)
    public TextView serviceNameText;
    @BindView(R.id.service_remark_text)
    public TextView serviceRemarkText;
    @BindView(R.id.service_status_text)
    public TextView serviceStatusText;
    @BindView(R.id.service_time_text)
    public TextView serviceTimeText;
    @BindView(R.id.teacher_name_text)
    public TextView teacherNameText;
    @BindView(R.id.teacher_phone_text)
    public TextView teacherPhoneText;
    @BindView(R.id.tv_cancel_person)
    public TextView tvCancelPerson;
    @BindView(R.id.tv_cancel_remark)
    public TextView tvCancelRemark;
    @BindView(R.id.tv_cancel_state)
    public TextView tvCancelState;
    @BindView(R.id.tv_cancel_time)
    public TextView tvCancelTime;
    @BindView(R.id.tv_money_coupon)
    public TextView tvMoneyCoupon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_name_sale)
    public TextView tvNameSale;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_payment_account)
    public TextView tvPaymentAccount;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_phone_sale)
    public TextView tvPhoneSale;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_we_chat)
    public TextView tvWeChat;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tv_service_remark_tip)
    public TextView tvServiceRemarkTip;
    public int id;
    @BindView(R.id.tv_inspection_remark_tip)
    public TextView tvInspectionRemarkTip;
    @BindView(R.id.tv_finance_remark_tip)
    public TextView tvFinanceRemarkTip;
    public OpenOrderDetailContentLayoutBinding contentBinding;
    @BindView(R.id.iv_order_receipt_see)
    public ImageView ivOrderReceiptSee;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.lin_project)
    public LinearLayout linProject;
    @BindView(R.id.lin_education)
    public LinearLayout linEducation;
    @BindView(R.id.tv_give_topic)
    public TextView tvGiveTopic;
    @BindView(R.id.lin_open_course)
    public LinearLayout linOpenCourse;
    @BindView(R.id.layout_close_class)
    public LinearLayout layoutCloseClass;
    @BindView(R.id.tv_close_class_people)
    public TextView tvCloseClassPeople;
    @BindView(R.id.tv_close_class_time)
    public TextView tvCloseClassTime;
    @BindView(R.id.tv_close_class_remark)
    public TextView tvCloseClassRemark;
    @BindView(R.id.tv_close_class_tag)
    public TextView tvCloseClassTag;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_course_status)
    public TextView tvCourseStatus;
    @BindView(R.id.lin_eduImg)
    public LinearLayout linEduImg;
    @BindView(R.id.recycler_education)
    public RecyclerView recyclerEducation;
    @BindView(R.id.lin_order_receipt)
    public LinearLayout linOrderReceipt;
    @BindView(R.id.lin_pay_img)
    public LinearLayout linPayImg;
    @BindView(R.id.recycler_pay)
    public RecyclerView recyclerPay;
    public int state;
    public int type;
    public CustomDialogImgSelect submitImg;
    public OrderDetailPresenter orderDetailPresenter;
    public Dialog loadDialog;
    public OpenOrderDetailBean beanDetail;
    public GridImageAdapter educationImageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
    public void initData() {
        super.initData();
        ButterKnife.bind(this);
        // -1 when absent. Every path switch below returns an empty string for a type it does not
        // list.
        type = getIntent().getIntExtra("type", -1);
        // Pass/refuse buttons appear only when the caller passes "show" as true. The default false
        // hides them.
        passRefuseLayout.setVisibility(getIntent().getBooleanExtra("show", false) ? View.VISIBLE : View.GONE);
        // Relabels the refuse button for inspection. onClick sends status 6 for the same type.
        refuseText.setText(type == 3 ? "标为异常" : "拒绝");

    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder b = StatusLayoutManager.newBuilder(this);
        b.setContentLayoutId(R.layout.open_order_detail_content_layout);
        b.setEmptyLayout(R.layout.empty_data_layout);
        b.setErrorLayout(R.layout.error_layout);
        b.setLoadingLayoutId(R.layout.loading_layout);
        b.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = b.build();

        statusLayoutManager.showLoading();
        // The binding must come from the built manager's content view. setData writes through
        // contentBinding, so this has to run before the detail loads.
        contentBinding = DataBindingUtil.bind(statusLayoutManager.getContentView());

    }

    @Override
    public void initView() {
        super.initView();
        orderDetailPresenter = new OrderDetailPresenter(this);
        // Starts the load. The result comes back through getOpenOrderDetailSuccess, which calls
        // setData.
        orderDetailPresenter.getOpenOrderDetail();
    }

    @Override
    public void setListener() {
        super.setListener();
        refuseText.setOnClickListener(this);
        passText.setOnClickListener(this);
        ivOrderReceiptSee.setOnClickListener(this);
    }




    @Override
    public void getOrderDetailSuccess(List<OrderDetailBean> list) {
    }

    @Override
    public void getOpenOrderDetailSuccess(OpenOrderDetailBean beanDetail) {
        setData(beanDetail);

    }

    /**
     * Maps a course state to its label. Codes without a case (such as 2 or 3) give an empty
     * string.
     */
    private String getCourse(int courseState) {
        String state = "";
        switch (courseState) {
            case 0:
                state = "未开课";
                break;
            case 1:
                state = "已开课";
                break;
            case 4:
                state = "课程已到期";
                break;
            case 5:
                state = "课程已关闭";
                break;
        }

        return state;
    }

    /**
     * Maps close tags 1–4 to labels. Any other value gives an empty string, so the tag line shows
     * only its prefix.
     */
    private String getTags(int tagType) {
        String tag = "";
        switch (tagType) {
            case 1:
                tag = "延期学期";
                break;
            case 2:
                tag = "不交尾款";
                break;
            case 3:
                tag = "坏账";
                break;
            case 4:
                tag = "退款";
                break;
        }

        return tag;
    }

    /**
     * Opens the shared remark/image dialog. i is the audit status sent by submit: 1 pass, 0
     * refuse, 6 mark as abnormal; any value other than 1 or 0 gets the abnormal title. The dialog
     * is built on first use and reused later. The action listener is replaced on every call, so it
     * always submits with the latest state.
     */
    private void passOrRefuse(int i) {
        state = i;
        if (submitImg == null) {
            submitImg = new CustomDialogImgSelect(this);
            submitImg.getEtRemark().setVisibility(View.VISIBLE);
            submitImg.getTvTipInput().setVisibility(View.VISIBLE);
            // Adding images first asks for storage permissions. onAllGranted then opens the
            // picker.
            submitImg.setAddImgListener(v -> getPermission());
            // Not cancellable by back or outside touch, so the dialog can only close through its
            // own controls.
            submitImg.setCancelable(false);
        }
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
        submitImg.getTvTitle().setText(i == 1 ? "通过" : i == 0 ? "拒绝" : "标为异常");

        // Only finance (type 1) shows the payment-date picker. submit still reads the date field
        // for every type.
        if (type == 1) {
            submitImg.getTime().setVisibility(View.VISIBLE);
            submitImg.setTime(true);
        } else {
            submitImg.getTime().setVisibility(View.GONE);
            submitImg.setTime(false);
        }

        submitImg.show();

    }

    private void getPermission() {
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(OpenOrderDetailActivity.this, this);
    }

    /**
     * Shows the loading dialog before branching, so every path must end in submit or hideDialog.
     * With no images the remark is sent with an empty image string. Otherwise the flow is: token,
     * then upload of all files, then one submit with the returned URLs joined by commas, e.g. two
     * uploads give "u1,u2".
     */
    private void postImg() {
        showDialog();

        List<String> fileList = submitImg.getImageAdapter().getList();
        if (fileList.isEmpty()){
            submit("");
            return;
        }

        FileUploadUtil2 fileUploadUtil = new FileUploadUtil2();
        fileUploadUtil.getFileToken();
        List<String> netPathList = new ArrayList<>();

        fileUploadUtil.setOnClickListener(new OnClickFileListener() {
            @Override
            public void OnFileToken(PostFileBean postFileBean) {
                fileUploadUtil.postFile(postFileBean, fileList);
            }

            @Override
            public void OnFilePath(String path) {
                LogUtil.d("ImageUrls path:"+path);
                netPathList.add(path);
            }

            @Override
            public void onFail(String message) {
                // A failed upload hides the dialog and does not submit, so no partial image list
                // is sent.
                Util.t(getcontext(), message, CodeUtil.TOAST_ERROR);
                hideDialog();
            }

            @Override
            public void OnComplete() {
                submit(Stream.of(netPathList).collect(Collectors.joining(",")));
            }
        });
    }



    /**
     * Shows URLs as a display-only grid of three columns. Tapping any image previews the whole
     * list passed in, not only the tapped item.
     */
    public void initImgAdapter(RecyclerView recyclerService, List<String> data) {
        GridImageAdapter adapter = new GridImageAdapter(data);
        recyclerService.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerService.setAdapter(adapter);
        adapter.setOnlyShow(true);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_image) {
                List<Image> images = Stream
                        .of(data)
                        .map(url -> new Image(url, 0, url, true))
                        .collect(Collectors.toList());
                PreviewActivity.openActivity(OpenOrderDetailActivity.this, new ArrayList<>(images), -1, false, false);
            }
        });
    }

    /**
     * Builds the audit request. subjectId comes from the intent "id" (0 if absent). The authority
     * path comes from getAuditUrl, which is empty for types outside 1–4. If the date text cannot
     * be parsed, coMoneyDate is left unset and the request is still sent.
     */
    private void submit(String imgUrl) {

        SearchConditionBean bean = new SearchConditionBean();
        bean.setSubjectId(getOrderId());
        bean.setStatus(state);
        bean.setRemark(submitImg.getEtRemark().getText().toString());
        bean.setSubbmitRemarkImg(imgUrl);

        bean.setAuthorityUrl(getAuditUrl());
        try {
            bean.setCoMoneyDate(stringToLong(submitImg.getCoMoneyDate().getText().toString(), "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        orderDetailPresenter.refuseOrPass(bean);
    }

    /**
     * Converts a date string to epoch milliseconds at the start of that day in the device's
     * default time zone. An empty or unparseable string throws ParseException rather than
     * returning 0.
     */
    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            long currentTime = date.getTime(); // date类型转成long类型
            return currentTime;
        }
    }

    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        // A new formatter on each call, because SimpleDateFormat keeps mutable state and must not
        // be shared across threads. It is lenient by default, so an out-of-range month or day
        // rolls over into the next period instead of failing.
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        date = formatter.parse(strTime);
        return date;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refuse_text:
                // For inspection (type 3) the refuse button means "mark as abnormal" and sends
                // status 6 instead of 0, matching the label set in initData.
                passOrRefuse(type == 3 ? 6 : 0);

                break;
            case R.id.pass_text:
                passOrRefuse(1);

                break;
            case R.id.iv_order_receipt_see:
                OrderReceiveDetailActivity.startSelf(this, 1,beanDetail.getOpenCustomerOrderDetailBean().getChildId(), false);
                break;
        }
    }

    @Override
    public void refusePassSuccess(String msg) {
        hideDialog();
        Util.t(this, msg, CodeUtil.TOAST_SUCCESS);
        // Finishing is delayed 500 ms so the toast is seen. It is posted on a view because that
        // gives a main-thread handler.
        tvInspectionRemarkTip.postDelayed(OpenOrderDetailActivity.this::finish, 500);

        // Event code 998 is posted so screens subscribed to EventBus can react to a finished
        // audit.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setCode(998);
        EventBus.getDefault().post(eventBusBean);
    }

    /**
     * Renders the loaded order. Several views are set more than once, and the last write wins:
     * linEduImg at three places, linPayImg by amount and then by order type. Keep that order when
     * moving blocks.
     */
    private void setData(OpenOrderDetailBean beanDetail) {
        this.beanDetail = beanDetail;
        statusLayoutManager.showContent();
        OpenCustomerOrderDetailBean bean = beanDetail.getOpenCustomerOrderDetailBean();

        // The contract link row follows the same empty-contract-id rule that onViewClicked checks.
        contentBinding.linContractSee.setVisibility(ObjectUtils.isEmpty(bean.getContractId()) ? View.GONE : View.VISIBLE);
        if (bean.getPayMoney() > 0) {
            tvPayType.setVisibility(View.VISIBLE);
            linPayImg.setVisibility(View.VISIBLE);
            tvPaymentAccount.setVisibility(View.VISIBLE);
        } else {
            tvPayType.setVisibility(View.GONE);
            linPayImg.setVisibility(View.GONE);
            tvPaymentAccount.setVisibility(View.GONE);
        }
        // Only ever made visible here. If this activity is reused with another bean, a previously
        // shown row would stay shown.
        if (this.beanDetail.getIsOnlinePay()){
            contentBinding.codeTimeLy.setVisibility(View.VISIBLE);
            contentBinding.codeTime.setText(this.beanDetail.getFinance_money_date());
        }

        // This value is always overwritten by the education-image block below. It decides the
        // final state only if that block is removed.
        linEduImg.setVisibility((bean.getCourseOrderType() == 1 || bean.getCourseOrderType() == 2 ||
                bean.getCourseOrderType() == 3 || bean.getCourseOrderType() == 5 || bean.getCourseOrderType() == 9) ? View.VISIBLE : View.GONE);

        // 支付凭证
        initImgAdapter(recyclerPay, Stream.of(bean.getPaymentUrl()).map(OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());
        // [销售备注]图片
        initImgAdapter(contentBinding.recyclerSale, Stream.of(bean.getRemarkImageList()).map(OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());
        // [财务备注]图片
        initImgAdapter(contentBinding.recyclerFinance, Stream.of(bean.getFinancialImages()).map(OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());
        // [客服备注]图片
        initImgAdapter(contentBinding.recyclerService, Stream.of(bean.getCustomerServiceImages()).map(OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());
        // [稽查备注]图片
        initImgAdapter(contentBinding.recyclerInspect, Stream.of(bean.getInspectionImages()).map(OpenCustomerOrderDetailBean.PaymentUrlBean::getPie_url).toList());

        // 作废信息
        tvCancelPerson.setVisibility(bean.getSco_cancellation() == 1 ? View.VISIBLE : View.GONE);
        tvCancelState.setVisibility(bean.getSco_cancellation() == 1 ? View.VISIBLE : View.GONE);
        tvCancelRemark.setVisibility(bean.getSco_cancellation() == 1 ? View.VISIBLE : View.GONE);
        tvCancelTime.setVisibility(bean.getSco_cancellation() == 1 ? View.VISIBLE : View.GONE);

        tvCancelState.setText("作废状态：" + (bean.getSco_cancellation() == 1 ? "已作废" : ""));
        tvCancelPerson.setText("作废人：" + bean.getSco_cancellationUser());
        tvCancelTime.setText("作废时间：" + bean.getSco_cancellationDate());
        tvCancelRemark.setText("作废备注：" + bean.getSco_cancellationRemark());

        // Course-related rows are hidden while courseState is 0 (not started), matching getCourse.
        contentBinding.tvClassType.setVisibility(bean.getCourseState() != 0 ? View.VISIBLE : View.GONE);
        tvGiveTopic.setVisibility(bean.getCourseState() != 0 ? View.VISIBLE : View.GONE);
        tvCourseStatus.setVisibility(bean.getCourseState() != 0 ? View.VISIBLE : View.GONE);
        linProject.setVisibility(bean.getCourseState() != 0 ? View.VISIBLE : View.GONE);
        // 教育服务
        linEducation.setVisibility(bean.getCourseOrderType() == 6 ? View.VISIBLE : View.GONE);
        // 其他服务
        tvService.setVisibility(bean.getCourseOrderType() == 10 ? View.VISIBLE : View.GONE);
        // 是否是课程类订单
        boolean isCourse = bean.getCourseOrderType() == 1 || bean.getCourseOrderType() == 2 ||
                bean.getCourseOrderType() == 3 || bean.getCourseOrderType() == 5;
        tvTitle.setText(bean.getCourseOrderTypeName());
        contentBinding.tvNumberCourse.setText("订单编号：" + bean.getCourseOrderNumber());
        contentBinding.tvTimeCreate.setText("创建时间：" + bean.getCreateDate());
        contentBinding.tvTimeUpdateFinance.setText("财务有效期修改记录：" + bean.getFinanceOrderExpiryTimeRecord());

        // The finance expiry record shows only for type 3 and only when the record is non-empty.
        contentBinding.tvTimeUpdateFinance.setVisibility(!ObjectUtils.isEmpty(bean.getFinanceOrderExpiryTimeRecord()) && bean.getCourseOrderType() == 3
                ? View.VISIBLE : View.GONE);
        contentBinding.tvTimeExpire.setText((isCourse ? "课程到期时间：" : "订单有效期：") + bean.getExpireDate());

        tvOrderType.setText("订单类型：" + StringUtil.getCourseOrderType(bean.getCourseOrderType()));

        // 付款方式
        Constant constant = new Constant();
        String payTypeString = StringUtil.getChooseString(bean.getPaymentMethod(), constant.getPayType());
        tvPayType.setText("付款方式：" + payTypeString);
        contentBinding.tvMoneyReceipt.setText("实收金额：" + StringUtil.doubleFormat(beanDetail.getPayMoney()) + "（元）");
        contentBinding.tvMoneyUnreceive.setText("尾款金额：" + StringUtil.doubleFormat(bean.getSco_unreceivedMoney()) + "（元）");
        contentBinding.tvMoneyCoupon.setText("优惠券抵扣：" + StringUtil.doubleFormat(bean.getCouponMoney()) + "（元）");
        contentBinding.tvMoneyTotal.setText("总金额：" + StringUtil.doubleFormat(bean.getTotalMoney()) + "（元）");
        contentBinding.tvIsHistoryMoney.setText("是否为历史尾款：" + (bean.getHistoryPayment() == 1 ? "是" : "否"));

        // Types 7 and 13 have no unreceived or total amount rows.
        contentBinding.tvMoneyUnreceive.setVisibility(bean.getCourseOrderType() == 7 || bean.getCourseOrderType() == 13 ? View.GONE : View.VISIBLE);
        contentBinding.tvMoneyTotal.setVisibility(bean.getCourseOrderType() == 7 ||  bean.getCourseOrderType() == 13 ? View.GONE : View.VISIBLE);
        // Received amount turns red when orderType is 4.
        contentBinding.tvMoneyReceipt.setTextColor(ContextCompat.getColor(this, beanDetail.getOrderType() == 4 ? R.color.colorered : R.color.color333));
        // 个人信息
        tvName.setText("客户姓名：" + beanDetail.getUserName());
        tvPhone.setText("客户手机：" + beanDetail.getUserPhone());
        tvWeChat.setText("客户微信号：" + beanDetail.getWeChat());
        tvCompany.setText("单位名称：" + bean.getCompany());
        tvCompany.setText("单位名称：" + bean.getCompany());
        contentBinding.tvIdCard.setText("身份证号：" + bean.getIdCard());
        tvPaymentAccount.setText("收款账户：" + bean.getPaymentAccount());

        // recordType 1 is "open course" and 2 is "open topic"; every other value is shown as "open
        // stage".
        recordTypeText.setText(bean.getRecordType() == 1 ? "开课" : bean.getRecordType() == 2 ? "开题" : "开阶段");
        contentBinding.tvClassType.setText("课程类型：" + bean.getClassType());
        tvGiveTopic.setText("是否赠送题库：" + (bean.getIsSentTopic() == 1 ? "是" : "否"));
        tvCourseStatus.setText("开课状态：" + getCourse(bean.getCourseState()));
        tvYear.setText("学制：" + bean.getEducationSystme() + "年");
        String educationType = bean.getSchoolName();
        contentBinding.tvEducationType.setText("学历类别：" + educationType);
        contentBinding.tvSchool.setText("学校：" + bean.getEducationSchool());
        contentBinding.tvEducationLevel.setText("层次：" + bean.getEducationLevelName());
        contentBinding.tvEducationSubject.setText("科类：" + bean.getEducationDivisionName());
        contentBinding.tvEducationMajor.setText("专业：" + bean.getMajorName());
        contentBinding.tvHaveOnline.setText("学历类型：" + bean.getHaveOnlineClass());

        tvService.setText("其他服务：" + StringUtil.getChooseString(bean.getOtherService(), constant.getServiceType()));

        contentBinding.tvPersonSubmit.setText("提交人：" + bean.getSaleName());
        contentBinding.tvTimeSubmit.setText("提交时间：" + bean.getCreateDate());
        // 销售备注
        tvNameSale.setText(String.format("销售姓名：%s", bean.getSaleName()));
        // %d needs an integral argument. If getSalePhone returns anything else, String.format
        // throws IllegalFormatConversionException.
        tvPhoneSale.setText(String.format("销售手机：%d", bean.getSalePhone()));
        saleRemarkText.setText(bean.getSaleRemark());
        // 财务备注
        financeStatusText.setText(bean.getFinanceCheckStateMsg());
        financeStatusText.setTextColor(Util.getColorByStatus(this, bean.getFinanceCheckState()));
        financeNameText.setText("财务审核人：" + bean.getFinanceCheckUserName());
        financeTimeText.setText("财务审核时间：" + bean.getFinanceCheckDate());
        financeRemarkText.setText(bean.getFinanceCheckRemark());
        // 客服备注
        serviceStatusText.setText(bean.getAfterSaleCheckStateMsg());
        serviceStatusText.setTextColor(Util.getColorByStatus(this, bean.getAfterSaleCheckState()));
        serviceNameText.setText("客服审核人：" + bean.getAfterSaleCheckUserName());
        serviceTimeText.setText("客服审核时间：" + bean.getAfterSaleCheckDate());
        serviceRemarkText.setText(bean.getAfterSaleCheckRemark());
        // 稽查备注
        inspectionStatusText.setText(bean.getInspectionCheckStateMsg());
        inspectionStatusText.setTextColor(Util.getColorByStatus(this, bean.getInspectionCheckState()));
        inspectionNameText.setText("稽查审核人：" + bean.getInspectionCheckUserName());
        inspectionTimeText.setText("稽查审核时间：" + bean.getInspectionCheckDate());
        inspectionRemarkText.setText(bean.getInspectionCheckRemark());
        //稽查关闭
        int courseState = bean.getCourseState();
        // The close-course section appears only for courseState 5, the same code getCourse labels
        // as closed.
        contentBinding.linInspectionClose.setVisibility(courseState == 5 ? View.VISIBLE : View.GONE);
        contentBinding.tvCloseClassPeople.setText("关课人：" + beanDetail.getCloseCourseUserName());
        contentBinding.tvCloseClassTime.setText("关课时间：" + beanDetail.getCloseCourseTime());
        contentBinding.tvCloseClassRemark.setText("关课备注：" + beanDetail.getCloseCourseRemark());
        contentBinding.tvCloseClassTag.setText("关课标签：" + getTags(beanDetail.getCloseTag()));


        // 审核状态
        tvState.setText(bean.getCheckStateMsg());
        tvState.setTextColor(Util.getColorByStatus(this, bean.getCheckState()));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Disabled so the list scrolls with the surrounding page rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // recordType 2 lists subjects joined with a full-width comma. Any other type fills
        // recyclerView with exam seasons instead.
        contentBinding.tvSubject.setVisibility(beanDetail.getRecordType() == 2 ? View.VISIBLE : View.GONE);
        if (beanDetail.getRecordType() == 2) {
            contentBinding.tvSubject.setText("科目：" + Stream.of(bean.getSubjects()).collect(Collectors.joining("，")));
        } else {
            SeasonAndClassAdapter classAdapter = new SeasonAndClassAdapter(bean.getExamSeason());
            recyclerView.setAdapter(classAdapter);
        }

        // Type 11 hides the receipt and payment-image rows even when payMoney is above zero.
        if (bean.getCourseOrderType() == 11) {
            linOrderReceipt.setVisibility(View.GONE);
            linPayImg.setVisibility(View.GONE);
        }

        // Type 8 hides payment images after the payMoney check above.
        if (bean.getCourseOrderType() == 8) {
            linPayImg.setVisibility(View.GONE);
        }


        //教育服务 显示照片
        if (bean.getCourseOrderType() == 1 || bean.getCourseOrderType() == 2 ||
                bean.getCourseOrderType() == 3 || bean.getCourseOrderType() == 5) {
            linEduImg.setVisibility(View.VISIBLE);
            recyclerEducation.setLayoutManager(new GridLayoutManager(this, 3));
            List<String> educationImgList = Stream.of(bean.getEducationImageList()).map(OpenCustomerOrderDetailBean.EducationImageListBean::getEducationImage).toList();
            educationImageAdapter = new GridImageAdapter(educationImgList);
            educationImageAdapter.setOnlyShow(true);
            recyclerEducation.setAdapter(educationImageAdapter);

            educationImageAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.iv_image) {
                    List<Image> images = Stream
                            .of(educationImageAdapter.getList())
                            .map(url -> new Image(url, 0, url, true))
                            .collect(Collectors.toList());
                    PreviewActivity.openActivity(OpenOrderDetailActivity.this, new ArrayList<>(images), -1, false, false);
                }
            });
        } else {
            linEduImg.setVisibility(View.GONE);
        }

        // Runs last, so when otherService is non-empty it overrides the education-image visibility
        // above. contains is a substring test, so any value with the character "6" in it shows the
        // section.
        if (!TextUtils.isEmpty(bean.getOtherService())) {
            linEduImg.setVisibility(bean.getOtherService().contains("6") ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Defaults to 0 when the caller passed no "id" extra.
     */
    @Override
    public int getOrderId() {
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Override
    public void showDialog() {
        // Created once and reused. hideDialog closes this same instance.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "审核中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);

    }

    @Override
    public String getVisitUrl() {
        return getOpenDetailVisitUrl();
    }

    // 设置访问点
    public String getOpenDetailVisitUrl() {
        String url = "";
        switch (type) {
            case 0:
                url = "/telemarketing/order/detail";
                break;
            case 1:
                url = "/financial/order/detail";
                break;
            case 2:
                url = "/customer_service/order/detail";
                break;
            case 3:
                url = "/inspection/order/detail";
                break;
            case 4:
                url = "/educational/order/detail";
                break;
            case 5:
                url = "/telemarketing/order/detail";
                break;
            case 6:
                url = "/telemarketing/order/order_detail";
                break;
        }
        return url;
    }

    // 设置权限点
    public String getAuditUrl() {
        String url = "";
        switch (type) {
            case 1:
                url = "/financial/order/audit";
                break;
            case 2:
                url = "/customer_service/order/audit";
                break;
            case 3:
                url = "/inspection/order/audit";
                break;
            case 4:
                url = "/educational/order/audit";
                break;
        }
        return url;
    }

    @Override
    public String getAuthorityUrl() {
        return getOpenDetailAuthorityUrl(type);
    }

    /**
     * The parameter shadows the field of the same name, so the switch reads only the argument
     * passed in.
     */
    public String getOpenDetailAuthorityUrl(int type) {
        String url = "";
        switch (type) {
            case 0:
                url = "/telemarketing/order/list";
                break;
            case 1:
                url = "/financial/order/detail";
                break;
            case 2:
                url = "/customer_service/order/detail";
                break;
            case 3:
                url = "/inspection/order/detail";
                break;
            case 4:
                url = "/educational/order/detail";
                break;
            case 5:
                url = "/telemarketing/user/list";
                break;
            case 6:
                url = "/telemarketing/user/select";
                break;
        }

        return url;
    }


    /**
     * At most 5 images per pick. Request code 1026 is what onActivityResult matches.
     */
    @Override
    public void onAllGranted(String[] permissions) {
        Intent intent = new Intent(this, ImageSelectorActivity.class);
        // 最多选择的图片个数
        intent.putExtra("max_select_count", 5);
        // 可以设置默认已经选中的图片地址
        intent.putStringArrayListExtra("selected", null);
        startActivityForResult(intent, 1026);
    }

    @Override
    public void onDeined(String[] permissions) {
        Util.t(this, "访问相册权限获取失败，无法选择图片！", CodeUtil.TOAST_WRAN);
    }

    /**
     * A cancelled pick gives no data or an empty result, and both return early. Results are
     * appended to the dialog's images and then de-duplicated, so picking the same image again
     * keeps one copy.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        ArrayList<String> result = data.getStringArrayListExtra("select_result");
        if (ObjectUtils.isEmpty(result)) {
            return;
        }

        if (requestCode == 1026) {
            submitImg.getImageAdapter().getData().addAll(result);
            submitImg.getImageAdapter()
                    .setNewData(Stream.of(submitImg.getImageAdapter().getList()).distinct().toList());
        }
    }

    /**
     * Ignored when the order has no contract. The id is stored as a string and must be numeric, or
     * Integer.parseInt throws NumberFormatException.
     */
    @OnClick({R.id.view})
    public void onViewClicked() {
        if (ObjectUtils.isEmpty(beanDetail.getOpenCustomerOrderDetailBean().getContractId())){
            return;
        }
        ContractDetailActivity.startSelf(this,2,Integer.parseInt(beanDetail.getOpenCustomerOrderDetailBean().getContractId()),-1);
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @BindView(R.id.pass_refuse_layout)
    public LinearLayout passRefuseLayout;

    @BindView(R.id.refuse_text)
    public TextView refuseText;
    @BindView(R.id.pass_text)
    public TextView passText;
}
