/*
 * Binds the activity's tablayout and viewpager fields to the views with those ids under a root
 * view, failing if either is missing or of the wrong type, and sets both back to null on unbind.
 */
package com.ixraria.crm.ui.activity.customercontrol.customercontrol;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.tablayout.SlidingTabLayout;

import butterknife.internal.Utils;

public class CustomerControlActivity_ViewBinding implements Unbinder {
  public CustomerControlActivity target;

  public CustomerControlActivity_ViewBinding(CustomerControlActivity target) {
    // Searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerControlActivity_ViewBinding(CustomerControlActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerControlActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
