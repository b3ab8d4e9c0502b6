/*
 * Serves a fixed list of fragments as ViewPager pages and titles each page with the name at the
 * same index in titleList, so the two lists must line up and titleList must be at least as long.
 */
package com.ixraria.crm.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixraria.crm.bean.DatumTitleBean;

import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

/**
 * ViewPager适配器
 */
public class DatumViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragmnetList;

    public List<DatumTitleBean.ChildVedioClassifyListBean> titleList;

    public DatumViewPagerAdapter(FragmentManager fm, List<Fragment> fragmnetList, List<DatumTitleBean.ChildVedioClassifyListBean> titleList) {
        super(fm);
        this.fragmnetList = fragmnetList;
        this.titleList = titleList;
    }

    /**
     * Leaves the superclass call out, so a page that scrolls away is not removed or torn down by
     * this adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }


    @Override
    public int getCount() {
        return fragmnetList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmnetList.get(position);
    }

    /**
     * The value matches PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is
     * looked up again through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        // -2：不保留位置，刷新时重建页面
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position).name;
    }
}
