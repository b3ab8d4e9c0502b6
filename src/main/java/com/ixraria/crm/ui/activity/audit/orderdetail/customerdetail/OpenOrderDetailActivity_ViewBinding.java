/*
 * Fills OpenOrderDetailActivity's view fields from a view tree, wires the contract-view control to
 * onViewClicked, and undoes both in unbind. The constructor uses a required, typed lookup for each
 * field, so the layout must contain every listed view with the declared type. unbind nulls each
 * field and detaches the click listener. The two methods must stay in step: a field that is bound
 * but not cleared stays referenced after unbind.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  public OpenOrderDetailActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  public View view7f090622;

  @UiThread
  public OpenOrderDetailActivity_ViewBinding(OpenOrderDetailActivity target) {
    // Delegates with the window's decor view, so the lookups search the whole window and fail if
    // the content view lacks any listed view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOrderDetailActivity_ViewBinding(final OpenOrderDetailActivity target, View source) {
    this.target = target;

    // Reused only for the clickable control near the end.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, using the given field
    // description, when the view is absent or of another type, so binding stops at the first
    // mismatch and later fields stay unset. tvName, tvPhone, recyclerView and tvSchool pass a
    // literal number where the other lookups use an R.id constant.
    target.tvName = Utils.findRequiredViewAsType(source, 2131297928, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, 2131297984, "field 'tvPhone'", TextView.class);
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    target.recordTypeText = Utils.findRequiredViewAsType(source, R.id.record_type_text, "field 'recordTypeText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297458, "field 'recyclerView'", RecyclerView.class);
    target.teacherNameText = Utils.findRequiredViewAsType(source, R.id.teacher_name_text, "field 'teacherNameText'", TextView.class);
    target.teacherPhoneText = Utils.findRequiredViewAsType(source, R.id.teacher_phone_text, "field 'teacherPhoneText'", TextView.class);
    target.tvGiveTopic = Utils.findRequiredViewAsType(source, R.id.tv_give_topic, "field 'tvGiveTopic'", TextView.class);
    target.linEducation = Utils.findRequiredViewAsType(source, R.id.lin_education, "field 'linEducation'", LinearLayout.class);
    target.linProject = Utils.findRequiredViewAsType(source, R.id.lin_project, "field 'linProject'", LinearLayout.class);
    target.auditionText = Utils.findRequiredViewAsType(source, R.id.audition_text, "field 'auditionText'", TextView.class);
    target.saleRemarkText = Utils.findRequiredViewAsType(source, R.id.sale_remark_text, "field 'saleRemarkText'", TextView.class);
    // The finance, service and inspection blocks each bind status, name, time and remark text
    // views in the same order; a new block needs its fields added here and nulled in unbind.
    target.financeStatusText = Utils.findRequiredViewAsType(source, R.id.finance_status_text, "field 'financeStatusText'", TextView.class);
    target.financeNameText = Utils.findRequiredViewAsType(source, R.id.finance_name_text, "field 'financeNameText'", TextView.class);
    target.financeTimeText = Utils.findRequiredViewAsType(source, R.id.finance_time_text, "field 'financeTimeText'", TextView.class);
    target.financeRemarkText = Utils.findRequiredViewAsType(source, R.id.finance_remark_text, "field 'financeRemarkText'", TextView.class);
    target.serviceStatusText = Utils.findRequiredViewAsType(source, R.id.service_status_text, "field 'serviceStatusText'", TextView.class);
    target.serviceNameText = Utils.findRequiredViewAsType(source, R.id.service_name_text, "field 'serviceNameText'", TextView.class);
    target.serviceTimeText = Utils.findRequiredViewAsType(source, R.id.service_time_text, "field 'serviceTimeText'", TextView.class);
    target.serviceRemarkText = Utils.findRequiredViewAsType(source, R.id.service_remark_text, "field 'serviceRemarkText'", TextView.class);
    target.inspectionStatusText = Utils.findRequiredViewAsType(source, R.id.inspection_status_text, "field 'inspectionStatusText'", TextView.class);
    target.inspectionNameText = Utils.findRequiredViewAsType(source, R.id.inspection_name_text, "field 'inspectionNameText'", TextView.class);
    target.inspectionTimeText = Utils.findRequiredViewAsType(source, R.id.inspection_time_text, "field 'inspectionTimeText'", TextView.class);
    target.inspectionRemarkText = Utils.findRequiredViewAsType(source, R.id.inspection_remark_text, "field 'inspectionRemarkText'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.tvPhoneSale = Utils.findRequiredViewAsType(source, R.id.tv_phone_sale, "field 'tvPhoneSale'", TextView.class);
    target.tvNameSale = Utils.findRequiredViewAsType(source, R.id.tv_name_sale, "field 'tvNameSale'", TextView.class);
    target.ivOrderReceiptSee = Utils.findRequiredViewAsType(source, R.id.iv_order_receipt_see, "field 'ivOrderReceiptSee'", ImageView.class);
    target.linOrderReceipt = Utils.findRequiredViewAsType(source, R.id.lin_order_receipt, "field 'linOrderReceipt'", LinearLayout.class);
    target.linPayImg = Utils.findRequiredViewAsType(source, R.id.lin_pay_img, "field 'linPayImg'", LinearLayout.class);
    // refuseText and passText are bound as plain fields; this binding attaches no listener to
    // them.
    target.refuseText = Utils.findRequiredViewAsType(source, R.id.refuse_text, "field 'refuseText'", TextView.class);
    target.passText = Utils.findRequiredViewAsType(source, R.id.pass_text, "field 'passText'", TextView.class);
    target.passRefuseLayout = Utils.findRequiredViewAsType(source, R.id.pass_refuse_layout, "field 'passRefuseLayout'", LinearLayout.class);
    // Tip labels for the three remark rows, bound separately from the remark values above.
    target.tvFinanceRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_finance_remark_tip, "field 'tvFinanceRemarkTip'", TextView.class);
    target.tvServiceRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_service_remark_tip, "field 'tvServiceRemarkTip'", TextView.class);
    target.tvInspectionRemarkTip = Utils.findRequiredViewAsType(source, R.id.tv_inspection_remark_tip, "field 'tvInspectionRemarkTip'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, 2131298041, "field 'tvSchool'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.linServiceState = Utils.findRequiredViewAsType(source, R.id.lin_service_state, "field 'linServiceState'", LinearLayout.class);
    target.linInspectionStatus = Utils.findRequiredViewAsType(source, R.id.lin_inspection_status, "field 'linInspectionStatus'", LinearLayout.class);
    target.linInspectionRemark = Utils.findRequiredViewAsType(source, R.id.lin_inspection_remark, "field 'linInspectionRemark'", LinearLayout.class);
    target.linServiceRemark = Utils.findRequiredViewAsType(source, R.id.lin_service_remark, "field 'linServiceRemark'", LinearLayout.class);
    target.linOpenCourse = Utils.findRequiredViewAsType(source, R.id.lin_open_course, "field 'linOpenCourse'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPaymentAccount = Utils.findRequiredViewAsType(source, R.id.tv_payment_account, "field 'tvPaymentAccount'", TextView.class);
    // Education and payment images use their own containers and RecyclerViews, separate from
    // recyclerView above.
    target.linEduImg = Utils.findRequiredViewAsType(source, R.id.lin_edu_img, "field 'linEduImg'", LinearLayout.class);
    target.recyclerEducation = Utils.findRequiredViewAsType(source, R.id.recycler_education, "field 'recyclerEducation'", RecyclerView.class);
    target.recyclerPay = Utils.findRequiredViewAsType(source, R.id.recycler_pay, "field 'recyclerPay'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Cancellation block: state, person, time and remark.
    target.tvCancelState = Utils.findRequiredViewAsType(source, R.id.tv_cancel_state, "field 'tvCancelState'", TextView.class);
    target.tvCancelPerson = Utils.findRequiredViewAsType(source, R.id.tv_cancel_person, "field 'tvCancelPerson'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvCancelRemark = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark, "field 'tvCancelRemark'", TextView.class);
    target.tvMoneyCoupon = Utils.findRequiredViewAsType(source, R.id.tv_money_coupon, "field 'tvMoneyCoupon'", TextView.class);
    // Close-class block: people, time, tag and remark, plus the layoutCloseClass container that
    // holds them.
    target.tvCloseClassPeople = Utils.findRequiredViewAsType(source, R.id.tv_close_class_people, "field 'tvCloseClassPeople'", TextView.class);
    target.tvCloseClassTime = Utils.findRequiredViewAsType(source, R.id.tv_close_class_time, "field 'tvCloseClassTime'", TextView.class);
    target.tvCloseClassTag = Utils.findRequiredViewAsType(source, R.id.tv_close_class_tag, "field 'tvCloseClassTag'", TextView.class);
    target.tvCloseClassRemark = Utils.findRequiredViewAsType(source, R.id.tv_close_class_remark, "field 'tvCloseClassRemark'", TextView.class);
    target.layoutCloseClass = Utils.findRequiredViewAsType(source, R.id.layout_close_class, "field 'layoutCloseClass'", LinearLayout.class);
    // Untyped lookup, since only a plain View is needed to attach a listener; the description
    // names the target method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_contract_see, "method 'onViewClicked'");
    // Kept so unbind can detach the listener.
    view7f090622 = view;
    // Clicks go through DebouncingOnClickListener to onViewClicked. target is final so the listener
    // can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked takes no arguments, so the clicked view is not passed on; only this one
        // view routes here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled, so a repeated unbind hits the null check and
    // throws.
    OpenOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled so the activity no longer holds the views after unbind.
    target.tvName = null;
    target.tvPhone = null;
    target.tvWeChat = null;
    target.recordTypeText = null;
    target.recyclerView = null;
    target.teacherNameText = null;
    target.teacherPhoneText = null;
    target.tvGiveTopic = null;
    target.linEducation = null;
    target.linProject = null;
    target.auditionText = null;
    target.saleRemarkText = null;
    target.financeStatusText = null;
    target.financeNameText = null;
    target.financeTimeText = null;
    target.financeRemarkText = null;
    target.serviceStatusText = null;
    target.serviceNameText = null;
    target.serviceTimeText = null;
    target.serviceRemarkText = null;
    target.inspectionStatusText = null;
    target.inspectionNameText = null;
    target.inspectionTimeText = null;
    target.inspectionRemarkText = null;
    target.tvCourseStatus = null;
    target.tvPhoneSale = null;
    target.tvNameSale = null;
    target.ivOrderReceiptSee = null;
    target.linOrderReceipt = null;
    target.linPayImg = null;
    target.refuseText = null;
    target.passText = null;
    target.passRefuseLayout = null;
    target.tvFinanceRemarkTip = null;
    target.tvServiceRemarkTip = null;
    target.tvInspectionRemarkTip = null;
    target.tvOrderType = null;
    target.tvPayType = null;
    target.tvSchool = null;
    target.tvService = null;
    target.linServiceState = null;
    target.linInspectionStatus = null;
    target.linInspectionRemark = null;
    target.linServiceRemark = null;
    target.linOpenCourse = null;
    target.tvCompany = null;
    target.tvState = null;
    target.tvYear = null;
    target.tvPaymentAccount = null;
    target.linEduImg = null;
    target.recyclerEducation = null;
    target.recyclerPay = null;
    target.tvTitle = null;
    target.tvCancelState = null;
    target.tvCancelPerson = null;
    target.tvCancelTime = null;
    target.tvCancelRemark = null;
    target.tvMoneyCoupon = null;
    target.tvCloseClassPeople = null;
    target.tvCloseClassTime = null;
    target.tvCloseClassTag = null;
    target.tvCloseClassRemark = null;
    target.layoutCloseClass = null;

    // The listener is removed before the reference is dropped; swapping these two lines would call
    // setOnClickListener on null.
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
  }
}
