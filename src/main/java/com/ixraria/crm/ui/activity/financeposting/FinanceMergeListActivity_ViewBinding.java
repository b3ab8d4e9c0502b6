/*
 * Binds FinanceMergeListActivity's list, submit button and total label, and sends submit clicks to
 * onViewClicked(). unbind clears these once and throws if it is called again.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.SideslipRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FinanceMergeListActivity_ViewBinding implements Unbinder {
  public FinanceMergeListActivity target;

  public View tvAddPostView;

  /**
   * When only the activity is given, the window's decor view is the root searched for all three
   * ids.
   */
  public FinanceMergeListActivity_ViewBinding(FinanceMergeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinanceMergeListActivity_ViewBinding(final FinanceMergeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SideslipRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_post, "field 'tvAddPost' and method 'onViewClicked'");
    target.tvAddPost = Utils.castView(view, R.id.tv_add_post, "field 'tvAddPost'", TextView.class);
    tvAddPostView = view;
    // The debouncing listener ignores a repeat tap while one is pending. The clicked view is not
    // passed on, because the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceMergeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAddPost = null;
    target.tvPrice = null;

    // The held view reference lets the listener be cleared after the activity's field has already
    // been set to null.
    tvAddPostView.setOnClickListener(null);
    tvAddPostView = null;
  }
}
