/*
 * Lists contracts awaiting audit one page at a time, with a search box, a state filter and, for
 * some users, a batch check action. The menuId extra from the intent picks between two pairs of
 * list endpoints and sets the adapter's flag. The xiaozhang extra decides whether the batch button
 * stays visible. Pull-to-refresh, load-more, retry and every onResume all load through getData,
 * and each first sets page, the shared cursor. The state filter is picked in a bottom dialog whose
 * result arrives in backChooseList and is read back from tvState's text on the next request.
 */
package com.ixraria.crm.ui.activity.contract;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ContractAuditAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ContractAuditBean;
import com.ixraria.crm.bean.ContractManageBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.databinding.ActivityContractAuditBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.util.LoadDialog;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.customdialog.CustomDialog;

import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import androidx.databinding.DataBindingUtil;

/**
 * @Description 合同审核列表
 */
public class ContractAuditActivity extends BaseActivity implements
        OnRetryListener, OnRefreshLoadMoreListener, IChooseBottomBackListener {


    /**
     * One-based page number sent as currentPage; refresh and retry reset it to 1, and load-more
     * increments it.
     */
    public int page = 1;

    public ContractAuditAdapter mAdapter;
    public ActivityContractAuditBinding binding;
    /**
     * 菜单id
     */
    public int menuId;
    /**
     * Defaults to true when the extra is absent, so the batch button is hidden only when the
     * caller passes false.
     */
    public Boolean xiaozhang;

    @Override
    public String titleString() {
        return "合同审核";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_contract_audit);
        builder.setEmptyLayout(R.layout.empty_data_layout)
                .setErrorLayout(R.layout.error_layout)
                .setLoadingLayoutId(R.layout.loading_layout)
                .setNetworkLayout(R.layout.network_error_layout)
                .setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        // binding is created here from the status layout's content view, and initView dereferences
        // it, so this must run before initView.
        binding = (ActivityContractAuditBinding) DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();

        menuId = getIntent().getIntExtra("menuId", 0);
        xiaozhang = getIntent().getBooleanExtra("xiaozhang", true);

        if (!xiaozhang) {
            findViewById(R.id.btn_sh).setVisibility(View.GONE);
        }
        // menuId 323 selects the first of each pair of detail modes below and sets the adapter
        // flag; any other value, including the default 0, selects the second.
        boolean mainPage = menuId == 323;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContractAuditAdapter(null, mainPage);

        // The row buttons are told apart by view id: tv_see opens details in mode 22 or 23,
        // tv_check opens them in mode 20 or 21, and tv_edit opens the add screen in edit mode 2
        // for the row's id.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContractAuditBean.DatasBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_see) {
                ContractDetailActivity.startSelf(this, mainPage ? 22 : 23, item.getId(), item.getContractState());
            } else if (view.getId() == R.id.tv_check) {
                ContractDetailActivity.startSelf(this, mainPage ? 20 : 21, item.getId(), item.getContractState());
            } else if (view.getId() == R.id.tv_edit) {
                ContractAddActivity.startInEdit(this, item.getId(), 2);
            }
        });

        binding.recyclerView.setAdapter(mAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    public Dialog loadDialog;

    /**
     * 批量审核
     */
    private void showShDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The left button (驳回) sends checkState 0 and the right button (通过) sends 1.
        builder.view().setText("操作后不可撤销，请确定是否批量 审核当前所有合同？", "驳回", "通过", "")
                .setClickListener(new CustomDialog.IClickListener() {
                    @Override
                    public void left() {
                        allSh(0);
                    }

                    @Override
                    public void right() {
                        allSh(1);
                    }
                }).touchOutToCancel(true).build().show();
    }

    /**
     * Sends the chosen check state together with the current trimmed search text and state filter;
     * a blank state or "全部" sends no contractState.
     */
    private void allSh(int check) {
        showDialog();
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("checkState", check);
        bean.put("searchVal", binding.etKey.getText().toString().trim());
        if (!TextUtils.isEmpty(binding.tvState.getText())) {
            if (!"全部".equals(binding.tvState.getText().toString())) {
                // The state id here is looked up in the contract-state list, not in the
                // check-state list that getData uses.
                bean.put("contractState", StringUtil.getChooseId(binding.tvState.getText().toString(), new Constant().getContractStateManageList()));
            }
        }
        LogUtil.e("校长批量审核；" + bean.toString());

        RequestUtil.postRequest(this, "/headmaster/contract_check/check",
                "/contract/check/headmaster_contract_check_batch", bean, true).execute(
                new MyStringCallback<BaseCallModel<ContractManageBean>>(this) {
                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<ContractManageBean>> response) {
                        super.onResponseSuccess(response);
                        ToastUtils.showShort(response.body().getMsg());
                        // On success the list reloads from page 1 through the refresh layout; the
                        // progress dialog is closed on both outcomes.
                        binding.refreshLayout.autoRefresh();
                        hideDialog();
                    }

                    @Override
                    public void onResponseError(int call, String message, BaseCallModel<ContractManageBean> body) {
                        super.onResponseError(call, message, body);
                        ToastUtils.showShort(message);
                        hideDialog();
                    }
                });

    }

    public void showDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog().loadDialog(this, "处理中");
        }
        loadDialog.show();
    }

    public void hideDialog() {
        Util.closeDialog(loadDialog);
    }

    @Override
    public void onRetry() {
        // Retry clears both filters before reloading page 1, so it does not simply repeat the
        // filtered request.
        binding.tvState.setText("");
        binding.etKey.setText("");
        page = 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @OnClick({R.id.tv_state, 2131296952, R.id.btn_sh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:
                // A fresh list is built on each tap, so the removal below never builds up across
                // taps. menuId 316 drops the first entry and any other menu drops the second. An
                // entry with id 0 named "全部" is then added last.
                List<BottomDialogDataBean> contractCheckState = new Constant().getContractCheckState();
                if (menuId == 316) {
                    contractCheckState.remove(0);
                } else {
                    contractCheckState.remove(1);
                }
                //拼接个全部
                contractCheckState.add(new BottomDialogDataBean(0, "全部"));
                Util.showChooseDialog(binding.tvState,
                        1, 1, contractCheckState, getSupportFragmentManager());
                break;
            // This raw id refreshes with the current search and filter, reloading from page 1.
            case 2131296952:
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.btn_sh:
                showShDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads page 1 on every resume, including the first, so the initial list load comes from
        // here.
        super.onResume();
        //刷新数据
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 获取数据
     */
    public void getData() {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("currentPage", page);
        bean.put("pageSize", Constant.PAGE_SIZE);
        bean.put("searchVal", binding.etKey.getText().toString());
        // A blank state or "全部" leaves contractState out. Otherwise the shown name is mapped back
        // to its id in the check-state list.
        if (!TextUtils.isEmpty(binding.tvState.getText().toString())) {
            if (!"全部".equals(binding.tvState.getText().toString())) {
                bean.put("contractState", StringUtil.getChooseId(binding.tvState.getText().toString(), new Constant().getContractCheckState()));
            }
        }


        // menuId 316 uses the first endpoint pair and every other value uses the second; both get
        // the same body.
        RequestUtil.postRequest(this,
                menuId == 316 ? "/inspection/order/contractaudit" : "/headmaster/contract_check/contract_check_list",
                menuId == 316 ? "/contract/check/inspection_check_list" : "/contract/check/headmaster_check_list",
                bean, true).execute(new MyStringCallback<BaseCallModel<ContractAuditBean>>(this) {

            @Override
            public void onResponseSuccess(Response<BaseCallModel<ContractAuditBean>> response) {
                super.onResponseSuccess(response);
                // Stops whichever refresh or load-more spinner is running, before any branch.
                Util.refreshLoadMoreFinish(binding.refreshLayout);
                statusLayoutManager.showContent();
                List<ContractAuditBean.DatasBean> datas = response.body().getData().getDatas();
                // On page 1 the adapter's data is replaced, and an empty result switches to the
                // empty layout right after showContent. On later pages an empty result only shows
                // a no-more-data toast and keeps the existing rows.
                if (page == 1) {
                    if (ObjectUtils.isEmpty(datas)) statusLayoutManager.showEmpty();
                    mAdapter.setNewData(datas);
                } else {
                    if (ObjectUtils.isEmpty(datas)) {
                        ToastUtils.showShort("没有更多数据了");
                    } else {
                        mAdapter.addData(datas);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponseError(int call, String message, BaseCallModel<ContractAuditBean> body) {
                super.onResponseError(call, message, body);
                Util.refreshLoadMoreFinish(binding.refreshLayout);
                // Any failed page, including a load-more, swaps the whole screen to the error
                // layout, whose retry reloads page 1.
                statusLayoutManager.showError();
            }
        });
    }


    /**
     * 筛选回调
     */
    @Override
    public void backChooseList(int value, List<BottomDialogDataBean> list) {
        // Only value 1 with a non-empty list updates the filter. The first chosen name becomes
        // tvState's text, which the next getData or allSh maps back to an id.
        if (value == 1 && !ObjectUtils.isEmpty(list)) {
            binding.tvState.setText(list.get(0).getName());
        }
    }
}
