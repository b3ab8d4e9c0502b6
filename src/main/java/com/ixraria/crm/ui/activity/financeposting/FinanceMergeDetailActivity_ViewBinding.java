/*
 * Binds the tab layout, view pager and price text of a FinanceMergeDetailActivity to its fields.
 * unbind clears them again. Every lookup is required, so a missing id or a wrong view type throws
 * at bind time. None of these views has a listener attached here.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class FinanceMergeDetailActivity_ViewBinding implements Unbinder {
    public FinanceMergeDetailActivity target;

    public FinanceMergeDetailActivity_ViewBinding(FinanceMergeDetailActivity target) {
        // Uses the window's decor view as the root, so the content layout has to be attached
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public FinanceMergeDetailActivity_ViewBinding(FinanceMergeDetailActivity target, View source) {
        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        FinanceMergeDetailActivity target = this.target;
        // target is cleared after the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
        target.tvPrice = null;
    }
}
