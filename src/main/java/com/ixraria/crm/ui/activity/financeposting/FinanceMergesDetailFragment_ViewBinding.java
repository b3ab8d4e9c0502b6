/*
 * Wires the fragment's recyclerView to the view with id recyclerView in the given root, and clears
 * it again on unbind.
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
public class FinanceMergesDetailFragment_ViewBinding implements Unbinder {
    public FinanceMergesDetailFragment target;

    public FinanceMergesDetailFragment_ViewBinding(FinanceMergesDetailFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the layout lacks this id or the view
        // found is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FinanceMergesDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
