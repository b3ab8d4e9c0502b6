/*
 * Shows a paged list of team orders for inspection, with filters for school, check state, company
 * name, phone and order number. On start the school list is fetched, and its arrival triggers the
 * first list request. Each request reads a fresh SearchConditionBean built from the fields below,
 * and each result is merged into teamAuditList, which the adapter displays. Dialog selections and
 * reload requests arrive over EventBus: the fragment registers in initData and unregisters in
 * onDestroy.
 */
package com.ixraria.crm.ui.fragment.audit.teamorder.inspectionteam;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.AuditTeamOrderAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.databinding.AbnormalTeamOrderFragmentLayoutBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamcustomerlist.TeamCustomerDetailActivity;
import com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail.TeamOrderDetailActivity;
import com.ixraria.crm.util.EventProvider;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.annimon.stream.Stream;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import androidx.databinding.DataBindingUtil;

public class InspectionTeamOrderFragment extends BaseFragment implements OnRetryListener,OnRefreshLoadMoreListener,
        InspectionTeamOrderContract.ITeamOrderView {

    public AbnormalTeamOrderFragmentLayoutBinding binding;

    /**
     * One-based page sent as currentPage. Search, refresh, retry and event 995 reset it to 1,
     * load-more raises it, and showMsg lowers it again after a failed load-more.
     */
    public int page = 1;
    public List<BottomDialogDataBean> schoolList = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so it is changed in place and then notified,
     * never reassigned.
     */
    public List<TeamOrderBean.DatasBean> teamAuditList = new ArrayList<>();
    /**
     * -1 means no filter; the model sends an empty string in place of -1.
     */
    public int schoolId = -1;
    public int checkState = -1;
    public AuditTeamOrderAdapter teamOrderAdapter;
    public InspectionTeamOrderPresenter teamOrderPresenter;
    public Dialog loadDialog;

    /**
     * Set from outside through setOrderNumber. The search button and pull-to-refresh both clear
     * it, so it only narrows requests made before either of those.
     */
    public String orderNumber;

    @Override
    public void initData() {
        super.initData();

        // The guard stops a second register call, which EventBus rejects with an exception, if
        // initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.abnormal_team_order_fragment_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);

        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);

        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
        // Binds to the content view the builder inflated, so refreshLayout, recyclerView and the
        // filter fields are views inside the status layout's content.
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();

        setAdapter();

        teamOrderPresenter = new InspectionTeamOrderPresenter(this);
        // The list is not fetched here: getSchoolSuccess starts it, so if the school request
        // fails, showMsg runs and no list request follows.
        teamOrderPresenter.getSchool();

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Checks only the company name, school and check-state texts. The result only chooses which
     * empty-state message is shown.
     */
    private boolean isSearch(){
        return !TextUtils.isEmpty(binding.companyNameEdit.getText())
                || !TextUtils.isEmpty(binding.chooseSchoolText.getText().toString())
                || !TextUtils.isEmpty(binding.chooseCheckStatusText.getText().toString());
    }

    private void search(){
        page = 1;
        // Clears any earlier end-of-data state, so load-more works again after a previous search
        // reached its last page.
        binding.refreshLayout.resetNoMoreData();
        showDialog();
        teamOrderPresenter.getListData();
    }

    @OnClick({R.id.search_img, R.id.choose_school_text, R.id.choose_check_status_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_check_status_text: {
                // The code 996 given here is the one receiveMs checks before it sets checkState.
                // The school dialog uses 997 in the same way.
                Util.showChooseDialog(binding.chooseCheckStatusText, 996, 1, new Constant().getInspectionState(), getChildFragmentManager());
                break;
            }
            case R.id.choose_school_text: {
                // With no schools loaded, a toast is shown and no dialog opens.
                if (schoolList == null || schoolList.size() == 0) {
                    Util.t(getContext(), "没有学校可选择！", CodeUtil.TOAST_ERROR);
                    return;
                }
                Util.showChooseDialog(binding.chooseSchoolText, 997, 1, schoolList, getChildFragmentManager());
                break;
            }
            case R.id.search_img: {
                // A manual search drops any order number set from outside, so only the visible
                // filters apply.
                orderNumber = null;

                search();
                break;
            }
        }
    }

    private void setAdapter(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The fragment must have been given arguments, because getArguments() is read directly. A
        // missing "tag" defaults to 0 and is also passed on as the detail screen's type.
        teamOrderAdapter = new AuditTeamOrderAdapter(getArguments().getInt("tag", 0), teamAuditList);
        teamOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            TeamOrderBean.DatasBean bean = teamOrderAdapter.getItem(position);
            // Only the two child views tv_audit and tv_see react: the first opens the order detail
            // with the tag as its type, the second opens the customer detail with type 2.
            if (view.getId() == R.id.tv_audit){
                    Intent intent = new Intent(requireActivity(), TeamOrderDetailActivity.class);
                    intent.putExtra("type",getArguments().getInt("tag", 0));
                    intent.putExtra("id",bean.getGroupCourseOrderId());
                    intent.putExtra("company", bean.getCompanyName());
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_see){
                    Intent intent = new Intent(getcontext(), TeamCustomerDetailActivity.class);
                    intent.putExtra("id",bean.getGroupCourseOrderId());
                    intent.putExtra("type",2);//查看模式
                    startActivity(intent);
                }

        });
        binding.recyclerView.setAdapter(teamOrderAdapter);
    }

    @Override
    public void getListDataSuccess(List<TeamOrderBean.DatasBean> list) {
        Util.refreshLoadMoreFinish(binding.refreshLayout);
        statusLayoutManager.showContent();
        // Page 1 replaces the rows, and later pages append. A page shorter than PAGE_SIZE, even by
        // one row, marks the end, so further load-more gestures stop asking the server.
        if (page == 1) {
            if (list.size() == 0) {
                statusLayoutManager.showEmpty(0, isSearch() ? "没有搜索到相关内容！" : "你还没有订单数据");
            } else {
                teamAuditList.clear();
                teamAuditList.addAll(list);
            }
        } else {
            teamAuditList.addAll(list);
        }
        teamOrderAdapter.notifyDataSetChanged();
        if (list.size() < Constant.PAGE_SIZE)
            binding.refreshLayout.finishLoadMoreWithNoMoreData();

        // Marks the tab with a new-message badge when any order is in latest state 5
        final List<TeamOrderBean.DatasBean> shownList = page == 1 ? list : new ArrayList<>(teamAuditList);
        EventBus.getDefault().post(EventProvider.get(
                () -> new EventProvider.NewMessageForTabEvent(Stream.of(shownList).filter(bean -> {
                    // All rows now listed are checked. The event carries 1 if any of
                    // them matches, else -1.
                    return bean.getOrderLatestState() == 5;
                }).count() > 0 ? 1 : -1)));
    }

    @Override
    public void getSchoolSuccess(List<BottomDialogDataBean> list) {
        // Stores the schools, then makes the list request. Both the first load and onRetry reach
        // the list through this step.
        this.schoolList = list;
        teamOrderPresenter.getListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();

        // Refresh clears the outside order number and restarts at page 1. The cast below requires
        // the host activity to be a BaseActivity.
        orderNumber = null;

        page = 1;
        teamOrderPresenter.getListData();
        ((BaseActivity) requireActivity()).hideSoftKeyBoard();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request. If it fails, showMsg lowers it: a failed request
        // for page 3 leaves page at 2, so the next load-more asks for 3 again.
        page++;
        teamOrderPresenter.getListData();
    }

    @Override
    public void onRetry() {
        // Retry clears every filter, both stored ids and texts, shows the loading layout and
        // starts again from the school request.
        schoolId = -1;
        checkState = -1;
        binding.chooseSchoolText.setText("");
        binding.chooseCheckStatusText.setText("");
        binding.companyNameEdit.setText("");
        binding.tvPhone.setText("");
        page = 1;
        statusLayoutManager.showLoading();
        teamOrderPresenter.getSchool();
    }

    /**
     * Only the first selected item is used. A null or empty selection clears the text and returns
     * -1, meaning no filter.
     */
    private int setChooseText(TextView view, List<BottomDialogDataBean> list) {
        if (list == null || list.size() == 0) {
            view.setText("");
            return -1;
        } else {
            view.setText(list.get(0).getName());
            return list.get(0).getId();
        }
    }

    @Subscribe
    public void receiveMs(EventBusBean eventBusBean) {
        if (eventBusBean == null) return;

        // Selections apply only while this fragment is resumed, so other registered instances
        // ignore them. Reload code 995 applies even when not resumed, but only once initView has
        // created the presenter.
        if (isResumed()) {
            if (eventBusBean.getCode() == 997) {
                schoolId = setChooseText(binding.chooseSchoolText, eventBusBean.getList());
            }
            if (eventBusBean.getCode() == 996) {
                checkState = setChooseText(binding.chooseCheckStatusText, eventBusBean.getList());
            }
        }

        if (eventBusBean.getCode() == 995) {
            if (teamOrderPresenter != null) {
                page = 1;
                teamOrderPresenter.getListData();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public SearchConditionBean getSearchBean() {
        // A new bean is built on each call from the current field values and the current page.
        SearchConditionBean bean = new SearchConditionBean();
        bean.setByUser(true);
        bean.setPage(page);
        bean.setName(binding.companyNameEdit.getText().toString());
        bean.setPhone(binding.tvPhone.getText().toString());
        bean.setSchoolId(schoolId);
        bean.setCheckState(checkState);
        bean.setOrderNumber(orderNumber);
        return bean;
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @Override
    public void showDialog() {
        // The dialog is created once on first use and reused after that.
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
    public void showMsg(String msg) {
        Util.showMsg(getContext(), msg, statusLayoutManager);
        // A failure also ends any refresh or load-more in progress, and a failed load-more keeps
        // its page for the next try.
        if (page > 1) {
            page--;
        }
        Util.refreshLoadMoreFinish(binding.refreshLayout);
    }

    /**
     * Only stores the value; the next list request sends it, but no request is started here.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
