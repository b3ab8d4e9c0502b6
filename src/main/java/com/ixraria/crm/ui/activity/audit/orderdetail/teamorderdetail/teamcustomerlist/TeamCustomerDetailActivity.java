/*
 * Shows the customers of one team order in a paged, refreshable list and lets the user edit a
 * customer's phone or close a course with a remark. The intent extra "type" picks the authority
 * and visit URLs, "isForder" is passed on as a flag, and "id" becomes the order id sent to the
 * server. Refresh, load-more, search taps and retries all set the page and call the presenter. The
 * presenter reads getSearchBean back from this activity and delivers rows to
 * getTeamCustomerListSuccess. After a course is closed or a phone changed, the list reloads from
 * page one.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.TeamCustomerListAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.ScanCodeResultBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamCustomerBean;
import com.ixraria.crm.databinding.BirthdayCustomerFragmentContentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.customdialog.CustomDialogOrderRemark;
import com.ixraria.crm.view.customdialog.CustomDialogOrderUpdatePhone;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.RegexUtils;

/**
 * Acts as the presenter's view, the search button's click listener, the status layout's retry
 * handler and the refresh layout's refresh and load-more listener.
 */
public class TeamCustomerDetailActivity extends BaseActivity implements TeamCustomerContract.ITeamCustomerView, View.OnClickListener, OnRetryListener, OnRefreshLoadMoreListener {
    /**
     * The page is 1-based; onRefresh resets it to 1, onLoadMore increments it before fetching, and
     * getSearchBean reads it when the request is built.
     */
    public int page = 1;
    public BirthdayCustomerFragmentContentLayoutBinding binding;
    public TeamCustomerPresenter teamCustomerPresenter;
    /**
     * Handed to the adapter at construction and then changed in place, followed by
     * notifyDataSetChanged.
     */
    public List<TeamCustomerBean.DatasBean> teamCustomerList = new ArrayList<>();
    public TeamCustomerListAdapter customerListAdapter;
    /**
     * A true value turns the adapter's flag off even for type 2, and getSearchBean forwards it so
     * the model adds type "1" to the request.
     */
    public boolean isForder;
    /**
     * Set from the intent extra, -1 when absent; -1 and 0 to 4 map to URLs in the two switches
     * below, and any other value gives empty strings.
     */
    public int type;

    @Override
    public void initData() {
        super.initData();
        // setAdapter reads type and isForder, so both must be set before initView runs.
        type = getIntent().getIntExtra("type", -1);
        isForder = getIntent().getBooleanExtra("isForder", false);
    }


