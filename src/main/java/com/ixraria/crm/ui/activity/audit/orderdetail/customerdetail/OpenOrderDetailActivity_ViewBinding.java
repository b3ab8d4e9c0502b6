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

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;

/**
 * Binds the order detail views of OpenOrderDetailActivity and routes the contract view's click to
 * onViewClicked. unbind undoes both.
 */
public class OpenOrderDetailActivity_ViewBinding implements Unbinder {
  public OpenOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the contract view.
   */
  public View view7f090622;

  @UiThread
  public OpenOrderDetailActivity_ViewBinding(OpenOrderDetailActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOrderDetailActivity_ViewBinding(final OpenOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Some IDs appear as raw numbers and others through R.id. Either way, each lookup expects a
    // view of the given type under source.
    target.tvName = ViewFinder.findRequiredViewAsType(source, 2131297928, "field 'tvName'", TextView.class);
    target.tvPhone = ViewFinder.findRequiredViewAsType(source, 2131297984, "field 'tvPhone'", TextView.class);
    target.tvWeChat = ViewFinder.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    target.recordTypeText = ViewFinder.findRequiredViewAsType(source, R.id.record_type_text, "field 'recordTypeText'", TextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, 2131297458, "field 'recyclerView'", RecyclerView.class);
    target.teacherNameText = ViewFinder.findRequiredViewAsType(source, R.id.teacher_name_text, "field 'teacherNameText'", TextView.class);
    target.teacherPhoneText = ViewFinder.findRequiredViewAsType(source, R.id.teacher_phone_text, "field 'teacherPhoneText'", TextView.class);
    target.tvGiveTopic = ViewFinder.findRequiredViewAsType(source, R.id.tv_give_topic, "field 'tvGiveTopic'", TextView.class);
    target.linEducation = ViewFinder.findRequiredViewAsType(source, R.id.lin_education, "field 'linEducation'", LinearLayout.class);
    target.linProject = ViewFinder.findRequiredViewAsType(source, R.id.lin_project, "field 'linProject'", LinearLayout.class);
    target.auditionText = ViewFinder.findRequiredViewAsType(source, R.id.audition_text, "field 'auditionText'", TextView.class);
    target.saleRemarkText = ViewFinder.findRequiredViewAsType(source, R.id.sale_remark_text, "field 'saleRemarkText'", TextView.class);
    target.financeStatusText = ViewFinder.findRequiredViewAsType(source, R.id.finance_status_text, "field 'financeStatusText'", TextView.class);
    target.financeNameText = ViewFinder.findRequiredViewAsType(source, R.id.finance_name_text, "field 'financeNameText'", TextView.class);
    target.financeTimeText = ViewFinder.findRequiredViewAsType(source, R.id.finance_time_text, "field 'financeTimeText'", TextView.class);
    target.financeRemarkText = ViewFinder.findRequiredViewAsType(source, R.id.finance_remark_text, "field 'financeRemarkText'", TextView.class);
    target.serviceStatusText = ViewFinder.findRequiredViewAsType(source, R.id.service_status_text, "field 'serviceStatusText'", TextView.class);
    target.serviceNameText = ViewFinder.findRequiredViewAsType(source, R.id.service_name_text, "field 'serviceNameText'", TextView.class);
    target.serviceTimeText = ViewFinder.findRequiredViewAsType(source, R.id.service_time_text, "field 'serviceTimeText'", TextView.class);
    target.serviceRemarkText = ViewFinder.findRequiredViewAsType(source, R.id.service_remark_text, "field 'serviceRemarkText'", TextView.class);
    target.inspectionStatusText = ViewFinder.findRequiredViewAsType(source, R.id.inspection_status_text, "field 'inspectionStatusText'", TextView.class);
    target.inspectionNameText = ViewFinder.findRequiredViewAsType(source, R.id.inspection_name_text, "field 'inspectionNameText'", TextView.class);
    target.inspectionTimeText = ViewFinder.findRequiredViewAsType(source, R.id.inspection_time_text, "field 'inspectionTimeText'", TextView.class);
    target.inspectionRemarkText = ViewFinder.findRequiredViewAsType(source, R.id.inspection_remark_text, "field 'inspectionRemarkText'", TextView.class);
    target.tvCourseStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.tvPhoneSale = ViewFinder.findRequiredViewAsType(source, R.id.tv_phone_sale, "field 'tvPhoneSale'", TextView.class);
    target.tvNameSale = ViewFinder.findRequiredViewAsType(source, R.id.tv_name_sale, "field 'tvNameSale'", TextView.class);
    target.ivOrderReceiptSee = ViewFinder.findRequiredViewAsType(source, R.id.iv_order_receipt_see, "field 'ivOrderReceiptSee'", ImageView.class);
    target.linOrderReceipt = ViewFinder.findRequiredViewAsType(source, R.id.lin_order_receipt, "field 'linOrderReceipt'", LinearLayout.class);
    target.linPayImg = ViewFinder.findRequiredViewAsType(source, R.id.lin_pay_img, "field 'linPayImg'", LinearLayout.class);
    target.refuseText = ViewFinder.findRequiredViewAsType(source, R.id.refuse_text, "field 'refuseText'", TextView.class);
    target.passText = ViewFinder.findRequiredViewAsType(source, R.id.pass_text, "field 'passText'", TextView.class);
    target.passRefuseLayout = ViewFinder.findRequiredViewAsType(source, R.id.pass_refuse_layout, "field 'passRefuseLayout'", LinearLayout.class);
    target.tvFinanceRemarkTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_finance_remark_tip, "field 'tvFinanceRemarkTip'", TextView.class);
    target.tvServiceRemarkTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_service_remark_tip, "field 'tvServiceRemarkTip'", TextView.class);
    target.tvInspectionRemarkTip = ViewFinder.findRequiredViewAsType(source, R.id.tv_inspection_remark_tip, "field 'tvInspectionRemarkTip'", TextView.class);
    target.tvOrderType = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvPayType = ViewFinder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvSchool = ViewFinder.findRequiredViewAsType(source, 2131298041, "field 'tvSchool'", TextView.class);
    target.tvService = ViewFinder.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.linServiceState = ViewFinder.findRequiredViewAsType(source, R.id.lin_service_state, "field 'linServiceState'", LinearLayout.class);
    target.linInspectionStatus = ViewFinder.findRequiredViewAsType(source, R.id.lin_inspection_status, "field 'linInspectionStatus'", LinearLayout.class);
    target.linInspectionRemark = ViewFinder.findRequiredViewAsType(source, R.id.lin_inspection_remark, "field 'linInspectionRemark'", LinearLayout.class);
    target.linServiceRemark = ViewFinder.findRequiredViewAsType(source, R.id.lin_service_remark, "field 'linServiceRemark'", LinearLayout.class);
    target.linOpenCourse = ViewFinder.findRequiredViewAsType(source, R.id.lin_open_course, "field 'linOpenCourse'", LinearLayout.class);
    target.tvCompany = ViewFinder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvState = ViewFinder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvYear = ViewFinder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPaymentAccount = ViewFinder.findRequiredViewAsType(source, R.id.tv_payment_account, "field 'tvPaymentAccount'", TextView.class);
    target.linEduImg = ViewFinder.findRequiredViewAsType(source, R.id.lin_edu_img, "field 'linEduImg'", LinearLayout.class);
    target.recyclerEducation = ViewFinder.findRequiredViewAsType(source, R.id.recycler_education, "field 'recyclerEducation'", RecyclerView.class);
    target.recyclerPay = ViewFinder.findRequiredViewAsType(source, R.id.recycler_pay, "field 'recyclerPay'", RecyclerView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancelState = ViewFinder.findRequiredViewAsType(source, R.id.tv_cancel_state, "field 'tvCancelState'", TextView.class);
    target.tvCancelPerson = ViewFinder.findRequiredViewAsType(source, R.id.tv_cancel_person, "field 'tvCancelPerson'", TextView.class);
    target.tvCancelTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.tvCancelRemark = ViewFinder.findRequiredViewAsType(source, R.id.tv_cancel_remark, "field 'tvCancelRemark'", TextView.class);
    target.tvMoneyCoupon = ViewFinder.findRequiredViewAsType(source, R.id.tv_money_coupon, "field 'tvMoneyCoupon'", TextView.class);
    target.tvCloseClassPeople = ViewFinder.findRequiredViewAsType(source, R.id.tv_close_class_people, "field 'tvCloseClassPeople'", TextView.class);
    target.tvCloseClassTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_close_class_time, "field 'tvCloseClassTime'", TextView.class);
    target.tvCloseClassTag = ViewFinder.findRequiredViewAsType(source, R.id.tv_close_class_tag, "field 'tvCloseClassTag'", TextView.class);
    target.tvCloseClassRemark = ViewFinder.findRequiredViewAsType(source, R.id.tv_close_class_remark, "field 'tvCloseClassRemark'", TextView.class);
    target.layoutCloseClass = ViewFinder.findRequiredViewAsType(source, R.id.layout_close_class, "field 'layoutCloseClass'", LinearLayout.class);
    // The contract view is looked up only for its click, and no activity field holds it.
    view = ViewFinder.findRequiredView(source, R.id.tv_contract_see, "method 'onViewClicked'");
    view7f090622 = view;
    // Clicks go through DebouncedClickListener to onViewClicked. target is final so the listener
    // can reach it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOrderDetailActivity target = this.target;
    // Bindings are single-use: once target is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity holds no views after unbind.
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

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the activity.
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
  }
}
