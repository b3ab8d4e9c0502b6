/*
 * Binds and unbinds the activity's recyclerViewEducation field. The one-argument constructor looks
 * the view up in the window's decor view, and unbind clears the field.
 */
package com.ixraria.crm.ui.activity.naughtyhighsea.naughtycustomer.inforemark.educate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class EducateSituationActivity_ViewBinding implements Unbinder {

  public EducateSituationActivity target;

  public EducateSituationActivity_ViewBinding(EducateSituationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EducateSituationActivity_ViewBinding(EducateSituationActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.recyclerViewEducation = Utils.findRequiredViewAsType(source, R.id.recyclerView_education, "field 'recyclerViewEducation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EducateSituationActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEducation = null;
  }
}
