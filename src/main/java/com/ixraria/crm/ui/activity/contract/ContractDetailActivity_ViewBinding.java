/*
 * Connects the activity's submit, edit and audit views to its onViewClicked handler, each through
 * a debouncing click listener. It keeps the three views so that unbind can detach them. A binding
 * can be unbound only once; a second call throws because target has already been cleared.
 */
package com.ixraria.crm.ui.activity.contract;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  public ContractDetailActivity target;

  public View submitView;

  public View editView;

  public View auditView;

  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    // Searches from the window's decor view, so the content layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailActivity_ViewBinding(final ContractDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source tree, and its message names the
    // handler method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit, "method 'onViewClicked'");
    auditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    editView.setOnClickListener(null);
    editView = null;
    auditView.setOnClickListener(null);
    auditView = null;
  }
}
