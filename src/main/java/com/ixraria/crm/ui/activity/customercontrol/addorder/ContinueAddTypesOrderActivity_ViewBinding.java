/*
 * ButterKnife binding that looks up the activity's tablayout and viewpager fields by id and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view, so both
 * ids must be in the content the activity has set. unbind may run only once; a second call throws.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class ContinueAddTypesOrderActivity_ViewBinding implements Unbinder {
    public ContinueAddTypesOrderActivity target;

    public ContinueAddTypesOrderActivity_ViewBinding(ContinueAddTypesOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContinueAddTypesOrderActivity_ViewBinding(ContinueAddTypesOrderActivity target, View source) {
        this.target = target;

        // Throws if either view is missing or has the wrong type. The quoted field name is the
        // text used in that error.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ContinueAddTypesOrderActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind is caught here rather than
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewpager = null;
    }
}
