/*
 * Wires AddOrderActivity to its layout: the constructor looks up each view by resource id, checks
 * its type, stores it in the matching activity field, and gives 27 clickable views a debouncing
 * listener that forwards the click to the activity's single onViewClicked(View) method. unbind()
 * reverses this by nulling the activity fields and detaching every listener, and it may run only
 * once per binding. Construction must happen after the activity's layout is in place, because
 * every lookup is required and throws when an id is absent or the view has the wrong type.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;
import com.ixraria.crm.view.ChooseYesNoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity plus one reference per click-bound view; those references let unbind()
 * reach views that the activity keeps no field for.
 */
public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here marks the binding as already
   * released, which is what makes a second unbind() throw.
   */
  public AddOrderActivity target;

  /**
   * Each of these 27 fields keeps a view whose click listener this binding installed. Sixteen of
   * them are also stored in an activity field, but the eleven from tvExamCityView down to
   * ivQuickView exist only here, so without these fields unbind() could not remove their
   * listeners.
   */
  public View orderDateView;
  public View chooseProjectView;
  public View chooseSubjectView;
  public View chooseSeasonView;
  public View chooseClassTypeView;
  public View chooseClassView;
  public View chooseStageView;
  public View openClassDateView;
  public View tvPayImgExView;
  public View resetInputView;
  public View submitView;
  public View tvProjectView;
  public View tvEducationView;
  public View tvServiceView;
  public View tvReceiptNumberView;
  public View btnCouponView;
  public View tvExamCityView;
  public View tvEducationYearView;
  public View tvEducationTypeView;
  public View tvEducationSubjectView;
  public View tvSeasonSelectView;
  public View tvProtocolView;
  public View ivRemarkSubmitView;
  public View tvProtocolTakeView;
  public View tvProtocolSeeView;
  public View tvProjectTypeView;
  public View ivQuickView;

  /**
   * Binds against the window's decor view, so every id is searched for across the whole window;
   * calling this before the activity's content view is set leaves the ids unfindable, and the
   * first required lookup throws.
   */
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener install in one pass; target is final because the anonymous
   * listeners capture it. A missing id or mismatched type aborts construction partway, leaving the
   * activity fields assigned so far set, the later ones untouched, and no binding returned.
   */
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view: it holds the raw View between the
    // required lookup, the cast into the activity field and the copy into this binding's own
    // field.
    View view;
    // Lookup and type check in one call for views that get no click handler; the quoted string
    // only describes the binding in the exception message if the id is missing or the type
    // differs.
    target.receiptMoneyEdit = Utils.findRequiredViewAsType(source, R.id.receipt_money_edit, "field 'receiptMoneyEdit'", EditText.class);
    target.etMoneyEnd = Utils.findRequiredViewAsType(source, R.id.et_money_end, "field 'etMoneyEnd'", EditText.class);
    target.tvArrearsMoneyEnable = Utils.findRequiredViewAsType(source, R.id.tv_arrears_money_enable, "field 'tvArrearsMoneyEnable'", TextView.class);
    // Click-bound views take two steps: findRequiredView returns a plain View, which is then cast
    // for the activity field, while the uncast View is the one stored in this binding and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.order_date_text, "field 'orderDateText' and method 'onViewClicked'");
    target.orderDateText = Utils.castView(view, R.id.order_date_text, "field 'orderDateText'", TextView.class);
    orderDateView = view;
    // DebouncingOnClickListener turns onClick into doClick and drops a click that arrives before
    // its debounce resets, so a rapid double tap is filtered instead of being handled twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click-bound view calls this same handler with itself as the argument, so
        // onViewClicked must tell the views apart from v, for example by its id; adding a
        // click-bound view here means adding its case there.
        target.onViewClicked(v);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    target.resourcesTypeView = Utils.findRequiredViewAsType(source, R.id.resources_type_view, "field 'resourcesTypeView'", ChooseYesNoView.class);
    view = Utils.findRequiredView(source, R.id.choose_project_text, "field 'chooseProjectText' and method 'onViewClicked'");
    target.chooseProjectText = Utils.castView(view, R.id.choose_project_text, "field 'chooseProjectText'", TextView.class);
    chooseProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_subject_text, "field 'chooseSubjectText' and method 'onViewClicked'");
    target.chooseSubjectText = Utils.castView(view, R.id.choose_subject_text, "field 'chooseSubjectText'", TextView.class);
    chooseSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_season_text, "field 'chooseSeasonText' and method 'onViewClicked'");
    target.chooseSeasonText = Utils.castView(view, R.id.choose_season_text, "field 'chooseSeasonText'", TextView.class);
    chooseSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_class_type_text, "field 'chooseClassTypeText' and method 'onViewClicked'");
    target.chooseClassTypeText = Utils.castView(view, R.id.choose_class_type_text, "field 'chooseClassTypeText'", TextView.class);
    chooseClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_class_text, "field 'chooseClassText' and method 'onViewClicked'");
    target.chooseClassText = Utils.castView(view, R.id.choose_class_text, "field 'chooseClassText'", TextView.class);
    chooseClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_stage_text, "field 'chooseStageText' and method 'onViewClicked'");
    target.chooseStageText = Utils.castView(view, R.id.choose_stage_text, "field 'chooseStageText'", TextView.class);
    chooseStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The containers and ChooseYesNoView widgets bound from here get field references only and no
    // listeners, so unbind() nulls them but has nothing to detach.
    target.giveTopicView = Utils.findRequiredViewAsType(source, R.id.give_topic_view, "field 'giveTopicView'", ChooseYesNoView.class);
    target.openClassLayout = Utils.findRequiredViewAsType(source, R.id.open_class_layout, "field 'openClassLayout'", LinearLayout.class);
    target.doExamView = Utils.findRequiredViewAsType(source, R.id.do_exam_view, "field 'doExamView'", ChooseYesNoView.class);
    target.doExamLayout = Utils.findRequiredViewAsType(source, R.id.do_exam_layout, "field 'doExamLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_class_date_text, "field 'openClassDateText' and method 'onViewClicked'");
    target.openClassDateText = Utils.castView(view, R.id.open_class_date_text, "field 'openClassDateText'", TextView.class);
    openClassDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_img_ex, "field 'tvPayImgEx' and method 'onViewClicked'");
    target.tvPayImgEx = Utils.castView(view, R.id.tv_pay_img_ex, "field 'tvPayImgEx'", TextView.class);
    tvPayImgExView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linPayImg = Utils.findRequiredViewAsType(source, R.id.lin_pay_img, "field 'linPayImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_input_text, "field 'resetInputText' and method 'onViewClicked'");
    target.resetInputText = Utils.castView(view, R.id.reset_input_text, "field 'resetInputText'", TextView.class);
    resetInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_text, "field 'submitText' and method 'onViewClicked'");
    target.submitText = Utils.castView(view, R.id.submit_text, "field 'submitText'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.choosePayBefore = Utils.findRequiredViewAsType(source, R.id.choose_pay_before, "field 'choosePayBefore'", ChooseYesNoView.class);
    target.choosePayXianshang = Utils.findRequiredViewAsType(source, R.id.choose_pay_xianshang, "field 'choosePayXianshang'", ChooseYesNoView.class);
    target.linTimeOrder = Utils.findRequiredViewAsType(source, R.id.lin_time_order, "field 'linTimeOrder'", LinearLayout.class);
    target.linSeasonSelect = Utils.findRequiredViewAsType(source, R.id.lin_season_select, "field 'linSeasonSelect'", LinearLayout.class);
    target.chooseClassEnable = Utils.findRequiredViewAsType(source, R.id.choose_class_enable, "field 'chooseClassEnable'", ChooseYesNoView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    tvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linProject = Utils.findRequiredViewAsType(source, R.id.lin_project, "field 'linProject'", LinearLayout.class);
    target.linClass = Utils.findRequiredViewAsType(source, R.id.lin_class, "field 'linClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    // The view with id tv_school must be an EditText in the layout despite the tv prefix of its
    // field, or this lookup throws.
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", EditText.class);
    target.linEducationGroup = Utils.findRequiredViewAsType(source, R.id.lin_education_group, "field 'linEducationGroup'", LinearLayout.class);
    target.linTrainGroup = Utils.findRequiredViewAsType(source, R.id.lin_train_group, "field 'linTrainGroup'", LinearLayout.class);
    target.linServiceGroup = Utils.findRequiredViewAsType(source, R.id.lin_service_group, "field 'linServiceGroup'", LinearLayout.class);
    target.rbIntroduceFalse = Utils.findRequiredViewAsType(source, R.id.rb_introduce_false, "field 'rbIntroduceFalse'", RadioButton.class);
    target.rbIntroduceTrue = Utils.findRequiredViewAsType(source, R.id.rb_introduce_true, "field 'rbIntroduceTrue'", RadioButton.class);
    target.rgIntroduce = Utils.findRequiredViewAsType(source, R.id.rg_introduce, "field 'rgIntroduce'", RadioGroup.class);
    target.rbTrain = Utils.findRequiredViewAsType(source, R.id.rb_train, "field 'rbTrain'", RadioButton.class);
    target.rbEducation = Utils.findRequiredViewAsType(source, R.id.rb_education, "field 'rbEducation'", RadioButton.class);
    target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RadioButton.class);
    target.rgTrain = Utils.findRequiredViewAsType(source, R.id.rg_train, "field 'rgTrain'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linService = Utils.findRequiredViewAsType(source, R.id.lin_service, "field 'linService'", LinearLayout.class);
    target.linUnreceiveMoney = Utils.findRequiredViewAsType(source, R.id.lin_unreceive_money, "field 'linUnreceiveMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_receipt_number, "field 'tvReceiptNumber' and method 'onViewClicked'");
    // tv_receipt_number must be an EditText, and it also gets a click listener, so taps on this
    // input field are forwarded to onViewClicked as well.
    target.tvReceiptNumber = Utils.castView(view, R.id.tv_receipt_number, "field 'tvReceiptNumber'", EditText.class);
    tvReceiptNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lin_receipt_number must be a ConstraintLayout, unlike the other lin_ containers in this
    // binding, which are all checked as LinearLayout.
    target.linReceiptNumber = Utils.findRequiredViewAsType(source, R.id.lin_receipt_number, "field 'linReceiptNumber'", ConstraintLayout.class);
    target.rbHTrue = Utils.findRequiredViewAsType(source, R.id.rb_h_true, "field 'rbHTrue'", RadioButton.class);
    // iv_check_id is checked as an ImageView and receives no click listener from this binding.
    target.iv_check_id = Utils.findRequiredViewAsType(source, R.id.iv_check_id, "field 'iv_check_id'", ImageView.class);
    target.rbHFalse = Utils.findRequiredViewAsType(source, R.id.rb_h_false, "field 'rbHFalse'", RadioButton.class);
    target.rgHistory = Utils.findRequiredViewAsType(source, R.id.rg_history, "field 'rgHistory'", RadioGroup.class);
    // Both RecyclerViews are bound as plain references; no adapter or layout manager is set on
    // them here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_education = Utils.findRequiredViewAsType(source, R.id.recyclerView_education, "field 'recyclerView_education'", RecyclerView.class);
    target.lin_img_edu = Utils.findRequiredViewAsType(source, R.id.lin_img_edu, "field 'lin_img_edu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onViewClicked'");
    target.btnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'btnCoupon'", TextView.class);
    btnCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound for clicks only: findRequiredView is still strict, but
    // nothing is cast or written to the activity, and each view is held only in this binding's
    // field until unbind().
    view = Utils.findRequiredView(source, R.id.tv_exam_city, "method 'onViewClicked'");
    tvExamCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_year, "method 'onViewClicked'");
    tvEducationYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_type, "method 'onViewClicked'");
    tvEducationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_subject, "method 'onViewClicked'");
    tvEducationSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_season_select, "method 'onViewClicked'");
    tvSeasonSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remark_submit, "method 'onViewClicked'");
    ivRemarkSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_take, "method 'onViewClicked'");
    tvProtocolTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol_see, "method 'onViewClicked'");
    tvProtocolSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_type, "method 'onViewClicked'");
    tvProjectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
    ivQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call once, when the activity's views are no longer in use; it drops the activity's view
   * references and the listeners that keep the activity reachable.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity fields can still be nulled through it after this.target is
    // cleared on the next lines.
    AddOrderActivity target = this.target;
    // A null target means unbind() already ran; throwing here also keeps a second call from
    // reaching the listener view fields below, which the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity fields assigned in the constructor, in the same order; a field added to
    // the constructor needs a matching line here, or the activity keeps a view reference after
    // unbind().
    target.receiptMoneyEdit = null;
    target.etMoneyEnd = null;
    target.tvArrearsMoneyEnable = null;
    target.orderDateText = null;
    target.remarkEdit = null;
    target.resourcesTypeView = null;
    target.chooseProjectText = null;
    target.chooseSubjectText = null;
    target.chooseSeasonText = null;
    target.chooseClassTypeText = null;
    target.chooseClassText = null;
    target.chooseStageText = null;
    target.giveTopicView = null;
    target.openClassLayout = null;
    target.doExamView = null;
    target.doExamLayout = null;
    target.openClassDateText = null;
    target.tvPayImgEx = null;
    target.linPayImg = null;
    target.resetInputText = null;
    target.submitText = null;
    target.choosePayBefore = null;
    target.choosePayXianshang = null;
    target.linTimeOrder = null;
    target.linSeasonSelect = null;
    target.chooseClassEnable = null;
    target.etIdCard = null;
    target.etUnit = null;
    target.tvProject = null;
    target.linProject = null;
    target.linClass = null;
    target.tvEducation = null;
    target.tvJob = null;
    target.tvSchool = null;
    target.linEducationGroup = null;
    target.linTrainGroup = null;
    target.linServiceGroup = null;
    target.rbIntroduceFalse = null;
    target.rbIntroduceTrue = null;
    target.rgIntroduce = null;
    target.rbTrain = null;
    target.rbEducation = null;
    target.rbService = null;
    target.rgTrain = null;
    target.tvService = null;
    target.linService = null;
    target.linUnreceiveMoney = null;
    target.tvReceiptNumber = null;
    target.linReceiptNumber = null;
    target.rbHTrue = null;
    target.iv_check_id = null;
    target.rbHFalse = null;
    target.rgHistory = null;
    target.recyclerView = null;
    target.recyclerView_education = null;
    target.lin_img_edu = null;
    target.btnCoupon = null;

    // Each listener is removed before the binding drops its reference; the listeners capture the
    // activity, so leaving them set would keep the activity reachable from any view that outlives
    // it.
    orderDateView.setOnClickListener(null);
    orderDateView = null;
    chooseProjectView.setOnClickListener(null);
    chooseProjectView = null;
    chooseSubjectView.setOnClickListener(null);
    chooseSubjectView = null;
    chooseSeasonView.setOnClickListener(null);
    chooseSeasonView = null;
    chooseClassTypeView.setOnClickListener(null);
    chooseClassTypeView = null;
    chooseClassView.setOnClickListener(null);
    chooseClassView = null;
    chooseStageView.setOnClickListener(null);
    chooseStageView = null;
    openClassDateView.setOnClickListener(null);
    openClassDateView = null;
    tvPayImgExView.setOnClickListener(null);
    tvPayImgExView = null;
    resetInputView.setOnClickListener(null);
    resetInputView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvReceiptNumberView.setOnClickListener(null);
    tvReceiptNumberView = null;
    btnCouponView.setOnClickListener(null);
    btnCouponView = null;
    tvExamCityView.setOnClickListener(null);
    tvExamCityView = null;
    tvEducationYearView.setOnClickListener(null);
    tvEducationYearView = null;
    tvEducationTypeView.setOnClickListener(null);
    tvEducationTypeView = null;
    tvEducationSubjectView.setOnClickListener(null);
    tvEducationSubjectView = null;
    tvSeasonSelectView.setOnClickListener(null);
    tvSeasonSelectView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    ivRemarkSubmitView.setOnClickListener(null);
    ivRemarkSubmitView = null;
    tvProtocolTakeView.setOnClickListener(null);
    tvProtocolTakeView = null;
    tvProtocolSeeView.setOnClickListener(null);
    tvProtocolSeeView = null;
    tvProjectTypeView.setOnClickListener(null);
    tvProjectTypeView = null;
    ivQuickView.setOnClickListener(null);
    ivQuickView = null;
  }
}
