/*
 * Each required view is looked up under the given root, and a missing id throws an error that
 * names the field. References to the three clickable views are kept separately, so unbind can
 * detach their listeners after it nulls the dialog's fields. A second unbind throws.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds eight views of CustomDialogImgSelect. Clicks on the sure, cancel and date views go to
 * onViewClicked through DebouncingOnClickListener.
 */
public class CustomDialogImgSelect_ViewBinding implements Unbinder {
  public CustomDialogImgSelect target;

  /**
   * These three hold the sure, cancel and date views for unbind, in that order of assignment.
   */
  public View view7f090589;

  public View view7f0900cd;

  public View view7f0900fb;

  public CustomDialogImgSelect_ViewBinding(CustomDialogImgSelect target) {
    // The decor view is the root, so the dialog must have called setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogImgSelect_ViewBinding(final CustomDialogImgSelect target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is fetched as a plain View, then cast, because it serves both the field and the
    // click hookup. A wrong type fails with the field name in the message.
    view = Utils.findRequiredView(source, R.id.sure_text, "field 'sureText' and method 'onViewClicked'");
    target.sureText = Utils.castView(view, R.id.sure_text, "field 'sureText'", TextView.class);
    view7f090589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
    target.cancelText = Utils.castView(view, R.id.cancel_text, "field 'cancelText'", TextView.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.tvTipInput = Utils.findRequiredViewAsType(source, R.id.tv_tip_input, "field 'tvTipInput'", TextView.class);
    // The dialog's chooseBirthday later swaps this debounced listener for its own picker listener
    // on the same view.
    view = Utils.findRequiredView(source, R.id.choose_birthday_text, "field 'choose_birthday_text' and method 'onViewClicked'");
    target.choose_birthday_text = Utils.castView(view, R.id.choose_birthday_text, "field 'choose_birthday_text'", TextView.class);
    view7f0900fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed lookup, so the show_time view must be a LinearLayout or binding throws.
    target.show_time = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'show_time'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomDialogImgSelect target = this.target;
    // Clearing target first makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sureText = null;
    target.cancelText = null;
    target.recyclerView = null;
    target.etRemark = null;
    target.tvTipInput = null;
    target.choose_birthday_text = null;
    target.show_time = null;

    view7f090589.setOnClickListener(null);
    view7f090589 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    // Clears whatever listener the date view holds at this point, including the picker listener
    // installed by the dialog.
    view7f0900fb.setOnClickListener(null);
    view7f0900fb = null;
  }
}
