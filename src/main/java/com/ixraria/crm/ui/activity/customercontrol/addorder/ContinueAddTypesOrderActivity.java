/*
 * Shows one order-entry fragment inside a ViewPager with a SlidingTabLayout. The fragment is
 * chosen from an integer type, an order bean and an edit flag passed as Intent extras. startSelf
 * writes those extras, and initView reads them back, fills the two parallel lists fragments and
 * titleList, and attaches the adapter. Activity results and bottom-dialog choices are handed on to
 * the fragment at the pager's current index, so both lists must already be filled when those
 * callbacks arrive.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.bean.OrderToPayBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ContinueAddTypesOrderActivity extends BaseActivity implements IChooseBottomBackListener {


    /**
     * The extra keys "type", "bean" and "isEdit" must match the keys initView reads. No "title"
     * extra is put here, so an activity started this way gets null from titleString.
     */
    public static void startSelf(Context context, int type, OrderToPayBean.DatasBean orderToPayBean, boolean isEdit) {
        context.startActivity(new Intent(context, ContinueAddTypesOrderActivity.class)
                .putExtra("type", type)
                .putExtra("bean", orderToPayBean)
                .putExtra("isEdit", isEdit));
    }

    @Override
    public String titleString() {
        // The title comes only from a "title" extra, which the caller must add to the Intent
        // itself.
        return getIntent().getStringExtra("title");
    }

    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * fragments and titleList stay the same length: each fragment added is paired with an empty
     * title, so the adapter gets one title per page.
     */
    public List<Fragment> fragments;
    public ArrayList<String> titleList;

    /**
     * Builds the status layout from five layouts (content, empty, error, loading, network) and
     * shows the content layout straight away, so no loading or empty state appears first.
     */
    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_continue_add_types_order);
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
    public void initView() {
        super.initView();
        // The type defaults to 0 when the extra is missing. 0 matches no case, which leaves both
        // lists empty.
        int type = getIntent().getIntExtra("type", 0);
        // Only case 1 calls a method on the bean itself (getOrderType). There, a missing bean
        // throws NullPointerException before any fragment is added.
        OrderToPayBean.DatasBean orderToPayBean = getIntent().getParcelableExtra("bean");
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        fragments = new ArrayList<>();
        titleList = new ArrayList<>();
        switch (type) {
            case 1:
                // For example, type 1 with orderType 2 and isEdit false goes through setFragment
                // to AddCourseForEducationFragment. Type 1 with isEdit true, or with any other
                // orderType, uses AddCourseFragment.newInstance, which also gets isEdit.
                if (orderToPayBean.getOrderType() == 2 && !isEdit) {
                    setFragment(new AddCourseForEducationFragment(), orderToPayBean, type);
                } else {
                    fragments.add(AddCourseFragment.newInstance(orderToPayBean, type, isEdit));
                    titleList.add("");
                }
                break;
            case 4:
            // Types 4 and 14 both open PayClassFragment. The type value is passed through
            // unchanged, so the fragment receives which of the two it was.
            case 14:
                fragments.add(PayClassFragment.newInstance(orderToPayBean, type, isEdit));
                titleList.add("");
                break;
            case 5:
                fragments.add(PayClassOpenFragment.newInstance(orderToPayBean, type, isEdit));
                titleList.add("");
                break;
            case 6:
                fragments.add(UpgradeClassFragment.newInstance(orderToPayBean, type, isEdit));
                titleList.add("");
                break;
        }
        // The adapter is built only after the switch, so it sees the finished lists.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        viewpager.setAdapter(viewPagerAdapter);
        // The tab layout is bound after the adapter is set, so it can read the pager's pages.
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the fragment the user is looking at. This assumes fragments holds an
        // entry at the current item; with an empty list, get(0) throws IndexOutOfBoundsException.
        fragments.get(viewpager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes the bean and type through an arguments Bundle under the same keys the Intent uses.
     * isEdit is not included, and the fragment is added with an empty title like every other page.
     */
    public void setFragment(Fragment subFragment, OrderToPayBean.DatasBean orderToPayBean, int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", orderToPayBean);
        bundle.putInt("type", type);
        subFragment.setArguments(bundle);
        fragments.add(subFragment);
        titleList.add("");
    }

    // Forwards the chosen items to the fragment currently shown in the pager.
    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> mClassInfoList) {
        ((IChooseBottomBackListener) fragments.get(viewpager.getCurrentItem())).backChooseList(type, mClassInfoList);
    }
}
