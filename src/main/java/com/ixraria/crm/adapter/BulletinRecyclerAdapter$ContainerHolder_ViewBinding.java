/*
 * Binds the three TextViews of a bulletin row into a ContainerHolder by id from the row view, and
 * unbind clears them again.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class BulletinRecyclerAdapter$ContainerHolder_ViewBinding implements Unbinder {
    public BulletinRecyclerAdapter.ContainerHolder target;

    public BulletinRecyclerAdapter$ContainerHolder_ViewBinding(BulletinRecyclerAdapter.ContainerHolder target,
            View source) {
        this.target = target;

        // Each lookup fails at bind time when the id is missing from the row or the view is not a
        // TextView.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        BulletinRecyclerAdapter.ContainerHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;
        target.timeTextView = null;
    }
}