    /**
     * 获取权限url
     */
    private String getAuthorityUrlByType() {
        // Example: type 2 gives the inspection detail path, while -1, the missing-extra default,
        // gives a telemarketing path.
        switch (type) {
            case -1:
                return "/telemarketing/user/select";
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

    /**
     * 获取访问地址
     */
    private String getVisitUrlByType() {
        // Paired with getAuthorityUrlByType for the same type; the model passes both to
        // RequestUtil.postRequest.
        switch (type) {
            case -1:
                return "/customer_service/group_order/get_group_course_order_user";
            case 0:
                return "/financial/group_order/get_group_course_order_user";
            case 1:
                return "/customer_service/group_order/get_group_course_order_user";
            case 2:
                return "/inspection/group_order/get_group_course_order_user";
            case 3:
                return "/educational/group_order/get_group_course_order_user";
            case 4:
                return "/telemarketing/group_order/get_group_course_order_user";
            default:
                return "";
        }
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter();
        // Created before the listener is registered and autoRefresh fires, because onRefresh
        // dereferences it.
        teamCustomerPresenter = new TeamCustomerPresenter(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load through the onRefresh callback.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.birthday_customer_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        // initView and setListener both dereference binding, so it has to be bound from the
        // content view before either runs.
        binding = (BirthdayCustomerFragmentContentLayoutBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }


    @Override
    public void setListener() {
        super.setListener();
        binding.searchImg.setOnClickListener(this);
    }


    @Override
    public void onRetry() {
        statusLayoutManager.showLoading();
        onRefresh(binding.refreshLayout);
    }

    /**
     * One dialog is shared by list loading and by the phone and close requests.
     */
    public Dialog loadDialog;

    @Override
    public void showDialog() {
        // Built on first use only and reused after that.
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "处理中");
        }
        loadDialog.show();
    }

    /**
     * Posts the customer's ids and the typed remark to the inspection close endpoint. On error the
     * server message is toasted; on success the list reloads from page one.
     */
    public void closeCourse(TeamCustomerBean.DatasBean item, String remarks) {
        showDialog();
        JsonObjectBean loginBean = new JsonObjectBean();
        loginBean.put("schoolUserId", item.getSchoolUserId());
        loginBean.put("groupCourseOrderId", item.getGroupCourseOrderId());
        loginBean.put("colseRemark", remarks);
        RequestUtil
                .postRequest(
                        this,
                        "/inspection/group_order/audit",
                        "/inspection/group_order/colse",
                        loginBean, true)
                .execute(new MyStringCallback<BaseCallModel<ScanCodeResultBean>>(this) {
                    @Override
                    public void onResponseError(int i, String s, BaseCallModel<ScanCodeResultBean> baseCallModel) {
                        super.onResponseError(i, s, baseCallModel);
                        hideDialog();
                        ToastUtils.showShort(s);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<ScanCodeResultBean>> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        ToastUtils.showShort("关课成功");
                        // Reloads from page one so the rows reflect the server's state after the
                        // close.
                        onRefresh(binding.refreshLayout);
                    }
                });
    }

    /**
     * A number that fails the exact mobile check only shows a toast; no dialog is shown and no
     * request is sent.
     */
    public void updatePhone(TeamCustomerBean.DatasBean item, String phone) {
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号不合法！");
            return;
        }
        showDialog();
        JsonObjectBean loginBean = new JsonObjectBean();
        loginBean.put("schoolUserId", item.getSchoolUserId());
        loginBean.put("phone", phone);
        RequestUtil
                .postRequest(
                        this,
                        "/inspection/group_order/audit",
                        "/inspection/group_order/phone",
                        loginBean, true)
                .execute(new MyStringCallback<BaseCallModel<ScanCodeResultBean>>(this) {
                    @Override
                    public void onResponseError(int i, String s, BaseCallModel<ScanCodeResultBean> baseCallModel) {
                        super.onResponseError(i, s, baseCallModel);
                        hideDialog();
                        ToastUtils.showShort(s);
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<ScanCodeResultBean>> response) {
                        super.onResponseSuccess(response);
                        hideDialog();
                        ToastUtils.showShort("修改成功");
                        onRefresh(binding.refreshLayout);
                    }
                });
    }

    private void setAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The second argument is true only when type is 2 and isForder is false.
        customerListAdapter = new TeamCustomerListAdapter(teamCustomerList, type == 2 && !isForder);
        binding.recyclerView.setAdapter(customerListAdapter);
        // A child click opens one of two dialogs for the tapped row: phone edit, prefilled with
        // the current phone, or the close remark dialog.
        customerListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            TeamCustomerBean.DatasBean item = customerListAdapter.getItem(i);
            if (view.getId() == R.id.tv_phone_edit) {
                CustomDialogOrderUpdatePhone dialogOrderUpdatePhone = new CustomDialogOrderUpdatePhone(this);
                dialogOrderUpdatePhone.getEtPhone().setText(String.valueOf(item.getPhone()));
                dialogOrderUpdatePhone.setRightListener(v -> updatePhone(item, dialogOrderUpdatePhone.getEtPhone().getText().toString()));
                dialogOrderUpdatePhone.show();
            } else if (view.getId() == R.id.tv_close) {
                CustomDialogOrderRemark remark = new CustomDialogOrderRemark(this, 300);
                // When getClose() is 1, the remark field is disabled and both buttons are hidden,
                // so the dialog can only display the stored remark and never reaches closeCourse.
                remark.getEtRemark().setEnabled(item.getClose() != 1);
                remark.getEtRemark().setText(item.getRemark());
                remark.getTvLeft().setVisibility(item.getClose() == 1 ? View.GONE : View.VISIBLE);
                remark.getTvRight().setVisibility(item.getClose() == 1 ? View.GONE : View.VISIBLE);
                remark.setRightListener(v -> closeCourse(item, remark.getEtRemark().getText().toString()));
                remark.show();
            }

        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so getTeamCustomerListSuccess replaces the list
        // instead of appending to it.
        page = 1;
        teamCustomerPresenter.getTeamCustomer();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Bumps the page before fetching, so getSearchBean sends the next page; going from 1 to 2
        // appends the second page's rows.
        page++;
        teamCustomerPresenter.getTeamCustomer();
    }

    @Override
    public void showMsg(String msg) {
        // Also receives failure messages from the presenter; it ends both the refresh and the
        // load-more animation so neither keeps spinning.
        Util.showMsg(this, msg, statusLayoutManager);
        Util.refreshLoadMoreFinish(binding.refreshLayout);
    }

    @Override
    public void getTeamCustomerListSuccess(List<TeamCustomerBean.DatasBean> datasBeanList) {
        Util.refreshLoadMoreFinish(binding.refreshLayout);
        // Page 1 replaces the rows and later pages append. An empty first page shows a message and
        // returns early, leaving earlier rows in teamCustomerList as they were.
        if (page == 1) {
            if (datasBeanList.isEmpty()) {
                // If both the phone and name fields are blank after trimming, the text goes
                // through showMsg; if either holds text, the status layout's empty screen is
                // shown.
                if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim()) && TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
                    showMsg("没有搜索到相关内容！");
                } else {
                    statusLayoutManager.showEmpty(0, "你还没有订单数据！");
                }
                return;
            }
            teamCustomerList.clear();
            teamCustomerList.addAll(datasBeanList);
        } else {
            teamCustomerList.addAll(datasBeanList);
        }
        // The content screen is shown for any non-empty first page and for every later page, even
        // one that returned no rows.
        customerListAdapter.notifyDataSetChanged();
        statusLayoutManager.showContent();
    }

    @Override
    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "团报客户详情";
    }


    @Override
    public void onClick(View v) {
        onRefresh(binding.refreshLayout);
        showDialog();
    }

    @Override
    public SearchConditionBean getSearchBean() {
        // Built fresh for each fetch from the current page, the intent extras and the two filter
        // fields; the "id" extra defaults to 0.
        SearchConditionBean searchConditionBean = new SearchConditionBean();
        searchConditionBean.setAuthorityUrl(getAuthorityUrlByType());
        searchConditionBean.setVisitUrl(getVisitUrlByType());
        searchConditionBean.setByUser(true);
        searchConditionBean.setPage(page);
        searchConditionBean.setForder(isForder);
        searchConditionBean.setUserId(getIntent().getIntExtra("id", 0));
        // The raw field text is sent untrimmed, unlike the trimmed check in
        // getTeamCustomerListSuccess.
        searchConditionBean.setPhone(binding.phoneEdit.getText().toString());
        searchConditionBean.setName(binding.nameEdit.getText().toString());
        return searchConditionBean;
    }

    @Override
    public Context getcontext() {
        return this;
    }
}
