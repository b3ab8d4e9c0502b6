/*
 * Gives typed access to the two LinearLayout children of the activity_base layout, and builds
 * instances either by inflating that layout or by attaching to a view that already holds it. Every
 * inflate and bind overload ends in a ViewDataBinding call that receives R.layout.activity_base.
 * The overloads without a component argument forward DataBindingUtil's default component. The
 * constructor just stores the views it is handed, so locating them in the hierarchy is left to the
 * concrete subclass.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  /**
   * ActivityBaseBindingImpl fills this from slot 2 of its bindings array, the view with ID
   * content_layout.
   */
  public final LinearLayout contentLayout;

  public final LinearLayout titleLayout;

  /**
   * ActivityBaseBindingImpl passes 0 for _localFieldCount, so no observable local fields are
   * reserved.
   */
  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The root still supplies LayoutParams when attachToRoot is false, but the inflated view is
    // then not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  public static ActivityBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the root view of activity_base gets no LayoutParams resolved from a
    // container.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
