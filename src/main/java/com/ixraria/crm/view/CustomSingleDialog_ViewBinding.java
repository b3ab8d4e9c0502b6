/*
 * Binds CustomSingleDialog's three text views from a source view and routes taps on the confirm
 * and cancel views to its onViewClicked; unbind releases the fields and the listeners.
 */
package com.ixraria.crm.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixraria.crm.R;

public class CustomSingleDialog_ViewBinding implements Unbinder {
  public CustomSingleDialog target;

  public View sureClickView;

  public View cancelClickView;

  @UiThread
  public CustomSingleDialog_ViewBinding(CustomSingleDialog target) {
    // Without an explicit source view, lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomSingleDialog_ViewBinding(final CustomSingleDialog target, View sourceView) {
    this.target = target;

    View view;
    // The findRequired calls throw when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.content1 = Utils.findRequiredViewAsType(sourceView, R.id.tc_content, "field 'content1'", TextView.class);
    view = Utils.findRequiredView(sourceView, R.id.tv_sure, "field 'sureText' and method 'onViewClicked'");
    target.sureText = Utils.castView(view, R.id.tv_sure, "field 'sureText'", TextView.class);
    sureClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(sourceView, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSingleDialog target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content1 = null;
    target.sureText = null;
    target.tvCancel = null;

    // Listeners are removed so the views no longer call into the dialog.
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
