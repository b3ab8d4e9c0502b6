/*
 * Holds typed references to the views of the team order detail layout and the static entry points
 * that create or attach such a binding. Every view reference is a final field set once in the
 * constructor. The constructor takes the views in the character-code order of the field names,
 * capitals before lower case (tvPayType before tvPaymentAccount), so a subclass has to supply them
 * in exactly that order. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.open_team_order_detail_content_layout, and each bind overload ends in
 * ViewDataBinding.bind with the same layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract because it leaves ViewDataBinding's binding methods, such as executeBindings, to a
 * subclass that locates the views and passes them to the constructor.
 */
public abstract class OpenTeamOrderDetailContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView courseStatusText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView financeNameText;

  @NonNull
  public final TextView financeRemarkText;

  @NonNull
  public final TextView financeStatusText;

  @NonNull
  public final TextView financeTimeText;

  @NonNull
  public final TextView giveTopicText;

  @NonNull
  public final TextView inspectionNameText;

  @NonNull
  public final TextView inspectionRemarkText;

  @NonNull
  public final TextView inspectionStatusText;

  @NonNull
  public final TextView inspectionTimeText;

  /**
   * The only ImageView reference; every other field is a TextView, LinearLayout or RecyclerView.
   */
  @NonNull
  public final ImageView ivOrderReceiptSee;

  /**
   * LinearLayout references start here and carry the lin prefix; passRefuseLayout is the one
   * LinearLayout without it.
   */
  @NonNull
  public final LinearLayout linCourseState;

  @NonNull
  public final LinearLayout linEducation;

  @NonNull
  public final LinearLayout linInspectionClose;

  @NonNull
  public final LinearLayout linInspectionCloseRemark;

  @NonNull
  public final LinearLayout linInspectionRemark;

  @NonNull
  public final LinearLayout linInspectionStatus;

  @NonNull
  public final LinearLayout linPayImg;

  @NonNull
  public final LinearLayout linProject;

  @NonNull
  public final LinearLayout linReceipt;

  @NonNull
  public final LinearLayout linServiceRemark;

  @NonNull
  public final LinearLayout linServiceState;

  @NonNull
  public final TextView lookTeamNumText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final LinearLayout passRefuseLayout;

  @NonNull
  public final TextView passText;

  @NonNull
  public final TextView receiveMoneyText;

  @NonNull
  public final TextView recordTypeText;

  /**
   * The six RecyclerView references are grouped here. Nothing in this class sets their adapters or
   * layout managers.
   */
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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView saleRemarkText;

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

  @NonNull
  public final TextView teamNumText;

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
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvInspectionClose;

  @NonNull
  public final TextView tvInspectionCloseRemark;

  @NonNull
  public final TextView tvInspectionCloseTime;

  @NonNull
  public final TextView tvInspectionCloseTip;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPaymentAccount;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeClass;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView unreceiveMoneyText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields to track, and the
   * view arguments follow in sorted field-name order. Because most of them are TextView, passing
   * two in the wrong order still compiles and silently swaps what the fields point at.
   */
  public OpenTeamOrderDetailContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyNameText, TextView courseStatusText,
      TextView createTimeText, TextView expireText, TextView financeNameText,
      TextView financeRemarkText, TextView financeStatusText, TextView financeTimeText,
      TextView giveTopicText, TextView inspectionNameText, TextView inspectionRemarkText,
      TextView inspectionStatusText, TextView inspectionTimeText, ImageView ivOrderReceiptSee,
      LinearLayout linCourseState, LinearLayout linEducation, LinearLayout linInspectionClose,
      LinearLayout linInspectionCloseRemark, LinearLayout linInspectionRemark,
      LinearLayout linInspectionStatus, LinearLayout linPayImg, LinearLayout linProject,
      LinearLayout linReceipt, LinearLayout linServiceRemark, LinearLayout linServiceState,
      TextView lookTeamNumText, TextView moneyText, TextView orderNumText,
      LinearLayout passRefuseLayout, TextView passText, TextView receiveMoneyText,
      TextView recordTypeText, RecyclerView recyclerFinance, RecyclerView recyclerInspect,
      RecyclerView recyclerPay, RecyclerView recyclerSale, RecyclerView recyclerService,
      RecyclerView recyclerView, TextView refuseText, TextView saleRemarkText,
      TextView serviceNameText, TextView serviceRemarkText, TextView serviceStatusText,
      TextView serviceTimeText, TextView teacherNameText, TextView teacherPhoneText,
      TextView teamNumText, TextView tvCancelPerson, TextView tvCancelRemark, TextView tvCancelState,
      TextView tvCancelTime, TextView tvClassType, TextView tvCourseType, TextView tvEducation,
      TextView tvInspectionClose, TextView tvInspectionCloseRemark, TextView tvInspectionCloseTime,
      TextView tvInspectionCloseTip, TextView tvMajor, TextView tvManagerName,
      TextView tvManagerPhone, TextView tvPayType, TextView tvPaymentAccount, TextView tvSchool,
      TextView tvService, TextView tvState, TextView tvSubject, TextView tvTitle,
      TextView tvTypeClass, TextView tvYear, TextView unreceiveMoneyText) {
    // The superclass is set up first; the assignments below only copy references and do not touch
    // the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameText = companyNameText;
    this.courseStatusText = courseStatusText;
    this.createTimeText = createTimeText;
    this.expireText = expireText;
    this.financeNameText = financeNameText;
    this.financeRemarkText = financeRemarkText;
    this.financeStatusText = financeStatusText;
    this.financeTimeText = financeTimeText;
    this.giveTopicText = giveTopicText;
    this.inspectionNameText = inspectionNameText;
    this.inspectionRemarkText = inspectionRemarkText;
    this.inspectionStatusText = inspectionStatusText;
    this.inspectionTimeText = inspectionTimeText;
    this.ivOrderReceiptSee = ivOrderReceiptSee;
    this.linCourseState = linCourseState;
    this.linEducation = linEducation;
    this.linInspectionClose = linInspectionClose;
    this.linInspectionCloseRemark = linInspectionCloseRemark;
    this.linInspectionRemark = linInspectionRemark;
    this.linInspectionStatus = linInspectionStatus;
    this.linPayImg = linPayImg;
    this.linProject = linProject;
    this.linReceipt = linReceipt;
    this.linServiceRemark = linServiceRemark;
    this.linServiceState = linServiceState;
    this.lookTeamNumText = lookTeamNumText;
    this.moneyText = moneyText;
    this.orderNumText = orderNumText;
    this.passRefuseLayout = passRefuseLayout;
    this.passText = passText;
    this.receiveMoneyText = receiveMoneyText;
    this.recordTypeText = recordTypeText;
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
    this.teamNumText = teamNumText;
    this.tvCancelPerson = tvCancelPerson;
    this.tvCancelRemark = tvCancelRemark;
    this.tvCancelState = tvCancelState;
    this.tvCancelTime = tvCancelTime;
    this.tvClassType = tvClassType;
    this.tvCourseType = tvCourseType;
    this.tvEducation = tvEducation;
    this.tvInspectionClose = tvInspectionClose;
    this.tvInspectionCloseRemark = tvInspectionCloseRemark;
    this.tvInspectionCloseTime = tvInspectionCloseTime;
    this.tvInspectionCloseTip = tvInspectionCloseTip;
    this.tvMajor = tvMajor;
    this.tvManagerName = tvManagerName;
    this.tvManagerPhone = tvManagerPhone;
    this.tvPayType = tvPayType;
    this.tvPaymentAccount = tvPaymentAccount;
    this.tvSchool = tvSchool;
    this.tvService = tvService;
    this.tvState = tvState;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.tvTypeClass = tvTypeClass;
    this.tvYear = tvYear;
    this.unreceiveMoneyText = unreceiveMoneyText;
  }

  /**
   * Inflates with no parent, so the new tree is not attached and the root element gets no layout
   * parameters from a parent; it uses the default component.
   */
  @NonNull
  public static OpenTeamOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters. When root is null, attachToRoot has no effect.
   */
  @NonNull
  public static OpenTeamOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-chosen component object. The overloads without it pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static OpenTeamOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here is what decides the binding's type; inflateInternal returns
    // the binding created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<OpenTeamOrderDetailContentLayoutBinding>inflateInternal(inflater, R.layout.open_team_order_detail_content_layout, root, attachToRoot, component);
  }

  /**
   * Same as the parent-less overload above but with a caller-chosen component; passes null and
   * false, so nothing is attached.
   */
  @Deprecated
  @NonNull
  public static OpenTeamOrderDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenTeamOrderDetailContentLayoutBinding>inflateInternal(inflater, R.layout.open_team_order_detail_content_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static OpenTeamOrderDetailContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenTeamOrderDetailContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view and this layout id. The cast relies
    // on the view having been inflated from R.layout.open_team_order_detail_content_layout.
    return (OpenTeamOrderDetailContentLayoutBinding)bind(component, view, R.layout.open_team_order_detail_content_layout);
  }
}
