/*
 * Shows two record pages in a ViewPager under sliding tabs. initStatusLayout names the content
 * layout and shows it; initView binds the views, fills the fragments list and hands it, with
 * matching titles, to the pager adapter, then links the tabs to the pager. The fragments list is
 * the shared state: backChooseList looks up the visible page in it by the pager's current
 * position.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.bean.BottomDialogDataBean;
import com.ixraria.crm.callback.IChooseBottomBackListener;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sale records: the tabs "我的记录" (MineRecordFragment) and "全部记录" (AllRecordFragment).
 * Bottom-dialog choices reach this activity and go on to the page shown, if it takes them.
 */
public class SaleAfterRecordActivity extends BaseActivity implements IChooseBottomBackListener {
    public SlidingTabLayout tablayout;
    public ViewPager viewpager;
    /**
     * Position i in this list must be the pager's page i, because backChooseList indexes it with
     * getCurrentItem().
     */
    public List<Fragment> fragments = new ArrayList<>();

    private void findView() {
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_sale_after_record);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void initView() {
        super.initView();
        // findView must run first, because the pager and tabs are set up right after.
        findView();
        List<String> titleList = new ArrayList<>();
        titleList.add("我的记录");
        titleList.add("全部记录");
        // The add order must match titleList: index 0 pairs with "我的记录" and index 1 with "全部记录".
        fragments.add(new MineRecordFragment());
        fragments.add(new AllRecordFragment());
        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titleList));
        tablayout.setViewPager(viewpager);
    }

    @Override
    public void backChooseList(int type, List<BottomDialogDataBean> list) {
        // For example, while "全部记录" is visible, getCurrentItem() is 1, so the choice goes to
        // AllRecordFragment.
        Fragment current = fragments.get(viewpager.getCurrentItem());
        // A page that does not implement the listener gets nothing, and the choice is dropped.
        if (current instanceof IChooseBottomBackListener) {
            ((IChooseBottomBackListener) current).backChooseList(type, list);
        }
    }

    @Override
    public String titleString() {
        return "售后记录";
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_base;
    }
}
