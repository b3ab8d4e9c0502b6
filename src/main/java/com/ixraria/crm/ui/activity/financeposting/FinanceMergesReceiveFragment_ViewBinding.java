/*
 * Has the same shape as the detail fragment's binding: the constructor fills recyclerView from the
 * given root, and unbind nulls it so the fragment no longer holds that view.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

/**
 * Binds the fragment's list from its content layout.
 */
public class FinanceMergesReceiveFragment_ViewBinding implements Unbinder {
    public FinanceMergesReceiveFragment target;

    public FinanceMergesReceiveFragment_ViewBinding(FinanceMergesReceiveFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FinanceMergesReceiveFragment target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
