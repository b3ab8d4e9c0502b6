/*
 * Declares the holder for the fragment_upgrade layout. It keeps a final reference to each view
 * that has an id, and to three included bindings: custom, conType and open. The constructor
 * receives every reference from a subclass and registers the three includes as contained bindings.
 * The static inflate and bind overloads fill in the default binding component when the caller does
 * not pass one, then delegate to ViewDataBinding with the fragment_upgrade layout id.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ChooseYesNoView choosePayXianshang;

  @NonNull
  public final LayoutPayTypeBinding conType;

  @NonNull
  public final IncludeOrderCustomBinding custom;

  @NonNull
  public final EditText etMoneyEnd;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ImageView ivRemarkSubmit;

  @NonNull
  public final LinearLayout linPayImg;

  @NonNull
  public final ConstraintLayout linReceiptNumber;

  @NonNull
  public final LinearLayout linUnreceiveMoney;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final OpenClassLayoutUpgradeBinding open;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText remarkEdit;

  @NonNull
  public final TextView resetInputText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextInputEditText tpRemarkReceipt;

  @NonNull
  public final TextView tvPayImgEx;

  @NonNull
  public final TextView tvReceiptAccountTip;

  @NonNull
  public final AutoCompleteTextView tvReceiptNumber;

  public FragmentUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseYesNoView choosePayXianshang, LayoutPayTypeBinding conType,
      IncludeOrderCustomBinding custom, EditText etMoneyEnd, ImageView ivQuick,
      ImageView ivRemarkSubmit, LinearLayout linPayImg, ConstraintLayout linReceiptNumber,
      LinearLayout linUnreceiveMoney, EditText moneyEdit, OpenClassLayoutUpgradeBinding open,
      RecyclerView recyclerView, TextInputEditText remarkEdit, TextView resetInputText,
      TextView submitText, TextInputEditText tpRemarkReceipt, TextView tvPayImgEx,
      TextView tvReceiptAccountTip, AutoCompleteTextView tvReceiptNumber) {
    // The local field count tells ViewDataBinding how many observed fields to track.
    // FragmentUpgradeBindingImpl passes 3, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePayXianshang = choosePayXianshang;
    this.conType = conType;
    // Marks the child as contained by this binding, so that the child's rebind requests go through
    // this parent.
    setContainedBinding(this.conType);
    this.custom = custom;
    setContainedBinding(this.custom);
    this.etMoneyEnd = etMoneyEnd;
    this.ivQuick = ivQuick;
    this.ivRemarkSubmit = ivRemarkSubmit;
    this.linPayImg = linPayImg;
    this.linReceiptNumber = linReceiptNumber;
    this.linUnreceiveMoney = linUnreceiveMoney;
    this.moneyEdit = moneyEdit;
    this.open = open;
    setContainedBinding(this.open);
    this.recyclerView = recyclerView;
    this.remarkEdit = remarkEdit;
    this.resetInputText = resetInputText;
    this.submitText = submitText;
    this.tpRemarkReceipt = tpRemarkReceipt;
    this.tvPayImgEx = tvPayImgEx;
    this.tvReceiptAccountTip = tvReceiptAccountTip;
    this.tvReceiptNumber = tvReceiptNumber;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is returned detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, null, false, component);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent.
    return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, parent, attachToParent, component);
  }

  public static FragmentUpgradeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentUpgradeBinding only holds if view is the root of a fragment_upgrade
    // layout.
    return (FragmentUpgradeBinding)bind(component, view, R.layout.fragment_upgrade);
  }
}
