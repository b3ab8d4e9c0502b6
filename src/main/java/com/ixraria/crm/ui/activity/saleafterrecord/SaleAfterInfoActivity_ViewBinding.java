/*
 * Connects an after-sale detail screen to its layout. The constructor looks up every required view
 * by id, stores it in the activity's field, and attaches a debounced click listener to the seven
 * clickable views, all of which forward to the activity's single onViewClicked. Because every
 * click lands in one method, the activity must tell them apart by the clicked view's id. unbind
 * reverses the work: it nulls the activity's fields, detaches each listener and drops the held
 * click views, and it may run only once.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the activity's view fields and sends clicks on the edit, save, add, pass, refuse and
 * submit views to one onViewClicked handler. tv_pass and tv_refuse have no field.
 */
public class SaleAfterInfoActivity_ViewBinding implements Unbinder {
  public SaleAfterInfoActivity target;

  /**
   * The clickable views are kept here, not only in the activity, so that unbind can detach their
   * listeners. tvPassView and tvRefuseView exist only here.
   */
  public View ivEditFollowView,tvFollowSaveView,tvAddRecordView,tvEditView,tvSubmitView,tvPassView,tvRefuseView;

  public SaleAfterInfoActivity_ViewBinding(SaleAfterInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public SaleAfterInfoActivity_ViewBinding(final SaleAfterInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field text in its
    // message, when the id is missing from source or the view has another type. One absent view
    // therefore stops the whole binding.
    target.recDesc = Utils.findRequiredViewAsType(source, R.id.rec_desc, "field 'recDesc'", RecyclerView.class);
    target.tvQuestionFollow = Utils.findRequiredViewAsType(source, R.id.tv_question_follow, "field 'tvQuestionFollow'", TextView.class);
    target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
    target.recRecord = Utils.findRequiredViewAsType(source, R.id.rec_record, "field 'recRecord'", RecyclerView.class);
    // Found as a plain View first, so the same reference can both be cast into the field and
    // receive the listener.
    ivEditFollowView = Utils.findRequiredView(source, R.id.iv_edit_follow, "field 'ivEditFollow' and method 'onViewClicked'");
    target.ivEditFollow = Utils.castView(ivEditFollowView, R.id.iv_edit_follow, "field 'ivEditFollow'", ImageView.class);
    // ButterKnife's DebouncingOnClickListener drops further clicks on any of these views until the
    // main thread has run once after the previous click. A quick double tap therefore reaches
    // onViewClicked only once.
    ivEditFollowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFollow = Utils.findRequiredViewAsType(source, R.id.et_follow, "field 'etFollow'", EditText.class);
    target.etFollowDesc = Utils.findRequiredViewAsType(source, R.id.et_follow_desc, "field 'etFollowDesc'", TextInputEditText.class);
    target.recFollowImg = Utils.findRequiredViewAsType(source, R.id.rec_follow_img, "field 'recFollowImg'", RecyclerView.class);
    target.conFollowAdd = Utils.findRequiredViewAsType(source, R.id.con_follow_add, "field 'conFollowAdd'", ConstraintLayout.class);
    tvFollowSaveView = Utils.findRequiredView(source, R.id.tv_follow_save, "field 'tvFollowSave' and method 'onViewClicked'");
    target.tvFollowSave = Utils.castView(tvFollowSaveView, R.id.tv_follow_save, "field 'tvFollowSave'", TextView.class);
    tvFollowSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conResult = Utils.findRequiredViewAsType(source, R.id.con_result, "field 'conResult'", ConstraintLayout.class);
    target.conCheck = Utils.findRequiredViewAsType(source, R.id.con_check, "field 'conCheck'", ConstraintLayout.class);
    target.etCheckRemark = Utils.findRequiredViewAsType(source, R.id.et_check_remark, "field 'etCheckRemark'", TextInputEditText.class);
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    tvAddRecordView = Utils.findRequiredView(source, R.id.tv_add_record, "field 'tvAddRecord' and method 'onViewClicked'");
    target.tvAddRecord = Utils.castView(tvAddRecordView, R.id.tv_add_record, "field 'tvAddRecord'", TextView.class);
    tvAddRecordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recResult = Utils.findRequiredViewAsType(source, R.id.rec_result, "field 'recResult'", RecyclerView.class);
    tvEditView = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(tvEditView, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollContent'", NestedScrollView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvPersonDuty = Utils.findRequiredViewAsType(source, R.id.tv_person_duty, "field 'tvPersonDuty'", TextView.class);
    target.tvPersonFollow = Utils.findRequiredViewAsType(source, R.id.tv_person_follow, "field 'tvPersonFollow'", TextView.class);
    target.tvStateHandle = Utils.findRequiredViewAsType(source, R.id.tv_state_handle, "field 'tvStateHandle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Bound without a type cast, so the field only needs to be a View.
    target.viewSplitRecord = Utils.findRequiredView(source, R.id.view_split_record, "field 'viewSplitRecord'");
    tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(tvSubmitView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click is bound here. The activity has no field for this view, so it can reach it
    // only through the View passed to onViewClicked.
    tvPassView = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    tvPassView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvRefuseView = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onViewClicked'");
    tvRefuseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaleAfterInfoActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer references its views after unbinding. Code that
    // still touches them afterwards gets a NullPointerException.
    target.recDesc = null;
    target.tvQuestionFollow = null;
    target.tvQuestionTime = null;
    target.recRecord = null;
    target.ivEditFollow = null;
    target.etFollow = null;
    target.etFollowDesc = null;
    target.recFollowImg = null;
    target.conFollowAdd = null;
    target.tvFollowSave = null;
    target.conResult = null;
    target.conCheck = null;
    target.etCheckRemark = null;
    target.conBottom = null;
    target.tvAddRecord = null;
    target.recResult = null;
    target.tvEdit = null;
    target.scrollContent = null;
    target.tvId = null;
    target.tvName = null;
    target.tvContact = null;
    target.tvSchool = null;
    target.tvQuestionType = null;
    target.tvPersonDuty = null;
    target.tvPersonFollow = null;
    target.tvStateHandle = null;
    target.tvDesc = null;
    target.viewSplitRecord = null;
    target.tvSubmit = null;

    // Removing each listener also drops that listener's captured target, so the views no longer
    // keep the activity reachable. The held views are released next.
    ivEditFollowView.setOnClickListener(null);
    ivEditFollowView = null;
    tvFollowSaveView.setOnClickListener(null);
    tvFollowSaveView = null;
    tvAddRecordView.setOnClickListener(null);
    tvAddRecordView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    // tv_pass and tv_refuse are detached here too, even though the activity never held them.
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
  }
}
