/*
 * Binds SubmitRemarkActivity's text field and submit button from a root view, and removes both
 * links in unbind. A tap on the button reaches onViewClicked through a debounced listener.
 */
package com.ixraria.crm.ui.activity.user.feedback;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitRemarkActivity_ViewBinding implements Unbinder {
    public SubmitRemarkActivity target;

    /**
     * Keeps the submit button so that unbind can clear its listener.
     */
    public View view7f09070e;

    public SubmitRemarkActivity_ViewBinding(SubmitRemarkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubmitRemarkActivity_ViewBinding(final SubmitRemarkActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        view7f09070e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SubmitRemarkActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        // The listener is removed before the reference is dropped, so later taps no longer call
        // into the activity.
        view7f09070e.setOnClickListener(null);
        view7f09070e = null;
    }
}
