/*
 * Connects a CustomDialogTipBtn2 to its layout. The constructor assigns the required views
 * tv_title, sure_text, content and cancel_text to the dialog. It gives the two buttons debounced
 * click listeners that call onViewClicked. unbind() nulls those four fields and detaches both
 * listeners, and it throws if called twice.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @FileName: CustomDialogTipBtn2_ViewBinding
 */
public class CustomDialogTipBtn2_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind() has run.
   */
  public CustomDialogTipBtn2 target;

  /**
   * Lets unbind() detach the sure listener independently of target.sureText.
   */
  public View sureTextView;

  /**
   * Lets unbind() detach the cancel listener independently of target.cancelText.
   */
  public View cancelTextView;

  public CustomDialogTipBtn2_ViewBinding(CustomDialogTipBtn2 target) {
    // The decor view holds the layout only after the dialog has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogTipBtn2_ViewBinding(final CustomDialogTipBtn2 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sure_text, "field 'sureText' and method 'onViewClicked'");
    target.sureText = Utils.castView(view, R.id.sure_text, "field 'sureText'", TextView.class);
    sureTextView = view;
    // Debounced so a fast double tap runs the listener and cancel() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
    // Looked up between the two buttons; the order of these lookups has no effect on the result.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogTipBtn2 target = this.target;
    // A repeated unbind() fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sureText = null;
    target.content = null;
    target.cancelText = null;

    // Removes the listeners so the views no longer reference the dialog.
    sureTextView.setOnClickListener(null);
    sureTextView = null;
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
  }
}
