/*
 * Binds the list popup's three views from the inflated layout into its fields and clears them
 * again on unbind. Each lookup is required, so a layout missing one of these ids fails at bind
 * time rather than later.
 */
package com.ixraria.crm.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class DiscountCouponListPop_ViewBinding implements Unbinder {
  public DiscountCouponListPop target;

  public DiscountCouponListPop_ViewBinding(DiscountCouponListPop target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponListPop target = this.target;
    // A second unbind call throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout = null;
    target.tvHint = null;
  }
}
