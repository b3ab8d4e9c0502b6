/*
 * Shows a paged list of after-sale records that can be filtered by name and phone, and lets the
 * user call a record's contact. onResume, search and pull-to-refresh set pageNum to 1, and
 * load-more increments it. Each of them then calls getData, which posts the filters and page, and
 * its callback either replaces the list or appends to it. pageNum and data are shared between the
 * requests and their callbacks. A status layout switches among loading, content, empty and error
 * views around each request.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.SaleAfterAllAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SaleAfterAllBean;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;

/**
 * Implements CallCenterContract.View so that CallCenterPresenter, which is built with this
 * fragment, can show and close the dialog and report call results here.
 */
public class AllRecordFragment extends BaseFragment implements OnRetryListener, OnLoadMoreListener, OnRefreshListener, CallCenterContract.View {

    /**
     * Filled in by AllRecordFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.con_menu)
    public ConstraintLayout conMenu;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_phone)
    public EditText tvPhone;


    /**
     * Shared with the adapter: page 1 replaces it with the response list, and later pages append
     * to it, so adapter positions index it directly.
     */
    public List<SaleAfterAllBean.DatasBean> data = new ArrayList<>();
    public SaleAfterAllAdapter mAdapter;
    /**
     * Page numbers start at 1. Resume, search and refresh reset it; load-more increments it before
     * fetching.
     */
    public int pageNum = 1;
    public CallCenterPresenter callCenterPresenter;
    /**
     * Created on the first showDialog call and reused after that.
     */
    public Dialog loadDialog;

    @Override
    public void initStatusLayout() {
        // Builds the manager with the fragment's content, empty, error, loading and network
        // layouts and routes retry to onRetry; the fragment starts in the loading state.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_sale_after_record_all);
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
        // The adapter starts with the same list instance held in data.
        mAdapter = new SaleAfterAllAdapter(data);
        callCenterPresenter = new CallCenterPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the record's detail screen with the row's id and check state plus a fixed
                // argument of 2.
                SaleAfterInfoActivity.startSelf(getContext(), mAdapter.getItem(position).getId(),
                        mAdapter.getItem(position).getCheckState(),2);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_mobile:
                        // Reads the row from data, which is the adapter's own list after
                        // setNewData or addAll. Only a contact that Util.isTel accepts is dialed;
                        // anything else does nothing.
                        String phone = data.get(position).getContact().trim();
                        if(Util.isTel(phone)){
                            callCenterPresenter.callCenter(requireActivity(), phone, 6);
                        }
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched from page 1 on every resume, using whatever search
        // text is in the fields.
        pageNum = 1;
        // Sending the current field text means a search typed before leaving the screen is still
        // applied on return.
        getData();
    }

    public void getData() {
        // The loading view is shown for load-more requests as well, not only for page 1.
        statusLayoutManager.showLoading();
        JsonObjectBean objectBean = new JsonObjectBean();
        // Empty fields send empty strings, and schoolId is always sent empty.
        objectBean.put("trueName", tvName.getText().toString());
        objectBean.put("contact", tvPhone.getText().toString());
        objectBean.put("schoolId", "");
        objectBean.put("currentPage", pageNum);
        objectBean.put("pageSize", Constant.PAGE_SIZE);
        RequestUtil.postRequest(requireActivity(), "/customer_service/after_sale/list",
                        "/customer_service/all_after_sale/list",
                        objectBean, true)

                .execute(new MyStringCallback<BaseCallModel<SaleAfterAllBean>>(requireActivity()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SaleAfterAllBean>> response) {
                        super.onResponseSuccess(response);
                        statusLayoutManager.showContent();
                        List<SaleAfterAllBean.DatasBean> list = response.body().getData().getDatas();
                        // Page 1 with results replaces the list; an empty page 1 shows the empty
                        // layout and leaves the adapter's previous rows in place. On later pages,
                        // an empty result only shows a toast, and pageNum is not stepped back, so
                        // after an empty page 3 the next load-more asks for page 4.
                        if (pageNum == 1) {
                            if (list.isEmpty()) {
                                statusLayoutManager.showEmpty();
                            } else {
                                // data is reassigned so that later appends and child clicks use
                                // the list the adapter now holds.
                                data = list;
                                mAdapter.setNewData(data);
                            }
                        } else {
                            if (list.isEmpty()) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                data.addAll(list);
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onResponseError(int code, String message, BaseCallModel<SaleAfterAllBean> body) {
                        super.onResponseError(code, message, body);
                        // Any error, on any page, swaps in the error layout; retrying from it goes
                        // through onRetry.
                        statusLayoutManager.showError();
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are stopped on every finish because this one callback
                        // serves refresh and load-more alike.
                        super.onFinish();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                });

    }


    @Override
    public void onRetry() {
        // autoRefresh starts the refresh animation and calls onRefresh, so a retry also clears the
        // search fields.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the callback's pageNum check sees a value above 1 and
        // takes the append branch.
        pageNum++;
        getData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Pull-to-refresh clears the filters, so its reload is unfiltered, unlike the search icon.
        tvName.setText("");
        tvPhone.setText("");
        getData();
    }

    @Override
    public void showDialog(String msg) {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(getContext(), "上传中");
        }
        loadDialog.show();
    }

    @Override
    public void callCenterSuccess(String msg) {
        // Success and failure both close the dialog and differ only in the toast style.
        Util.closeDialog(loadDialog);
        Util.t(requireActivity(), msg, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public void callCenterFail(String msg) {
        Util.closeDialog(loadDialog);
        Util.t(requireActivity(), msg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public Activity getCallPhoneActivity() {
        // getActivity returns null when the fragment is detached, whereas the requireActivity
        // calls elsewhere throw.
        return getActivity();
    }


    @OnClick({R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search starts again from page 1.
                pageNum = 1;
                getData();
                break;
        }
    }
}
