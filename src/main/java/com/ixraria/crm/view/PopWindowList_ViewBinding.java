/*
 * ButterKnife binding for PopWindowList. It assigns the required RecyclerView and routes debounced
 * clicks on tv_cancel to onViewClicked. tv_cancel has no field on the popup and is kept here only
 * as a click target. unbind detaches its listener, clears recyclerView, and throws if the bindings
 * were already cleared.
 */
package com.ixraria.crm.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopWindowList_ViewBinding implements Unbinder {
    public PopWindowList target;

    public View viewTvCancel;

    public PopWindowList_ViewBinding(PopWindowList target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // A missing id throws at bind time, with a message naming the field or method that
        // expected it.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PopWindowList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
