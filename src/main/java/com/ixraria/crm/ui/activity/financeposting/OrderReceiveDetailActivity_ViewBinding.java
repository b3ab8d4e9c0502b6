/*
 * Binds the activity's recycler view by resource id and clears it again in unbind. The
 * one-argument constructor uses the window's decor view as the root to search. A second unbind
 * throws because target is cleared on the first call.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class OrderReceiveDetailActivity_ViewBinding implements Unbinder {
  public OrderReceiveDetailActivity target;

  public OrderReceiveDetailActivity_ViewBinding(OrderReceiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderReceiveDetailActivity_ViewBinding(OrderReceiveDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderReceiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
