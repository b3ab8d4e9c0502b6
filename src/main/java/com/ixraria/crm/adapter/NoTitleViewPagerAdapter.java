/*
 * Pages a fixed fragment list in a ViewPager with no tab titles, keeping every created page
 * attached instead of detaching it.
 */
package com.ixraria.crm.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class NoTitleViewPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragmnetList;

    public NoTitleViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.fragmnetList = list;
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
     * Because super is not called, pages that scroll out of range are never detached from the
     * fragment manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept instead of being destroyed
    }
}
