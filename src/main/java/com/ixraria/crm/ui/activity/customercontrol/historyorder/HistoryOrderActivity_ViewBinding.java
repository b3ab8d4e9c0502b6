/*
 * Fills HistoryOrderActivity's recyclerView and refreshLayout fields with views looked up by id
 * under a root view, which defaults to the window's decor view. unbind() sets both fields back to
 * null.
 */
package com.ixraria.crm.ui.activity.customercontrol.historyorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class HistoryOrderActivity_ViewBinding implements Unbinder {
  public HistoryOrderActivity target;

  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrderActivity_ViewBinding(HistoryOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderActivity target = this.target;
    // target is nulled immediately after this check, so calling unbind twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
