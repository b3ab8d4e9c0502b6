/*
 * Shows the paged list of deal customers, filtered by phone, name, season, project and subject,
 * and routes row actions to other screens. Queries go through CustomerControlPresenter with
 * getUrlAddress, and the result comes back in getPageDataSuccess. That method fills dealList,
 * which the adapter shares, so each call is followed by notifyDataSetChanged. AddOrderPresenter
 * supplies the season and project lists that the filter pickers use. Picks come back through
 * backChooseList. Row taps can place a call through CallCenterPresenter, or issue coupons in two
 * steps: fetching the coupons and then posting the selection, with userId carrying the customer
 * between the steps.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.DealCustomerAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ControlBean;
import com.ixraria.crm.bean.CustomerControlBean;
import com.ixraria.crm.bean.DiscountCouponBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.callback.OnDiscountCouponCallListener;
import com.ixraria.crm.databinding.DealCustomerFragmentContentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.PhoneFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.contract.ContractAddActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddAuditionActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderActivity;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderContract;
import com.ixraria.crm.ui.activity.customercontrol.addorder.AddOrderPresenter;
import com.ixraria.crm.ui.activity.customercontrol.customercontrol.LiveRecordActivity;
import com.ixraria.crm.ui.activity.customercontrol.customerinfo.CustomerInfoActivity;
import com.ixraria.crm.ui.activity.customercontrol.historyorder.HistoryOrderActivity;
import com.ixraria.crm.ui.activity.saleorder.studyreport.StudyReportActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.OnCallPhoneListener;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.ViewUtil;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.DiscountCouponPop;
import com.ixraria.crm.widget.SinglePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.blankj.utilcode.util.ActivityUtils;
import androidx.core.content.ContextCompat;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @description: 成交客户
 */
