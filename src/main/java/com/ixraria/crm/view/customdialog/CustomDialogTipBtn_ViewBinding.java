/*
 * Connects a CustomDialogTipBtn to its layout. The constructor fills the tvTitle and content
 * fields and attaches a debounced listener on sure_text that forwards to onViewClicked. The button
 * itself is not stored in any dialog field. unbind() clears both fields and the listener, and it
 * throws on a second call.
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
 * @FileName: CustomDialogTipBtn_ViewBinding
 */
public class CustomDialogTipBtn_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); null means the binding is cleared.
   */
  public CustomDialogTipBtn target;

  /**
   * The only reference to sure_text here, since the dialog declares no field for it; it is needed
   * to remove the listener.
   */
  public View sureTextView;

  public CustomDialogTipBtn_ViewBinding(CustomDialogTipBtn target) {
    // Lookups start at the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogTipBtn_ViewBinding(final CustomDialogTipBtn target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    View view;
    // Bound only as a click source, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.sure_text, "method 'onViewClicked'");
    sureTextView = view;
    // Debouncing keeps one tap from running the action listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogTipBtn target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.content = null;

    // Detaching the listener releases the captured dialog.
    sureTextView.setOnClickListener(null);
    sureTextView = null;
  }
}
