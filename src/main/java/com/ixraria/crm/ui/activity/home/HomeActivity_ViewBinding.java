/*
 * Connects HomeActivity's eight view fields to views found by id in a root view, failing with an
 * exception when a view is missing or has the wrong type. unbind sets these fields back to null
 * and may be called only once per binding.
 */
package com.ixraria.crm.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import me.relex.circleindicator.CircleIndicator;

import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so it only works once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.moreConstraintLayout = Utils.findRequiredViewAsType(source, R.id.more_constraint_layout, "field 'moreConstraintLayout'", ConstraintLayout.class);
    target.relTip = Utils.findRequiredViewAsType(source, R.id.rel_tip, "field 'relTip'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.cardTip = Utils.findRequiredViewAsType(source, R.id.card_tip, "field 'cardTip'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call sees that the bindings are
    // already cleared.
    this.target = null;

    target.refreshLayout = null;
    target.viewPager = null;
    target.circleIndicator = null;
    target.recyclerView = null;
    target.moreConstraintLayout = null;
    target.relTip = null;
    target.tvLeft = null;
    target.cardTip = null;
  }
}
