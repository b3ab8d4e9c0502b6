/*
 * Declares typed view references for the add-course-for-education layout and the static ways to
 * obtain them. Each inflate overload supplies a default component and ends in inflateInternal with
 * fragment_add_course_for_edu. Each bind overload ends in the base bind for the same layout, and a
 * concrete subclass supplies the views through the constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentAddCourseForEduBinding extends ViewDataBinding {
  /**
   * Binding of the included education layout, which the constructor registers as a contained
   * binding.
   */
  @NonNull
  public final LayoutEducationBinding edu;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final LinearLayout linExpireTime;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextInputEditText remarkEdit;

  @NonNull
  public final TextView resetInputText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextInputEditText tpRemarkReceipt;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Parameters are positional, and several share a type (three EditText, five TextView, two
   * TextInputEditText). A subclass that passes views in another order still compiles but wires the
   * wrong view to a field.
   */
  public FragmentAddCourseForEduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEducationBinding edu, EditText etIdCard, EditText etUnit, ImageView ivQuick,
      LinearLayout linExpireTime, EditText nameText, TextView orderDateText, TextView phoneText,
      TextInputEditText remarkEdit, TextView resetInputText, TextView submitText,
      TextInputEditText tpRemarkReceipt, TextView tvWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edu = edu;
    // Makes edu a child of this binding, so that rebind requests from edu are routed through the
    // parent.
    setContainedBinding(this.edu);
    this.etIdCard = etIdCard;
    this.etUnit = etUnit;
    this.ivQuick = ivQuick;
    this.linExpireTime = linExpireTime;
    this.nameText = nameText;
    this.orderDateText = orderDateText;
    this.phoneText = phoneText;
    this.remarkEdit = remarkEdit;
    this.resetInputText = resetInputText;
    this.submitText = submitText;
    this.tpRemarkReceipt = tpRemarkReceipt;
    this.tvWeChat = tvWeChat;
  }

  @NonNull
  public static FragmentAddCourseForEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCourseForEduBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCourseForEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout maps to a subclass of this type.
    return (FragmentAddCourseForEduBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_course_for_edu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddCourseForEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAddCourseForEduBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_course_for_edu, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentAddCourseForEduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCourseForEduBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddCourseForEduBinding)bind(component, view, R.layout.fragment_add_course_for_edu);
  }
}
