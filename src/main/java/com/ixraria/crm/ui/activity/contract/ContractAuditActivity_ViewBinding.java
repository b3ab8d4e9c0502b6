/*
 * Binds three views of the audit screen, tv_state, the view with the raw id and btn_sh, to
 * ContractAuditActivity.onViewClicked, which switches on the same three ids. Each view is kept in
 * v1 to v3 so unbind can remove its listener, and unbind may be called only once.
 */
package com.ixraria.crm.ui.activity.contract;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContractAuditActivity_ViewBinding implements Unbinder {
  public ContractAuditActivity target;

  public View v1;

  public View v2;

  public View v3;

  public ContractAuditActivity_ViewBinding(ContractAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractAuditActivity_ViewBinding(ContractAuditActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from source. The debounced listener passes on the
    // clicked view so the activity can branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_state, "method 'onViewClicked'");
    v1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296952, "method 'onViewClicked'");
    v2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sh, "method 'onViewClicked'");
    v3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    v1.setOnClickListener(null);
    v1 = null;
    v2.setOnClickListener(null);
    v2 = null;
    v3.setOnClickListener(null);
    v3 = null;
  }
}
