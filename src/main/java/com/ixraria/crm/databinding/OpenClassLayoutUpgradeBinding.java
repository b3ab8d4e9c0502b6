/*
 * Gives typed, final fields for the views of the open_class_layout_upgrade layout, so callers
 * reach each view directly instead of looking it up by id. The static bind and inflate methods
 * pass that layout id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type. OpenClassLayoutUpgradeBindingImpl finds the views and passes them to the constructor. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package com.ixraria.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

/**
 * Abstract, so it only declares the view fields and factory methods;
 * OpenClassLayoutUpgradeBindingImpl finds the views and calls the constructor.
 */
public abstract class OpenClassLayoutUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseClassText;

  @NonNull
  public final TextView chooseClassTypeText;

  @NonNull
  public final TextView chooseProjectText;

  @NonNull
  public final TextView chooseSeasonText;

  @NonNull
  public final TextView chooseStageText;

  @NonNull
  public final TextView chooseSubjectText;

  @NonNull
  public final LinearLayout doExamLayout;

  /**
   * doExamView, giveTopicView and resourcesTypeView share the ChooseYesNoView type, so only their
   * names tell them apart.
   */
  @NonNull
  public final ChooseYesNoView doExamView;

  @NonNull
  public final ChooseYesNoView giveTopicView;

  @NonNull
  public final LinearLayout linExpireOrder;

  @NonNull
  public final LinearLayout linImgEdu;

  @NonNull
  public final LinearLayout linOpen;

  @NonNull
  public final TextView openClassDateText;

  @NonNull
  public final LinearLayout openClassLayout;

  @NonNull
  public final RadioButton rbCourseAnd;

  @NonNull
  public final RadioButton rbCourseFace;

  @NonNull
  public final RadioButton rbCourseOnline;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list; the caller must set
   * both.
   */
  @NonNull
  public final RecyclerView recyclerViewEducation;

  @NonNull
  public final ChooseYesNoView resourcesTypeView;

  @NonNull
  public final RadioGroup rgCourse;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvTipExpireOrder;

  @NonNull
  public final TextView tvTipSeason;

  /**
   * Parameters come in the same order as the fields. Many share the TextView or LinearLayout type,
   * so swapping two of them still compiles but wires each field to the other's view.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public OpenClassLayoutUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseClassText, TextView chooseClassTypeText, TextView chooseProjectText,
      TextView chooseSeasonText, TextView chooseStageText, TextView chooseSubjectText,
      LinearLayout doExamLayout, ChooseYesNoView doExamView, ChooseYesNoView giveTopicView,
      LinearLayout linExpireOrder, LinearLayout linImgEdu, LinearLayout linOpen,
      TextView openClassDateText, LinearLayout openClassLayout, RadioButton rbCourseAnd,
      RadioButton rbCourseFace, RadioButton rbCourseOnline, RecyclerView recyclerViewEducation,
      ChooseYesNoView resourcesTypeView, RadioGroup rgCourse, TextView tvDateOrder,
      TextView tvTipExpireOrder, TextView tvTipSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseClassText = chooseClassText;
    this.chooseClassTypeText = chooseClassTypeText;
    this.chooseProjectText = chooseProjectText;
    this.chooseSeasonText = chooseSeasonText;
    this.chooseStageText = chooseStageText;
    this.chooseSubjectText = chooseSubjectText;
    this.doExamLayout = doExamLayout;
    this.doExamView = doExamView;
    this.giveTopicView = giveTopicView;
    this.linExpireOrder = linExpireOrder;
    this.linImgEdu = linImgEdu;
    this.linOpen = linOpen;
    this.openClassDateText = openClassDateText;
    this.openClassLayout = openClassLayout;
    this.rbCourseAnd = rbCourseAnd;
    this.rbCourseFace = rbCourseFace;
    this.rbCourseOnline = rbCourseOnline;
    this.recyclerViewEducation = recyclerViewEducation;
    this.resourcesTypeView = resourcesTypeView;
    this.rgCourse = rgCourse;
    this.tvDateOrder = tvDateOrder;
    this.tvTipExpireOrder = tvTipExpireOrder;
    this.tvTipSeason = tvTipSeason;
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static OpenClassLayoutUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OpenClassLayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // By standard LayoutInflater rules, with attachToRoot false the root only supplies layout
    // parameters and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenClassLayoutUpgradeBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from open_class_layout_upgrade.
    return (OpenClassLayoutUpgradeBinding)bind(bindingComponent, view, R.layout.open_class_layout_upgrade);
  }

  @Deprecated
  public static OpenClassLayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (OpenClassLayoutUpgradeBinding)inflateInternal(inflater, R.layout.open_class_layout_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  public static OpenClassLayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenClassLayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The null parent and false flag give the same parentless inflation as the overload above.
    return (OpenClassLayoutUpgradeBinding)inflateInternal(inflater, R.layout.open_class_layout_upgrade, null, false, component);
  }
}
