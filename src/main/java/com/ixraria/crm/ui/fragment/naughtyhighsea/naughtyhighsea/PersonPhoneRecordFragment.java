/*
 * Shows a paged list of one user's records, either manual follow-up records or phone-call records,
 * and acts as the view for RecordPresenter. The presenter reads id, page, byUser, type and person
 * through the view getters each time it runs, so those fields must be set before a request starts.
 * Results come back through getRecordData(list), which replaces the rows on page 1 and appends
 * them on later pages. Failures go to showMsg, which undoes a load-more page step. Requests start
 * from initView, load-more, retry, getRecord and EventBus events with code 999.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtyhighsea;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.PersonPhoneRecordAdapter;
import com.ixraria.crm.bean.EventBusBean;
import com.ixraria.crm.bean.PersonPhoneRecordBean;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.Util;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

public class PersonPhoneRecordFragment extends BaseFragment implements OnRetryListener, RecordContract.IRecordView,OnRefreshLoadMoreListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public PersonPhoneRecordAdapter recordAdapter;
    /**
     * User whose records are requested. A value of 0 makes the model return an empty list without
     * a request, so the empty layout appears.
     */
    public int id;
    /**
     * Passed to the model as its type flag: true selects manual follow-up records and false
     * selects phone records. It defaults to true when the argument is absent.
     */
    public boolean person;
    /**
     * Passed as highOrControl. The model maps 0, 1 and 2 to different first request paths.
     */
    public int type;
    public RecordPresenter recordPresenter;
    public List<PersonPhoneRecordBean> recordList = new ArrayList<>();
    /**
     * True only while a load-more request is pending, so showMsg can tell a failed page step from
     * a failed first load.
     */
    public boolean byUser = false;
    /**
     * Page numbers start at 1. The presenter reads the current value at request time.
     */
    public int page = 1;

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.person_phone_record_fragment_content_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading layout stays up until the first result or error switches it.
        statusLayoutManager.showLoading();
    }

    @Override
    public void initData() {
        super.initData();
        findView();
        // The arguments must be set before initView, because the first request reads id, type and
        // person through the view getters.
        id = getArguments().getInt("id", 0);
        type = getArguments().getInt("type", 0);
        person = getArguments().getBoolean("person", true);
        // Registration is needed for receiveEventBus and is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The first request is sent before setAdapter runs. With id 0 the model answers at once
        // with an empty list, which takes the empty branch and never touches recordAdapter.
        recordPresenter = new RecordPresenter(this);
        recordPresenter.getRecordData();
        setAdapter();
    }

    @Override
    public void setListener() {
        super.setListener();
        // Pull-to-refresh is turned off, so only load-more gestures reach this listener, and
        // onRefresh stays empty.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void findView() {
        recyclerView = findViewById(R.id.crv);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is built on recordList itself, so later results change that list in place
        // and then call notifyDataSetChanged.
        recordAdapter = new PersonPhoneRecordAdapter(getContext(), recordList, getType());
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public int getUserId() {
        return id;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public boolean byUser() {
        return byUser;
    }

    @Override
    public int getHighSeaOrControl() {
        return type;
    }

    @Override
    public boolean getType() {
        return person;
    }

    //请求数据
    public void getRecord(int id) {
        if (recordPresenter != null) {
            this.id = id;
            page = 1;
            byUser = false;
            recordPresenter.getRecordData();
        }
    }

    @Override
    public void getRecordData(List<PersonPhoneRecordBean> list) {
        if (page == 1 && list.size() == 0) {
            statusLayoutManager.showEmpty(0, "没有记录");
        } else {
            if (list.size() != 0) {
                if (page == 1) {
                    recordList.clear();
                }
                recordList.addAll(list);
                recordAdapter.notifyDataSetChanged();
            }
            Util.refreshLoadMoreFinish(refreshLayout);
            statusLayoutManager.showContent();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (recordPresenter != null) {
            // The page is raised before the request because the presenter reads getPage. For
            // example, page 2 becomes 3, and showMsg returns it to 2 if the request fails.
            page++;
            byUser = true;
            recordPresenter.getRecordData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void showMsg(String msg) {
        // Only a failed load-more is rolled back. A failure on page 1 leaves page at 1.
        if (byUser && page > 1) {
            page--;
            byUser = false;
        }
        Util.refreshLoadMoreFinish(refreshLayout);
        Util.showMsg(requireActivity(), msg, statusLayoutManager);
    }

    @Override
    public void onRetry() {
        if (recordPresenter != null) {
            page = 1;
            byUser = false;
            // Retry restarts from page 1 behind the loading layout.
            statusLayoutManager.showLoading();
            recordPresenter.getRecordData();
        }
    }

    @Override
    public Context getcontext() {
        return getContext();
    }

    //eventbus接受
    @Subscribe
    public void receiveEventBus(EventBusBean eventBusBean) {
        // Code 999 carries a new user id and triggers the same reset as getRecord.
        if (eventBusBean.getCode() == 999) {
            if (recordPresenter != null) {
                id = eventBusBean.getId();
                page = 1;
                byUser = false;
                recordPresenter.getRecordData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
