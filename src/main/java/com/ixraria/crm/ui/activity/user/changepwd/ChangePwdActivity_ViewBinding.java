/*
 * Connects ChangePwdActivity's three password fields and its submit button to views found under a
 * given root, and undoes those links in unbind. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.ixraria.crm.ui.activity.user.changepwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    public ChangePwdActivity target;

    /**
     * Keeps the submit button so that unbind can remove its click listener.
     */
    public View view7f09070e;

    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        target.oldPwdEdit = Utils.findRequiredViewAsType(source, R.id.old_pwd_edit, "field 'oldPwdEdit'", EditText.class);
        target.newPwdEdit = Utils.findRequiredViewAsType(source, R.id.new_pwd_edit, "field 'newPwdEdit'", EditText.class);
        target.newPwdAgainEdit = Utils.findRequiredViewAsType(source, R.id.new_pwd_again_edit, "field 'newPwdAgainEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        view7f09070e = view;
        // The debouncing listener forwards a tap to onViewClicked, so quick repeated taps do not
        // fire the submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        // Because target is set to null on the first call, a second unbind throws here instead of
        // failing partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPwdEdit = null;
        target.newPwdEdit = null;
        target.newPwdAgainEdit = null;

        view7f09070e.setOnClickListener(null);
        view7f09070e = null;
    }
}
