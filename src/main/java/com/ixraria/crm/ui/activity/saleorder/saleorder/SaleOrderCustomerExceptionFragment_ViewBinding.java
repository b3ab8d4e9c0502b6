/*
 * Binds the fragment's six view fields to views in its inflated layout by id, and clears them
 * again when unbound.
 */
package com.ixraria.crm.ui.activity.saleorder.saleorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class SaleOrderCustomerExceptionFragment_ViewBinding implements Unbinder {
  public SaleOrderCustomerExceptionFragment target;

  public SaleOrderCustomerExceptionFragment_ViewBinding(SaleOrderCustomerExceptionFragment target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and type to exist; otherwise the quoted field name
    // is reported in the error.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addOrderText = Utils.findRequiredViewAsType(source, R.id.add_order_text, "field 'addOrderText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleOrderCustomerExceptionFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so any later unbind reaches the check above.
    this.target = null;

    // Nulling the fields releases the views, so the fragment no longer holds them after unbinding.
    target.phoneEdit = null;
    target.nameEdit = null;
    target.searchImg = null;
    target.recyclerView = null;
    target.addOrderText = null;
    target.refreshLayout = null;
  }
}
