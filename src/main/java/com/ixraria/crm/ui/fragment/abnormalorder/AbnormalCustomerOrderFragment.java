/*
 * Shows a paged, filterable list of customer orders and lets the user call the customer of a row.
 * The filters come from two text fields and from two choice dialogs, whose selections come back as
 * EventBus events. The fragment supplies the current filters through getSearchBean and gets
 * results in getCustomerListSuccess and errors in showMsg. The page field is shared state:
 * refresh, search, retry and the 998 event set it to 1, load more raises it, and a failed load
 * lowers it again. A second presenter handles the phone call, with its own dialog.
 */
package com.ixraria.crm.ui.fragment.abnormalorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.ixraria.crm.adapter.AbnormalCustomerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.OrderBean;
import com.ixraria.crm.bean.SearchConditionBean;
import com.ixraria.crm.bean.TeamOrderBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

public class AbnormalCustomerOrderFragment extends BaseFragment implements OnRetryListener,
        AbnormalOrderContract.IAbnomalView, View.OnClickListener, OnRefreshLoadMoreListener,
        CallCenterContract.View {
    public RecyclerView recyclerView;
    public TextView choose_school_text;
    public TextView choose_check_status_text;
    public EditText phone_edit;
    public EditText name_edit;
    public SmartRefreshLayout refreshLayout;
    public ImageView search_img;

    public AbnormalOrderPresenter abnormalOrderPresenter;
    /**
     * This is the adapter's backing list. It is changed in place and then notifyDataSetChanged is
     * called, so it must not be replaced with a new list.
     */
    public List<OrderBean> customerList = new ArrayList<>();
    public AbnormalCustomerAdapter abnormalCustomerAdapter;

    public List<BottomDialogDataBean> schoolList = new ArrayList<>();
    public List<BottomDialogDataBean> checkList = new ArrayList<>();
    /**
     * -1 means no filter, and the model sends an empty string in place of -1.
     */
    public int schoolId = -1;
    public int checkState = -1;
    public int page = 1;
    public String name = "";
    public String phone = "";
    public Dialog loadDialog;
    /**
     * When set, the next fetch looks up one order. Search and refresh set it back to null so that
     * normal filtering resumes.
     */
    public String orderNumber;
    public CallCenterPresenter callCenterPresenter;
    public Dialog callPhoneDialog;

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public void initData() {
        super.initData();
        findView();
        getSchoolCheckList();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void getSchoolCheckList() {
        // The school choices come from the fragment arguments under the key school, so the caller
        // must supply them.
        schoolList = (List<BottomDialogDataBean>) getArguments().getSerializable("school");
        for (int i = 0; i < 2; i++) {
            BottomDialogDataBean bean = new BottomDialogDataBean();
            // Builds two check-state choices, with ids 0 and 2; the chosen id becomes checkState.
            bean.setId(i == 0 ? 0 : 2);
            bean.setName(i == 0 ? "已拒绝" : "异常");
            checkList.add(bean);
        }
    }

    private void findView() {
        recyclerView = findViewById(R.id.recyclerView);
        choose_school_text = findViewById(R.id.choose_school_text);
        choose_check_status_text = findViewById(R.id.choose_check_status_text);
        phone_edit = findViewById(R.id.phone_edit);
        name_edit = findViewById(R.id.name_edit);
        refreshLayout = findViewById(R.id.refreshLayout);
        search_img = findViewById(R.id.search_img);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.abnormal_customer_order_fragment_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The fragment starts in the loading view, and getCustomerListSuccess switches it to the
        // content view.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initView() {
        super.initView();
        callCenterPresenter = new CallCenterPresenter(this);
        setAdapter();
        abnormalOrderPresenter = new AbnormalOrderPresenter(this);
        // The first fetch uses page 1 and the default -1 filters.
        abnormalOrderPresenter.getCustomerList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        abnormalCustomerAdapter = new AbnormalCustomerAdapter(customerList);
        recyclerView.setAdapter(abnormalCustomerAdapter);
        abnormalCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_call://拨打电话
                        // Dials the phone number stored on the tapped row, as text. The outcome
                        // comes back through callCenterSuccess or callCenterFail.
                        callCenterPresenter.callCenter(requireActivity(),
                                customerList.get(position).getPhone() + "", 11);
                        break;
                }
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        choose_school_text.setOnClickListener(this);
        choose_check_status_text.setOnClickListener(this);
        search_img.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_school_text:
                // Codes 997 and 996 tag each dialog, so the selection that comes back in receiveMs
                // updates the right text view.
                Util.showChooseDialog(choose_school_text, 997,
                        1, schoolList, getChildFragmentManager());
                break;
            case R.id.choose_check_status_text:
                Util.showChooseDialog(choose_check_status_text, 996,
                        1, checkList, getChildFragmentManager());
                break;
            case R.id.search_img:
                // A manual search drops any single-order lookup, so the typed filters apply.
                orderNumber = null;
                search();//搜索
                break;
        }
    }

    /**
     * Shows the first selected item and returns its id. A null or empty selection clears the text
     * and returns -1, which means no filter. For example, choosing the entry with id 2 makes
     * checkState 2.
     */
    private int setChooseText(TextView tv, List<BottomDialogDataBean> list) {
        if (list == null || list.size() == 0) {
            tv.setText("");
            return -1;
        } else {
            tv.setText(list.get(0).getName());
        }
        return list.get(0).getId();
    }

    private void search() {
        phone = phone_edit.getText().toString();
        name = name_edit.getText().toString();
        // Going back to page 1 and resetting the no-more-data flag lets load more work again after
        // an earlier last page.
        page = 1;
        refreshLayout.resetNoMoreData();
        showDialog();
        abnormalOrderPresenter.getCustomerList();
    }

    @Subscribe
    public void receiveMs(EventBusBean eventBusBean) {
        if (eventBusBean == null) return;
        // A selection is applied only while this fragment is resumed and the event is for tab 0,
        // so events meant for other screens on the bus are ignored.
        if (isResumed() && eventBusBean.getTab() == 0) {
            if (eventBusBean.getCode() == 997) {
                schoolId = setChooseText(choose_school_text, eventBusBean.getList());
            }
            if (eventBusBean.getCode() == 996) {
                checkState = setChooseText(choose_check_status_text, eventBusBean.getList());
            }
        }
        // Code 998 reloads the first page whether or not the fragment is resumed. The null check
        // covers events that arrive before the presenter exists.
        if (eventBusBean.getCode() == 998
                && abnormalOrderPresenter != null) {
            page = 1;
            abnormalOrderPresenter.getCustomerList();
        }
    }

    @Override
    public void getTeamOrderListSuccess(List<TeamOrderBean.DatasBean> teamList) {
    }

    @Override
    public void getCustomerListSuccess(List<OrderBean> list) {
        // Stops any refresh or load-more animation before the list is updated.
        Util.refreshLoadMoreFinish(refreshLayout);
        statusLayoutManager.showContent();
        // Page 1 replaces the list and scrolls to the top, and later pages are appended. If page 1
        // comes back empty, the empty view is shown and the old items are left in the list.
        if (page == 1) {
            if (list.size() == 0) {
                statusLayoutManager.showEmpty(0, isSearch() ? "没有搜索到相关内容！" : "你还没有订单数据");
            } else {
                customerList.clear();
                customerList.addAll(list);
            }
            recyclerView.scrollToPosition(0);
        } else {
            customerList.addAll(list);
        }
        abnormalCustomerAdapter.notifyDataSetChanged();
        // A page shorter than PAGE_SIZE is taken as the last page. For example, with a PAGE_SIZE
        // of 10, a page of 7 items turns load more off until the next reset.
        if (list.size() < Constant.PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Picks the empty-view message: any typed text or any selected choice counts as a search.
     */
    private boolean isSearch() {
        return !TextUtils.isEmpty(phone) || !TextUtils.isEmpty(name) ||
                !TextUtils.isEmpty(choose_school_text.getText().toString()) ||
                !TextUtils.isEmpty(choose_check_status_text.getText().toString());
    }

    @Override
    public SearchConditionBean getSearchBean() {
        // Both text fields are read again on every request, so load more and refresh use whatever
        // is typed now, even if search was not pressed.
        SearchConditionBean bean = new SearchConditionBean();
        bean.setByUser(false);
        bean.setPage(page);
        name = name_edit.getText().toString();
        phone = phone_edit.getText().toString();
        bean.setName(name);
        bean.setPhone(phone);
        bean.setSchoolId(schoolId);
        bean.setCheckState(checkState);
        bean.setOrderNumber(orderNumber);
        return bean;
    }

    @Override
    public void showDialog() {
        // The dialog is created once and reused for later searches.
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
    public void showMsg(String message) {
        Util.showMsg(getContext(), message, statusLayoutManager);
        Util.refreshLoadMoreFinish(refreshLayout);
        // Undoes the increment from onLoadMore so the failed page is asked for again. For example,
        // a failure on page 3 leaves page at 2, and the next load more asks for 3 again. On page
        // 1, page stays at 1.
        if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();
        orderNumber = null;
        if (abnormalOrderPresenter != null) {
            page = 1;
            abnormalOrderPresenter.getCustomerList();
        }
        ((BaseActivity) requireActivity()).hideSoftKeyBoard();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (abnormalOrderPresenter != null) {
            // page is raised before the request, and showMsg lowers it again if the request fails.
            page += 1;
            abnormalOrderPresenter.getCustomerList();
        }
    }

    /**
     * Fetches one order by number from page 1. The other filters returned by getSearchBean are
     * still sent with it.
     */
    public void findByOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        page = 1;
        statusLayoutManager.showLoading();
        abnormalOrderPresenter.getCustomerList();
    }

    @Override
    public void onRetry() {
        // Retry clears every filter, both the stored values and the on-screen text, before it
        // loads page 1.
        schoolId = -1;
        checkState = -1;
        choose_school_text.setText("");
        choose_check_status_text.setText("");
        name_edit.setText("");
        phone_edit.setText("");
        page = 1;
        statusLayoutManager.showLoading();
        abnormalOrderPresenter.getCustomerList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }

    @Override
    public void callCenterSuccess(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(), msg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public void showDialog(String s) {
        // The dialog text is fixed on the first call; later calls reuse the dialog and ignore the
        // new text.
        if (callPhoneDialog == null) {
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), s);
        }
        callPhoneDialog.show();
    }
}
