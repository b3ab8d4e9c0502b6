/*
 * Wires the fragment's views to its bound fields by resource id and sends clicks on the state,
 * time, school and search views to onViewClicked. Those four views are kept in fields so unbind
 * can remove their listeners. unbind clears every field on the fragment and may run only once.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FinancePostFragment_ViewBinding implements Unbinder {
  public FinancePostFragment target;

  /**
   * Holds the state label so unbind can remove its click listener.
   */
  public View view7f09070a;

  /**
   * Holds the time label so unbind can remove its click listener.
   */
  public View view7f090718;

  /**
   * Holds the school label so unbind can remove its click listener.
   */
  public View view7f0906f9;

  /**
   * Holds the search icon so unbind can remove its click listener.
   */
  public View view7f0902b8;

  public FinancePostFragment_ViewBinding(final FinancePostFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each required lookup fails with an exception when the layout lacks that id, so a missing
    // view shows up at bind time and not at first use.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    view7f09070a = view;
    // The debouncing listener drops quick repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view7f0906f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conMenu = Utils.findRequiredViewAsType(source, R.id.con_menu, "field 'conMenu'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FinancePostFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvSchool = null;
    target.ivSearch = null;
    target.conMenu = null;

    // Listeners are removed as well as fields cleared, so the views no longer point back to the
    // fragment.
    view7f09070a.setOnClickListener(null);
    view7f09070a = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f0906f9.setOnClickListener(null);
    view7f0906f9 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
