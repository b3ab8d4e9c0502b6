/*
 * Declares the holder for the include_remark_submit layout. It keeps references to a submit image
 * and a remark text field, which a subclass passes into the constructor. The static inflate and
 * bind overloads supply the default binding component when none is given, then delegate to
 * ViewDataBinding with the include_remark_submit layout id.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class IncludeRemarkSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemarkSubmit;

  @NonNull
  public final TextInputEditText remarkEdit;

  public IncludeRemarkSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemarkSubmit, TextInputEditText remarkEdit) {
    // The local field count is chosen by the subclass and sets how many observed fields
    // ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemarkSubmit = ivRemarkSubmit;
    this.remarkEdit = remarkEdit;
  }

  @NonNull
  public static IncludeRemarkSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRemarkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is returned detached.
    return ViewDataBinding.<IncludeRemarkSubmitBinding>inflateInternal(inflater, R.layout.include_remark_submit, null, false, component);
  }

  @NonNull
  public static IncludeRemarkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeRemarkSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<IncludeRemarkSubmitBinding>inflateInternal(inflater, R.layout.include_remark_submit, parent, attachToParent, component);
  }

  public static IncludeRemarkSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeRemarkSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for the root of an include_remark_submit layout.
    return (IncludeRemarkSubmitBinding)bind(component, view, R.layout.include_remark_submit);
  }
}
