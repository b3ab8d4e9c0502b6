/*
 * Connects the three clickable views of ContractManageActivity to its onViewClicked handler, and
 * removes those listeners in unbind. The activity-only constructor searches the window's decor
 * view. unbind may run once; a second call throws.
 */
package com.ixraria.crm.ui.activity.contract;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires tv_state, refresh and tv_add to onViewClicked through DebouncingOnClickListener, and detaches
 * them in unbind.
 */
public class ContractManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the already-unbound marker.
   */
  public ContractManageActivity target;

  public View viewTvState;

  public View viewRefresh;

  public View viewTvAdd;
  /**
   * 合同管理
   */
  public ContractManageActivity_ViewBinding(ContractManageActivity target) {
    // Uses the whole window decor view as the search root, so these ids must be in the activity's
    // current layout.
    this(target, target.getWindow().getDecorView());
  }

  public ContractManageActivity_ViewBinding(final ContractManageActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is not found; the string names the target method in that
    // error.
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
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing. Clearing the listeners stops the views from
    // calling back into the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    viewTvState.setOnClickListener(null);
    viewTvState = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
