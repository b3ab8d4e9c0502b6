/*
 * Binds TeamOrderOpenDetailActivity's view fields to views in its layout and wires one debounced
 * click handler, following ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id under the source view and casts it to the field's type. ButterKnife's Utils throws,
 * naming the quoted field, when a view is missing. Taps on the receipt icon go to the activity's
 * onViewClicked. unbind clears every bound field and that listener, and may be called only once.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamOrderOpenDetailActivity_ViewBinding implements Unbinder {
  /**
   * target becomes null in unbind, which is how a second unbind call is detected.
   */
  public TeamOrderOpenDetailActivity target;

  /**
   * The receipt view is kept so unbind can detach its click listener.
   */
  public View orderReceiptSeeView;

  public TeamOrderOpenDetailActivity_ViewBinding(TeamOrderOpenDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public TeamOrderOpenDetailActivity_ViewBinding(final TeamOrderOpenDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTypeClass = Utils.findRequiredViewAsType(source, R.id.tv_type_class, "field 'tvTypeClass'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.linPayImg = Utils.findRequiredViewAsType(source, R.id.lin_pay_img, "field 'linPayImg'", LinearLayout.class);
    target.linReceipt = Utils.findRequiredViewAsType(source, R.id.lin_receipt, "field 'linReceipt'", LinearLayout.class);
    target.linCourseState = Utils.findRequiredViewAsType(source, R.id.lin_course_state, "field 'linCourseState'", LinearLayout.class);
    target.linServiceState = Utils.findRequiredViewAsType(source, R.id.lin_service_state, "field 'linServiceState'", LinearLayout.class);
    target.linInspectionStatus = Utils.findRequiredViewAsType(source, R.id.lin_inspection_status, "field 'linInspectionStatus'", LinearLayout.class);
    target.linInspectionRemark = Utils.findRequiredViewAsType(source, R.id.lin_inspection_remark, "field 'linInspectionRemark'", LinearLayout.class);
    target.linServiceRemark = Utils.findRequiredViewAsType(source, R.id.lin_service_remark, "field 'linServiceRemark'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPaymentAccount = Utils.findRequiredViewAsType(source, R.id.tv_payment_account, "field 'tvPaymentAccount'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'classType'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.linEducation = Utils.findRequiredViewAsType(source, R.id.lin_education, "field 'linEducation'", LinearLayout.class);
    target.lin_project = Utils.findRequiredViewAsType(source, R.id.lin_project, "field 'lin_project'", LinearLayout.class);
    target.recycler_pay = Utils.findRequiredViewAsType(source, R.id.recycler_pay, "field 'recycler_pay'", RecyclerView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cancel_state = Utils.findRequiredViewAsType(source, R.id.tv_cancel_state, "field 'tv_cancel_state'", TextView.class);
    target.tv_cancel_person = Utils.findRequiredViewAsType(source, R.id.tv_cancel_person, "field 'tv_cancel_person'", TextView.class);
    target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tv_cancel_time'", TextView.class);
    target.tv_cancel_remark = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark, "field 'tv_cancel_remark'", TextView.class);
    // The view is looked up without a type because only a click listener is attached. The quoted
    // text names onViewClicked for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_order_receipt_see, "method 'onViewClicked'");
    orderReceiptSeeView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamOrderOpenDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its view references; code that touches them after unbind
    // sees null.
    target.tvPayType = null;
    target.tvTypeClass = null;
    target.tvSchool = null;
    target.tvMajor = null;
    target.tvService = null;
    target.linPayImg = null;
    target.linReceipt = null;
    target.linCourseState = null;
    target.linServiceState = null;
    target.linInspectionStatus = null;
    target.linInspectionRemark = null;
    target.linServiceRemark = null;
    target.tvState = null;
    target.tvPaymentAccount = null;
    target.tvYear = null;
    target.classType = null;
    target.tvManagerName = null;
    target.tvManagerPhone = null;
    target.linEducation = null;
    target.lin_project = null;
    target.recycler_pay = null;
    target.tv_education = null;
    target.tv_title = null;
    target.tv_cancel_state = null;
    target.tv_cancel_person = null;
    target.tv_cancel_time = null;
    target.tv_cancel_remark = null;

    // Removing the listener drops the anonymous listener's hold on target, so the receipt view no
    // longer reaches the activity.
    orderReceiptSeeView.setOnClickListener(null);
    orderReceiptSeeView = null;
  }
}
