/*
 * Connects tv_state and refresh of ContractSeeActivity to onViewClicked, and detaches both
 * listeners in unbind. A second unbind call throws.
 */
package com.ixraria.crm.ui.activity.contract;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires tv_state and refresh to onViewClicked through DebouncingOnClickListener. This screen has no
 * add button.
 */
public class ContractSeeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there, so unbinding works only once.
   */
  public ContractSeeActivity target;

  public View viewTvState;

  public View viewRefresh;

  /**
   * 合同查阅——客服
   */
  public ContractSeeActivity_ViewBinding(ContractSeeActivity target) {
    // Searches the whole window decor view, so both ids must be in the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  public ContractSeeActivity_ViewBinding(final ContractSeeActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent; the string names the handler in that error.
    view = Utils.findRequiredView(source,R.id.tv_state,"method 'onViewClicked'");
    viewTvState=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a repeated unbind. Clearing the listeners stops clicks from reaching the released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    viewTvState.setOnClickListener(null);
    viewTvState = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
