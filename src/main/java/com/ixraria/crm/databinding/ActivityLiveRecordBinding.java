/*
 * Declares the view holder for the activity_live_record layout, with six final view references set
 * once by the constructor. The static inflate and bind factories resolve the layout id through
 * ViewDataBinding and return a binding whose concrete subclass supplies the views. The
 * non-deprecated overloads use the default component.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityLiveRecordBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final ImageView searchImg;

  public final TextView tvDate;

  public final TextView tvProject;

  public final TextView tvSubject;

  /**
   * Takes views already cast by the subclass. No included bindings exist, so nothing is registered
   * as contained, and the subclass passes 0 observable fields.
   */
  public ActivityLiveRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView searchImg,
      TextView tvDate, TextView tvProject, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchImg = searchImg;
    this.tvDate = tvDate;
    this.tvProject = tvProject;
    this.tvSubject = tvSubject;
  }

  public static ActivityLiveRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   */
  public static ActivityLiveRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLiveRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLiveRecordBinding>inflateInternal(inflater, R.layout.activity_live_record, null, false, component);
  }

  /**
   * Binds an existing activity_live_record hierarchy with the default component. The deprecated
   * overload casts because the inherited helper returns a general ViewDataBinding.
   */
  public static ActivityLiveRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecordBinding bind(View view, Object component) {
    return (ActivityLiveRecordBinding)bind(component, view, R.layout.activity_live_record);
  }
}
