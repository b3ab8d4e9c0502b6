/*
 * Copies the five views from the source hierarchy into the fragment's fields when it is built, and
 * sets them back to null on unbind. findRequiredViewAsType throws if a view id is missing or has
 * the wrong type.
 */
package com.ixraria.crm.ui.activity.saleorder.saleorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class SaleOrderCustomerFragment_ViewBinding implements Unbinder{
    public SaleOrderCustomerFragment target;

    public SaleOrderCustomerFragment_ViewBinding(SaleOrderCustomerFragment target, View source) {
        this.target = target;

        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SaleOrderCustomerFragment target = this.target;
        // The binding can be cleared only once; a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneEdit = null;
        target.nameEdit = null;
        target.searchImg = null;
        target.recyclerView = null;
        target.refreshLayout = null;

    }

}
