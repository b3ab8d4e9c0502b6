/*
 * Declares typed, final references to the 50 views of R.layout.order_detail_content_layout, plus
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * overloads without a component use DataBindingUtil's default component. A concrete subclass, such
 * as OrderDetailContentLayoutBindingImpl in this document, finds the views and hands them to the
 * constructor once, after which callers reach them through the fields.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;

import androidx.databinding.DataBindingUtil;

/**
 * Being abstract, this class is only created through inflate or bind, which return the concrete
 * subclass chosen for this layout.
 */
public abstract class OrderDetailContentLayoutBinding extends ViewDataBinding {
  public final TextView faceTeachText;

  public final LinearLayout financeLayout;

  public final ImageView ivCancellation;

  public final RelativeLayout layoutFinanceTip;

  public final LinearLayout linContractFile;

  public final LinearLayout linCustomer;

  public final LinearLayout linInfo;

  public final LinearLayout linOther;

  public final LinearLayout linTypeInfo;

  /**
   * recSale, recyclerView and recyclerViewOther are the three RecyclerView references, and each
   * still needs an adapter and layout manager from the code that uses it.
   */
  public final RecyclerView recSale;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewOther;

  public final TextView tvChangeFinanceTip;

  public final TextView tvChooseSeason;

  public final TextView tvContractSee;

  public final TextView tvEducationLevel;

  public final TextView tvEducationMajor;

  public final TextView tvEducationSchool;

  public final TextView tvEducationSubject;

  public final TextView tvEducationType;

  public final TextView tvExam;

  public final TextView tvFinanceTip;

  public final TextView tvHasOther;

  public final TextView tvHistoryUnReceive;

  public final TextView tvIdCard;

  public final TextView tvInfoType;

  public final TextView tvIntroduce;

  public final TextView tvIsOpen;

  public final TextView tvMoneyCoupon;

  public final TextView tvMoneyReceive;

  public final TextView tvMoneyTotal;

  public final TextView tvMoneyUnreceive;

  public final TextView tvName;

  public final TextView tvNameSale;

  public final TextView tvOrderAction;

  public final TextView tvOrderNumber;

  public final TextView tvPhone;

  public final TextView tvPhoneSale;

  public final TextView tvProject;

  public final TextView tvRemark;

  public final TextView tvService;

  public final TextView tvTimeCreate;

  public final TextView tvTimeExpire;

  public final TextView tvType;

  public final TextView tvUnit;

  public final TextView tvYear;

  /**
   * The three viewSplit fields are typed as plain View, so only View methods such as setVisibility
   * are available without a cast.
   */
  public final View viewSplitCutomer;

  public final View viewSplitSale;

  public final View viewSplitType;

  public final TextView wechatText;

  /**
   * The subclass must pass the views in exactly this parameter order. Most parameters share the
   * type TextView, so swapping two of them still compiles but makes a field point at the wrong
   * view.
   */
  public OrderDetailContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faceTeachText, LinearLayout financeLayout, ImageView ivCancellation,
      RelativeLayout layoutFinanceTip, LinearLayout linContractFile, LinearLayout linCustomer,
      LinearLayout linInfo, LinearLayout linOther, LinearLayout linTypeInfo, RecyclerView recSale,
      RecyclerView recyclerView, RecyclerView recyclerViewOther, TextView tvChangeFinanceTip,
      TextView tvChooseSeason, TextView tvContractSee, TextView tvEducationLevel,
      TextView tvEducationMajor, TextView tvEducationSchool, TextView tvEducationSubject,
      TextView tvEducationType, TextView tvExam, TextView tvFinanceTip, TextView tvHasOther,
      TextView tvHistoryUnReceive, TextView tvIdCard, TextView tvInfoType, TextView tvIntroduce,
      TextView tvIsOpen, TextView tvMoneyCoupon, TextView tvMoneyReceive, TextView tvMoneyTotal,
      TextView tvMoneyUnreceive, TextView tvName, TextView tvNameSale, TextView tvOrderAction,
      TextView tvOrderNumber, TextView tvPhone, TextView tvPhoneSale, TextView tvProject,
      TextView tvRemark, TextView tvService, TextView tvTimeCreate, TextView tvTimeExpire,
      TextView tvType, TextView tvUnit, TextView tvYear, View viewSplitCutomer, View viewSplitSale,
      View viewSplitType, TextView wechatText) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks, and the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.faceTeachText = faceTeachText;
    this.financeLayout = financeLayout;
    this.ivCancellation = ivCancellation;
    this.layoutFinanceTip = layoutFinanceTip;
    this.linContractFile = linContractFile;
    this.linCustomer = linCustomer;
    this.linInfo = linInfo;
    this.linOther = linOther;
    this.linTypeInfo = linTypeInfo;
    this.recSale = recSale;
    this.recyclerView = recyclerView;
    this.recyclerViewOther = recyclerViewOther;
    this.tvChangeFinanceTip = tvChangeFinanceTip;
    this.tvChooseSeason = tvChooseSeason;
    this.tvContractSee = tvContractSee;
    this.tvEducationLevel = tvEducationLevel;
    this.tvEducationMajor = tvEducationMajor;
    this.tvEducationSchool = tvEducationSchool;
    this.tvEducationSubject = tvEducationSubject;
    this.tvEducationType = tvEducationType;
    this.tvExam = tvExam;
    this.tvFinanceTip = tvFinanceTip;
    this.tvHasOther = tvHasOther;
    this.tvHistoryUnReceive = tvHistoryUnReceive;
    this.tvIdCard = tvIdCard;
    this.tvInfoType = tvInfoType;
    this.tvIntroduce = tvIntroduce;
    this.tvIsOpen = tvIsOpen;
    this.tvMoneyCoupon = tvMoneyCoupon;
    this.tvMoneyReceive = tvMoneyReceive;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvMoneyUnreceive = tvMoneyUnreceive;
    this.tvName = tvName;
    this.tvNameSale = tvNameSale;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPhone = tvPhone;
    this.tvPhoneSale = tvPhoneSale;
    this.tvProject = tvProject;
    this.tvRemark = tvRemark;
    this.tvService = tvService;
    this.tvTimeCreate = tvTimeCreate;
    this.tvTimeExpire = tvTimeExpire;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
    this.viewSplitCutomer = viewSplitCutomer;
    this.viewSplitSale = viewSplitSale;
    this.viewSplitType = viewSplitType;
    this.wechatText = wechatText;
  }

  public static OrderDetailContentLayoutBinding inflate(LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false. The returned root is therefore detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. The binding still refers to
   * the inflated layout's own root view, not to root.
   */
  public static OrderDetailContentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailContentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path reaches this call or the one at 420, and both pass the same layout id.
    return ViewDataBinding.<OrderDetailContentLayoutBinding>inflateInternal(inflater, R.layout.order_detail_content_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static OrderDetailContentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<OrderDetailContentLayoutBinding>inflateInternal(inflater, R.layout.order_detail_content_layout, null, false, component);
  }

  /**
   * The view must have been inflated from order_detail_content_layout. The result is cast to this
   * type, so its fields refer to the views found under that view.
   */
  public static OrderDetailContentLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailContentLayoutBinding bind(View view, Object component) {
    // The component is accepted as Object and given to ViewDataBinding.bind together with the
    // layout id, which picks the concrete binding class.
    return (OrderDetailContentLayoutBinding)bind(component, view, R.layout.order_detail_content_layout);
  }
}
