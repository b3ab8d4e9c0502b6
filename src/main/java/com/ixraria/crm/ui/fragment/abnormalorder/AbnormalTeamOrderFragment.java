/*
 * Shows a paged, filterable list of team-course orders and opens a detail screen when an item's
 * child view is clicked. Filters come from the company-name box, a school picker and a
 * check-status picker. The picker choices arrive back as EventBus events, which set schoolId and
 * checkState. Search, pull-to-refresh, load-more, retry and order-number lookup all change page,
 * orderNumber and the flags, then ask the presenter to reload. The presenter then reads the
 * conditions back through getSearchBean and returns the result to getTeamOrderListSuccess or
 * showMsg.
 */
package com.ixraria.crm.ui.fragment.abnormalorder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.TeamOrderAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.BaseFragment;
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

/**
 * @description 异常-团课订单界面
 */
public class AbnormalTeamOrderFragment extends BaseFragment implements OnRetryListener, AbnormalOrderContract.IAbnomalView, View.OnClickListener, OnRefreshLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public AbnormalOrderPresenter abnormalOrderPresenter;
    public EditText company_name_edit;
    public ImageView search_img;
    public TextView choose_school_text, choose_check_status_text;
    /**
     * Page of the next request, starting at 1; load-more raises it and a failed load lowers it
     * again.
     */
    public int page = 1;
    public List<BottomDialogDataBean> schoolList = new ArrayList<>(), checkList = new ArrayList<>();
    public List<TeamOrderBean.DatasBean> teamList = new ArrayList<>();
    public TeamOrderAdapter abnormalTeamAdapter;

    /**
     * Both stay -1 until a picker choice arrives, and go back to -1 when a selection is cleared or
     * onRetry runs.
     */
    public int schoolId = -1, checkState = -1;
    //是否由用户操作触发
    public boolean byUser = false;

    //是否搜索
    public boolean serach = false;

    //订单号
    public String orderNumber;

    //企业名称
    public String companyName = "";
    public Dialog loadDialog;

    @Override
    public void initData() {
        // findView runs before anything else, because setAdapter and setListener use the views it
        // assigns.
        super.initData();
        findView();
        getSchoolCheckList();
        // The isRegistered guard keeps a second initData call from registering twice, which
        // EventBus rejects.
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
        // Loading stays visible until the first result calls showContent or showEmpty.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        setAdapter();
        // The presenter is created only here, which is why onLoadMore and onRefresh check it for
        // null.
        abnormalOrderPresenter = new AbnormalOrderPresenter(AbnormalTeamOrderFragment.this);
        abnormalOrderPresenter.getTeamOrderList();
    }

    @Override
    public void setListener() {
        super.setListener();
        choose_school_text.setOnClickListener(this);
        choose_check_status_text.setOnClickListener(this);
        search_img.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void findView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        company_name_edit = findViewById(R.id.company_name_edit);
        search_img = findViewById(R.id.search_img);
        choose_school_text = findViewById(R.id.choose_school_text);
        choose_check_status_text = findViewById(R.id.choose_check_status_text);
    }

    /**
     * 获取校区和订单状态数据
     */
    private void getSchoolCheckList() {
        // getArguments must be non-null here; the school list may still be null, which onClick
        // checks before opening the picker.
        schoolList = (List<BottomDialogDataBean>) getArguments().getSerializable("school");
        BottomDialogDataBean bean;
        // Builds exactly two fixed check-status options: id 1 for the approved label and id 6 for
        // the abnormal label.
        for (int i = 0; i < 2; i++) {
            bean = new BottomDialogDataBean();
            bean.setId(i == 0 ? 1 : 6);
            bean.setName(i == 0 ? "审核通过" : "异常");
            checkList.add(bean);
        }
    }

    //判断是否有搜索过
    private boolean isSearch() {
        // Unlike search(), this reads the saved companyName rather than the edit box; a filled
        // picker label also counts as a search.
        return !TextUtils.isEmpty(companyName) || !TextUtils.isEmpty(choose_school_text.getText().toString()) ||
                !TextUtils.isEmpty(choose_check_status_text.getText().toString());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_school_text:
                if (schoolList != null && schoolList.size() != 0) {
                    // Code 997 comes back in receiveMs and sets schoolId; 996 below sets
                    // checkState.
                    Util.showChooseDialog(choose_school_text, 997, 1, schoolList, getChildFragmentManager());
                } else {
                    Util.t(getContext(), "没有学校可选择！", CodeUtil.TOAST_ERROR);
                }
                break;
            case R.id.choose_check_status_text:
                Util.showChooseDialog(choose_check_status_text, 996, 1, checkList, getChildFragmentManager());
                break;
            case R.id.search_img:
                // A search from the icon drops any earlier order-number lookup.
                orderNumber = null;
                search();
                break;
        }
    }

    //点击搜索图标搜索
    private void search() {
        // The flag is true when any of the three fields has text, and it controls the empty-state
        // message for page 1.
        if (!TextUtils.isEmpty(company_name_edit.getText().toString()) || !TextUtils.isEmpty(choose_school_text.getText().toString()) ||
                !TextUtils.isEmpty(choose_check_status_text.getText().toString()))
            serach = true;
        else serach = false;
        companyName = company_name_edit.getText().toString();
        page = 1;
        // Clears the no-more-data state left by a previous short page, so load-more works again
        // for the new query.
        refreshLayout.resetNoMoreData();
        byUser = true;
        // Only this path shows the blocking dialog; the presenter hides it on both success and
        // failure.
        showDialog();
        abnormalOrderPresenter.getTeamOrderList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        abnormalTeamAdapter = new TeamOrderAdapter(0, teamList);
        abnormalTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item at the clicked position supplies the order id and company
                // name passed to the detail screen.
                TeamOrderBean.DatasBean orderBean = abnormalTeamAdapter.getItem(position);
                Intent intent = new Intent(requireActivity(), TeamOrderDetailActivity.class);
                //从异常页进入详情
                intent.putExtra("type", 3);
                intent.putExtra("id", orderBean.getGroupCourseOrderId());
                intent.putExtra("company", orderBean.getCompanyName());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(abnormalTeamAdapter);
    }

    @Override
    public SearchConditionBean getSearchBean() {
        SearchConditionBean searchConditionBean = new SearchConditionBean();
        searchConditionBean.setByUser(byUser);
        searchConditionBean.setPage(page);
        // The box is read again on every request, so refresh and load-more use whatever text is in
        // it, even if search was never pressed.
        companyName = company_name_edit.getText().toString();
        searchConditionBean.setName(companyName);
        searchConditionBean.setSchoolId(schoolId);
        searchConditionBean.setCheckState(checkState);
        searchConditionBean.setOrderNumber(orderNumber);
        return searchConditionBean;
    }

    @Override
    public void getCustomerListSuccess(List<OrderBean> list) {
    }

    @Override
    public void getTeamOrderListSuccess(List<TeamOrderBean.DatasBean> list) {
        // Page 1 replaces the whole list; later pages are appended to it.
        if (page == 1) {
            if (list.size() == 0) {
                // With the flag cleared, the picker labels are still checked, so a filtered
                // refresh with no rows still says nothing was found.
                if (!serach) {
                    Util.refreshLoadMoreFinish(refreshLayout);
                    if (isSearch()){
                        statusLayoutManager.showEmpty(0, "没有搜索到相关内容！");
                    }else {
                        statusLayoutManager.showEmpty(0, "你还没有订单数据！");
                    }
                } else {
                    statusLayoutManager.showEmpty(0, "没有搜索到相关内容！");
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
                // This early return leaves teamList and the serach flag as they were, and it skips
                // the badge event below.
                return;
            } else {
                teamList.clear();
                teamList.addAll(list);
            }
        } else {
            teamList.addAll(list);

        }
        Util.refreshLoadMoreFinish(refreshLayout);
        abnormalTeamAdapter.notifyDataSetChanged();
        statusLayoutManager.showContent();
        // A page shorter than Constant.PAGE_SIZE is taken as the last one, which turns off further
        // load-more.
        if (list.size() < Constant.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        serach = false;
        // Posts 1 if any row in this page has a latest state whose text appears in "1,3,5" (for
        // example state 3), otherwise -1. Only the rows just received are checked, not the whole
        // accumulated list.
        EventBus.getDefault().post(EventProvider.get(() -> new EventProvider.NewMessageForTabEvent((Stream.of(list).filter(bean -> "1,3,5".contains(bean.getOrderLatestState() + "")).count() > 0 ? 1 : -1))));
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused by later searches.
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
        Util.refreshLoadMoreFinish(refreshLayout);
        // Undoes the increment made by onLoadMore, so the next load-more asks for the same page
        // again. For example, if page 3 fails, page drops to 2 and the next pull requests 3. A
        // failed page 1 stays at 1.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (abnormalOrderPresenter != null) {
            // page is raised before the request, and showMsg lowers it again if the request fails.
            page += 1;
            abnormalOrderPresenter.getTeamOrderList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps the company, school and status filters but drops the order-number
        // lookup.
        refreshLayout.resetNoMoreData();
        orderNumber = null;
        if (abnormalOrderPresenter != null) {
            page = 1;
            abnormalOrderPresenter.getTeamOrderList();
        }
        ((BaseActivity) requireActivity()).hideSoftKeyBoard();
    }

    @Subscribe
    public void receiveMs(EventBusBean msg) {
        if (msg == null) return;
        // Picker results count only while this fragment is resumed and the event targets tab 1, so
        // another tab's picker with the same code does not change these filters.
        if (isResumed() && msg.getTab() == 1) {
            if (msg.getCode() == 997) {
                schoolId = setChooseText(choose_school_text, msg.getList());
            }

            if (msg.getCode() == 996) {
                checkState = setChooseText(choose_check_status_text, msg.getList());
            }
        }

        // Code 995 reloads page 1 whether or not the fragment is resumed, and keeps the current
        // filters.
        if (msg.getCode() == 995) {
            if (abnormalOrderPresenter != null) {
                page = 1;
                abnormalOrderPresenter.getTeamOrderList();
            }
        }
    }

    private int setChooseText(TextView chooseText, List<BottomDialogDataBean> list) {
        // An empty or null selection clears the label and returns -1; otherwise the first chosen
        // item supplies both the label and the id.
        if (list == null || list.size() == 0) {
            chooseText.setText("");
            return -1;
        } else {
            chooseText.setText(list.get(0).getName());
            return list.get(0).getId();
        }
    }

    @Override
    public void onRetry() {
        //重置搜索条件后重新加载
        serach = false;
        schoolId = -1;
        checkState = -1;
        choose_school_text.setText("");
        choose_check_status_text.setText("");
        company_name_edit.setText("");
        page = 1;
        statusLayoutManager.showLoading();
        abnormalOrderPresenter.getTeamOrderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so this fragment stops receiving events after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //订单号搜索
    public void findByOrderNumber(String orderNumber) {
        // The other filters stay as they are, so the lookup is combined with them in
        // getSearchBean.
        this.orderNumber = orderNumber;

        page = 1;
        statusLayoutManager.showLoading();
        abnormalOrderPresenter.getTeamOrderList();
    }

    public void setOrderNumber(String orderNumber) {
        // Only stores the number; nothing reloads until the next request reads it through
        // getSearchBean.
        this.orderNumber = orderNumber;
    }
}
