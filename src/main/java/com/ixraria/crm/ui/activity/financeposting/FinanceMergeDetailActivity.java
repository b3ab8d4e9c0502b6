/*
 * Shows the details of one FinaceMergeBean.DatasBean that arrives in the Intent extra "bean". The
 * title is the bean's start-to-end date range, two tabs hold fragments that each get the same bean
 * as an argument, and a text shows the total money. titleString is the only place that assigns
 * bean, and initView and addFragment both read it, so titleString must run before initView.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.FinaceMergeBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import com.blankj.utilcode.util.TimeUtils;

public class FinanceMergeDetailActivity extends BaseActivity {

    public ArrayList<Fragment> fragments;
    public ArrayList<String> titleList;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public FinaceMergeBean.DatasBean bean;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    /**
     * Puts the bean into the Intent under the key "bean", which is the key that titleString reads
     * back with getParcelableExtra.
     */
    public static void startSelf(Context context, FinaceMergeBean.DatasBean bean) {
        Intent intent = new Intent(context, FinanceMergeDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    /**
     * Hands the current bean to each fragment under "bean", so bean must already be set. The order
     * of calls sets the tab order and has to match the order of titleList.
     */
    public void addFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", this.bean);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_finance_merges);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }


    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }

    @Override
    public String titleString() {
        // Both dates are epoch millis formatted as "MM月dd日". For example, a start on 5 March and
        // an end on 12 March give the title "03月05日-03月12日".
        bean = getIntent().getParcelableExtra("bean");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        return TimeUtils.millis2String(bean.getStart_date(), simpleDateFormat) + "-" + TimeUtils.millis2String(bean.getEnd_date(), simpleDateFormat);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Both lists are rebuilt on every initView, so calling it again does not add the tabs
        // twice.
        fragments = new ArrayList<>();
        titleList = new ArrayList<>();
        addFragment(new FinanceMergesDetailFragment());
        titleList.add("订单详情");
        addFragment(new FinanceMergesReceiveFragment());
        titleList.add("查看收据");
        // The adapter pairs fragments.get(i) with titleList.get(i), so the two lists must keep the
        // same length and order.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager);

        // For example, a total_money of 1200 shows "总金额：1200元".
        tvPrice.setText("总金额：" + bean.getTotal_money() + "元");
    }
}
