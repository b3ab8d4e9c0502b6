/*
 * Connects DatumTestFragment's list and refresh views to a root view, then releases them, in the
 * form Butterknife's Unbinder contract uses.
 */
package com.ixraria.crm.ui.fragment.datum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class DatumTestFragment_ViewBinding implements Unbinder {
    public DatumTestFragment target;

    public DatumTestFragment_ViewBinding(DatumTestFragment target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws if the id is missing or the view has another
        // type; the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DatumTestFragment target = this.target;
        // Unbinding works only once: target is set to null before the fields are cleared, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
