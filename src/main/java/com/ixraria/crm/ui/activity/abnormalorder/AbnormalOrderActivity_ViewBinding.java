/*
 * Finds the tab layout and the view pager by id, either in the activity's decor view or in a given
 * view, and assigns them to the activity's fields. unbind clears those fields and drops the
 * activity.
 */
package com.ixraria.crm.ui.activity.abnormalorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class AbnormalOrderActivity_ViewBinding implements Unbinder {
  public AbnormalOrderActivity target;

  public AbnormalOrderActivity_ViewBinding(AbnormalOrderActivity target) {
    // Uses the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalOrderActivity_ViewBinding(AbnormalOrderActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AbnormalOrderActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
