/*
 * Binds six views by id from the source view to the fragment's fields. Three of them, the search
 * icon and the school and state text views, also get click listeners that forward to
 * onViewClicked. Those three views are kept in fields so that unbind can remove the listeners.
 * unbind then nulls every reference.
 */
package com.ixraria.crm.ui.activity.audit;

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

public class AuditSaleRecordFragment_ViewBinding implements Unbinder {
  public AuditSaleRecordFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  public View ivSearchClick;

  public View tvSchoolClick;

  public View tvStateClick;

  public AuditSaleRecordFragment_ViewBinding(final AuditSaleRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The view is found first and then cast, so the raw view can also get the click listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClick = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.conMenu = Utils.findRequiredViewAsType(source, R.id.con_menu, "field 'conMenu'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    AuditSaleRecordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivSearch = null;
    target.conMenu = null;
    target.tvSchool = null;
    target.tvState = null;

    // The listener is removed before the reference is dropped, so a click on a view that is still
    // alive cannot reach the released fragment.
    ivSearchClick.setOnClickListener(null);
    ivSearchClick = null;
    tvSchoolClick.setOnClickListener(null);
    tvSchoolClick = null;
    tvStateClick.setOnClickListener(null);
    tvStateClick = null;
  }
}
