/*
 * Binds CodeActivity's ivCode and tvTitle fields to the views with ids iv_code and tv_title, and
 * clears both fields again on unbind.
 */
package com.ixraria.crm.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class CodeActivity_ViewBinding implements Unbinder {
  public CodeActivity target;

  public CodeActivity_ViewBinding(CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    this.target = target;

    // If either view is missing or has another type, the lookup throws, and the message names the
    // field.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // Unbinding works only once: target is nulled after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.tvTitle = null;
  }
}
