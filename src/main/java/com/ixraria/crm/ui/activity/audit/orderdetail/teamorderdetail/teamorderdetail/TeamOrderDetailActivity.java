/*
 * Shows a team order's detail for one audit role, chosen by the "type" intent extra. initView
 * creates the presenter. onResume, onRetry and an EventBus event with code 995 each ask the
 * presenter to load the order, and the presenter answers through getOrderDetailSuccess, which
 * fills the list and the header fields. The presenter reads the request paths and the order id
 * back from this activity, so the type field also picks which paths it queries. onResume calls the
 * presenter without a null check, so initView must have run before the first resume.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.TeamOrderDetailAdapter;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.bean.OrderTeamDetailBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist.TeamCustomerDetailActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.treamorderchangerecord.OrderChangeRecordsActivity;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.stickyitem.StickyItemDecoration;

import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.ObjectUtils;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamOrderDetailActivity extends BaseActivity implements OnRetryListener, TeamOrderDetailContract.IOrderDetailView, TeamOrderDetailAdapter.IClickListener {

    /**
     * Audit role code taken from the "type" extra, -1 when absent. It picks the request paths, is
     * given to the adapter, is passed on to opened screens and is tested by show().
     */
    public int type;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_time_create)
    public TextView tvTimeCreate;
    @BindView(R.id.tv_time_expire)
    public TextView tvTimeExpire;
    @BindView(R.id.tv_money_total)
    public TextView tvMoneyTotal;
    @BindView(R.id.tv_money_receive)
    public TextView tvMoneyReceive;
    @BindView(R.id.tv_money_unreceive)
    public TextView tvMoneyUnreceive;
    @BindView(R.id.tv_history_un_receive)
    public TextView tvHistoryUnReceive;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.face_teach_text)
    public TextView faceTeachText;
    @BindView(R.id.tv_is_open)
    public TextView tvIsOpen;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_name_sale)
    public TextView tvNameSale;
    @BindView(R.id.tv_phone_sale)
    public TextView tvPhoneSale;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_manager_name)
    public TextView tvManagerName;
    @BindView(R.id.tv_manager_phone)
    public TextView tvManagerPhone;
    @BindView(R.id.tv_person_num)
    public TextView tvPersonNum;
    @BindView(R.id.tv_person_num_see)
    public TextView tvPersonNumSee;
    @BindView(R.id.tv_change_finance_tip)
    public TextView tvChangeFinanceTip;

    /**
     * Id of the last item in the most recent non-empty result.
     */
    public int financeId;
    /**
     * Created in initView; it calls back into this activity through the view interface.
     */
    public TeamOrderDetailPresenter orderDetailPresenter;

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if a subscriber is registered twice, so it only registers when not
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The -1 default matches the "-1" cases in the path getters below.
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so events stop arriving once the screen is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fresh after returning from the screens this one
        // opens.
        orderDetailPresenter.getOrderDetail();
    }

    @Override
    public void initView() {
        super.initView();
        orderDetailPresenter = new TeamOrderDetailPresenter(this);

        tvChangeFinanceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the change records screen with no extras.
                Intent intent = new Intent(getApplicationContext(), OrderChangeRecordsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getOrderDetailSuccess(List<OrderDetailBean> list) {
        // On a null or empty result it shows the empty layout with a message and leaves earlier
        // content and header values unchanged.
        if (list == null || list.size() == 0) {
            statusLayoutManager.showEmpty(0, "没有该客户订单详情");
            return;
        }
        // The change tip is visible only when the first item's orderChange is non-zero.
        tvChangeFinanceTip.setVisibility(list.get(0).getOrderChange() == 0 ? View.GONE : View.VISIBLE);
        financeId = list.get(list.size() - 1).getId();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Every load runs this method again; the count check adds the sticky decoration only once
        // instead of stacking one per reload.
        if (recyclerView.getItemDecorationCount() == 0) {
            StickyItemDecoration itemDecoration = new StickyItemDecoration();
            recyclerView.addItemDecoration(itemDecoration);
        }

        // A new adapter is built for each load, and its type is set before it is attached.
        TeamOrderDetailAdapter adapter = new TeamOrderDetailAdapter(this, list);
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
        adapter.setiClickListener(this);
        statusLayoutManager.showContent();
        // The header fields come only from the first item's team detail bean.
        setFinanceData(list.get(0).getTeamDetailBean());
    }

    /**
     * Visibility depends on orderType. Type 1 shows project and course-open, plus class type when
     * isOpenCourse is 1. Type 2 shows school years, type 3 shows other services, and type 4 hides
     * the total and balance lines. For example, orderType 2 shows the years line and hides
     * project, course-open, class type and services, while the amounts stay visible.
     */
    public void setFinanceData(OrderTeamDetailBean exceptionOrderDetails) {
        // The bean and its finance order are used without null checks.
        OrderTeamDetailBean.FinanceOrderBean bean = exceptionOrderDetails.getFinanceOrder();
        tvProject.setVisibility(bean.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        faceTeachText.setVisibility(bean.getOrderType() == 1 && bean.getIsOpenCourse() == 1 ? View.VISIBLE : View.GONE);
        tvIsOpen.setVisibility(bean.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        tvYear.setVisibility(bean.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        tvService.setVisibility(bean.getOrderType() == 3 ? View.VISIBLE : View.GONE);
        tvMoneyUnreceive.setVisibility(bean.getOrderType() == 4 ? View.GONE : View.VISIBLE);
        tvMoneyTotal.setVisibility(bean.getOrderType() == 4 ? View.GONE : View.VISIBLE);

        tvOrderNumber.setText(String.format("订单编号：%s", bean.getOrderNumber()));

        //订单负责人
        tvNameSale.setText(String.format("销售姓名：%s", bean.getSaleName()));
        // The %d conversion requires getSalePhone to return an integral value, or format throws.
        tvPhoneSale.setText(String.format(Locale.getDefault(), "销售手机号：%d", bean.getSalePhone()));
        tvManagerName.setText(String.format("管理员姓名：%s", bean.getManageUserName()));
        tvManagerPhone.setText(String.format("管理员手机号：%s", bean.getManageUserPhone()));

        tvUnit.setText(String.format("单位名称：%s", bean.getCompanyName()));
        tvPersonNum.setText(String.format(Locale.getDefault(), "团报人数：%d", bean.getUserNumber()));//团报人数
        tvType.setText(String.format("服务类别：%s", StringUtil.getFinanceOrderType(bean.getOrderType())));//服务类别
        tvProject.setText(String.format("项目：%s", bean.getIntentionNames()));      //项目
        // An empty or null class type is shown as an empty string.
        faceTeachText.setText(String.format("开课类型：%s", ObjectUtils.isEmpty(bean.getClassType()) ? "" : bean.getClassType()));      //开课类型
        tvIsOpen.setText(String.format("是否开课：%s", bean.getIsOpenCourse() == 0 ? "否" : "是"));      //是否开课
        tvYear.setText(String.format("学制：%s", bean.getEducationSystme() + "年"));      //学制
        // Other services are turned into text by matching getOtherService against the service type
        // table built by Constant.
        tvService.setText(String.format("其他服务：%s", StringUtil.getChooseString(bean.getOtherService(), new Constant().getServiceType())));      //其他服务
        // The total is derived rather than read: received 3000 plus unreceived 1500 shows 4500
        // through doubleFormat.
        tvMoneyTotal.setText("总金额：" + StringUtil.doubleFormat(bean.getReceivedMoney() + bean.getUnreceivedMoney()) + "（元）");//总金额 实收+未收
        tvMoneyReceive.setText("实收金额：" + StringUtil.doubleFormat(bean.getReceivedMoney()) + "（元）");//已收/实收
        tvMoneyUnreceive.setText("尾款金额：" + StringUtil.doubleFormat(bean.getUnreceivedMoney()) + "（元）");//未收/尾款
        tvTimeCreate.setText(String.format("创建日期：%s", bean.getCreateDate()));      //创建日期
        tvTimeExpire.setText(String.format("订单有效期：%s", bean.getExpireDate()));      //订单有效期
        tvRemark.setText(String.format("备注：%s", bean.getRemark()));      //备注
        // It compares the text form with "1", so a value that prints as 1 shows yes and any other
        // value shows no.
        tvHistoryUnReceive.setText(String.format("是否为历史尾款：%s", "1".equals(String.valueOf(bean.getHistoryPayment())) ? "是" : "否"));      //是否为历史尾款

        // The listener is replaced on each load, so it always carries the group finance order id
        // of the latest bean, together with the current type.
        tvPersonNumSee.setOnClickListener(view -> {
            Intent intent = new Intent(TeamOrderDetailActivity.this, TeamCustomerDetailActivity.class);
            intent.putExtra("id", bean.getGroupFinanceOrderId());
            intent.putExtra("isForder", true);
            intent.putExtra("type", type);
            startActivity(intent);
        });
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        // Reads the extra directly, with the same -1 default as initData.
        return getTitleByType(getIntent().getIntExtra("type", -1));
    }

    /**
     * Codes 0 to 3 get role titles; -1 and any other value fall through to the generic order
     * detail title.
     */
    private String getTitleByType(int type) {
        switch (type) {
            case 0:
                return "财务审核";
            case 1:
                return "客服审核";
            case 2:
                return "稽查审核";
            case 3:
                return "异常订单管理";
        }
        return "订单详情";
    }

    @Override
    public void initStatusLayout() {
        // Wires the content, empty, error, loading and network layouts, with retry routed to
        // onRetry. The screen starts in the loading state until the first result.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.team_order_detail_content_layout)
                .setEmptyLayout(R.layout.empty_data_layout)
                .setErrorLayout(R.layout.error_layout)
                .setLoadingLayoutId(R.layout.loading_layout)
                .setNetworkLayout(R.layout.network_error_layout)
                .setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }

    @Override
    public void onRetry() {
        // Does nothing before the presenter exists; otherwise it shows loading again and repeats
        // the request.
        if (orderDetailPresenter != null) {
            statusLayoutManager.showLoading();
            orderDetailPresenter.getOrderDetail();
        }
    }

    @Override
    public void clickListener(int id, int i) {
        Intent intent = new Intent(this, TeamOrderOpenDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("show", show(i));
        startActivity(intent);
    }

    private boolean show(int i) {
        // True only for the pairs (0,1), (1,3), (2,5) and (3,6). For example, type 2 with index 5
        // gives true, and type 2 with index 3 gives false.
        return (type == 0 && i == 1) || (type == 1 && i == 3) || (type == 2 && i == 5) || (type == 3 && i == 6);
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Subscribe
    public void receiveMs(EventBusBean event) {
        // Only code 995 triggers a reload; every other event is ignored.
        if (event.getCode() == 995) {
            if (orderDetailPresenter != null) {
                orderDetailPresenter.getOrderDetail();
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        // Messages go through Util along with the status layout manager.
        Util.showMsg(this, msg, statusLayoutManager);
    }

    @Override
    public String getAuthorityUrl() {
        return getAuthorityUrlByType();
    }

    @Override
    public String getVisitUrl() {
        return getVisitUrlByType();
    }

    @Override
    public int getOrderId() {
        // Missing id extra gives 0.
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    public void getOpenOrderDetailSuccess(OpenOrderDetailBean bean) {
    }

    @Override
    public void refusePassSuccess(String msg) {

    }

    /**
     * Codes 0 to 3 map to role audit paths and -1 has its own path; any other type yields an empty
     * string.
     */
    private String getAuthorityUrlByType() {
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
        }
        return "";
    }

    /**
     * -1 shares the customer service detail path with type 1; unknown types yield an empty string.
     */
    private String getVisitUrlByType() {
        switch (type) {
            case 0:
                return "/financial/group_order/my_school_group_finance_order_detail";
            case 1:
                return "/customer_service/group_order/my_school_group_finance_order_detail";
            case 2:
                return "/inspection/group_order/my_school_group_finance_order_detail";
            case 3:
                return "/educational/group_order/my_school_group_finance_order_detail";
            case -1:
                return "/customer_service/group_order/my_school_group_finance_order_detail";
        }
        return "";
    }

    @Override
    public Context getcontext() {
        return this;
    }
}
