/*
 * Connects the nine TextView fields of a FaceScanCodeAdapter to views inside a given root view,
 * and later clears them. The constructor looks up each view by id and type. unbind drops the
 * target reference before nulling the fields, so the binding can be undone only once.
 */
package com.ixraria.crm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class FaceScanCodeAdapter_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  public FaceScanCodeAdapter target;

  public FaceScanCodeAdapter_ViewBinding(FaceScanCodeAdapter target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view found is not a TextView.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tvCourseStage = Utils.findRequiredViewAsType(source, R.id.tv_course_stage, "field 'tvCourseStage'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceScanCodeAdapter target = this.target;
    // A second unbind call ends here with an exception instead of clearing an already cleared
    // target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvId = null;
    target.tvArea = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvCourseStage = null;
    target.tvTeacher = null;
    target.tvAction = null;
    target.tvSee = null;
  }
}
