/*
 * Connects a CustomDialogPayBack to its layout. The constructor looks up six required views,
 * assigns them to the dialog's fields, and puts debounced click listeners on iv_close and
 * tv_submit. Both listeners call the dialog's onViewClicked. unbind() clears the fields and the
 * two listeners, and it throws if the binding is already cleared.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @FileName: CustomDialogPayBack_ViewBinding
 */
public class CustomDialogPayBack_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind() to mark the binding as cleared.
   */
  public CustomDialogPayBack target;

  /**
   * Kept here so unbind() can detach the close listener after target.ivClose is nulled.
   */
  public View ivCloseView;

  /**
   * Kept here so unbind() can detach the submit listener after target.tvSubmit is nulled.
   */
  public View tvSubmitView;

  /**
   * Searches from the window decor view, which holds the inflated layout only after
   * setContentView.
   */
  public CustomDialogPayBack_ViewBinding(CustomDialogPayBack target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogPayBack_ViewBinding(final CustomDialogPayBack target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debounced, so a double tap on close does not call cancel() twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing here keeps a double tap from running the submit listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
    // A required lookup, so a layout without con_type_check fails at bind time rather than later.
    target.conTypeCheck = Utils.findRequiredViewAsType(source, R.id.con_type_check, "field 'conTypeCheck'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CustomDialogPayBack target = this.target;
    // A repeated unbind() is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.etMoney = null;
    target.etRemark = null;
    target.tvSubmit = null;
    target.conTypeCheck = null;

    // Removing the listeners releases the captured dialog reference.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
