/*
 * ButterKnife binding for PayClassFragment. It wires the iv_remark_submit click to
 * target.onViewClicked() with no argument and removes that listener on unbind. Only the
 * two-argument constructor exists, so the caller must supply the root view to search.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayClassFragment_ViewBinding implements Unbinder {
    public PayClassFragment target;

    public View ivRemarkSubmitView;

    public PayClassFragment_ViewBinding(final PayClassFragment target, View source) {
        this.target = target;

        View view;
        // Throws if source has no view with this id. The quoted method name is the text used in
        // that error.
        view = Utils.findRequiredView(source, R.id.iv_remark_submit, "method 'onViewClicked'");
        ivRemarkSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view, since this is the only click this binding wires up.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Checks the field itself; after the first unbind it is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listener is removed so a later click can no longer reach the fragment captured by
        // it.
        ivRemarkSubmitView.setOnClickListener(null);
        ivRemarkSubmitView = null;
    }
}
