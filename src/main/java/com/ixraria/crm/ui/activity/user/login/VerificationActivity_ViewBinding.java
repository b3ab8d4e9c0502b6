/*
 * Binds VerificationActivity's annotated fields and click handlers. The constructor finds each
 * required view in the source view, type-checks it and assigns it to the activity field. It also
 * routes clicks on the code and confirm views to onViewClicked. unbind clears those fields and
 * listeners, and may run only once.
 */
package com.ixraria.crm.ui.activity.user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerificationActivity_ViewBinding implements Unbinder {
  public VerificationActivity target;

  public View getCodeTextView;

  public View sureTextView;

  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    View view;
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    target.userPhoneText = Utils.findRequiredViewAsType(source, R.id.user_phone_text, "field 'userPhoneText'", TextView.class);
    target.userCodeEdit = Utils.findRequiredViewAsType(source, R.id.user_code_edit, "field 'userCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_text, "field 'getCodeText' and method 'onViewClicked'");
    target.getCodeText = Utils.castView(view, R.id.get_code_text, "field 'getCodeText'", TextView.class);
    // The clickable views are kept so that unbind can remove their listeners.
    getCodeTextView = view;
    // DebouncingOnClickListener drops quick repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_text, "field 'sureText' and method 'onViewClicked'");
    target.sureText = Utils.castView(view, R.id.sure_text, "field 'sureText'", TextView.class);
    sureTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.userPhoneText = null;
    target.userCodeEdit = null;
    target.getCodeText = null;
    target.sureText = null;

    getCodeTextView.setOnClickListener(null);
    getCodeTextView = null;
    sureTextView.setOnClickListener(null);
    sureTextView = null;
  }
}
