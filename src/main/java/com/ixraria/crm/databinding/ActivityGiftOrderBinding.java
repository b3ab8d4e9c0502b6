/*
 * Declares the typed view holder for the activity_gift_order layout; each public final field
 * refers to one view or included-layout binding and is set once by the constructor. Callers get an
 * instance through the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding's inflate or bind helpers. The concrete subclass supplies the views from its
 * mapped binding array and does the rebinding work. The three included-layout bindings are
 * registered as contained bindings, so their rebind requests go through this object.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;
import com.ixraria.crm.view.CustomRadioGoup;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityGiftOrderBinding extends ViewDataBinding {
  public final ChooseYesNoView choosePayXianshang;

  public final CustomRadioGoup conTypeService;

  /**
   * Unlike the plain view fields, this is a nested ViewDataBinding for the included
   * include_order_custom layout, which is why the constructor registers it as contained.
   */
  public final IncludeOrderCustomBinding custom;

  public final LayoutOpenGiftBinding include;

  public final LayoutPayTypeBinding includePay;

  public final ImageView ivQuick;

  public final ImageView ivRemarkSubmit;

  public final LinearLayout linEducationGroup;

  public final LinearLayout linImgEdu;

  public final LinearLayout linPayImg;

  public final ConstraintLayout linReceiptNumber;

  public final LinearLayout linSeasonSelect;

  public final LinearLayout linService;

  public final LinearLayout linServiceGroup;

  public final LinearLayout linTrainGroup;

  public final TextView openClassDateText;

  public final RadioButton rbEducation;

  public final RadioButton rbIntroduceFalse;

  public final RadioButton rbIntroduceTrue;

  public final RadioButton rbNull;

  public final RadioButton rbService;

  public final RadioButton rbTrain;

  public final EditText receiptMoneyEdit;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewEducation;

  public final TextInputEditText remarkEdit;

  public final TextView resetInputText;

  public final RadioGroup rgIntroduce;

  public final RadioGroup rgTrain;

  public final TextView submitText;

  public final TextInputEditText tpRemarkReceipt;

  public final TextView tvArrearsMoneyEnable;

  public final TextView tvEducation;

  public final TextView tvEducationSubject;

  public final TextView tvEducationType;

  public final TextView tvEducationYear;

  public final EditText tvJob;

  public final TextView tvPayImgEx;

  public final TextView tvReceiptAccountTip;

  public final EditText tvReceiptNumber;

  public final TextView tvReceiveMoneyEnable;

  public final EditText tvSchool;

  public final TextView tvSeasonSelect;

  public final TextView tvService;

  public final TextView tvTipCourseDate;

  /**
   * Receives every view already located and cast by the subclass, in exactly this parameter order.
   * _localFieldCount is the number of observable slots ViewDataBinding allocates; the gift-order
   * subclass passes 3, one per included binding. Nothing here checks for null.
   */
  public ActivityGiftOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseYesNoView choosePayXianshang, CustomRadioGoup conTypeService,
      IncludeOrderCustomBinding custom, LayoutOpenGiftBinding include,
      LayoutPayTypeBinding includePay, ImageView ivQuick, ImageView ivRemarkSubmit,
      LinearLayout linEducationGroup, LinearLayout linImgEdu, LinearLayout linPayImg,
      ConstraintLayout linReceiptNumber, LinearLayout linSeasonSelect, LinearLayout linService,
      LinearLayout linServiceGroup, LinearLayout linTrainGroup, TextView openClassDateText,
      RadioButton rbEducation, RadioButton rbIntroduceFalse, RadioButton rbIntroduceTrue,
      RadioButton rbNull, RadioButton rbService, RadioButton rbTrain, EditText receiptMoneyEdit,
      RecyclerView recyclerView, RecyclerView recyclerViewEducation, TextInputEditText remarkEdit,
      TextView resetInputText, RadioGroup rgIntroduce, RadioGroup rgTrain, TextView submitText,
      TextInputEditText tpRemarkReceipt, TextView tvArrearsMoneyEnable, TextView tvEducation,
      TextView tvEducationSubject, TextView tvEducationType, TextView tvEducationYear,
      EditText tvJob, TextView tvPayImgEx, TextView tvReceiptAccountTip, EditText tvReceiptNumber,
      TextView tvReceiveMoneyEnable, EditText tvSchool, TextView tvSeasonSelect, TextView tvService,
      TextView tvTipCourseDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePayXianshang = choosePayXianshang;
    this.conTypeService = conTypeService;
    this.custom = custom;
    // Registering the included binding as contained makes a rebind it requests forward to this
    // binding instead of being scheduled on its own. It must come after the assignment because the
    // field itself is passed.
    setContainedBinding(this.custom);
    this.include = include;
    setContainedBinding(this.include);
    this.includePay = includePay;
    setContainedBinding(this.includePay);
    this.ivQuick = ivQuick;
    this.ivRemarkSubmit = ivRemarkSubmit;
    this.linEducationGroup = linEducationGroup;
    this.linImgEdu = linImgEdu;
    this.linPayImg = linPayImg;
    this.linReceiptNumber = linReceiptNumber;
    this.linSeasonSelect = linSeasonSelect;
    this.linService = linService;
    this.linServiceGroup = linServiceGroup;
    this.linTrainGroup = linTrainGroup;
    this.openClassDateText = openClassDateText;
    this.rbEducation = rbEducation;
    this.rbIntroduceFalse = rbIntroduceFalse;
    this.rbIntroduceTrue = rbIntroduceTrue;
    this.rbNull = rbNull;
    this.rbService = rbService;
    this.rbTrain = rbTrain;
    this.receiptMoneyEdit = receiptMoneyEdit;
    this.recyclerView = recyclerView;
    this.recyclerViewEducation = recyclerViewEducation;
    this.remarkEdit = remarkEdit;
    this.resetInputText = resetInputText;
    this.rgIntroduce = rgIntroduce;
    this.rgTrain = rgTrain;
    this.submitText = submitText;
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
    this.tvSeasonSelect = tvSeasonSelect;
    this.tvService = tvService;
    this.tvTipCourseDate = tvTipCourseDate;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  public static ActivityGiftOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated, so this
    // is the entry point to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument overload.
   * The top element's layout attributes therefore get no parent parameters until the view is added
   * somewhere.
   */
  public static ActivityGiftOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component. The type argument
    // only fixes the return type, so the object returned is whichever binding class the library
    // maps to this layout.
    return ViewDataBinding.<ActivityGiftOrderBinding>inflateInternal(inflater, R.layout.activity_gift_order, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGiftOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityGiftOrderBinding>inflateInternal(inflater, R.layout.activity_gift_order, null, false, component);
  }

  /**
   * Wraps a view that already holds an inflated activity_gift_order hierarchy, using the default
   * component.
   */
  public static ActivityGiftOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftOrderBinding bind(View view, Object component) {
    // The inherited bind helper returns a general ViewDataBinding looked up by the layout id,
    // hence the cast.
    return (ActivityGiftOrderBinding)bind(component, view, R.layout.activity_gift_order);
  }
}
