/*
 * Binds LiveFeedBackPopup's annotated fields to views from a root view and sends cancel and
 * confirm clicks to its onViewClicked. The constructor looks up each id and casts the view to its
 * field's type, and a required view that is missing makes the lookup fail. The cancel and confirm
 * views are kept here so that unbind can remove their listeners. unbind nulls the target's fields
 * and may be called only once.
 */
package com.ixraria.crm.view.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveFeedBackPopup_ViewBinding implements Unbinder {
  public LiveFeedBackPopup target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  public View tvCancelView;
  public View tvConfirmView;

  /**
   * The popup is itself a View, so it serves as the root for the lookups.
   */
  public LiveFeedBackPopup_ViewBinding(LiveFeedBackPopup target) {
    this(target, target);
  }

  public LiveFeedBackPopup_ViewBinding(final LiveFeedBackPopup target, View view) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(view, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(view, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(view, R.id.btn_1, "field 'btn1'", AppCompatCheckBox.class);
    target.btn2 = Utils.findRequiredViewAsType(view, R.id.btn_2, "field 'btn2'", AppCompatCheckBox.class);
    target.btn3 = Utils.findRequiredViewAsType(view, R.id.btn_3, "field 'btn3'", AppCompatCheckBox.class);
    target.btn4 = Utils.findRequiredViewAsType(view, R.id.btn_4, "field 'btn4'", AppCompatCheckBox.class);
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.layoutEt = Utils.findRequiredViewAsType(view, R.id.layout_et, "field 'layoutEt'", RelativeLayout.class);
    // Looked up and cast in two steps, because the raw view is needed both for the field and for
    // the listener.
    View view2 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view2, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view2;
    // Clicks pass through DebouncingOnClickListener, whose doClick forwards to onViewClicked. Cancel
    // and confirm share that one handler, which switches on the view id.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view3, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * A second call throws, because target is already null.
   */
  @Override
  public void unbind() {
    LiveFeedBackPopup target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvLine = null;
    target.tvHint = null;
    target.tvHint1 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.tvContent = null;
    target.etInput = null;
    target.tvNumber = null;
    target.layoutEt = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from holding references to the popup after unbinding.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
