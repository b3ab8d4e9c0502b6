/*
 * Pages through a fixed list of prebuilt views, adding each one to the pager when it is shown and
 * removing it when it is destroyed.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class AuthorityPagerAdapter extends PagerAdapter {

    public List<View> viewList;

    public AuthorityPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key returned by instantiateItem is the view itself, so comparing the view with
        // it is enough.
        return view.equals(o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position instead of the passed object. Both are the same view, since
        // instantiateItem returned it.
        container.removeView(viewList.get(position));
    }
}
