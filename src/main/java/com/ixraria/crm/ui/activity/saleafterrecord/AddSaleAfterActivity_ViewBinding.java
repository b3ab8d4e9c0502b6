/*
 * Connects the sale-after activity's layout to its fields and sends clicks on five of those views
 * to the activity's one onViewClicked method. The constructor looks up every view by id in the
 * given root, stores it on the target, and attaches a click listener where needed. unbind later
 * sets those fields to null and removes the listeners. The target and the five clickable views are
 * held on this object between the two calls, and unbind may run only once.
 */
package com.ixraria.crm.ui.activity.saleafterrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddSaleAfterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards, which is how unbind detects a
   * second call.
   */
  public AddSaleAfterActivity target;

  /**
   * These raw references outlive the typed fields on the target, so unbind can still reach them to
   * remove their click listeners after nulling the target's fields.
   */
  public View tvTypeView,tvStateView,tvSchoolView,tvResetView,tvSubmitView;

  public AddSaleAfterActivity_ViewBinding(AddSaleAfterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddSaleAfterActivity_ViewBinding(final AddSaleAfterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and it puts
    // the quoted description in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    // Clickable views are found untyped first so the same View object can both be cast into the
    // field and carry the listener.
    tvTypeView = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(tvTypeView, R.id.tv_type, "field 'tvType'", TextView.class);
    // ButterKnife's debouncing listener drops a rapid repeat click before passing one on to
    // doClick.
    tvTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same handler, so onViewClicked has to branch on
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvPersonDuty = Utils.findRequiredViewAsType(source, R.id.tv_person_duty, "field 'tvPersonDuty'", EditText.class);
    tvStateView = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(tvStateView, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    tvSchoolView = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(tvSchoolView, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextInputEditText.class);
    target.tinDesc = Utils.findRequiredViewAsType(source, R.id.tin_desc, "field 'tinDesc'", TextInputLayout.class);
    target.recyclerViewDesc = Utils.findRequiredViewAsType(source, R.id.recyclerView_desc, "field 'recyclerViewDesc'", RecyclerView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextInputEditText.class);
    target.tinRecord = Utils.findRequiredViewAsType(source, R.id.tin_record, "field 'tinRecord'", TextInputLayout.class);
    target.recyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recyclerView_record, "field 'recyclerViewRecord'", RecyclerView.class);
    tvResetView = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(tvResetView, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewSplit needs no cast, so it is bound as a plain View.
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
    tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(tvSubmitView, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    target.tvTipPersonFollow = Utils.findRequiredViewAsType(source, R.id.tv_tip_person_follow, "field 'tvTipPersonFollow'", TextView.class);
    target.tvPersonFollow = Utils.findRequiredViewAsType(source, R.id.tv_person_follow, "field 'tvPersonFollow'", EditText.class);
    target.tvTipSchool = Utils.findRequiredViewAsType(source, R.id.tv_tip_school, "field 'tvTipSchool'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSaleAfterActivity target = this.target;
    // A second unbind fails loudly here instead of silently working on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so a repeat call reaches the guard above.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvPersonDuty = null;
    target.tvState = null;
    target.tvSchool = null;
    target.tvDesc = null;
    target.tinDesc = null;
    target.recyclerViewDesc = null;
    target.tvRecord = null;
    target.tinRecord = null;
    target.recyclerViewRecord = null;
    target.tvReset = null;
    target.viewSplit = null;
    target.tvSubmit = null;
    target.conBottom = null;
    target.tvTipPersonFollow = null;
    target.tvPersonFollow = null;
    target.tvTipSchool = null;

    // Each listener captures the activity, so it is removed here to drop the activity reference
    // the view would otherwise keep.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
