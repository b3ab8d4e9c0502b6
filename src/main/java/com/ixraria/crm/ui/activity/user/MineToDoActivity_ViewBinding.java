/*
 * Connects the tv_read view of MineToDoActivity to its onViewClicked method. It keeps that view so
 * unbind can detach the listener later.
 */
package com.ixraria.crm.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineToDoActivity_ViewBinding implements Unbinder {
  public MineToDoActivity target;

  public View tvReadView;

  public MineToDoActivity_ViewBinding(MineToDoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineToDoActivity_ViewBinding(MineToDoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tv_read is missing, and the message names the bound method.
    view = Utils.findRequiredView(source, R.id.tv_read, "method 'onViewClicked'");
    tvReadView = view;
    // Clicks on tv_read reach onViewClicked through DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding works only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener removes the view's reference to the listener, and with it the
    // listener's hold on the activity.
    tvReadView.setOnClickListener(null);
    tvReadView = null;
  }
}
