/*
 * Binds a CustomDialogD's content text, left text, right text and close icon to its fields, and
 * sends clicks on the last three to its onViewClicked. The constructor looks up each view under
 * the source root and keeps its own reference to each clickable view. unbind uses those references
 * to detach the listeners after it has cleared the dialog's fields. unbind may run only once,
 * because a second call throws.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomDialogD_ViewBinding implements Unbinder {
  public CustomDialogD target;

  /**
   * Held apart from the dialog's fields so that unbind can still reach these views after it has
   * nulled those fields.
   */
  public View view7f0902e2;

  public View view7f0904ed;

  public View view7f09028a;

  public CustomDialogD_ViewBinding(CustomDialogD target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogD_ViewBinding(final CustomDialogD target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    // A required lookup throws if the layout has no view with this id, so a layout mismatch fails
    // at bind time instead of at the first click.
    view = Utils.findRequiredView(source, R.id.left_text, "field 'leftText' and method 'onViewClicked'");
    target.leftText = Utils.castView(view, R.id.left_text, "field 'leftText'", TextView.class);
    view7f0902e2 = view;
    // Clicks are debounced, so a rapid repeat tap is dropped before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view7f0904ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail the null check above.
    this.target = null;

    target.contentText = null;
    target.leftText = null;
    target.rightText = null;
    target.ivClose = null;

    // Removing the listeners breaks the link from each view back to the dialog through the
    // anonymous listener.
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
  }
}
