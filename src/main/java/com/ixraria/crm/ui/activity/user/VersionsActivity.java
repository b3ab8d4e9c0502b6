/*
 * Shows two tabs over a ViewPager, titled 关于我们 and 版本记录, backed by XyFragment and VersionsFragment
 * in that order. The status layout inflates activity_version_t, and the title bar uses
 * layout_title_home2 with the title 关于我们. initView first looks up the views in that content. It
 * then builds the fragment and title lists, gives them to ViewPagerAdapter, and links the
 * SlidingTabLayout to the pager.
 */
package com.ixraria.crm.ui.activity.user;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.ViewPagerAdapter;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.fragment.version.VersionsFragment;
import com.ixraria.crm.ui.fragment.version.XyFragment;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class VersionsActivity extends BaseActivity {
    public ViewPager viewpager;
    public LinearLayout titleLayout;
    public TextView titleText;
    public SlidingTabLayout tabLayout;

    private void findView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);

        titleText = findViewById(R.id.title_text);
        titleLayout = findViewById(R.id.title_layout);

    }

    /**
     * The two lists line up by index: title i labels fragment i. Adding a tab means adding to both
     * lists at the same position.
     */
    private void setTitleInitFragment() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();


        titleList.add("关于我们");
        titleList.add("版本记录");

        XyFragment xyFragment = new XyFragment();
        VersionsFragment mallFragment = new VersionsFragment();

        fragmentList.add(xyFragment);
        fragmentList.add(mallFragment);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);


    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_version_t);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public int titleLayoutId() {
        return R.layout.layout_title_home2;
    }

    @Override
    public String titleString() {
        return "关于我们";
    }

    @Override
    public void initView() {
        super.initView();
        // findView has to run before setTitleInitFragment, because the latter uses viewpager and
        // tabLayout.
        findView();
        setTitleInitFragment();
    }
}
