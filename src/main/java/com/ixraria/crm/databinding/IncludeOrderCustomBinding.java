/*
 * Declares the holder for the include_order_custom layout: final references to its id-bearing text
 * fields, image, containers and labels. A subclass supplies all of them through the constructor,
 * which only stores them. The static inflate and bind overloads supply the default binding
 * component when none is given, then delegate to ViewDataBinding with the include_order_custom
 * layout id.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class IncludeOrderCustomBinding extends ViewDataBinding {
  @NonNull
  public final EditText customerNameEdit;

  @NonNull
  public final EditText customerWechatEdit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView ivCheckId;

  @NonNull
  public final LinearLayout linProtocol;

  @NonNull
  public final LinearLayout linProtocolTake;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolSee;

  @NonNull
  public final TextView tvProtocolTake;

  @NonNull
  public final TextView tvWechatEnable;

  public IncludeOrderCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customerNameEdit, EditText customerWechatEdit, EditText etIdCard, EditText etUnit,
      ImageView ivCheckId, LinearLayout linProtocol, LinearLayout linProtocolTake,
      TextView phoneText, TextView tvProtocol, TextView tvProtocolSee, TextView tvProtocolTake,
      TextView tvWechatEnable) {
    // IncludeOrderCustomBindingImpl passes 0 here, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerNameEdit = customerNameEdit;
    this.customerWechatEdit = customerWechatEdit;
    this.etIdCard = etIdCard;
    this.etUnit = etUnit;
    this.ivCheckId = ivCheckId;
    this.linProtocol = linProtocol;
    this.linProtocolTake = linProtocolTake;
    this.phoneText = phoneText;
    this.tvProtocol = tvProtocol;
    this.tvProtocolSee = tvProtocolSee;
    this.tvProtocolTake = tvProtocolTake;
    this.tvWechatEnable = tvWechatEnable;
  }

  @NonNull
  public static IncludeOrderCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeOrderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached.
    return ViewDataBinding.<IncludeOrderCustomBinding>inflateInternal(inflater, R.layout.include_order_custom, null, false, component);
  }

  @NonNull
  public static IncludeOrderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeOrderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<IncludeOrderCustomBinding>inflateInternal(inflater, R.layout.include_order_custom, parent, attachToParent, component);
  }

  public static IncludeOrderCustomBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeOrderCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for the root of an include_order_custom layout.
    return (IncludeOrderCustomBinding)bind(component, view, R.layout.include_order_custom);
  }
}
