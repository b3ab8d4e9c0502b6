/*
 * Abstract data-binding class for the activity_add_education_service layout, exposing one final
 * field per view with an id, including two nested bindings for included layouts. A generated
 * subclass locates the views and calls the constructor; callers normally obtain instances through
 * the static inflate and bind factories, which use the data binding library to create that
 * subclass. The simple overloads supply DataBindingUtil's default component and defer to the
 * deprecated overloads that accept one. The views are assigned once, and the class adds no
 * behaviour beyond holding them.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;
import com.ixraria.crm.view.CustomRadioGoup;

public abstract class ActivityAddEducationServiceBinding extends ViewDataBinding {
  /**
   * Custom ChooseYesNoView from this app's view package, not a platform widget.
   */
  @NonNull
  public final ChooseYesNoView choosePayXianshang;

  /**
   * Binding of the included layout_pay_type layout, not a View; reach its views through this
   * object's own fields.
   */
  @NonNull
  public final LayoutPayTypeBinding conType;

  /**
   * App-defined CustomRadioGoup container, distinct from the platform RadioGroup fields below.
   */
  @NonNull
  public final CustomRadioGoup conTypeService;

  /**
   * Binding of the included include_order_custom layout, handled the same way as conType.
   */
  @NonNull
  public final IncludeOrderCustomBinding custom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ImageView ivRemarkSubmit;

  @NonNull
  public final LinearLayout linEducationGroup;

  @NonNull
  public final LinearLayout linExamCity;

  @NonNull
  public final LinearLayout linExpireTime;

  @NonNull
  public final LinearLayout linMoneyEnd;

  @NonNull
  public final LinearLayout linOther;

  @NonNull
  public final LinearLayout linPayImg;

  /**
   * Unlike the other lin* containers, this one is a ConstraintLayout, so its layout params differ
   * from theirs.
   */
  @NonNull
  public final ConstraintLayout linReceiptNumber;

  @NonNull
  public final LinearLayout linService;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final RadioButton rbEducation;

  @NonNull
  public final RadioButton rbOtherFalse;

  @NonNull
  public final RadioButton rbOtherTrue;

  @NonNull
  public final RadioButton rbService;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioButton rbTrain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgOther;

  @NonNull
  public final RadioGroup rgTrain;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationSubject;

  @NonNull
  public final TextView tvEducationType;

  @NonNull
  public final TextView tvEducationYear;

  @NonNull
  public final TextView tvExamCity;

  @NonNull
  public final EditText tvJob;

  @NonNull
  public final EditText tvMoneyEnd;

  @NonNull
  public final TextView tvPayImgEx;

  @NonNull
  public final TextView tvReceiptAccountTip;

  /**
   * AutoCompleteTextView, so it can show a suggestion drop-down that an adapter supplies.
   */
  @NonNull
  public final AutoCompleteTextView tvReceiptNumber;

  /**
   * Material TextInputEditText, as is tvRemarkReceipt; the other text inputs are plain EditText.
   */
  @NonNull
  public final TextInputEditText tvRemark;

  @NonNull
  public final TextInputEditText tvRemarkReceipt;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final EditText tvSchool;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipMoneyReceive;

  /**
   * Receives views already found by the generated subclass, in the same order as the fields;
   * _localFieldCount tells the base class how many observed objects it tracks.
   */
  public ActivityAddEducationServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChooseYesNoView choosePayXianshang, LayoutPayTypeBinding conType,
      CustomRadioGoup conTypeService, IncludeOrderCustomBinding custom, FrameLayout frameLayout,
      ImageView ivQuick, ImageView ivRemarkSubmit, LinearLayout linEducationGroup,
      LinearLayout linExamCity, LinearLayout linExpireTime, LinearLayout linMoneyEnd,
      LinearLayout linOther, LinearLayout linPayImg, ConstraintLayout linReceiptNumber,
      LinearLayout linService, EditText moneyEdit, TextView orderDateText, RadioButton rbEducation,
      RadioButton rbOtherFalse, RadioButton rbOtherTrue, RadioButton rbService, RadioButton rbTest,
      RadioButton rbTrain, RecyclerView recyclerView, RadioGroup rgOther, RadioGroup rgTrain,
      TextView tvEducation, TextView tvEducationSubject, TextView tvEducationType,
      TextView tvEducationYear, TextView tvExamCity, EditText tvJob, EditText tvMoneyEnd,
      TextView tvPayImgEx, TextView tvReceiptAccountTip, AutoCompleteTextView tvReceiptNumber,
      TextInputEditText tvRemark, TextInputEditText tvRemarkReceipt, TextView tvReset,
      EditText tvSchool, TextView tvService, TextView tvSubmit, TextView tvTipMoneyReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePayXianshang = choosePayXianshang;
    this.conType = conType;
    // Registers the included binding with this one as its container; the same is done for custom
    // below.
    setContainedBinding(this.conType);
    this.conTypeService = conTypeService;
    this.custom = custom;
    setContainedBinding(this.custom);
    this.frameLayout = frameLayout;
    this.ivQuick = ivQuick;
    this.ivRemarkSubmit = ivRemarkSubmit;
    this.linEducationGroup = linEducationGroup;
    this.linExamCity = linExamCity;
    this.linExpireTime = linExpireTime;
    this.linMoneyEnd = linMoneyEnd;
    this.linOther = linOther;
    this.linPayImg = linPayImg;
    this.linReceiptNumber = linReceiptNumber;
    this.linService = linService;
    this.moneyEdit = moneyEdit;
    this.orderDateText = orderDateText;
    this.rbEducation = rbEducation;
    this.rbOtherFalse = rbOtherFalse;
    this.rbOtherTrue = rbOtherTrue;
    this.rbService = rbService;
    this.rbTest = rbTest;
    this.rbTrain = rbTrain;
    this.recyclerView = recyclerView;
    this.rgOther = rgOther;
    this.rgTrain = rgTrain;
    this.tvEducation = tvEducation;
    this.tvEducationSubject = tvEducationSubject;
    this.tvEducationType = tvEducationType;
    this.tvEducationYear = tvEducationYear;
    this.tvExamCity = tvExamCity;
    this.tvJob = tvJob;
    this.tvMoneyEnd = tvMoneyEnd;
    this.tvPayImgEx = tvPayImgEx;
    this.tvReceiptAccountTip = tvReceiptAccountTip;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvRemark = tvRemark;
    this.tvRemarkReceipt = tvRemarkReceipt;
    this.tvReset = tvReset;
    this.tvSchool = tvSchool;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvTipMoneyReceive = tvTipMoneyReceive;
  }

  /**
   * Inflates into root with the default component; attachToRoot only has an effect when root is
   * non-null.
   */
  @NonNull
  public static ActivityAddEducationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; passes the layout id to inflateInternal, which returns the
   * generated subclass typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAddEducationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEducationServiceBinding>inflateInternal(inflater, R.layout.activity_add_education_service, root, attachToRoot, component);
  }

  /**
   * Convenience form of the parentless inflate that uses the default component.
   */
  @NonNull
  public static ActivityAddEducationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityAddEducationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEducationServiceBinding>inflateInternal(inflater, R.layout.activity_add_education_service, null, false, component);
  }

  public static ActivityAddEducationServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the library creating the
   * binding registered for that layout id.
   */
  @Deprecated
  public static ActivityAddEducationServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddEducationServiceBinding)bind(component, view, R.layout.activity_add_education_service);
  }
}
