/*
 * Shows the paged notice list with pull-to-refresh and load-more, lets the user tick notices and
 * mark them read, and opens a notice's detail or the release screen. The page counter and
 * newsList, which the adapter displays directly, are shared by refresh, load-more and the request
 * callbacks. Refresh resets the page to 1, load-more increments it, and getData's reply either
 * replaces or extends the list depending on the page. Marking as read triggers an automatic
 * refresh afterwards, and returning from a successful release reloads page 1 behind a loading
 * dialog.
 */
package com.ixraria.crm.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.NoticeAdapter;
import com.ixraria.crm.bean.NoticeBean;
import com.ixraria.crm.callback.OnHttpCallBack;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.MyHttpUtil;
import com.ixraria.crm.util.SPUserInfo;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ToastUtils;

public class NoticeActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnRetryListener {
    /**
     * Request code passed to the release screen; onActivityResult reloads only when it comes back
     * with this code and RESULT_OK.
     */
    public static final int REQUEST_CODE_RELEASE_NOTICE = 101;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * 1-based page number of the most recent request; a failed load-more rolls it back.
     */
    public int page = 1;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Backing list of mAdapter; it is changed in place and never reassigned, so the adapter keeps
     * seeing it.
     */
    public List<NoticeBean.DatasBean> newsList = new ArrayList<>();
    public NoticeAdapter mAdapter;
    /**
     * Created on first use by showDialog and reused afterwards; it is still null when a request
     * finishes before showDialog was ever called.
     */
    public Dialog loadDialog;
    @BindView(R.id.release_constraint_layout)
    public ConstraintLayout releaseConstraintLayout;
    @BindView(R.id.tv_select)
    public TextView tvSelect;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // The release button appears only when the user info has canAddNotice equal to 1.
        releaseConstraintLayout.setVisibility(SPUserInfo.getUserInfo().canAddNotice == 1 ? View.VISIBLE : View.GONE);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // setListener dereferences mAdapter, so initView has to run before it.
        mAdapter = new NoticeAdapter(newsList);
        // The column count comes from an integer resource, so it can differ per device
        // configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.column)));
        recyclerView.setAdapter(mAdapter);
        // Triggers the first page load without a pull gesture.
        onRefresh(refreshLayout);
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "公    告";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_notice);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading layout stays until getData's reply changes the status layout.
        statusLayoutManager.showLoading();
    }

    @Override
    public void setListener() {
        super.setListener();
        releaseConstraintLayout.setOnClickListener(view -> {
            NoticeReleaseActivity.startSelf(NoticeActivity.this, REQUEST_CODE_RELEASE_NOTICE);
        });

        // Marks the tapped notice read locally before opening it and passes the same object to the
        // detail screen, which updates that object again when the server confirms.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeBean.DatasBean bean = mAdapter.getData().get(position);
            bean.setReadState(1);
            adapter.notifyItemChanged(position);
            NoticeDetailActivity.startSelf(NoticeActivity.this, bean, view);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A checkbox tap flips just that item and then re-derives the select-all state. The
            // loop stops at the first unchecked item, so tvSelect is selected only when every
            // loaded notice is checked.
            mAdapter.getItem(position).setCheck(!mAdapter.getItem(position).isCheck());
            mAdapter.notifyItemChanged(position);
            boolean isAll = true;
            for (NoticeBean.DatasBean b : mAdapter.getData()) {
                if (!b.isCheck()) {
                    isAll = false;

                    break;
                }

            }
            tvSelect.setSelected(isAll);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful release reloads from page 1; any other result just redraws the current
        // items.
        if (requestCode == REQUEST_CODE_RELEASE_NOTICE && resultCode == RESULT_OK) {
            page = 1;
            showDialog();
            getData();
        } else {
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting, and onFail in getData undoes this. For example, a
        // failed load of page 3 leaves page at 2, so the next load-more asks for page 3 again.
        page++;
        getData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state set by an earlier empty page so load-more works again, and
        // drops any select-all mode before reloading page 1.
        refreshLayout.resetNoMoreData();
        page = 1;
        tvSelect.setSelected(false);
        mAdapter.setSelect(false);
        getData();
    }

    public void getData() {
        JSONObject o = new JSONObject();
        try {
            // currentPage is sent as a string, and pageSize is twice Constant.PAGE_SIZE, a larger
            // page than the home screen's notice request.
            o.put("currentPage", "" + page);
            o.put("pageSize", Constant.PAGE_SIZE * 2);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        new MyHttpUtil().getDataNotSame(NoticeActivity.this,
                "/system/notice/latest", "/system/notice/app_list", o,
                new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String msg) {
                        // Page 1 is never decremented, so the counter cannot go below 1.
                        if (page > 1) page--;
                        Util.closeDialog(loadDialog);
                        Util.showMsg(NoticeActivity.this, msg, statusLayoutManager);
                        Util.refreshLoadMoreFinish(refreshLayout);
                    }

                    @Override
                    public void onSuccess(String json) {
                        Util.refreshLoadMoreFinish(refreshLayout);
                        Util.closeDialog(loadDialog);

                        NoticeBean noticeBean = new Gson().fromJson(json, NoticeBean.class);
                        List<NoticeBean.DatasBean> list = noticeBean.getDatas();
                        // Page 1 replaces the list and later pages append to it. An empty page 1
                        // clears the list and shows the empty layout; an empty later page only ends
                        // load-more.
                        if (page == 1) {
                            if (!list.isEmpty()) {
                                statusLayoutManager.showContent();
                                newsList.clear();
                                newsList.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                newsList.clear();
                                mAdapter.notifyDataSetChanged();
                                statusLayoutManager.showEmpty();
                                refreshLayout.finishLoadMoreWithNoMoreData();

                            }


                        } else {
                            if (!list.isEmpty()) {
                                statusLayoutManager.showContent();
                                newsList.addAll(list);
                                mAdapter.notifyDataSetChanged();

                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }
                });

    }


    @Override
    public void onRetry() {
        statusLayoutManager.showLoading();
        onRefresh(refreshLayout);
        mAdapter.setOnLoadMoreListener(null, recyclerView);
    }

    @OnClick({R.id.tv_select, R.id.tv_read})
    public void onViewClicked(View view) {
        // tv_read joins the ids of checked notices, each followed by a comma; for example, ids 5
        // and 9 give 5,9, with the trailing comma. tv_select toggles select-all and applies the
        // new state to the adapter and to every loaded item.
        switch (view.getId()) {
            case R.id.tv_read:
                StringBuilder stringBuilder = new StringBuilder();
                for (NoticeBean.DatasBean b : mAdapter.getData()) {
                    if (b.isCheck()) {
                        stringBuilder.append(b.getId());
                        stringBuilder.append(",");
                    }
                }
                read(stringBuilder.toString());
                break;
            case R.id.tv_select:
                tvSelect.setSelected(!tvSelect.isSelected());
                mAdapter.setSelect(tvSelect.isSelected());
                for (NoticeBean.DatasBean b : mAdapter.getData()) {
                    b.setCheck(tvSelect.isSelected());
                }
                mAdapter.notifyDataSetChanged();


                break;
        }
    }

    /**
     * Sends the comma-joined ids to the read endpoint. An empty string means nothing was ticked,
     * so only a prompt is shown and nothing is sent. On success, selection mode is cleared before
     * the list is refreshed.
     */
    public void read(String id) {
        if (id.isEmpty()) {
            ToastUtils.showShort("请先勾选公告！");
            return;
        }
        JSONObject o = new JSONObject();
        try {
            o.put("notice", id);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        new MyHttpUtil().getDataNotSame(NoticeActivity.this,
                "/system/notice/latest", "/system/notice/read", o,
                new OnHttpCallBack<String>() {
                    @Override
                    public void onFail(String msg) {

                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String json) {
                        ToastUtils.showShort("标记成功!");
                        tvSelect.setSelected(false);
                        mAdapter.setSelect(false);
                        refreshLayout.autoRefresh();
                    }
                });

    }

    public void showDialog() {
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(this, "加载中");
        loadDialog.show();
    }

}
