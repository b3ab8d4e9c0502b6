/*
 * Binds the fragment's six view fields from a root view with ButterKnife and clears them again on
 * unbind. The constructor looks each view up by id with findRequiredViewAsType, which fails with
 * the quoted field name when a view is missing or of another type. unbind nulls every field and
 * the stored target.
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

public class SaleOrderCustomerToPayFragment_ViewBinding implements Unbinder {
  public SaleOrderCustomerToPayFragment target;

  public SaleOrderCustomerToPayFragment_ViewBinding(SaleOrderCustomerToPayFragment target,
      View source) {
    this.target = target;

    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.addOrderText = Utils.findRequiredViewAsType(source, R.id.add_order_text, "field 'addOrderText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleOrderCustomerToPayFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.phoneEdit = null;
    target.nameEdit = null;
    target.searchImg = null;
    target.recyclerView = null;
    target.addOrderText = null;
    target.refreshLayout = null;
  }
}