public class DealCustomerFragment extends PhoneFragment implements OnRetryListener,
        IChooseBottomBackListener, OnRefreshLoadMoreListener, CustomerControlContract.ICustomerView, AddOrderContract.IAddOrderView, CallCenterContract.View {
    /**
     * Created in initView before the first onRefresh, which needs it to be non-null.
     */
    public CustomerControlPresenter controlPresenter;
    public Dialog loadDialog;
    public Dialog callPhoneDialog;
    /**
     * Bound in initStatusLayout to the content view that StatusLayoutManager builds; every view
     * access in this class goes through it.
     */
    public DealCustomerFragmentContentLayoutBinding contentBinding;
    public DealCustomerAdapter controlAdapter;
    /**
     * The adapter is constructed with this same list instance, so clearing or appending here
     * changes what the RecyclerView shows after notify.
     */
    public List<ControlBean.DatasBean> dealList = new ArrayList<>();
    /**
     * One-based page index of the last request; refresh and search reset it to 1, load-more raises
     * it, and showMsg lowers it again when a later page fails.
     */
    public int page = 1;
    /**
     * subjectList starts empty and is rebuilt from the picked projects; seasonList and intentList
     * stay null until getSeasonSuccess and getIntentSuccess assign them.
     */
    public List<BottomDialogDataBean> seasonList, subjectList = new ArrayList<>(), intentList;
    public AddOrderPresenter addOrderPresenter;
    public SinglePopupWindow singlePopupWindow;
    /**
     * Customer chosen from the "more" popup; read by both coupon requests, so the coupons are
     * issued to the customer picked last.
     */
    public int userId;
    public CallCenterPresenter callCenterPresenter;
    /**
     * Kept as a field so the issue-request callbacks can dismiss the popup that made the
     * selection.
     */
    public DiscountCouponPop discountCouponPop;

    /**
     * Bound through DealCustomerFragment_ViewBinding; the view id decides which picker or action
     * runs.
     */
    @OnClick({R.id.tv_project, R.id.tv_subject, R.id.tv_season, R.id.search_img, R.id.tv_see_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project:
                // Project picker offers intentList; its result returns to backChooseList under
                // CHOOSE_PROJECT.
                Util.showChooseDialog(contentBinding.tvProject, CodeUtil.CHOOSE_PROJECT,
                        1, intentList, getFragmentManager());
                break;
            case R.id.tv_subject:
                // Subjects depend on the picked projects (see chooseProjectBack), so the subject
                // picker is refused until the project field has text.
                if (TextUtils.isEmpty(contentBinding.tvProject.getText())) {
                    ToastUtils.showShort("请先选中项目");
                    return;
                }
                Util.showChooseDialog(contentBinding.tvSubject, CodeUtil.CHOOSE_SUBJECT,
                        1, subjectList, getFragmentManager());
                break;
            case R.id.tv_season:
                Util.showChooseDialog(contentBinding.tvSeason, CodeUtil.CHOOSE_SEASON,
                        1, seasonList, getFragmentManager());
                break;
            case R.id.search_img:
                search();
                break;
            case R.id.tv_see_live://直播记录
                startActivity(new Intent(getActivity(), LiveRecordActivity.class));
                break;
        }
    }

    /**
     * Runs a filtered query from page 1 with the current field texts, showing the "searching"
     * dialog until the response arrives.
     */
    private void search() {
        page = 1;
        // Clears a no-more-data state left by an earlier short page, so load-more works again for
        // the new results.
        contentBinding.refreshLayout.resetNoMoreData();
        showDialog();
        controlPresenter.getData(requireActivity(), page, contentBinding.phoneEdit.getText().toString(),
                contentBinding.nameEdit.getText().toString(),
                contentBinding.tvSeason.getText().toString(),
                contentBinding.tvProject.getText().toString(),
                contentBinding.tvSubject.getText().toString(), getUrlAddress());
        ((BaseActivity) requireActivity()).hideSoftKeyBoard();
    }

    /**
     * Negates ViewUtil.isTextEmpty over the five filter texts; getPageDataSuccess uses it to
     * choose between the no-search-results and no-deal-customers empty messages.
     */
    private boolean isSearch() {
        return !ViewUtil.isTextEmpty(contentBinding.phoneEdit.getText().toString(),
                contentBinding.nameEdit.getText().toString(),
                contentBinding.tvSeason.getText().toString(),
                contentBinding.tvProject.getText().toString(),
                contentBinding.tvSubject.getText().toString());
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.deal_customer_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading view stays until getPageDataSuccess or showMsg replaces it.
        statusLayoutManager.showLoading();
        contentBinding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        callCenterPresenter = new CallCenterPresenter(this);
        // The adapter is set before the first refresh so the results have a list to fill.
        setAdapter();
        controlPresenter = new CustomerControlPresenter(this);
        addOrderPresenter = new AddOrderPresenter(this);
        // Loads the season and project lists for the pickers; they arrive asynchronously in
        // getSeasonSuccess and getIntentSuccess.
        addOrderPresenter.getSeasonData(new JSONObject());
        addOrderPresenter.getIntentSubject(1);
        //先刷新更新一次
        onRefresh(contentBinding.refreshLayout);
    }

    private void setAdapter() {
        contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        controlAdapter = new DealCustomerAdapter(dealList);
        controlAdapter.setOnItemCallPhoneListener(new OnCallPhoneListener() {
            @Override
            public void onCallPhone(String phone) {
                // Bundle.getInt returns 0 when "callType" is absent; the value is passed on to
                // callCenter as the call mode.
                int i = getArguments().getInt("callType");
                // callPhoneBackListener is inherited; when set, it is told the number before the
                // call-center request starts.
                if (callPhoneBackListener != null) {
                    callPhoneBackListener.onCallPhone(phone);
                }
                callCenterPresenter.callCenter(requireActivity(), phone, i);
            }
        });
        controlAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ControlBean.DatasBean item = controlAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.customer_info_view:
                    Intent intent = new Intent(getContext(), CustomerInfoActivity.class);
                    intent.putExtra("userId", item.getId());
                    intent.putExtra("isEditWechat", false);
                    startActivityForResult(intent, CodeUtil.CUSTOMER_INFO_REQUEST_CODE);
                    break;
                case R.id.new_order_text:
                    // A value of 1 blocks ordering and shows a toast asking to finish the
                    // customer's contract signing first.
                    if (item.getShowPlaceOrder() == 1) {
                        ToastUtils.showShort("请先完成客户的合同签约");
                        return;
                    }
                    Intent intentOrder = new Intent(getContext(), AddOrderActivity.class);
                    // AddOrderActivity takes a CustomerControlBean, so the row is converted
                    // through convertBean.
                    intentOrder.putExtra("bean", convertBean(item));
                    intentOrder.putExtra("isEditWechat", false);
                    startActivityForResult(intentOrder, CodeUtil.OPEN_SUCCESS_REQUEST_CODE);
                    break;
                case R.id.tv_contract_add:
                    // Phone is turned into a string by concatenation before being passed with the
                    // other customer fields.
                    ContractAddActivity.startSelf(requireActivity(), item.getPhone() + "", item.getName(),
                            item.getIdCard(), item.getCompany(), item.getId() + "", 1);
                    break;
                case R.id.more_text_view://跟多
                    // A new popup is built on each tap, and its handlers capture this row's item.
                    singlePopupWindow = new SinglePopupWindow(ActivityUtils.getTopActivity(),
                            ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color009),
                            "学习报告");
                    singlePopupWindow.getTextView().setOnClickListener(view1 ->
                            getActivity().startActivity(new Intent(getActivity(),
                                    StudyReportActivity.class)
                                    .putExtra("userId", item.getId())));

                    singlePopupWindow.getTv_audition()
                            .setOnClickListener(view1 ->
                                    AddAuditionActivity.startSelf(getActivity(),
                                            item.getId(), item.getName(), item.getHidePhone() + ""));
                    singlePopupWindow.getTvHistory()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent1 = new Intent(getActivity(), HistoryOrderActivity.class);
                                    intent1.putExtra("userId", item.getId());
                                    getActivity().startActivity(intent1);
                                }
                            });
                    singlePopupWindow.getBtnDiscount()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The popup is dismissed before the coupon fetch; the chosen
                                    // customer is kept in userId for the later issue request.
                                    singlePopupWindow.dismiss();
                                    userId = item.getId();
                                    getOwnSchoolCouponData();
                                }
                            });
                    singlePopupWindow.showPopupWindow(view);
                    break;
            }
        });
        contentBinding.recyclerView.setAdapter(controlAdapter);
    }

    /**
     * 获取自己的所有校区的优惠券
     */
    final void getOwnSchoolCouponData() {
        // Posts the chosen userId; an empty coupon list ends in a toast, and otherwise the list
        // opens in DiscountCouponPop.
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("userId", userId);
        RequestUtil.postRequest(getActivity(), "/telemarketing/order/list",
                "/activity_manage/e_coupon/get_own_school_coupon", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel<List<DiscountCouponBean>>>(getActivity()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<DiscountCouponBean>>> response) {
                        super.onResponseSuccess(response);
                        // A size of 0 means there is nothing to offer, so no popup opens.
                        if (response.body().getData().size() == 0) {
                            ToastUtils.showShort("暂无优惠券发放");
                            return;
                        }
                        showDiscountCoupon(response.body().getData());
                    }

                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel<List<DiscountCouponBean>> response) {
                        super.onResponseError(code, msg, response);
                    }
                });
    }

    /**
     * 显示 发放优惠券列表
     */
    private void showDiscountCoupon(List<DiscountCouponBean> data) {
        // The selection callback hands the coupon ids, already joined into one string by the
        // popup, to issueDiscountCouponData.
        discountCouponPop = new DiscountCouponPop(ActivityUtils.getTopActivity(), data);
        discountCouponPop.setOnCouponListener(new OnDiscountCouponCallListener() {
            @Override
            public void OnSelectCoupons(String id) {
                issueDiscountCouponData(id);
            }
        });
        discountCouponPop.showPopupWindow();
    }

    /**
     * 发放优惠券
     */
    private void issueDiscountCouponData(String couponIds) {
        // Sends userId with the selected couponIds; on success or error a toast reports the
        // outcome and the coupon popup is dismissed.
        JsonObjectBean objectBean = new JsonObjectBean();
        objectBean.put("userId", userId);
        objectBean.put("couponIds", couponIds);

        RequestUtil.postRequest(getActivity(), "/telemarketing/order/list",
                "/activity_manage/e_coupon/telemarketing_issue_coupon", objectBean, true)
                .execute(new MyStringCallback<BaseCallModel>(getActivity()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort("发放优惠券成功！");
                        discountCouponPop.dismiss();
                    }

                    @Override
                    public void onResponseError(int code, String msg, BaseCallModel response) {
                        super.onResponseError(code, msg, response);
                        ToastUtils.showShort("发放优惠券失败！");
                        discountCouponPop.dismiss();
                    }
                });
    }


    /**
     * Copies seven fields into the bean AddOrderActivity expects; phone goes through
     * String.valueOf to become text.
     */
    public static CustomerControlBean convertBean(ControlBean.DatasBean datasBean) {
        CustomerControlBean customerControlBean = new CustomerControlBean();
        customerControlBean.setId(datasBean.getId());
        customerControlBean.setIdCard(datasBean.getIdCard());
        customerControlBean.setName(datasBean.getName());
        customerControlBean.setPhone(String.valueOf(datasBean.getPhone()));
        customerControlBean.setWechat(datasBean.getWechat());
        customerControlBean.setIsShowEducationImage(datasBean.getIsShowEducationImage());
        customerControlBean.setCompany(datasBean.getCompany());
        return customerControlBean;
    }


    /**
     * Endpoint passed to every getData call in this class.
     */
    public String getUrlAddress() {
        return "/telemarketing/user/get_deal_user";
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @Override
    public void getPageDataSuccess(ControlBean bean) {
        // Ends the refresh or load-more animation, whichever started this request.
        Util.refreshLoadMoreFinish(contentBinding.refreshLayout);
        hideDialog();

        contentBinding.tvNumber.setText("客户总数:" + bean.getTotalRow());
        statusLayoutManager.showContent();
        // Page 1 replaces the list and later pages append. For example, a refresh that returns
        // rows swaps the old list out, while page 2 adds its rows after those of page 1.
        if (page == 1) {
            if (bean.getDatas().isEmpty()) {
                // An empty first page switches to the empty layout, with a message that depends on
                // whether any filter is set.
                statusLayoutManager.showEmpty(0, isSearch() ? "没有搜索到相关内容！" : "你还没有成交客户！");
            } else {
                dealList.clear();
                dealList.addAll(bean.getDatas());
            }
        } else {
            dealList.addAll(bean.getDatas());
        }
        controlAdapter.notifyDataSetChanged();
        // Counts the rows of the page just received, so a short page sets no-more-data.
        if (bean.getDatas().size() < Constant.PAGE_SIZE) {
            contentBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void backChooseList(int requestCode, List<BottomDialogDataBean> dialogBean) {
        switch (requestCode) {
            case CodeUtil.CHOOSE_PROJECT:
                chooseProjectBack(dialogBean);
                break;
            case CodeUtil.CHOOSE_SUBJECT:
                chooseSubjectBack(dialogBean);
                break;
            case CodeUtil.CHOOSE_SEASON:
                chooseSeasonBack(dialogBean);
                break;
        }
    }

    private void chooseSeasonBack(List<BottomDialogDataBean> dialogBean) {
        contentBinding.tvSeason.setText(StringUtil.getChooseListString(dialogBean));
    }

    private void chooseSubjectBack(List<BottomDialogDataBean> dialogBean) {
        contentBinding.tvSubject.setText(StringUtil.getChooseListString(dialogBean));
    }

    private void chooseProjectBack(List<BottomDialogDataBean> dialogBean) {
        // Changing projects invalidates the old subject pick. subjectList becomes the union of
        // each chosen project's children, so picking two projects offers both projects' subjects.
        contentBinding.tvSubject.setText("");
        subjectList = new ArrayList<>();
        for (BottomDialogDataBean dialogDataBean : dialogBean) {
            subjectList.addAll(dialogDataBean.getList());
        }
        contentBinding.tvProject.setText(StringUtil.getChooseListString(dialogBean));
    }

    @Override
    public void getSeasonSuccess(List<BottomDialogDataBean> list) {
        seasonList = list;
    }

    @Override
    public void getIntentSuccess(List<BottomDialogDataBean> list) {
        intentList = list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume auto-refreshes, which through onRefresh clears all filters and reloads page
        // 1.
        contentBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        super.setListener();
        contentBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void showDialog() {
        if (loadDialog == null) {
            // Created once, so later calls reuse the same dialog.
            loadDialog = new LoadDialog().loadDialog(getContext(), "搜索中");
        }
        loadDialog.show();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    /**
     * Error path for any data request: the message is shown through the status layout and the
     * refresh animation stops.
     */
    @Override
    public void showMsg(String msg) {
        Util.showMsg(getContext(), msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(contentBinding.refreshLayout);
        // The load-more that failed had already raised page, so it is lowered back. For example,
        // if page 3 fails, page returns to 2 and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, and the current filter texts are kept so more
        // rows of the same search are loaded.
        page++;
        controlPresenter.getData(requireActivity(), page, contentBinding.phoneEdit.getText().toString(), contentBinding.nameEdit.getText().toString(),
                contentBinding.tvSeason.getText().toString(), contentBinding.tvProject.getText().toString(), contentBinding.tvSubject.getText().toString(), getUrlAddress());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh drops every filter before querying, so pull-to-refresh always shows the
        // unfiltered page 1.
        ViewUtil.setTextEmpty(contentBinding.phoneEdit, contentBinding.nameEdit,
                contentBinding.tvProject, contentBinding.tvSeason, contentBinding.tvSubject);
        page = 1;
        controlPresenter.getData(requireActivity(), page, contentBinding.phoneEdit.getText().toString(), contentBinding.nameEdit.getText().toString(),
                contentBinding.tvSeason.getText().toString(), contentBinding.tvProject.getText().toString(), contentBinding.tvSubject.getText().toString(), getUrlAddress());
        ((BaseActivity) requireActivity()).hideSoftKeyBoard();
    }

    @Override
    public void onRetry() {
        // The retry on the error or network layout reuses the unfiltered refresh.
        onRefresh(contentBinding.refreshLayout);
    }

    @Override
    public void showDialog(String msg) {
        // Separate from loadDialog; created on first use with that call's message, so later calls
        // show that first text.
        if (callPhoneDialog == null) {
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), msg);
        }
        callPhoneDialog.show();
    }

    @Override
    public void callCenterSuccess(String msg) {
        // Both call-center outcomes close the call dialog before the toast.
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(), msg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }
}
