/*
 * Binds four views of ExpandInfoFragment by id and wires the reset text view to onViewClicked;
 * unbind clears them once.
 */
package com.ixraria.crm.ui.fragment.naughtyhighsea.naughtycustomer.expandinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpandInfoFragment_ViewBinding implements Unbinder {
    public ExpandInfoFragment target;

    public View tvResetView;

    public ExpandInfoFragment_ViewBinding(final ExpandInfoFragment target, View source) {
        this.target = target;

        View view;
        // These three fields get no listener; findRequiredViewAsType throws if an id is missing or
        // the view has the wrong type.
        target.recyclerViewEducation = Utils.findRequiredViewAsType(source, R.id.recyclerView_education, "field 'recyclerViewEducation'", RecyclerView.class);
        target.iv_check_id = Utils.findRequiredViewAsType(source, R.id.iv_check_id, "field 'iv_check_id'", ImageView.class);
        target.iv_check_code = Utils.findRequiredViewAsType(source, R.id.iv_check_code, "field 'iv_check_code'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
        // Only tvReset is clickable here. Its click reaches the no-argument onViewClicked, and
        // repeat clicks are dropped until the main thread has handled the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExpandInfoFragment target = this.target;
        // Calling unbind again throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerViewEducation = null;
        target.iv_check_id = null;
        target.iv_check_code = null;
        target.tvReset = null;

        // Detaches the listener and drops the view so it no longer points back at the fragment.
        tvResetView.setOnClickListener(null);
        tvResetView = null;
    }
}
