/*
 * Holds typed references to the views of open_order_detail_content_layout: mostly TextViews, plus
 * LinearLayout containers, RecyclerViews and one ImageView. A screen can fill these views and show
 * or hide them directly. Every field is final and is assigned once by the constructor, which a
 * concrete subclass calls with views already found in the layout. The static bind and inflate
 * methods pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type; the overloads without a component use DataBindingUtil's default one. No data
 * variables or binding expressions appear here, so every value shown in these views is set by
 * callers.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;

/**
 * Abstract: it declares the view fields and factory methods but leaves finding the views to a
 * subclass.
 */
public abstract class OpenOrderDetailContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditionText;

  @NonNull
  public final TextView codeTime;

  /**
   * codeTimeLy is a LinearLayout, unlike codeTime and codeTimeTip, which are TextViews. Nothing in
   * this class sets text or visibility on any of them.
   */
  @NonNull
  public final LinearLayout codeTimeLy;

  @NonNull
  public final TextView codeTimeTip;

  /**
   * The finance fields here, the inspection fields below and the later service fields each form a
   * set of separate name, remark, status and time TextViews.
   */
  @NonNull
  public final TextView financeNameText;

  @NonNull
  public final TextView financeRemarkText;

  @NonNull
  public final TextView financeStatusText;

  @NonNull
  public final TextView financeTimeText;

  @NonNull
  public final TextView inspectionNameText;

  @NonNull
  public final TextView inspectionRemarkText;

  @NonNull
  public final TextView inspectionStatusText;

  @NonNull
  public final TextView inspectionTimeText;

  /**
   * The only ImageView in this binding; every other field is a TextView, LinearLayout or
   * RecyclerView.
   */
  @NonNull
  public final ImageView ivOrderReceiptSee;

  /**
   * The LinearLayout fields from here through passRefuseLayout are containers. Changing the
   * visibility of one hides or shows all of its children together.
   */
  @NonNull
  public final LinearLayout layoutCloseClass;

  @NonNull
  public final LinearLayout linContractSee;

  @NonNull
  public final LinearLayout linEduImg;

  @NonNull
  public final LinearLayout linEducation;

  @NonNull
  public final LinearLayout linInspectionClose;

  @NonNull
  public final LinearLayout linInspectionRemark;

  @NonNull
  public final LinearLayout linInspectionStatus;

  @NonNull
  public final LinearLayout linOpenCourse;

  @NonNull
  public final LinearLayout linOrderReceipt;

  @NonNull
  public final LinearLayout linPayImg;

  @NonNull
  public final LinearLayout linProject;

  @NonNull
  public final LinearLayout linServiceRemark;

  @NonNull
  public final LinearLayout linServiceState;

  @NonNull
  public final LinearLayout passRefuseLayout;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView recordTypeText;

  /**
   * There are seven RecyclerViews. This class gives none of them an adapter or layout manager, so
   * the caller must set both before a list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerEducation;

  @NonNull
  public final RecyclerView recyclerFinance;

  @NonNull
  public final RecyclerView recyclerInspect;

  @NonNull
  public final RecyclerView recyclerPay;

  @NonNull
  public final RecyclerView recyclerSale;

  @NonNull
  public final RecyclerView recyclerService;

  /**
   * Unlike the other six lists, this one's name has no section prefix.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView saleRemarkText;

  /**
   * The service set repeats the name, remark, status and time pattern of the finance and
   * inspection sets.
   */
  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final TextView serviceRemarkText;

  @NonNull
  public final TextView serviceStatusText;

  @NonNull
  public final TextView serviceTimeText;

  @NonNull
  public final TextView teacherNameText;

  @NonNull
  public final TextView teacherPhoneText;

  /**
   * The tvCancel fields form a person, remark, state and time set, like the tvCloseClass fields
   * that follow, which add a tag.
   */
  @NonNull
  public final TextView tvCancelPerson;

  @NonNull
  public final TextView tvCancelRemark;

  @NonNull
  public final TextView tvCancelState;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCloseClassPeople;

  @NonNull
  public final TextView tvCloseClassRemark;

  @NonNull
  public final TextView tvCloseClassTag;

  @NonNull
  public final TextView tvCloseClassTime;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContractSee;

  @NonNull
  public final TextView tvCourseStatus;

  /**
   * The four tvEducation TextViews cover level, major, subject and type; linEducation and
   * recyclerEducation are separate fields.
   */
  @NonNull
  public final TextView tvEducationLevel;

  @NonNull
  public final TextView tvEducationMajor;

  @NonNull
  public final TextView tvEducationSubject;

  @NonNull
  public final TextView tvEducationType;

  @NonNull
  public final TextView tvFinanceRemarkTip;

  @NonNull
  public final TextView tvGiveTopic;

  @NonNull
  public final TextView tvHaveOnline;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInspectionClose;

  @NonNull
  public final TextView tvInspectionRemarkTip;

  @NonNull
  public final TextView tvIsHistoryMoney;

  /**
   * The money fields are TextViews, so any amount must be formatted as text before it is set.
   */
  @NonNull
  public final TextView tvMoneyCoupon;

  @NonNull
  public final TextView tvMoneyReceipt;

  @NonNull
  public final TextView tvMoneyTotal;

  @NonNull
  public final TextView tvMoneyUnreceive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSale;

  @NonNull
  public final TextView tvNumberCourse;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvPersonSubmit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSale;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceRemarkTip;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTimeCreate;

  @NonNull
  public final TextView tvTimeExpire;

  @NonNull
  public final TextView tvTimeSubmit;

  @NonNull
  public final TextView tvTimeUpdateFinance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameter order must match field order exactly. Nearly all parameters are TextView or
   * LinearLayout, so the compiler cannot catch two swapped views, which would show each value in
   * the other's place.
   */
  public OpenOrderDetailContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditionText, TextView codeTime, LinearLayout codeTimeLy,
      TextView codeTimeTip, TextView financeNameText, TextView financeRemarkText,
      TextView financeStatusText, TextView financeTimeText, TextView inspectionNameText,
      TextView inspectionRemarkText, TextView inspectionStatusText, TextView inspectionTimeText,
      ImageView ivOrderReceiptSee, LinearLayout layoutCloseClass, LinearLayout linContractSee,
      LinearLayout linEduImg, LinearLayout linEducation, LinearLayout linInspectionClose,
      LinearLayout linInspectionRemark, LinearLayout linInspectionStatus, LinearLayout linOpenCourse,
      LinearLayout linOrderReceipt, LinearLayout linPayImg, LinearLayout linProject,
      LinearLayout linServiceRemark, LinearLayout linServiceState,
      LinearLayout passRefuseLayout, TextView passText, TextView recordTypeText,
      RecyclerView recyclerEducation, RecyclerView recyclerFinance, RecyclerView recyclerInspect,
      RecyclerView recyclerPay, RecyclerView recyclerSale, RecyclerView recyclerService,
      RecyclerView recyclerView, TextView refuseText, TextView saleRemarkText,
      TextView serviceNameText, TextView serviceRemarkText, TextView serviceStatusText,
      TextView serviceTimeText, TextView teacherNameText, TextView teacherPhoneText,
      TextView tvCancelPerson, TextView tvCancelRemark, TextView tvCancelState,
      TextView tvCancelTime, TextView tvClassType, TextView tvCloseClassPeople,
      TextView tvCloseClassRemark, TextView tvCloseClassTag, TextView tvCloseClassTime,
      TextView tvCompany, TextView tvContractSee, TextView tvCourseStatus,
      TextView tvEducationLevel, TextView tvEducationMajor, TextView tvEducationSubject,
      TextView tvEducationType, TextView tvFinanceRemarkTip, TextView tvGiveTopic,
      TextView tvHaveOnline, TextView tvIdCard, TextView tvInspectionClose,
      TextView tvInspectionRemarkTip, TextView tvIsHistoryMoney, TextView tvMoneyCoupon,
      TextView tvMoneyReceipt, TextView tvMoneyTotal, TextView tvMoneyUnreceive, TextView tvName,
      TextView tvNameSale, TextView tvNumberCourse, TextView tvOrderType, TextView tvPayType,
      TextView tvPaymentAccount, TextView tvPersonSubmit, TextView tvPhone, TextView tvPhoneSale,
      TextView tvSchool, TextView tvService, TextView tvServiceRemarkTip, TextView tvState,
      TextView tvSubject, TextView tvTimeCreate, TextView tvTimeExpire, TextView tvTimeSubmit,
      TextView tvTimeUpdateFinance, TextView tvTitle, TextView tvWeChat, TextView tvYear) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only store references and change no view, so the views keep whatever the
    // layout itself declares until a caller sets them.
    this.auditionText = auditionText;
    this.codeTime = codeTime;
    this.codeTimeLy = codeTimeLy;
    this.codeTimeTip = codeTimeTip;
    this.financeNameText = financeNameText;
    this.financeRemarkText = financeRemarkText;
    this.financeStatusText = financeStatusText;
    this.financeTimeText = financeTimeText;
    this.inspectionNameText = inspectionNameText;
    this.inspectionRemarkText = inspectionRemarkText;
    this.inspectionStatusText = inspectionStatusText;
    this.inspectionTimeText = inspectionTimeText;
    this.ivOrderReceiptSee = ivOrderReceiptSee;
    this.layoutCloseClass = layoutCloseClass;
    this.linContractSee = linContractSee;
    this.linEduImg = linEduImg;
    this.linEducation = linEducation;
    this.linInspectionClose = linInspectionClose;
    this.linInspectionRemark = linInspectionRemark;
    this.linInspectionStatus = linInspectionStatus;
    this.linOpenCourse = linOpenCourse;
    this.linOrderReceipt = linOrderReceipt;
    this.linPayImg = linPayImg;
    this.linProject = linProject;
    this.linServiceRemark = linServiceRemark;
    this.linServiceState = linServiceState;
    this.passRefuseLayout = passRefuseLayout;
    this.passText = passText;
    this.recordTypeText = recordTypeText;
    this.recyclerEducation = recyclerEducation;
    this.recyclerFinance = recyclerFinance;
    this.recyclerInspect = recyclerInspect;
    this.recyclerPay = recyclerPay;
    this.recyclerSale = recyclerSale;
    this.recyclerService = recyclerService;
    this.recyclerView = recyclerView;
    this.refuseText = refuseText;
    this.saleRemarkText = saleRemarkText;
    this.serviceNameText = serviceNameText;
    this.serviceRemarkText = serviceRemarkText;
    this.serviceStatusText = serviceStatusText;
    this.serviceTimeText = serviceTimeText;
    this.teacherNameText = teacherNameText;
    this.teacherPhoneText = teacherPhoneText;
    this.tvCancelPerson = tvCancelPerson;
    this.tvCancelRemark = tvCancelRemark;
    this.tvCancelState = tvCancelState;
    this.tvCancelTime = tvCancelTime;
    this.tvClassType = tvClassType;
    this.tvCloseClassPeople = tvCloseClassPeople;
    this.tvCloseClassRemark = tvCloseClassRemark;
    this.tvCloseClassTag = tvCloseClassTag;
    this.tvCloseClassTime = tvCloseClassTime;
    this.tvCompany = tvCompany;
    this.tvContractSee = tvContractSee;
    this.tvCourseStatus = tvCourseStatus;
    this.tvEducationLevel = tvEducationLevel;
    this.tvEducationMajor = tvEducationMajor;
    this.tvEducationSubject = tvEducationSubject;
    this.tvEducationType = tvEducationType;
    this.tvFinanceRemarkTip = tvFinanceRemarkTip;
    this.tvGiveTopic = tvGiveTopic;
    this.tvHaveOnline = tvHaveOnline;
    this.tvIdCard = tvIdCard;
    this.tvInspectionClose = tvInspectionClose;
    this.tvInspectionRemarkTip = tvInspectionRemarkTip;
    this.tvIsHistoryMoney = tvIsHistoryMoney;
    this.tvMoneyCoupon = tvMoneyCoupon;
    this.tvMoneyReceipt = tvMoneyReceipt;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvMoneyUnreceive = tvMoneyUnreceive;
    this.tvName = tvName;
    this.tvNameSale = tvNameSale;
    this.tvNumberCourse = tvNumberCourse;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvPersonSubmit = tvPersonSubmit;
    this.tvPhone = tvPhone;
    this.tvPhoneSale = tvPhoneSale;
    this.tvSchool = tvSchool;
    this.tvService = tvService;
    this.tvServiceRemarkTip = tvServiceRemarkTip;
    this.tvState = tvState;
    this.tvSubject = tvSubject;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTimeExpire = tvTimeExpire;
    this.tvTimeSubmit = tvTimeSubmit;
    this.tvTimeUpdateFinance = tvTimeUpdateFinance;
    this.tvTitle = tvTitle;
    this.tvWeChat = tvWeChat;
    this.tvYear = tvYear;
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static OpenOrderDetailContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OpenOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // By standard LayoutInflater rules, attachToRoot false uses root only for layout parameters
    // and leaves the new view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenOrderDetailContentLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from open_order_detail_content_layout.
    return (OpenOrderDetailContentLayoutBinding)bind(bindingComponent, view, R.layout.open_order_detail_content_layout);
  }

  @Deprecated
  public static OpenOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates open_order_detail_content_layout and returns its binding, which is
    // cast here to this type.
    return (OpenOrderDetailContentLayoutBinding)inflateInternal(inflater, R.layout.open_order_detail_content_layout, root, attachToRoot, component);
  }

  /**
   * The parentless form: with no root, no layout parameters from a parent are applied.
   */
  public static OpenOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing null and false returns the view unattached, like the overload above.
    return (OpenOrderDetailContentLayoutBinding)inflateInternal(inflater, R.layout.open_order_detail_content_layout, null, false, component);
  }
}
