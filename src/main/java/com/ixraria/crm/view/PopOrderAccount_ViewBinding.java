/*
 * The constructor fills the target's list from the given view, and unbind clears that field and
 * the target reference; a second unbind throws.
 */
package com.ixraria.crm.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

/**
 * Binds PopOrderAccount's list from its content view.
 */
public class PopOrderAccount_ViewBinding implements Unbinder {
    public PopOrderAccount target;

    public PopOrderAccount_ViewBinding(PopOrderAccount target, View source) {
        this.target = target;

        // Throws if the content view has no recyclerView id or that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PopOrderAccount target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
