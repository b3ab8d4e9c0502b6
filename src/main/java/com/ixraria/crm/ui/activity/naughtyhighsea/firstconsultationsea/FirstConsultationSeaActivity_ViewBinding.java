/*
 * Binds the activity's layout views to its fields and sends clicks on the phone view to the
 * activity's onViewClicked. The constructor fills the target's fields and attaches the click
 * listener. unbind later clears them and can run only once, since a second call throws.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.firstconsultationsea;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstConsultationSeaActivity_ViewBinding implements Unbinder {
  public FirstConsultationSeaActivity target;

  /**
   * Kept apart from target.tvPhone so that unbind can still detach the click listener after the
   * target's fields are nulled.
   */
  public View tvPhoneClickView;

  public FirstConsultationSeaActivity_ViewBinding(FirstConsultationSeaActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FirstConsultationSeaActivity_ViewBinding(FirstConsultationSeaActivity target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The view is looked up once and reused for both the field and the listener, so both refer to
    // the same widget.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneClickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so one quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'tvPhoneTip'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.conTableGone = Utils.findRequiredViewAsType(source, R.id.con_table_gone, "field 'conTableGone'", ConstraintLayout.class);
    target.conTable = Utils.findRequiredViewAsType(source, R.id.con_table, "field 'conTable'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FirstConsultationSeaActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of nulling fields on an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvPhoneTip = null;
    target.tvCompany = null;
    target.tvEmail = null;
    target.tvIntent = null;
    target.conTableGone = null;
    target.conTable = null;

    tvPhoneClickView.setOnClickListener(null);
    tvPhoneClickView = null;
  }
}
