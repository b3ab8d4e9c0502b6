/*
 * Binds the views of FinanceMergeFragment with ButterKnife. The constructor looks up the recycler
 * list, the refresh layout, the time and school text views and the search icon inside the given
 * root view, and stores them in the fragment's fields. Clicks on the last three are sent to the
 * fragment's onViewClicked(View). unbind undoes all of this and may run only once after
 * construction.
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

public class FinanceMergeFragment_ViewBinding implements Unbinder {
  public FinanceMergeFragment target;

  /**
   * Held apart from the fragment's field so unbind can still reach this view to clear its click
   * listener after the fragment's fields have been nulled.
   */
  public View tvTimeView;

  public View tvSchoolView;

  public View ivSearchView;

  public FinanceMergeFragment_ViewBinding(final FinanceMergeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is missing from the layout, so the layout must contain
    // every id bound here. The description string only goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a quick double tap calls onViewClicked once. All three views share that one handler, which
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceMergeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTime = null;
    target.tvSchool = null;
    target.ivSearch = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
