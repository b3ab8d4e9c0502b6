/*
 * Butter Knife binding: the constructor fills the fragment's recyclerView from the source view and
 * fails if that view is missing or of another type; unbind clears it again.
 */
package com.ixraria.crm.ui.fragment.datum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

/**
 * Binds the fragment's video list from its content layout.
 */
public class DatumVideoFragment_ViewBinding implements Unbinder {
    public DatumVideoFragment target;

    public DatumVideoFragment_ViewBinding(DatumVideoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DatumVideoFragment target = this.target;
        // Target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
