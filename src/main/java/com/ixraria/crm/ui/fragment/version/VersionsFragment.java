/*
 * Shows a paged list of version records with pull-to-refresh and load-more. initStatusLayout wraps
 * the content in loading, empty, error and network views. initView binds VersionAdapter to the
 * shared datas list and starts an automatic refresh. The refresh layout's callbacks set pageNum
 * before they call getData, whose callback replaces or extends datas, notifies the adapter and
 * ends the running refresh or load-more animation.
 */
package com.ixraria.crm.ui.fragment.version;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.VersionAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.VersionItemBean;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;

public class VersionsFragment extends BaseFragment implements OnRetryListener, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Page to request next, starting at 1. onRefresh resets it to 1, onLoadMore raises it before
     * fetching, and a failed load-more steps it back.
     */
    public int pageNum = 1;
    /**
     * Backing list shared with VersionAdapter; the adapter learns of changes only through
     * notifyDataSetChanged after each reply.
     */
    public ArrayList<VersionItemBean.DatasBean> datas = new ArrayList<>();
    public VersionAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public void getData() {
        JsonObjectBean paramsObj = new JsonObjectBean();
        paramsObj.put("currentPage", pageNum);
        paramsObj.put("pageSize", Constant.PAGE_SIZE);
        paramsObj.put("type", 1);
        RequestUtil.postRequest(getContext(), "", "/app_manage/version/versions", paramsObj, true).execute(new MyStringCallback<BaseCallModel<VersionItemBean>>(getContext()) {
            @Override
            public void onResponseError(int code, String error, BaseCallModel<VersionItemBean> stringBaseCallModel) {
                super.onResponseError(code, error, stringBaseCallModel);
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page: a failed page 3 drops pageNum to 2, and the next onLoadMore sends 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Any failure, including a failed load-more, switches to the error view, whose
                // retry action calls onRetry.
                statusLayoutManager.showError();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<VersionItemBean>> response) {
                super.onResponseSuccess(response);
                statusLayoutManager.showContent();
                List<VersionItemBean.DatasBean> list = response.body().getData().getDatas();
                // Page 1 replaces the list, and an empty first page switches to the empty view.
                // Later pages append, and an empty later page only shows a toast saying there is
                // no more.
                if (pageNum == 1) {
                    if (list.isEmpty()) {
                        statusLayoutManager.showEmpty();
                    } else {
                        datas.clear();
                        datas.addAll(list);
                    }
                } else {
                    if (list.isEmpty()) {
                        ToastUtils.showShort("没有更多了");
                    } else {
                        datas.addAll(list);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // A page shorter than PAGE_SIZE is taken as the last one, so load-more ends in the
                // no-more-data state. If PAGE_SIZE were 10, a reply of 7 items would stop further
                // loading, while 10 items would keep it enabled.
                if (list.size() < Constant.PAGE_SIZE) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.activity_versions);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
    }


    @Override
    public void initView() {
        super.initView();
        mAdapter = new VersionAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        super.setListener();
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        pageNum = 1;
        getData();
    }

    @Override
    public void onRetry() {
        // Retry from the error view starts over from page 1 through the refresh callback.
        refreshLayout.autoRefresh();
    }
}
