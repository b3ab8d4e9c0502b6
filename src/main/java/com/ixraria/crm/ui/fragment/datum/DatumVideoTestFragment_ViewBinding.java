/*
 * Butter Knife binding: the constructor sets the fragment's recyclerView from the source view,
 * failing when the view is absent or not a RecyclerView, and unbind sets it back to null.
 */
package com.ixraria.crm.ui.fragment.datum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

/**
 * Binds the fragment's watched-video list from its content layout.
 */
public class DatumVideoTestFragment_ViewBinding implements Unbinder {
    public DatumVideoTestFragment target;

    public DatumVideoTestFragment_ViewBinding(DatumVideoTestFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DatumVideoTestFragment target = this.target;
        // Target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
