/*
 * Connects a CustomDialogOrderRemark to the views in its layout and takes them apart again. The
 * constructor looks up seven required views under the source view and stores each one in a field
 * of the target. It also attaches debounced click listeners to tv_left and tv_right, and both
 * listeners forward to target.onViewClicked. unbind() then nulls those target fields, detaches the
 * two listeners and drops its own references, so each instance can be unbound only once.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @FileName: CustomDialogOrderRemark_ViewBinding
 */
public class CustomDialogOrderRemark_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind(); a null value is how unbind() detects that the bindings
   * were already cleared.
   */
  public CustomDialogOrderRemark target;

  /**
   * Kept separately from target.tvLeft so that unbind() can still remove the click listener after
   * it has nulled the target's fields.
   */
  public View tvLeftView;

  public View tvRightView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's layout must already be
   * set or the required-view lookups below fail.
   */
  public CustomDialogOrderRemark_ViewBinding(CustomDialogOrderRemark target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogOrderRemark_ViewBinding(final CustomDialogOrderRemark target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description string only feeds the exception that ButterKnife throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked once;
    // the same handler serves both buttons and tells them apart by view id.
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
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tvTipInput = Utils.findRequiredViewAsType(source, R.id.tv_tip_input, "field 'tvTipInput'", TextView.class);
    target.btnCloseClassTags = Utils.findRequiredViewAsType(source, R.id.btn_close_class_tags, "field 'btnCloseClassTags'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialogOrderRemark target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.etRemark = null;
    target.tv_tip = null;
    target.tvTipInput = null;
    target.btnCloseClassTags = null;

    // Removing the listeners releases the anonymous classes that capture the target dialog.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
