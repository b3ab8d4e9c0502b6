/*
 * Binds ReceiveTeamFragment's views to its fields and sends clicks on the time, state, search and
 * school views to its single onViewClicked method. The four clickable views are kept in fields of
 * this binder so unbind can detach their listeners after the fragment's fields have been nulled.
 * The recycler and refresh layout are bound without listeners.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceiveTeamFragment_ViewBinding implements Unbinder {
  public ReceiveTeamFragment target;

  public View tvTimeView;

  public View tvStateView;

  public View ivSearchView;

  public View tvSchoolView;

  /**
   * Only a root-view constructor exists, since a fragment has no window of its own. The caller
   * passes the fragment's inflated layout.
   */
  public ReceiveTeamFragment_ViewBinding(final ReceiveTeamFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field and method description if the id is absent
    // from source. Binding therefore stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. This keeps one double tap from opening two dialogs or starting two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click handler, so no View field is kept for them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveTeamFragment target = this.target;
    // Clearing target first means a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSchool = null;

    // Listeners are removed through the binder's own view fields, because the fragment's matching
    // fields were just set to null.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
  }
}
