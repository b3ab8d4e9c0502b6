/*
 * Binds DiscountCouponFragment's recyclerview and refreshLayout fields from the inflated view and
 * routes clicks on both to onViewClicked; unbind reverses this. The constructor needs the layout
 * already inflated, because each lookup requires its id to be present.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.discountcounpon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscountCouponFragment_ViewBinding implements Unbinder {
    public DiscountCouponFragment target;

    public View recyclerviewView;
    public View refreshLayoutView;

    public DiscountCouponFragment_ViewBinding(final DiscountCouponFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview' and method 'onViewClicked'");
        target.recyclerview = Utils.castView(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        recyclerviewView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, then passes the clicked view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout' and method 'onViewClicked'");
        target.refreshLayout = Utils.castView(view, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        refreshLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountCouponFragment target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        // Removing the listeners and dropping the view references stops the views from pointing
        // back at the fragment.
        recyclerviewView.setOnClickListener(null);
        recyclerviewView = null;
        refreshLayoutView.setOnClickListener(null);
        refreshLayoutView = null;
    }
}
