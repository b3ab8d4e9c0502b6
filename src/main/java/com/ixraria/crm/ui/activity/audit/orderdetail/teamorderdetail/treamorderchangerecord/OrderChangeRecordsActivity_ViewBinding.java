/*
 * Binds the activity's recycler view and clears it again. The one-argument constructor uses the
 * window's decor view as the root. The view is looked up by id and cast to RecyclerView, and
 * unbind() nulls both the stored target and that field.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.treamorderchangerecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class OrderChangeRecordsActivity_ViewBinding implements Unbinder {
  public OrderChangeRecordsActivity target;

  @UiThread
  public OrderChangeRecordsActivity_ViewBinding(OrderChangeRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderChangeRecordsActivity_ViewBinding(OrderChangeRecordsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChangeRecordsActivity target = this.target;
    // Because target is nulled just below, a second unbind() throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
