/*
 * Shows one order's detail screen, filled from two presenter requests that run on their own: the
 * order list (getOrderDetail) and the customer/finance detail (getOrderCustomerDetail). Both take
 * the "isToPay" extra, and the "type" extra picks the authority URL, visit URL and title, so the
 * same screen serves several audit and history entry points. The status layout shows loading until
 * the customer detail arrives, or shows the empty state when the order list comes back empty. The
 * two results can arrive in either order, so each callback checks what the other has already
 * stored in headBean and beanCus before it sets the shared exam-province row. Tapping an order row
 * opens OpenOrderDetailActivity, and an EventBus event with code 998 reloads the order list.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.OrderDetailAdapter;
import com.ixraria.crm.adapter.OrderDetailSaleAdapter;
import com.ixraria.crm.adapter.OtherProjectAdapter;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.OpenOrderDetailBean;
import com.ixraria.crm.bean.OrderCustomerDetailBean;
import com.ixraria.crm.bean.OrderDetailBean;
import com.ixraria.crm.databinding.OrderDetailContentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.treamorderchangerecord.OrderChangeRecordsActivity;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import org.greenrobot.eventbus.Subscribe;
import com.blankj.utilcode.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;
import com.annimon.stream.Collectors;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseActivity implements OnRetryListener, View.OnClickListener, OrderDetailContract.IOrderDetailView, OrderDetailAdapter.IClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Last element of the most recent order list, the same object that is stored in bean.
     */
    public OrderDetailBean orderDetailBean;
    public OrderDetailContentLayoutBinding binding;
    /**
     * Entry-point code from the "type" extra, -1 when absent; getDetailAuthorityUrl and
     * getDetailVisitUrl switch on it, and values outside 0–6 give an empty URL.
     */
    public int type;
    @BindView(R.id.tv_order_action)
    public TextView tvOrderAction;
    /**
     * Passed to both presenter requests, including retries and reloads, so every reload uses the
     * same pay mode as the first load.
     */
    public boolean isToPay;
    public OrderDetailPresenter orderDetailPresenter;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.iv_cancellation)
    public ImageView iv_cancellation;
    @BindView(R.id.tv_isOpen)
    public TextView tvIsOpen;
    @BindView(R.id.tv_exam)
    public TextView tv_exam;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.tv_introduce)
    public TextView tv_introduce;
    @BindView(R.id.tv_money_total)
    public TextView tv_money_total;
    @BindView(R.id.tv_money_unreceive)
    public TextView tv_money_unreceive;
    @BindView(R.id.tv_money_receive)
    public TextView tv_money_receive;
    @BindView(R.id.tv_money_coupon)
    public TextView tv_money_coupon;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_time_create)
    public TextView tv_time_create;
    @BindView(R.id.tv_time_expire)
    public TextView tv_time_expire;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.ly_finance)
    public LinearLayout financeLayout;
    @BindView(R.id.tv_history_unreceive)
    public TextView tvHistoryUnReceive;
    /**
     * First element of the order list; it drives the change-record tip, and its getFinance() value
     * is passed on when that tip is tapped. Null until getOrderDetailSuccess runs with a non-empty
     * list.
     */
    public OrderDetailBean headBean;
    /**
     * Finance-order part of the customer detail, kept so the order-list callback and the contract
     * click can read it later; null until the first customer-detail result.
     */
    public OrderCustomerDetailBean.FinanceOrderBean beanCus;

    @BindView(R.id.tv_change_finance_tip)
    public TextView tvChangeFinanceTip;
    public OtherProjectAdapter projectAdapter;

    @Override
    public void initData() {
        super.initData();

        // The isRegistered guard avoids registering twice if initData runs again; onDestroy
        // unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        type = getIntent().getIntExtra("type", -1);
        isToPay = getIntent().getBooleanExtra("isToPay", false);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.order_detail_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // Loading stays visible until getOrderCustomerDetailSuccess calls showContent, or until an
        // empty order list switches to the empty layout.
        statusLayoutManager.showLoading();
        // The binding is attached to the status layout's content view, so binding.* views belong
        // to order_detail_content_layout and exist even while another state is shown.
        binding = (OrderDetailContentLayoutBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();

        // Created here, after initData has read isToPay, so the first requests use the intent's
        // value.
        orderDetailPresenter = new OrderDetailPresenter(this);
        orderDetailPresenter.getOrderDetail(isToPay);
        orderDetailPresenter.getOrderCustomerDetail(isToPay);

        tvChangeFinanceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailActivity.this, OrderChangeRecordsActivity.class);
                // headBean is read only when the tip is tapped; the tip is made visible only in
                // getOrderDetailSuccess when headBean.getOrderChange() is non-zero.
                intent.putExtra("finance", headBean.getFinance());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only the customer detail on each resume, so finance figures edited on another
        // screen show up when the user returns.
        orderDetailPresenter.getOrderCustomerDetail(isToPay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public String titleString() {
        // Reads the intent again rather than the type field, so the title does not depend on
        // initData having run first.
        return getTitleByType(getIntent().getIntExtra("type", -1));
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public Context getcontext() {
        return this;
    }

    @Override
    public int getOrderId() {
        // 0 when the "id" extra is missing.
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    public String getVisitUrl() {
        return getDetailVisitUrl();
    }

    /**
     * Decides whether the opened order-row detail gets the "show" flag; entry type 0 never does.
     * Otherwise the "tag" extra must match a status: tag 0 with status 1, tag 1 with 3, tag 2 with
     * 5, tag 3 with 6. For example tag 1 with status 3 gives true, and tag 1 with status 5 gives
     * false.
     */
    private boolean show(int status) {
        if (getIntent().getIntExtra("type", -1) == 0)
            return false;

        int tag = getIntent().getIntExtra("tag", -1);

        return (tag == 0 && status == 1) || (tag == 1 && status == 3) ||
                (tag == 2 && status == 5) || (tag == 3 && status == 6);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public String getAuthorityUrl() {
        return getDetailAuthorityUrl();
    }

    /**
     * Maps the entry type to the authority path handed to the presenter through getAuthorityUrl;
     * types 5 and 6 both mean history orders but use different paths, and -1 or unknown types give
     * an empty string.
     */
    public String getDetailAuthorityUrl() {
        String authorityUrl = "";
        switch (type) {
            case -1:
                break;
            case 0://订单详情
                authorityUrl = "/telemarketing/order/list";
                break;
            case 1://财务审核
                authorityUrl = "/financial/order/detail";
                break;
            case 2://客服审核
                authorityUrl = "/customer_service/order/detail";
                break;
            case 3://稽查审核
                authorityUrl = "/inspection/order/detail";
                break;
            case 4://异常订单
                authorityUrl = "/educational/order/detail";
                break;
            case 5://历史订单
                authorityUrl = "/telemarketing/user/list";
                break;
            case 6://历史订单
                authorityUrl = "/telemarketing/user/select";
                break;
        }
        return authorityUrl;
    }

    @Override
    public void getOrderDetailSuccess(List<OrderDetailBean> beans) {
        // An empty or null list replaces the whole screen with the empty layout and stops before
        // headBean is set, so headBean-dependent actions stay unavailable.
        if (ObjectUtils.isEmpty(beans)) {
            statusLayoutManager.showEmpty(0, "没有该客户订单详情");
            return;
        }
        headBean = beans.get(0);

        // The order-action button is hidden in every case on this screen.
        tvOrderAction.setVisibility(View.GONE);
        tvChangeFinanceTip.setVisibility(headBean.getOrderChange() != 0 ? View.VISIBLE : View.GONE);
        orderDetailBean = beans.get(beans.size() - 1);
        //显示考试省份
        if (beanCus != null && (headBean.getCourseOrderType() == 1 || (headBean.getCourseOrderType() == 2 && !TextUtils.isEmpty(beanCus.getExamProvinceName())))) {
            tv_exam.setVisibility(View.VISIBLE);
            tv_exam.setText("考试省份：" + beanCus.getExamProvinceName());
        }

        this.bean = beans.get(beans.size() - 1);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the full list, and this activity is its click listener, so row taps
        // come back through clickListener.
        OrderDetailAdapter componentsAdapter = new OrderDetailAdapter(this, beans);
        recyclerView.setAdapter(componentsAdapter);
        componentsAdapter.setiClickListener(this);
    }

    public OrderDetailBean bean;

    @Override
    public void refusePassSuccess(String msg) {
    }

    @Override
    public void clickListener(int id, int status, boolean isOpen) {
        // The child screen gets the same entry "type"; an order already open is never sent with
        // show set, otherwise show(status) decides.
        Intent intent = new Intent(this, OpenOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", getIntent().getIntExtra("type", -1));
        intent.putExtra("show", isOpen ? false : show(status));
        startActivity(intent);
    }

    /**
     * Both the order list and the customer detail are re-requested here.
     */
    @Override
    public void onRetry() {
        // Guards against a retry before initView has created the presenter; both requests are sent
        // again because either may have failed.
        if (orderDetailPresenter != null) {
            statusLayoutManager.showLoading();
            orderDetailPresenter.getOrderDetail(isToPay);
            orderDetailPresenter.getOrderCustomerDetail(isToPay);
        }
    }

    @Override
    public void getOrderCustomerDetailSuccess(OrderCustomerDetailBean bean) {
        // Only this callback leaves the loading state, so a failed customer-detail request keeps
        // the screen on loading or error even if the order list loaded.
        statusLayoutManager.showContent();
        beanCus = bean.getFinanceOrder();

        //判断其他项目 是否显示
        binding.linOther.setVisibility(ObjectUtils.isEmpty(bean.getFinanceOrder().getSendCourse()) ? View.GONE : View.VISIBLE);
        projectAdapter = new OtherProjectAdapter(bean.getFinanceOrder().getSendCourse());
        binding.recyclerViewOther.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewOther.setAdapter(projectAdapter);

        //已取消订单 显示取消标志
        iv_cancellation.setVisibility(beanCus.getSfo_cancellation() == 1 ? View.VISIBLE : View.GONE);
        //按订单类型 判断部分内容是否显示
        tvProject.setVisibility(beanCus.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        if (beanCus.getOrderType() == 1) {
            faceTeachText.setVisibility(beanCus.getIsOpenCourse() == 0 ? View.GONE : View.VISIBLE);
        } else {
            faceTeachText.setVisibility(View.GONE);
        }
        tvIsOpen.setVisibility(beanCus.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        binding.tvChooseSeason.setVisibility(beanCus.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        tvYear.setVisibility(beanCus.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        binding.tvEducationType.setVisibility(beanCus.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        binding.tvEducationSchool.setVisibility(beanCus.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        binding.tvEducationLevel.setVisibility(beanCus.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        binding.tvEducationSubject.setVisibility(beanCus.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        binding.tvEducationMajor.setVisibility(beanCus.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        tvService.setVisibility(beanCus.getOrderType() == 3 ? View.VISIBLE : View.GONE);
        tv_money_unreceive.setVisibility(beanCus.getOrderType() != 4 ? View.VISIBLE : View.GONE);
        tv_money_total.setVisibility(beanCus.getOrderType() != 4 ? View.VISIBLE : View.GONE);


        tvOrderNumber.setText("订单编号：" + beanCus.getOrderNumber());


        tvNameSale.setText("销售姓名：" + beanCus.getSaleName());
        tvPhoneSale.setText("销售手机号：" + beanCus.getSalePhone());
        tv_name.setText("客户姓名：" + beanCus.getUserName());
        tv_phone.setText("客户手机：" + beanCus.getUserPhone());
        wechatText.setText("客户微信：" + beanCus.getUserWeChat());
        tvIdCard.setText("客户身份证号：" + beanCus.getUserIdCard());
        tvUnit.setText("单位名称：" + beanCus.getUserCompany());
        tv_type.setText("服务类别：" + StringUtil.getFinanceOrderType(beanCus.getOrderType()));

        //判断考试省份 是否显示
        if (!(beanCus.getOrderType() == 1 || beanCus.getOrderType() == 2) || TextUtils.isEmpty(beanCus.getExamProvinceName())) {
            tv_exam.setVisibility(View.GONE);
        } else {
            tv_exam.setVisibility(View.VISIBLE);
            tv_exam.setText("考试省份：" + beanCus.getExamProvinceName());
        }

        linTypeInfo.setVisibility(beanCus.getOrderType() == 4 ? View.GONE : View.VISIBLE);
        // Section header is the service-type name from StringUtil followed by the suffix "信息".
        tvInfoType.setText(StringUtil.getFinanceOrderType(beanCus.getOrderType()) + "信息");
        tvProject.setText("项目：" + beanCus.getIntentionNames());
        // This setting comes last, so it is what stays on screen: the course-type row is hidden
        // only for order type 1 whose open-course order type is 9, and shown for every other
        // combination.
        faceTeachText.setVisibility(beanCus.getOrderType() == 1 && beanCus.getOpenCourseOrderType() == 9 ? View.GONE : View.VISIBLE);
        faceTeachText.setText("课程类型：" + beanCus.getClassType());
        tvIsOpen.setText("是否开课：" + (beanCus.getIsOpenCourse() == 0 ? "未开课" : "已开课"));
        binding.tvChooseSeason.setText("可学考季：" + beanCus.getChooseExamSeason());
        binding.tvHasOther.setText("是否有其他项目：" + beanCus.getExistOtherProject());
        tv_introduce.setVisibility(beanCus.getOrderType() != 4 ? View.VISIBLE : View.GONE);
        tv_introduce.setText(String.format("是否为转介绍：%s", beanCus.getTransferIntroduction() == 0 ? "否" : "是"));
        tvYear.setText("学制：" + beanCus.getEducationSystme() + "年");
        binding.tvEducationType.setText("学历类别：" + beanCus.getEducationTypeName());
        binding.tvEducationSchool.setText("学校：" + beanCus.getEducationSchool());
        binding.tvEducationLevel.setText("层次：" + beanCus.getEducationLevelName());
        binding.tvEducationSubject.setText("科类：" + beanCus.getEducationDivisionName());
        binding.tvEducationMajor.setText("专业：" + beanCus.getEducationMajor());
        // Other services are turned into display text by matching the stored value against the
        // service-type table from Constant.
        tvService.setText("其他服务：" + StringUtil.getChooseString(beanCus.getOtherService(), new Constant().getServiceType()));

        // All four amounts go through StringUtil.doubleFormat before the yuan suffix is added.
        tv_money_total.setText("总金额：" + StringUtil.doubleFormat(beanCus.getTotalMoney()) + "（元）");
        tv_money_receive.setText("实收金额：" + StringUtil.doubleFormat(beanCus.getReceivedMoney()) + "（元）");
        tv_money_coupon.setText("优惠券金额：" + StringUtil.doubleFormat(beanCus.getFinanceCouponMoney()) + "（元）");
        tv_money_unreceive.setText("尾款金额：" + StringUtil.doubleFormat(beanCus.getUnreceivedMoney()) + "（元）");
        tv_time_create.setText("创建日期：" + beanCus.getCreateDate());
        tv_time_expire.setText("订单有效期：" + beanCus.getExpireDate());
        tvRemark.setText("备注：" + beanCus.getRemark());
        tvHistoryUnReceive.setText("是否为历史尾款：" + (1 == beanCus.getHistoryPayment() ? "是" : "否"));

        // When previous salespeople exist, the single sale name, phone and remark rows give way to
        // a list of previous sales.
        if (!ObjectUtils.isEmpty(beanCus.getOldSale())) {
            binding.tvNameSale.setVisibility(View.GONE);
            binding.tvPhoneSale.setVisibility(View.GONE);
            binding.tvRemark.setVisibility(View.GONE);

            // More than five entries keep only the first two. Three to five entries pass through
            // here, and then the check below cuts them to the first entry when the first two phone
            // values differ by !=.
            List<OrderCustomerDetailBean.FinanceOrderBean.OldSaleBean> finalList = beanCus.getOldSale().size() > 5 ? beanCus.getOldSale().subList(0, 2) : beanCus.getOldSale();

            if (finalList.size() > 2 && finalList.get(0).getSalePhone() != finalList.get(1).getSalePhone()) {
                finalList = finalList.subList(0, 1);
            }

            OrderDetailSaleAdapter adapter = new OrderDetailSaleAdapter(finalList);

            binding.recSale.setLayoutManager(new LinearLayoutManager(this));
            binding.recSale.setAdapter(adapter);

        }

        // Contract section appears only when the contract URL is non-empty.
        binding.linContractFile.setVisibility(beanCus.getContractUrl().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void receiveMs(EventBusBean bean) {

        // Code 998 reloads only the order list; the customer detail is left as it is.
        if (bean.getCode() == 998) {
            if (orderDetailPresenter != null)
                orderDetailPresenter.getOrderDetail(isToPay);
        }
    }

    @Override
    public void showMsg(String s) {
        // Messages are shown through the status layout manager, so their look follows the current
        // layout state.
        Util.showMsg(this, s, statusLayoutManager);
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void getOpenOrderDetailSuccess(OpenOrderDetailBean bean) {

    }

    /**
     * Maps the entry type to the detail endpoint returned by getVisitUrl; types 0 and 5 share an
     * endpoint, and -1 or unknown types give an empty string.
     */
    public String getDetailVisitUrl() {
        String visitUrl = "";
        switch (type) {
            case -1:
                break;
            case 0://订单详情
                visitUrl = "/telemarketing/order/get_my_finance_order_detail";
                break;
            case 1://财务审核
                visitUrl = "/financial/order/get_my_school_finance_order_detail";
                break;
            case 2://客服审核
                visitUrl = "/customer_service/order/get_my_school_finance_order_detail";
                break;
            case 3://稽查审核
                visitUrl = "/inspection/order/get_my_school_finance_order_detail";
                break;
            case 4://异常订单
                visitUrl = "/educational/order/get_my_school_finance_order_detail";
                break;
            case 5://历史订单
                visitUrl = "/telemarketing/order/get_my_finance_order_detail";
                break;
            case 6://历史订单
                visitUrl = "/telemarketing/order/user_select_get_finance_order";
                break;
        }
        return visitUrl;
    }

    /**
     * Takes the type as an argument; 5 and 6 share the history-order title, and -1 or unknown
     * types give an empty title.
     */
    public String getTitleByType(int type) {
        String str = "";
        switch (type) {
            case -1:
                break;
            case 5:
            case 6:
                str = "历史订单";
                break;
            case 0://订单详情
                str = "订单详情";
                break;
            case 1://财务审核
                str = "财务审核";
                break;
            case 2://客服审核
                str = "客服审核";
                break;
            case 3://稽查审核
                str = "稽查审核";
                break;
            case 4://异常订单
                str = "异常订单管理";
                break;
        }
        return str;
    }

    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_name_sale)
    public TextView tvNameSale;
    @BindView(R.id.tv_phone_sale)
    public TextView tvPhoneSale;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_wechat)
    public TextView wechatText;
    @BindView(R.id.tv_idCard)
    public TextView tvIdCard;
    @BindView(R.id.tv_info_type)
    public TextView tvInfoType;
    @BindView(R.id.lin_type_info)
    public LinearLayout linTypeInfo;
    @BindView(R.id.tv_face_teach)
    public TextView faceTeachText;
    @BindView(R.id.tv_type)
    public TextView tv_type;

    @OnClick({R.id.tv_contract_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract_see:
                // File type 3 opens the contract URL in the image preview; any other type shows a
                // toast pointing to the web CRM.
                if (beanCus.getFileType() == 3) {
                    // Wraps the single contract URL in a one-element Image list, using the URL as
                    // both path and name.
                    List<Image> list = Stream.of(Collections.singleton(beanCus.getContractUrl()))
                            .map((String s) -> {
                                Image img = new Image(s, 0L, s, true);
                                return img;
                            }).collect(Collectors.toList());

                    PreviewActivity.openActivity(this, new ArrayList<>(list), -1, false, false);
                } else {
                    ToastUtils.showShort("请登录网页crm系统查看合同");
                }
                break;
        }

    }

}
