/*
 * Connects a CustomDialogOrderUpdatePhone to its layout. The constructor fills the dialog's four
 * view fields from the source view. It routes clicks on tv_left and tv_right, through debounced
 * listeners, to the dialog's onViewClicked. unbind() reverses all of this once: it nulls the
 * fields, detaches both listeners and throws if called again.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @FileName: CustomDialogOrderUpdatePhone_ViewBinding
 */
public class CustomDialogOrderUpdatePhone_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which marks this binding as spent.
   */
  public CustomDialogOrderUpdatePhone target;

  /**
   * Stored here so the listener can be detached even after target.tvLeft has been cleared.
   */
  public View tvLeftView;

  public View tvRightView;

  /**
   * Searches from the window decor view, so the layout must be set before this runs, as the dialog
   * constructor does.
   */
  public CustomDialogOrderUpdatePhone_ViewBinding(CustomDialogOrderUpdatePhone target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogOrderUpdatePhone_ViewBinding(final CustomDialogOrderUpdatePhone target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field assignment and the click wiring; the string appears only in
    // the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing wrapper collapses a burst of taps into one call, which keeps the listener and
    // cancel() from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
    // et_phone is bound as a plain TextView, matching the dialog field's declared type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialogOrderUpdatePhone target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.etPhone = null;

    // Detaching the listeners breaks the reference from the views back to the dialog.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
