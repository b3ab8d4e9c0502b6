/*
 * Declares typed references to the views of the gift-order layout and the static entry points that
 * create or attach them. The inflate overloads supply the default component and end in
 * inflateInternal with fragment_gift_order. The bind overloads end in the base bind for the same
 * layout. Two included layouts, include and includePay, are held as child bindings and registered
 * in the constructor, so they take part in the parent's rebinding.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;
import com.ixraria.crm.view.CustomRadioGoup;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentGiftOrderBinding extends ViewDataBinding {
  @NonNull
  public final ChooseYesNoView choosePayXianshang;

  @NonNull
  public final CustomRadioGoup conTypeService;

  /**
   * Binding of an included layout; the constructor registers it as a contained binding.
   */
  @NonNull
  public final LayoutOpenGiftBinding include;

  /**
   * Second included binding, registered the same way as include.
   */
  @NonNull
  public final LayoutPayTypeBinding includePay;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ImageView ivRemarkSubmitOther;

  @NonNull
  public final LinearLayout linEducationGroup;

  @NonNull
  public final LinearLayout linPayImg;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields here, so code that needs
   * LinearLayout methods on it will not compile.
   */
  @NonNull
  public final ConstraintLayout linReceiptNumber;

  @NonNull
  public final LinearLayout linService;

  @NonNull
  public final LinearLayout linServiceGroup;

  @NonNull
  public final TextView openClassDateText;

  @NonNull
  public final RadioButton rbEducation;

  @NonNull
  public final RadioButton rbNull;

  @NonNull
  public final RadioButton rbService;

  @NonNull
  public final RadioButton rbTrain;

  @NonNull
  public final EditText receiptMoneyEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText remarkEdit;

  @NonNull
  public final RadioGroup rgTrain;

  @NonNull
  public final TextInputEditText tpRemarkReceipt;

  @NonNull
  public final TextView tvArrearsMoneyEnable;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationSubject;

  @NonNull
  public final TextView tvEducationType;

  @NonNull
  public final TextView tvEducationYear;

  /**
   * Typed as EditText, so its text is editable; tvReceiptNumber and tvSchool are EditText as well.
   */
  @NonNull
  public final EditText tvJob;

  @NonNull
  public final TextView tvPayImgEx;

  @NonNull
  public final TextView tvReceiptAccountTip;

  @NonNull
  public final EditText tvReceiptNumber;

  @NonNull
  public final TextView tvReceiveMoneyEnable;

  @NonNull
  public final EditText tvSchool;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTipCourseDate;

  /**
   * Parameters are positional, and many share a type: four RadioButton, four EditText, four
   * LinearLayout and eleven TextView. A subclass that passes views in a different order still
   * compiles but binds the wrong view to a field, so the order must match exactly.
   */
  public FragmentGiftOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseYesNoView choosePayXianshang, CustomRadioGoup conTypeService,
      LayoutOpenGiftBinding include, LayoutPayTypeBinding includePay, ImageView ivQuick,
      ImageView ivRemarkSubmitOther, LinearLayout linEducationGroup, LinearLayout linPayImg,
      ConstraintLayout linReceiptNumber, LinearLayout linService, LinearLayout linServiceGroup,
      TextView openClassDateText, RadioButton rbEducation, RadioButton rbNull, RadioButton rbService,
      RadioButton rbTrain, EditText receiptMoneyEdit, RecyclerView recyclerView,
      TextInputEditText remarkEdit, RadioGroup rgTrain, TextInputEditText tpRemarkReceipt,
      TextView tvArrearsMoneyEnable, TextView tvEducation, TextView tvEducationSubject,
      TextView tvEducationType, TextView tvEducationYear, EditText tvJob, TextView tvPayImgEx,
      TextView tvReceiptAccountTip, EditText tvReceiptNumber, TextView tvReceiveMoneyEnable,
      EditText tvSchool, TextView tvService, TextView tvTipCourseDate) {
    // _localFieldCount sizes the base class's table of observed fields and must cover every field
    // id a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePayXianshang = choosePayXianshang;
    this.conTypeService = conTypeService;
    this.include = include;
    // Registering each include as contained routes its rebind requests through this binding.
    setContainedBinding(this.include);
    this.includePay = includePay;
    setContainedBinding(this.includePay);
    this.ivQuick = ivQuick;
    this.ivRemarkSubmitOther = ivRemarkSubmitOther;
    this.linEducationGroup = linEducationGroup;
    this.linPayImg = linPayImg;
    this.linReceiptNumber = linReceiptNumber;
    this.linService = linService;
    this.linServiceGroup = linServiceGroup;
    this.openClassDateText = openClassDateText;
    this.rbEducation = rbEducation;
    this.rbNull = rbNull;
    this.rbService = rbService;
    this.rbTrain = rbTrain;
    this.receiptMoneyEdit = receiptMoneyEdit;
    this.recyclerView = recyclerView;
    this.remarkEdit = remarkEdit;
    this.rgTrain = rgTrain;
    this.tpRemarkReceipt = tpRemarkReceipt;
    this.tvArrearsMoneyEnable = tvArrearsMoneyEnable;
    this.tvEducation = tvEducation;
    this.tvEducationSubject = tvEducationSubject;
    this.tvEducationType = tvEducationType;
    this.tvEducationYear = tvEducationYear;
    this.tvJob = tvJob;
    this.tvPayImgEx = tvPayImgEx;
    this.tvReceiptAccountTip = tvReceiptAccountTip;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvReceiveMoneyEnable = tvReceiveMoneyEnable;
    this.tvSchool = tvSchool;
    this.tvService = tvService;
    this.tvTipCourseDate = tvTipCourseDate;
  }

  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes fragment_gift_order maps to a subclass of this type; otherwise it throws
    // ClassCastException.
    return (FragmentGiftOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (FragmentGiftOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_order, null, false, component);
  }

  public static FragmentGiftOrderBinding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for fragment_gift_order to this type.
    return (FragmentGiftOrderBinding)bind(component, view, R.layout.fragment_gift_order);
  }
}
