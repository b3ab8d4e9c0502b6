/*
 * Shows a paged, filterable list of contracts for viewing; each row can only open details or a QR
 * code page. Refresh and onResume set page to 1 and call getData, which posts the keyword, an
 * optional check-state filter and the page number to this screen's own endpoints. Page 1 replaces
 * the adapter data and later pages are appended. The status layout shows loading until the first
 * response, then the content or error view, and onRetry clears the filters and reloads page 1.
 */
package com.ixraria.crm.ui.activity.contract;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ContractSeeAdapter;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.ContractManageBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.databinding.ActivityContractAuditBinding;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.user.CodeActivity;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.List;

import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;

/**
 * 客服端的合同查阅
 */
public class ContractSeeActivity extends BaseActivity implements OnRetryListener,
        OnRefreshLoadMoreListener, IChooseBottomBackListener {
    /**
     * page is the page being requested. menuId is read from the launching Intent and is 0 when the
     * extra is absent; backChooseList's parameter of the same name hides this field.
     */
    public int page = 1, menuId;
    public ContractSeeAdapter mAdapter;
    public ActivityContractAuditBinding binding;

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "合同查阅";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_contract_audit);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        builder.setRetryListener(this);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();
        // Binding comes from the inflated content view, so initView and every later use of binding
        // depend on this having run first.
        binding = DataBindingUtil.bind(statusLayoutManager.getContentView());
    }

    @Override
    public void initView() {
        super.initView();
        menuId = getIntent().getIntExtra("menuId", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContractSeeAdapter(null);
        // Only tv_see and tv_code react. Details open with 30 as the second argument, plus the
        // row's contract state.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ContractManageBean.DatasBean datasBean = mAdapter.getItem(position);
            if (datasBean == null) return;
            switch (view.getId()) {
                case R.id.tv_see:
                    ContractDetailActivity.startSelf(
                            this, 30, datasBean.getId()
                            , datasBean.getContractState());
                    break;
                case R.id.tv_code:
                    // An empty or null URL shows a toast instead of opening CodeActivity.
                    if (ObjectUtils.isEmpty(datasBean.getIdCardNumAddUrl())) {
                        ToastUtils.showShort("二维码不合法");
                    } else {
                        CodeActivity.startSelf(this, "合同管理",
                                datasBean.getIdCardNumAddUrl(), false);
                    }
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 through onRefresh each time the screen returns to the foreground.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRetry() {
        // Clears the filters, then calls getData directly rather than autoRefresh. The request
        // starts again from page 1.
        binding.tvState.setText("");
        binding.etKey.setText("");
        page = 1;
        getData();
    }

    public void getData() {
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("currentPage", page);
        bean.put("pageSize", Constant.PAGE_SIZE);
        // Filters are read when the request is built. Example: with etKey empty and tvState "全部",
        // the bean holds currentPage, pageSize and an empty searchVal, and no contractState.
        bean.put("searchVal", binding.etKey.getText());
        // contractState is added only when tvState holds a label other than "全部".
        if (!TextUtils.isEmpty(binding.tvState.getText())
                && !"全部".equals(binding.tvState.getText().toString())) {
            // Resolved against getContractCheckState, the same list onViewClicked builds the
            // picker from; ContractManageActivity uses getContractStateManage instead.
            bean.put("contractState", StringUtil.getChooseId(binding.tvState.getText().toString(),
                    new Constant().getContractCheckState()));
        }
        RequestUtil.postRequest(this, "/customer_service/refer_contract/list",
                "/customer_service/order/get_customer_contract_list", bean, true)
                .execute(new MyStringCallback<BaseCallModel<ContractManageBean>>(this) {
                            @Override
                            public void onResponseError(int errCode, String t, BaseCallModel<ContractManageBean> response) {
                                super.onResponseError(errCode, t, response);
                                // Stops the refresh and load-more indicators on both outcomes,
                                // then shows the error view.
                                Util.refreshLoadMoreFinish(binding.refreshLayout);
                                statusLayoutManager.showError();
                            }

                            @Override
                            public void onResponseSuccess(Response<BaseCallModel<ContractManageBean>> response) {
                                super.onResponseSuccess(response);
                                Util.refreshLoadMoreFinish(binding.refreshLayout);
                                statusLayoutManager.showContent();
                                List<ContractManageBean.DatasBean> courseBeans =
                                        response.body().getData().getDatas();
                                // Page 1 replaces the rows, even with an empty list. A later page
                                // appends its rows, or only shows a toast when it is empty.
                                // Example: page 1 returns two rows, then page 2 returns none, so
                                // two rows remain.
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
        // Incremented before getData, so the request asks for the next page.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void backChooseList(int menuId, List<BottomDialogDataBean> dataBeans) {
        // This menuId is the parameter, not the field: 1 is the id the state picker passes to
        // Util.showChooseDialog.
        if (menuId == 1) {
            if (!ObjectUtils.isEmpty(dataBeans))
                binding.tvState.setText(dataBeans.get(0).getName());
        }
    }

    /**
     * There is no tv_add here, which matches the two views wired in
     * ContractSeeActivity_ViewBinding.
     */
    @OnClick({R.id.tv_state, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.tv_state:
                List<BottomDialogDataBean> cuoursStates = new Constant().getContractCheckState();
                // "全部" is appended as id 0 so the user can clear the filter; a new Constant is
                // built on each tap.
                cuoursStates.add(new BottomDialogDataBean(0, "全部"));
                Util.showChooseDialog(binding.tvState, 1, 1, cuoursStates,
                        getSupportFragmentManager());
                break;
        }
    }
}
