/*
 * Exposes typed references to the 84 identified views of the activity_contract_add layout, grouped
 * by widget class. It also offers factory methods that inflate that layout or bind to an existing
 * instance of it. The constructor receives every view already resolved; after passing the
 * component, root and local field count to ViewDataBinding, it copies each argument into the
 * matching final field. Callers get instances through the static inflate and bind overloads, each
 * ending in a ViewDataBinding call with R.layout.activity_contract_add. The overloads without a
 * component forward DataBindingUtil's default component.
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

import androidx.databinding.ViewDataBinding;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityContractAddBinding extends ViewDataBinding {
  /**
   * The EditText fields run from here to etUnit, sorted by name. ActivityContractAddBindingImpl
   * fills this first one from slot 34 of its bindings array, the view with ID et_address_first, so
   * field order and slot order differ.
   */
  public final EditText etAddressFirst;

  /**
   * Filled from slot 76, ID et_days, near the end of the ID table even though it is second here.
   */
  public final EditText etDays;

  /**
   * Filled from slot 39, ID et_id_card, one slot before ivCheckId's view.
   */
  public final EditText etIdCard;

  /**
   * Filled from slot 64, ID et_major.
   */
  public final EditText etMajor;

  public final EditText etMoneyBack;

  public final EditText etMoneyBreak;

  /**
   * Filled from slot 70, ID et_money_total, which sits between slot 68's linMoneyTotal and slot
   * 69's tvTipTotal.
   */
  public final EditText etMoneyTotal;

  /**
   * Filled from slot 27, ID et_name_contract, the lowest slot among the EditText fields.
   */
  public final EditText etNameContract;

  public final EditText etNameCustom;

  public final EditText etNameFirst;

  public final EditText etPhoneCustom;

  public final EditText etPhoneFirst;

  /**
   * Filled from slot 82, ID et_remark, the highest slot among the EditText fields.
   */
  public final EditText etRemark;

  public final EditText etSchool;

  public final EditText etTrainPerson;

  /**
   * The name is kept as it stands; it is filled from slot 38, ID et_tv_address_custom.
   */
  public final EditText etTvAddressCustom;

  public final EditText etUnit;

  /**
   * The two ImageView fields: this one comes from slot 40 and ivQuick from slot 83.
   */
  public final ImageView ivCheckId;

  public final ImageView ivQuick;

  /**
   * The LinearLayout fields, 25 of them, run from here to linUnit; this one comes from slot 37, ID
   * lin_address_custom.
   */
  public final LinearLayout linAddressCustom;

  /**
   * Filled from slot 5, ID lin_contract_change, the lowest slot among the LinearLayout fields.
   */
  public final LinearLayout linContractChange;

  public final LinearLayout linContractTemplate;

  public final LinearLayout linDays;

  public final LinearLayout linEducation;

  public final LinearLayout linEducationLevel;

  public final LinearLayout linEducationMajor;

  public final LinearLayout linEducationSchool;

  public final LinearLayout linEducationSubject;

  public final LinearLayout linEducationYear;

  public final LinearLayout linFirst;

  public final LinearLayout linFirstAddress;

  public final LinearLayout linMoneyBack;

  public final LinearLayout linMoneyBreak;

  public final LinearLayout linMoneyTotal;

  public final LinearLayout linNameContract;

  public final LinearLayout linNameFirst;

  public final LinearLayout linProject;

  public final LinearLayout linRemark;

  public final LinearLayout linService;

  public final LinearLayout linTrainPerson;

  public final LinearLayout linTrainSeason;

  public final LinearLayout linTrainStage;

  public final LinearLayout linTrainSubject;

  /**
   * Filled from slot 41, ID lin_unit, the last LinearLayout argument the constructor takes.
   */
  public final LinearLayout linUnit;

  /**
   * The six RadioButton fields start here. This one comes from slot 4 and rbContractNormal from
   * slot 3, so sorting by name swaps their slot order.
   */
  public final RadioButton rbContractChange;

  public final RadioButton rbContractNormal;

  public final RadioButton rbEducation;

  /**
   * Filled from slot 13, ID rb_null, the last of the four buttons in slots 10 to 13.
   */
  public final RadioButton rbNull;

  public final RadioButton rbService;

  public final RadioButton rbTrain;

  /**
   * Filled from slot 1, the first non-root entry of the ID table; rgTrain comes from slot 8.
   */
  public final RadioGroup rgContractType;

  public final RadioGroup rgTrain;

  /**
   * The 32 TextView fields run from here to tvUnitAddress; this one comes from slot 52, ID
   * tv_class.
   */
  public final TextView tvClass;

  public final TextView tvContractChange;

  public final TextView tvContractTemplate;

  public final TextView tvEducationLevel;

  public final TextView tvEducationSubject;

  public final TextView tvEducationType;

  public final TextView tvEducationYear;

  public final TextView tvFirst;

  public final TextView tvProject;

  /**
   * Filled from slot 84, ID tv_review, the highest slot in the whole table.
   */
  public final TextView tvReview;

  public final TextView tvSeason;

  public final TextView tvService;

  public final TextView tvSubject;

  public final TextView tvTipClass;

  public final TextView tvTipContract;

  public final TextView tvTipContractTemplate;

  public final TextView tvTipDays;

  public final TextView tvTipEducation;

  /**
   * The name is kept as it stands, matching the ID tv_tip_leavel in slot 57.
   */
  public final TextView tvTipLeavel;

  public final TextView tvTipMajor;

  public final TextView tvTipMoneyBack;

  public final TextView tvTipProject;

  public final TextView tvTipSchool;

  public final TextView tvTipSeason;

  public final TextView tvTipService;

  public final TextView tvTipServiceType;

  public final TextView tvTipSubject;

  public final TextView tvTipSubjectEducation;

  public final TextView tvTipTotal;

  /**
   * Filled from slot 2, ID tv_tip_type, the lowest slot among the TextView fields.
   */
  public final TextView tvTipType;

  public final TextView tvTipYear;

  /**
   * This last field is also the last constructor argument; it is filled from slot 42, ID
   * tv_unit_address.
   */
  public final TextView tvUnitAddress;

  /**
   * Arguments must arrive in exactly this order, grouped by widget class and sorted by name within
   * each group. ActivityContractAddBindingImpl passes them in that order, so a new view needs a
   * parameter, an assignment and a cast at the same position in all three lists.
   */
  public ActivityContractAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressFirst, EditText etDays, EditText etIdCard, EditText etMajor,
      EditText etMoneyBack, EditText etMoneyBreak, EditText etMoneyTotal, EditText etNameContract,
      EditText etNameCustom, EditText etNameFirst, EditText etPhoneCustom, EditText etPhoneFirst,
      EditText etRemark, EditText etSchool, EditText etTrainPerson, EditText etTvAddressCustom,
      EditText etUnit, ImageView ivCheckId, ImageView ivQuick, LinearLayout linAddressCustom,
      LinearLayout linContractChange, LinearLayout linContractTemplate, LinearLayout linDays,
      LinearLayout linEducation, LinearLayout linEducationLevel, LinearLayout linEducationMajor,
      LinearLayout linEducationSchool, LinearLayout linEducationSubject,
      LinearLayout linEducationYear, LinearLayout linFirst, LinearLayout linFirstAddress,
      LinearLayout linMoneyBack, LinearLayout linMoneyBreak, LinearLayout linMoneyTotal,
      LinearLayout linNameContract, LinearLayout linNameFirst, LinearLayout linProject,
      LinearLayout linRemark, LinearLayout linService, LinearLayout linTrainPerson,
      LinearLayout linTrainSeason, LinearLayout linTrainStage, LinearLayout linTrainSubject,
      LinearLayout linUnit, RadioButton rbContractChange, RadioButton rbContractNormal,
      RadioButton rbEducation, RadioButton rbNull, RadioButton rbService, RadioButton rbTrain,
      RadioGroup rgContractType, RadioGroup rgTrain, TextView tvClass, TextView tvContractChange,
      TextView tvContractTemplate, TextView tvEducationLevel, TextView tvEducationSubject,
      TextView tvEducationType, TextView tvEducationYear, TextView tvFirst, TextView tvProject,
      TextView tvReview, TextView tvSeason, TextView tvService, TextView tvSubject,
      TextView tvTipClass, TextView tvTipContract, TextView tvTipContractTemplate,
      TextView tvTipDays, TextView tvTipEducation, TextView tvTipLeavel, TextView tvTipMajor,
      TextView tvTipMoneyBack, TextView tvTipProject, TextView tvTipSchool, TextView tvTipSeason,
      TextView tvTipService, TextView tvTipServiceType, TextView tvTipSubject,
      TextView tvTipSubjectEducation, TextView tvTipTotal, TextView tvTipType, TextView tvTipYear,
      TextView tvUnitAddress) {
    // ActivityContractAddBindingImpl passes 0 as _localFieldCount, so ViewDataBinding reserves no
    // observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument as given, so a null argument leaves its field null.
    this.etAddressFirst = etAddressFirst;
    this.etDays = etDays;
    this.etIdCard = etIdCard;
    this.etMajor = etMajor;
    this.etMoneyBack = etMoneyBack;
    this.etMoneyBreak = etMoneyBreak;
    this.etMoneyTotal = etMoneyTotal;
    this.etNameContract = etNameContract;
    this.etNameCustom = etNameCustom;
    this.etNameFirst = etNameFirst;
    this.etPhoneCustom = etPhoneCustom;
    this.etPhoneFirst = etPhoneFirst;
    this.etRemark = etRemark;
    this.etSchool = etSchool;
    this.etTrainPerson = etTrainPerson;
    this.etTvAddressCustom = etTvAddressCustom;
    this.etUnit = etUnit;
    this.ivCheckId = ivCheckId;
    this.ivQuick = ivQuick;
    this.linAddressCustom = linAddressCustom;
    this.linContractChange = linContractChange;
    this.linContractTemplate = linContractTemplate;
    this.linDays = linDays;
    this.linEducation = linEducation;
    this.linEducationLevel = linEducationLevel;
    this.linEducationMajor = linEducationMajor;
    this.linEducationSchool = linEducationSchool;
    this.linEducationSubject = linEducationSubject;
    this.linEducationYear = linEducationYear;
    this.linFirst = linFirst;
    this.linFirstAddress = linFirstAddress;
    this.linMoneyBack = linMoneyBack;
    this.linMoneyBreak = linMoneyBreak;
    this.linMoneyTotal = linMoneyTotal;
    this.linNameContract = linNameContract;
    this.linNameFirst = linNameFirst;
    this.linProject = linProject;
    this.linRemark = linRemark;
    this.linService = linService;
    this.linTrainPerson = linTrainPerson;
    this.linTrainSeason = linTrainSeason;
    this.linTrainStage = linTrainStage;
    this.linTrainSubject = linTrainSubject;
    this.linUnit = linUnit;
    this.rbContractChange = rbContractChange;
    this.rbContractNormal = rbContractNormal;
    this.rbEducation = rbEducation;
    this.rbNull = rbNull;
    this.rbService = rbService;
    this.rbTrain = rbTrain;
    this.rgContractType = rgContractType;
    this.rgTrain = rgTrain;
    this.tvClass = tvClass;
    this.tvContractChange = tvContractChange;
    this.tvContractTemplate = tvContractTemplate;
    this.tvEducationLevel = tvEducationLevel;
    this.tvEducationSubject = tvEducationSubject;
    this.tvEducationType = tvEducationType;
    this.tvEducationYear = tvEducationYear;
    this.tvFirst = tvFirst;
    this.tvProject = tvProject;
    this.tvReview = tvReview;
    this.tvSeason = tvSeason;
    this.tvService = tvService;
    this.tvSubject = tvSubject;
    this.tvTipClass = tvTipClass;
    this.tvTipContract = tvTipContract;
    this.tvTipContractTemplate = tvTipContractTemplate;
    this.tvTipDays = tvTipDays;
    this.tvTipEducation = tvTipEducation;
    this.tvTipLeavel = tvTipLeavel;
    this.tvTipMajor = tvTipMajor;
    this.tvTipMoneyBack = tvTipMoneyBack;
    this.tvTipProject = tvTipProject;
    this.tvTipSchool = tvTipSchool;
    this.tvTipSeason = tvTipSeason;
    this.tvTipService = tvTipService;
    this.tvTipServiceType = tvTipServiceType;
    this.tvTipSubject = tvTipSubject;
    this.tvTipSubjectEducation = tvTipSubjectEducation;
    this.tvTipTotal = tvTipTotal;
    this.tvTipType = tvTipType;
    this.tvTipYear = tvTipYear;
    this.tvUnitAddress = tvUnitAddress;
  }

  public static ActivityContractAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root only supplies LayoutParams for the inflated scroll view
    // and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This overload and the component-only one below are the only paths that reach
    // inflateInternal.
    return ViewDataBinding.<ActivityContractAddBinding>inflateInternal(inflater, R.layout.activity_contract_add, root, attachToRoot, component);
  }

  public static ActivityContractAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractAddBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the layout's root view gets no LayoutParams resolved from any container.
    return ViewDataBinding.<ActivityContractAddBinding>inflateInternal(inflater, R.layout.activity_contract_add, null, false, component);
  }

  public static ActivityContractAddBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractAddBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (ActivityContractAddBinding)bind(component, view, R.layout.activity_contract_add);
  }
}
