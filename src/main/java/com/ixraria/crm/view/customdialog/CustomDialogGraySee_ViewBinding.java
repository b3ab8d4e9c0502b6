/*
 * Looks up the tip dialog's text and title views under its window and assigns them to its fields.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class CustomDialogGraySee_ViewBinding implements Unbinder {
  public CustomDialogGraySee target;

  public CustomDialogGraySee_ViewBinding(CustomDialogGraySee target) {
    // The root is the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogGraySee_ViewBinding(CustomDialogGraySee target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialogGraySee target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvTitle = null;
  }
}
