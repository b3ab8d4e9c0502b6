/*
 * Shows a paged, pull-to-refresh list of intention customers and lets the user call, order for,
 * sign a contract with, book an audition for, or issue coupons to each one.
 * CustomerControlPresenter loads pages into intentList, which the adapter displays, and reports
 * back through getIntentSuccess or showMsg. The page field is shared by refresh, load-more and
 * error rollback. userId is written when the discount button is tapped and then read by both
 * coupon requests. CallCenterPresenter places calls and reports back through the dialog and
 * callCenter callbacks. binding is only assigned in initStatusLayout, so every other method that
 * touches views depends on that having run first.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.IntentCustomerAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.IntentionBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.OnDiscountCouponCallListener;
import com.ixraria.crm.databinding.IntentCustomerFragmentContentLayoutBinding;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.contract.ContractAddActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddAuditionActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.OnCallPhoneListener;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.DiscountCouponPop;
import com.ixraria.crm.widget.SinglePopupWindow;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;
import androidx.databinding.DataBindingUtil;

public class IntentCustomerFragment extends PhoneFragment implements OnRetryListener, OnRefreshLoadMoreListener, CustomerControlContract.ICustomerView, View.OnClickListener, CallCenterContract.View {

    /**
     * Bound to the status layout's content view rather than inflated separately, so the list lives
     * inside the loading, empty and error switcher.
     */
    private IntentCustomerFragmentContentLayoutBinding binding;
    /**
     * One-based page number of the last page requested: reset to 1 by refresh, incremented before
     * each load-more request, and decremented again by showMsg on failure.
     */
    private int page = 1;
    private IntentCustomerAdapter controlAdapter;
    /**
     * The adapter is built on this same list instance, so every change here must be followed by
     * notifyDataSetChanged to show on screen.
     */
    private List<IntentionBean.DatasBean> intentList = new ArrayList<>();
    private CustomerControlPresenter controlPresenter;

    private Dialog loadDialog;
    private Dialog callPhoneDialog;
    private CallCenterPresenter callCenterPresenter;

    private DiscountCouponPop discountCouponPop;
    private SinglePopupWindow singlePopupWindow;
    /**
     * Customer chosen in the more-actions popup, kept in a field because the coupon list and the
     * issue call run as two separate asynchronous requests.
     */
    private int userId;


    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.intent_customer_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading layout stays up until the first result reaches showContent, showEmpty or
        // showMsg.
        statusLayoutManager.showLoading();
        binding = (IntentCustomerFragmentContentLayoutBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        callCenterPresenter = new CallCenterPresenter(this);
        setAdapter();
        controlPresenter = new CustomerControlPresenter(this);
    }

    @Override
    public void setListener() {
        super.setListener();
        binding.searchImg.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void setAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        controlAdapter = new IntentCustomerAdapter(intentList);
        binding.recyclerView.setAdapter(controlAdapter);
        controlAdapter.setOnItemCallPhoneListener(new OnCallPhoneListener() {
            @Override
            public void onCallPhone(String phone) {
                // callType is read from the fragment arguments on every tap, and Bundle.getInt
                // yields 0 when the key is absent.
                int callType = getArguments().getInt("callType");
                // The inherited phone callback is told about the number before the call-center
                // request is sent.
                if (callPhoneBackListener != null) {
                    callPhoneBackListener.onCallPhone(phone);
                }
                callCenterPresenter.callCenter(requireActivity(), phone, callType);
            }
        });
        controlAdapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            IntentionBean.DatasBean item = controlAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.customer_info_view:
                    //客户详情
                    Intent intent = new Intent(getContext(), CustomerInfoActivity.class);
                    intent.putExtra("userId", item.getId());
                    startActivityForResult(intent, CodeUtil.CUSTOMER_INFO_REQUEST_CODE);
                    break;
                case R.id.add_order_text:

                    // A value of 1 blocks ordering and shows a toast asking the user to finish
                    // contract signing first, so AddOrderActivity never opens for such a customer.
                    if (item.getShowPlaceOrder() == 1) {
                        ToastUtils.showShort("请先完成客户的合同签约");
                        return;
                    }

                    Intent intent1 = new Intent(getContext(), AddOrderActivity.class);
                    CustomerControlBean bean = convertBean(item);
                    intent1.putExtra("bean", bean);
                    startActivityForResult(intent1, CodeUtil.OPEN_SUCCESS_REQUEST_CODE);
                    break;
                case R.id.tv_contract_add:

                    // The numeric phone is concatenated with an empty string to pass it as text,
                    // and the id is passed the same way.
                    ContractAddActivity.startSelf(requireActivity(), item.getPhone() + "", item.getName(), item.getIdCard(),
                            item.getCompany(), item.getId() + "", 1);
                    break;
                case R.id.more_text_view:
                    // A new popup is built on every tap, anchored to the tapped view, with its
                    // text and history entries hidden so only the audition and discount actions
                    // remain.
                    singlePopupWindow = new SinglePopupWindow(ActivityUtils.getTopActivity(), ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color009), "");
                    singlePopupWindow.getTextView().setVisibility(View.GONE);
                    singlePopupWindow.getTv_audition().setOnClickListener(v -> {
                        AddAuditionActivity.startSelf(getActivity(), item.getId(), item.getName(), String.valueOf(item.getHidePhone()));
                    });
                    singlePopupWindow.getBtnDiscount().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            singlePopupWindow.dismiss();
                            userId = item.getId();
                            getOwnSchoolCouponData();
                        }
                    });
                    singlePopupWindow.getTvHistory().setVisibility(View.GONE);
                    singlePopupWindow.showPopupWindow(view);
                    break;
            }
        });
    }

    /**
     * 获取本校优惠券列表
     */
    private void getOwnSchoolCouponData() {
        JsonObjectBean param = new JsonObjectBean();
        param.put("userId", userId);
        RequestUtil.postRequest(getActivity(), "/telemarketing/order/list", "/activity_manage/e_coupon/get_own_school_coupon", param, true)
                .execute(new MyStringCallback<BaseCallModel<List<DiscountCouponBean>>>(getActivity()) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<List<DiscountCouponBean>> e) {
                        super.onResponseError(code, msg, e);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<DiscountCouponBean>>> response) {
                        super.onResponseSuccess(response);

                        // An empty coupon list shows a toast saying there are no coupons to issue,
                        // and no popup is opened.
                        if (response.body().getData().size() == 0) {
                            ToastUtils.showShort("暂无优惠券发放");

                        } else {
                            showDiscountCoupon(response.body().getData());
                        }
                    }
                });
    }

    /**
     * 显示优惠券弹窗
     */
    private void showDiscountCoupon(List<DiscountCouponBean> list) {

        //优惠券列表
        discountCouponPop = new DiscountCouponPop(ActivityUtils.getTopActivity(), list);
        // The selected coupon ids arrive as one string and are sent as-is, together with the
        // stored userId, to the issue endpoint.
        discountCouponPop.setOnCouponListener(new OnDiscountCouponCallListener() {
            @Override
            public void OnSelectCoupons(String ids) {
                //发放优惠券
                issueDiscountCouponData(ids);
            }
        });
        discountCouponPop.showPopupWindow();
    }

    /**
     * 电销中心发放优惠券
     */
    private void issueDiscountCouponData(String couponIds) {
        JsonObjectBean param = new JsonObjectBean();
        param.put("userId", userId);
        param.put("couponIds", couponIds);
        // The coupon popup is dismissed on both success and error, each with its own toast.
        RequestUtil.postRequest(getActivity(), "/telemarketing/order/list", "/activity_manage/e_coupon/telemarketing_issue_coupon", param, true)
                .execute(new MyStringCallback<BaseCallModel>(getActivity()) {
                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel e) {
                        super.onResponseError(code, msg, e);
                        ToastUtils.showShort("发放优惠券失败！");
                        discountCouponPop.dismiss();

                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort("发放优惠券成功！");
                        discountCouponPop.dismiss();
                    }
                });

    }


    /**
     * Copies only id, idCard, name, phone, wechat, isShowEducationImage and company into a new
     * CustomerControlBean, so any other field keeps its default value. The phone is turned into
     * text with String.valueOf.
     */
    public static CustomerControlBean convertBean(IntentionBean.DatasBean bean) {
        CustomerControlBean customerControlBean = new CustomerControlBean();
        customerControlBean.setId(bean.getId());
        customerControlBean.setIdCard(bean.getIdCard());
        customerControlBean.setName(bean.getName());
        customerControlBean.setPhone(String.valueOf(bean.getPhone()));
        customerControlBean.setWechat(bean.getWechat());
        customerControlBean.setIsShowEducationImage(bean.getIsShowEducationImage());
        customerControlBean.setCompany(bean.getCompany());
        return customerControlBean;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a refresh, so returning from the detail, order or contract screens
        // reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_img) {
            search();
        }
    }

    private void search() {
        // Clearing the no-more-data flag re-enables load more after an earlier short page.
        // onRefresh sets page to 1 again itself.
        page = 1;
        binding.refreshLayout.resetNoMoreData();
        onRefresh(binding.refreshLayout);
    }

    @Override
    public void onRetry() {
        // Retry from an error layout always reloads the first page with the current filters.
        onRefresh(binding.refreshLayout);
    }

    @Override
    public void showMsg(String msg) {
        Util.showMsg(getContext(), msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(binding.refreshLayout);
        // Undoes the increment made by onLoadMore. For example, if loading page 3 fails, page
        // drops back to 2, so the next load-more asks for 3 again. A failed refresh leaves page at
        // 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @Override
    public void getIntentSuccess(IntentionBean data) {
        Util.refreshLoadMoreFinish(binding.refreshLayout);
        statusLayoutManager.showContent();
        // The first page replaces the list, and an empty first page also clears the old rows. The
        // empty message then depends on whether a search filter is filled in.
        if (page == 1) {
            if (data.getDatas().isEmpty()) {
                intentList.clear();
                controlAdapter.notifyDataSetChanged();
                statusLayoutManager.showEmpty(0, isSearch() ? "没有搜索到相关内容！" : "你还没有意向客户！");
            } else {
                intentList.clear();
                intentList.addAll(data.getDatas());
                controlAdapter.notifyDataSetChanged();
            }
        } else {
            intentList.addAll(data.getDatas());
            controlAdapter.notifyDataSetChanged();
        }

        // This compares only the page just received against Constant.PAGE_SIZE.
        if (data.getDatas().size() < Constant.PAGE_SIZE) {
            // A full last page keeps load more enabled, so one extra request can come back empty.
            // Because that page is above 1, it adds nothing to the list and then turns load more
            // off here.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    private boolean isSearch() {
        // Chooses between the "no search results" message and the "no intention customers yet"
        // message by checking the name and phone fields.
        return !ViewUtil.isTextEmpty(binding.nameEdit.getText().toString(), binding.phoneEdit.getText().toString());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The assignment inside the call resets page before the request, so a refresh always asks
        // for page 1 whatever was loaded before. Phone is passed before name.
        controlPresenter.getIntentData(requireActivity(), page = 1, binding.phoneEdit.getText().toString(), binding.nameEdit.getText().toString(), "/telemarketing/user/get_intention_user");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment makes page hold the page being requested, which is what lets showMsg
        // roll it back on failure.
        controlPresenter.getIntentData(requireActivity(), ++page, binding.phoneEdit.getText().toString(), binding.nameEdit.getText().toString(), "/telemarketing/user/get_intention_user");

    }

    @Override
    public void showDialog() {
        // The dialog is created once with a fixed "searching" text and then reused on each show.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "搜索中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void showDialog(String msg) {
        // Only the first message passed creates the dialog text, and later calls reuse that dialog
        // without changing it.
        if (callPhoneDialog == null) {
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), msg);
        }
        callPhoneDialog.show();
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }

    @Override
    public void callCenterSuccess(String s) {
        // Both call outcomes close the same call dialog before showing a success or error toast.
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(), s, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String s) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(), s, CodeUtil.TOAST_ERROR);
    }


}
