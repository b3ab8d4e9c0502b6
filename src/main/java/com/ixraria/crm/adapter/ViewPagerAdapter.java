/*
 * Feeds a ViewPager fragments and tab titles from two caller-supplied parallel lists. destroyItem
 * does nothing, so pages are not torn down. Every page reports itself as changed, so
 * notifyDataSetChanged rebuilds all of them.
 */
package com.ixraria.crm.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragmnetList;
    public List<String> titleList;
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmnetList, List<String> titleList) {
        super(fm);
        this.fragmnetList = fragmnetList;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return fragmnetList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmnetList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from the fragment list, so titleList must have at least as many
        // entries, or this get throws.
        return titleList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive; nothing is destroyed here
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after each notifyDataSetChanged the pager drops
        // every current page and calls getItem again.
        return -2;
    }
}
