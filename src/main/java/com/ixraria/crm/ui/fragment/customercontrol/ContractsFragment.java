/*
 * Lists one customer's contracts and runs actions on them. getInstance stores the customer id in
 * the arguments, and getData posts it as customerId and puts the returned list into the adapter.
 * Every reload goes through the refresh layout: onResume, onRetry and a successful action each
 * call autoRefresh, which triggers onRefresh and then getData. Row buttons either open another
 * screen or call action, which posts the contract id to an endpoint; loadDialog is shown only
 * while an action is running.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.CustomerContractAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.ContractManageBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.databinding.CustomerContractsFragmentBinding;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.ui.activity.contract.ContractAddActivity;
import com.ixraria.crm.ui.activity.contract.ContractDetailActivity;
import com.ixraria.crm.ui.activity.user.CodeActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.Util;

import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;

public class ContractsFragment extends BaseFragment implements OnRetryListener, OnRefreshListener {

    public Dialog loadDialog;
    public CustomerContractsFragmentBinding binding;
    public CustomerContractAdapter mAdapter;


    /**
     * The userId stored here is read back by getData and sent as customerId, so the fragment needs
     * to be created through this method.
     */
    public static ContractsFragment getInstance(int userId) {
        ContractsFragment contractsFragment = new ContractsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        contractsFragment.setArguments(bundle);
        return contractsFragment;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.customer_contracts_fragment);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        binding = (CustomerContractsFragmentBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        // Registering this listener is what turns each autoRefresh call into a getData request.
        binding.refreshLayout.setOnRefreshListener(this);
        statusLayoutManager.showContent();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; getData fills it later through setNewData.
        mAdapter = new CustomerContractAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContractManageBean.DatasBean item = mAdapter.getItem(position);
            switch (view.getId()) {
                // A missing or empty QR-code URL shows a toast and returns without opening
                // CodeActivity.
                case R.id.tv_code://二维码
                    if (ObjectUtils.isEmpty(item.getIdCardNumAddUrl())) {
                        ToastUtils.showShort("二维码不合法");
                        return;
                    }
                    CodeActivity.startSelf(requireActivity(), "合同管理", item.getIdCardNumAddUrl(), false);
                    break;

                // Delete, withdraw and sign again all go through action with the same list path
                // and differ only in the endpoint.
                case R.id.tv_delete://删除合同
                    action(item.getId(), "/telemarketing/user/customer_contract_list",
                            "/telemarketing/order_contract/delete");
                    break;

                case R.id.tv_edit://修改合同
                    ContractAddActivity.startEdit(requireActivity(), item.getId(), 1);
                    break;

                case R.id.tv_return://撤回合同
                    action(item.getId(), "/telemarketing/user/customer_contract_list",
                            "/telemarketing/order_contract/withdraw_contract");
                    break;

                case R.id.tv_see://查看详情
                    ContractDetailActivity.startSelf(requireActivity(), 30, item.getId(), item.getContractState());
                    break;

                case R.id.tv_sign_again://继续报名
                    action(item.getId(), "/telemarketing/user/customer_contract_list",
                            "/telemarketing/order_contract/sign");
                    break;
            }
        });
    }

    /**
     * Posts {"contractId": id} to url and shows the loading dialog. On success it toasts the
     * server msg and calls binding.refreshLayout.autoRefresh(). On error it toasts msg. Both paths hide the
     * dialog.
     */
    public void action(int contractId, String listUrl, String url) {
        showDialog();
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("contractId", (contractId));
        RequestUtil.postRequest(requireActivity(), listUrl, url, jsonObjectBean, true).execute(new MyStringCallback<BaseCallModel<ContractManageBean>>(requireActivity()) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel<ContractManageBean> entityData) {
                super.onResponseError(code, msg, entityData);
                ToastUtils.showShort(msg);
                hideDialog();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<ContractManageBean>> response) {
                super.onResponseSuccess(response);
                ToastUtils.showShort(response.body().getMsg());
                binding.refreshLayout.autoRefresh();
                hideDialog();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    public void getData() {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("customerId", getArguments().getInt("userId"));
        RequestUtil.postRequest(requireActivity(), "/telemarketing/user/customer_contract_list",
                "/telemarketing/order_contract/customer_contract_list", bean, true).execute(new MyStringCallback<BaseCallModel<List<ContractManageBean.DatasBean>>>(requireActivity()) {
            @Override
            public void onResponseError(int code, String msg, BaseCallModel<List<ContractManageBean.DatasBean>> entityData) {
                super.onResponseError(code, msg, entityData);
                Util.refreshLoadMoreFinish(binding.refreshLayout);
                // The error layout's retry button leads to onRetry, which refreshes again.
                statusLayoutManager.showError();
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<List<ContractManageBean.DatasBean>>> response) {
                super.onResponseSuccess(response);
                Util.refreshLoadMoreFinish(binding.refreshLayout);
                statusLayoutManager.showContent();
                List<ContractManageBean.DatasBean> body = response.body().getData();
                // The empty layout replaces the content shown just above, yet setNewData still
                // runs, so an empty reply clears any rows left from the last load.
                if (ObjectUtils.isEmpty(body)) {
                    statusLayoutManager.showEmpty();
                }
                mAdapter.setNewData(body);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, for example after returning from the
        // edit or detail screen.
        binding.refreshLayout.autoRefresh();
    }

    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(requireActivity(), "加载中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void onRetry() {
        // Clears the search box and then reloads through the refresh layout, the same path that
        // onResume uses.
        binding.etKey.setText("");
        binding.refreshLayout.autoRefresh();
    }
}
