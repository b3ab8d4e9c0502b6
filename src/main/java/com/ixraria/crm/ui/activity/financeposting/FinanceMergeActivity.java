/*
 * Sets up a screen titled "过  账" with a StatusLayoutManager that has content, empty, error,
 * loading and network layouts, and opens it in the loading state.
 */
package com.ixraria.crm.ui.activity.financeposting;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.statuslayout.BaseActivity;

public class FinanceMergeActivity extends BaseActivity{

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        return "过  账";
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_finance_merge);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        // The loading layout stays visible until something calls another show method on
        // statusLayoutManager.
        statusLayoutManager.showLoading();
    }
}
