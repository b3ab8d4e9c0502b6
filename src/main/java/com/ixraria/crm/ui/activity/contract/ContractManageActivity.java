/*
 * Shows a paged, filterable list of contracts, with actions on each row and a button to add a
 * contract. Pull-to-refresh and onResume set page to 1 and call getData, which posts the keyword,
 * an optional state filter and the page number, then replaces or appends the adapter data. Row
 * buttons either open another screen or go through tip, which asks for confirmation and then calls
 * action to post the contract id. After a successful action the list is reloaded from page 1. The
 * status layout switches between the loading, content and error views around these requests, and
 * onRetry clears the filters and reloads.
 */
package com.ixraria.crm.ui.activity.contract;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ContractManageAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ContractManageBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.databinding.ActivityContractManagesBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.user.CodeActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn2;

import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;

public class ContractManageActivity extends BaseActivity implements OnRetryListener,
        OnRefreshLoadMoreListener, IChooseBottomBackListener {
    /**
     * Sent as currentPage; onRefresh resets it to 1 and onLoadMore increments it before each
     * request, so it holds the page being requested.
     */
    public int page = 1;
    public ContractManageAdapter mAdapter;
    public ActivityContractManagesBinding binding;
    /**
     * Created by showDialog on its first call and reused by every later action request.
     */
    public Dialog loadDialog;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "合同管理";
    }

    @Override
    public void initStatusLayout() {
        // Registers this activity as the retry listener, so onRetry handles retries from the
        // status layout.
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_contract_manages);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        // The loading view stays until the first getData response switches to the content or error
        // view.
        statusLayoutManager.showLoading();
        // Binding is taken from the content view that the status layout inflated, so every later
        // use of binding depends on initStatusLayout having run first.
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void onRetry() {
        // Both filters are cleared before autoRefresh, so the reload asks for the unfiltered list;
        // autoRefresh goes through onRefresh, which resets page to 1.
        binding.tvState.setText("");
        binding.etKey.setText("");
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getData fills it through setNewData or addData.
        mAdapter = new ContractManageAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContractManageBean.DatasBean datasBean = mAdapter.getItem(position);
            // If position maps to no item, the click is ignored.
            if (datasBean == null) return;
            switch (view.getId()) {
                case R.id.tv_code: //跳转二维码链接页面
                    // An empty or null URL shows a toast instead of opening CodeActivity.
                    if (ObjectUtils.isEmpty(datasBean.getIdCardNumAddUrl())) {
                        ToastUtils.showShort("二维码不合法");
                    }else{
                        CodeActivity.startSelf(ContractManageActivity.this, "合同管理",
                                datasBean.getIdCardNumAddUrl(), false);
                    }
                    break;
                case R.id.tv_sign_again: //让客户重新签字
                    // Re-sign, withdraw and delete all go through tip with the same first path,
                    // which is also the list path. They differ only in the action path, the prompt
                    // and the confirm label, and each sends just the contract id.
                    tip(datasBean.getId(), "/telemarketing/customer_contract/list",
                            "/telemarketing/order_contract/sign", "是否确认要让客户重新签字?", "确认");
                    break;
                case R.id.tv_return: //撤回合同
                    tip(datasBean.getId(), "/telemarketing/customer_contract/list",
                            "/telemarketing/order_contract/withdraw_contract", "是否确认撤回该合同?" +
                                    "撤回后需重新提交才可再次进入审批流程", "确认撤回");
                    break;
                case R.id.tv_edit: //编辑
                    ContractAddActivity.startEdit(ContractManageActivity.this, datasBean.getId(), 1);
                    break;
                case R.id.tv_see: //查看
                    // Opens the same detail screen as ContractSeeActivity, passing 10 where that
                    // screen passes 30, along with the row's contract state.
                    ContractDetailActivity.startSelf(ContractManageActivity.this, 10,
                            datasBean.getId(), datasBean.getContractState());
                    break;
                case R.id.tv_delete: //删除
                    tip(datasBean.getId(), "/telemarketing/customer_contract/list",
                            "/telemarketing/order_contract/delete", "是否确认删除该合同?", "确认删除");
                    break;
                default:
                    break;
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Reads the filter views at call time. Example: etKey holds "abc" and tvState is empty, so the
     * bean carries currentPage, pageSize and searchVal "abc" but no contractState.
     */
    public void getData() {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("currentPage", page);
        bean.put("pageSize", Constant.PAGE_SIZE);
        bean.put("searchVal", binding.etKey.getText());
        // contractState is sent only for a real selection; an empty label or the "全部" entry added
        // in onViewClicked means no state filter.
        if (!TextUtils.isEmpty(binding.tvState.getText())
                && !"全部".equals(binding.tvState.getText().toString())) {
            // The label is resolved against getContractStateManage, the same list onViewClicked
            // builds the picker from, so the two calls must use matching lists.
            bean.put("contractState", StringUtil.getChooseId(binding.tvState.getText().toString(),
                    new Constant().getContractStateManage()));
        }
        RequestUtil.postRequest(this, "/telemarketing/customer_contract/list",
                "/telemarketing/order_contract/list", bean, true)
                .execute(new MyStringCallback<BaseCallModel<ContractManageBean>>(this) {
                            @Override
                            public void onResponseError(int errCode, String t, BaseCallModel<ContractManageBean> response) {
                                super.onResponseError(errCode, t, response);
                                // Stops the refresh and load-more indicators on failure as well as
                                // on success, so neither spinner keeps running.
                                Util.refreshLoadMoreFinish(binding.refreshLayout);
                                // The error view replaces the list; page is left at the value it
                                // had for this request.
                                statusLayoutManager.showError();
                            }

                            @Override
                            public void onResponseSuccess(Response<BaseCallModel<ContractManageBean>> response) {
                                super.onResponseSuccess(response);
                                Util.refreshLoadMoreFinish(binding.refreshLayout);
                                statusLayoutManager.showContent();
                                List<ContractManageBean.DatasBean> courseBeans =
                                        response.body().getData().getDatas();
                                // Page 1 replaces the whole list, even with an empty result, which
                                // clears the old rows. Later pages append, and an empty later page
                                // leaves the list unchanged and only shows a toast. Example: a
                                // refresh shows rows A and B, a load more sets page 2 and appends
                                // C, and a further load more that returns nothing keeps A, B and
                                // C.
                                if (page == 1) {
                                    if (ObjectUtils.isEmpty(courseBeans)) ToastUtils.showShort("暂无数据");
                                    mAdapter.setNewData(courseBeans);
                                } else {
                                    if (ObjectUtils.isEmpty(courseBeans)) {
                                        ToastUtils.showShort("没有更多数据了");
                                    } else {
                                        mAdapter.addData(courseBeans);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that getData asks for the next page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground, including after
        // the add, edit and detail screens close.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void backChooseList(int menuId, List<BottomDialogDataBean> dataBeans) {
        // 1 is the id the state picker passes to Util.showChooseDialog. Only the first chosen
        // item's name is copied into tvState, and getData reads it on the next request; setting
        // the text does not trigger a reload.
        if (menuId == 1) {
            if (!ObjectUtils.isEmpty(dataBeans))
                binding.tvState.setText(dataBeans.get(0).getName());
        }
    }

    @OnClick({R.id.tv_state, R.id.refresh, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Clears the static title field before launching, unlike edit, which goes through
                // ContractAddActivity.startEdit.
                ContractAddActivity.title = null;
                startActivity(new Intent(ContractManageActivity.this,
                        ContractAddActivity.class));
                break;
            case R.id.refresh:
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.tv_state:
                // Built from a new Constant on each tap, with "全部" appended as id 0 so the user
                // can clear the state filter.
                List<BottomDialogDataBean> cuoursStates = new Constant().getContractStateManage();
                cuoursStates.add(new BottomDialogDataBean(0, "全部"));
                Util.showChooseDialog(binding.tvState, 1, 1, cuoursStates,
                        getSupportFragmentManager());
                break;
        }
    }

    /**
     * 提示要操作的信息
     */
    public void tip(int contractId, String getUrl, String postUrl, String tipTitle, String btnName) {
        // action runs only from the confirm listener, and the dialog is cancelled before the
        // request starts.
        CustomDialogTipBtn2 customDialog = new CustomDialogTipBtn2(this);
        customDialog.setTvTitle(tipTitle);
        customDialog.getSureText().setText(btnName);
        customDialog.setActionListener(v -> {
            customDialog.cancel();
            action(contractId, getUrl, postUrl);
        });
        customDialog.show();
    }

    /**
     * 公用的一个网络请求
     */
    public void action(int contractId, String getUrl, String postUrl) {
        // Shows the shared loading dialog while the request runs; both callbacks hide it again.
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("contractId", contractId);
        RequestUtil.postRequest(this, getUrl, postUrl, bean, true)
                .execute(new MyStringCallback<BaseCallModel<ContractManageBean>>(this) {
                    @Override
                    public void onResponseError(int errCode, String t, BaseCallModel<ContractManageBean> response) {
                        super.onResponseError(errCode, t, response);
                        // Shows the error text passed to the callback.
                        ToastUtils.showShort(t);
                        ContractManageActivity.this.hideDialog();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<ContractManageBean>> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort(response.body().getMsg());
                        // A successful action reloads the list from page 1 through onRefresh.
                        binding.refreshLayout.autoRefresh();
                        ContractManageActivity.this.hideDialog();
                    }
                });
    }

    public void showDialog() {
        // Built only on the first call, then shown again on later calls.
        if (loadDialog == null)
            loadDialog = new LoadDialog().loadDialog(this, "处理中");
        loadDialog.show();
    }

    public void hideDialog() {
        // Called only from action's callbacks, after showDialog has created loadDialog.
        Util.closeDialog(loadDialog);
    }
}
