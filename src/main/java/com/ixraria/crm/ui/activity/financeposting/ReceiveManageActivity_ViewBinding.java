/*
 * Binds ReceiveManageActivity's tab strip and pager fields to views found under a root view, and
 * clears them again on unbind. Neither view gets a click listener, so the binder keeps only the
 * target.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class ReceiveManageActivity_ViewBinding implements Unbinder {
  public ReceiveManageActivity target;

  public ReceiveManageActivity_ViewBinding(ReceiveManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups fail at once if the layout lacks either id. The activity's fields are only usable
   * after this constructor has run.
   */
  public ReceiveManageActivity_ViewBinding(ReceiveManageActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReceiveManageActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
