/*
 * Connects SaleOrderActivity's tablayout and viewpager fields to views found by id, and clears
 * them again on unbind.
 */
package com.ixraria.crm.ui.activity.saleorder.saleorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class SaleOrderActivity_ViewBinding implements Unbinder {
    public SaleOrderActivity target;

    public SaleOrderActivity_ViewBinding(SaleOrderActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SaleOrderActivity_ViewBinding(SaleOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch surfaces here rather than as a null later on.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SaleOrderActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}
