/*
 * Lists after-sale audit records in pages, with pull-to-refresh and load-more, and can filter them
 * by school and check state. The filter text views hold the chosen names, and getData turns them
 * back into ids for the request. pageNum and data are shared across refresh, search and load-more:
 * page 1 replaces the rows, and later pages append to them. Tapping a row opens its detail, and
 * tapping the call area dials the row's contact through the call-center presenter.
 */
package com.ixraria.crm.ui.activity.audit;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.SaleAfterAuditAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.bean.SaleAfterAuditBean;
import com.ixraria.crm.bean.SchoolBean;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterContract;
import com.ixraria.crm.ui.activity.callphone.contacts.CallCenterPresenter;
import com.ixraria.crm.ui.activity.saleafterrecord.SaleAfterInfoActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.CodeUtil;
import com.ixraria.crm.util.constants.Constant;

import java.util.ArrayList;
import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lzy.okgo.model.Response;

public class AuditSaleRecordFragment extends BaseFragment implements OnRetryListener, OnLoadMoreListener, OnRefreshListener, CallCenterContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.con_menu)
    public ConstraintLayout conMenu;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_state)
    public TextView tvState;


    /**
     * Backs the adapter. getData replaces it with page 1 and appends later pages to it.
     */
    public List<SaleAfterAuditBean.DatasBean> data = new ArrayList<>();
    public SaleAfterAuditAdapter mAdapter;
    /**
     * Pages start at 1. Refresh and search reset this to 1, and load-more raises it before the
     * request is sent.
     */
    public int pageNum = 1;
    /**
     * Built on first use in showDialog and closed when a call succeeds or fails.
     */
    public Dialog callPhoneDialog;
    public CallCenterPresenter callCenterPresenter;
    /**
     * Filled by getSchool as its response arrives. The school dialog offers whatever has arrived
     * so far.
     */
    public ArrayList<BottomDialogDataBean> schoolBeans = new ArrayList<>();
    /**
     * Fixed options with ids 0, 1 and 2, added in initView.
     */
    public List<BottomDialogDataBean> checkStates = new ArrayList<>();

    /**
     * Code 1 sets the school filter and code 2 the state filter, both from the first chosen item,
     * so chooseList must not be empty. The shown name is mapped back to an id in getData.
     */
    public void backChooseList(int code, List<BottomDialogDataBean> chooseList) {
        if (code == 1) {
            tvSchool.setText(chooseList.get(0).getName());
        } else if (code == 2) {
            tvState.setText(chooseList.get(0).getName());
        }
    }

    @Override
    public void callCenterFail(String errorMsg) {
        Util.closeDialog(callPhoneDialog);
        Util.t(getContext(), errorMsg, CodeUtil.TOAST_ERROR);
    }

    @Override
    public void callCenterSuccess(String data) {
        Util.closeDialog(callPhoneDialog);
        Util.t(requireActivity(), data, CodeUtil.TOAST_SUCCESS);
    }

    @Override
    public Activity getCallPhoneActivity() {
        return getActivity();
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_audit_sale_record);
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
        callCenterPresenter = new CallCenterPresenter(this);
        mAdapter = new SaleAfterAuditAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail of the tapped row, using its after-sale id and check state.
            SaleAfterInfoActivity.startSelf(requireActivity(), mAdapter.getItem(position).getAfterSaleId(), mAdapter.getItem(position).getCheckState(), 3);

        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                if (view.getId() == R.id.ll_call_left) {
                    // Reads the contact of the tapped row from data. A blank contact is ignored,
                    // and a call only starts when the trimmed value passes Util.isTel.
                    String contact = data.get(position).getContact();
                    if (TextUtils.isEmpty(contact)) {
                        return;
                    }
                    if (Util.isTel(contact.trim())) {
                        callCenterPresenter.callCenter(requireActivity(), contact, 23);
                    }

                }
            }
        });


        // The fragment handles both refresh and load-more itself.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Loads the school list in the background. The state options are added just below.
        getSchool();

        checkStates.add(new BottomDialogDataBean(0, "待审核"));
        checkStates.add(new BottomDialogDataBean(1, "审核通过"));
        checkStates.add(new BottomDialogDataBean(2, "审核拒绝"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with both filters cleared, so filters do not survive leaving
        // the fragment.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRetry() {
        // autoRefresh fires the refresh listener, which runs onRefresh.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.iv_search, R.id.tv_school, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // A search restarts at page 1 with the filters now shown.
                pageNum = 1;
                getData();
                break;
            case R.id.tv_school:
                Util.showChooseDialog(tvSchool, 1, 1, schoolBeans, requireFragmentManager());
                break;
            case R.id.tv_state:
                Util.showChooseDialog(tvSchool, 2, 1, checkStates, requireFragmentManager());
                break;
        }
    }

    public void getData() {
        statusLayoutManager.showLoading();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        // Each filter id is found by the shown name in its own list, school names in schoolBeans
        // and states in checkStates.
        jsonObjectBean.put("school", StringUtil.getChooseId(tvSchool.getText().toString(), schoolBeans));
        jsonObjectBean.put("state", StringUtil.getChooseId(tvState.getText().toString(), checkStates));
        jsonObjectBean.put("currentPage", pageNum);
        jsonObjectBean.put("pageSize", Constant.PAGE_SIZE);

        RequestUtil.postRequest(requireActivity(), "/inspection/order/list", "/inspection/order/inspection_after_sales", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<SaleAfterAuditBean>>(requireActivity()) {
                    @Override
                    public void onFinish() {
                        // Runs after both success and error, and stops both spinners, whichever
                        // one started the call.
                        super.onFinish();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponseError(int code, String errorMsg, BaseCallModel<SaleAfterAuditBean> errModel) {
                        super.onResponseError(code, errorMsg, errModel);
                        statusLayoutManager.showError();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<SaleAfterAuditBean>> response) {
                        super.onResponseSuccess(response);
                        // Content is shown first, then swapped for the empty layout if page 1 has
                        // no rows.
                        statusLayoutManager.showContent();
                        List<SaleAfterAuditBean.DatasBean> datas = response.body().getData().getDatas();
                        // For page 1, an empty result shows the empty layout, and rows from before
                        // stay in data. For a later page, an empty result shows a "no more" toast,
                        // and otherwise the rows are appended. For example, a load-more from page
                        // 2 requests page 3 and adds its rows at the end.
                        if (pageNum == 1) {
                            if (datas.isEmpty()) {
                                statusLayoutManager.showEmpty();
                            } else {
                                data = datas;
                                mAdapter.setNewData(data);
                            }
                        } else {
                            if (datas.isEmpty()) {
                                ToastUtils.showShort("没有更多了");
                            } else {
                                data.addAll(datas);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before fetching, and getData sends this number as currentPage.
        pageNum++;

        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Clearing both filters makes a refresh load the unfiltered list.
        tvState.setText("");
        tvSchool.setText("");
        getData();
    }

    @Override
    public void showDialog(String msg) {
        // The dialog is built once with the first message and reused after that. Later messages do
        // not change its text.
        if (callPhoneDialog == null) {
            callPhoneDialog = new LoadDialog().loadDialog(getContext(), msg);

        }
        callPhoneDialog.show();
    }


    //获取学校列表
    public void getSchool() {
        RequestUtil.getRequest(getContext(), "/inspection/order/list", "/organization/school/access_school", true)
                .execute(new MyStringCallback<BaseCallModel<List<SchoolBean>>>(getContext()) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<List<SchoolBean>>> response) {
                        super.onResponseSuccess(response);
                        // Each school is appended as an id and name pair. initView asks for the
                        // schools once.
                        for (SchoolBean schoolBean : response.body().getData()) {
                            BottomDialogDataBean school = new BottomDialogDataBean(schoolBean.getId(), schoolBean.getName());
                            schoolBeans.add(school);
                        }
                    }
                });

    }

}
