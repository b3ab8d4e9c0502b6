/*
 * Connects AddAuditionActivity's views to its fields and its clicks to onViewClicked. The
 * constructor looks each view up by id under a root view, stores the TextViews in the activity's
 * fields and gives the project, subject, season, class, start-time and submit views debounced
 * listeners that all call onViewClicked. unbind reverses this: it drops the target, nulls the
 * activity's view fields and removes every listener, and it may run only once.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddAuditionActivity_ViewBinding implements Unbinder {
  public AddAuditionActivity target;
  /**
   * Views that carry listeners, kept so unbind can detach them.
   */
  public View viewProject;
  public View viewSubject;
  public View viewSeason;
  public View viewClass;
  public View viewTimeStart;
  public View viewSure;

  /**
   * Binds under the window's decor view, so the content layout must already be in the window or
   * the required lookups fail.
   */
  public AddAuditionActivity_ViewBinding(AddAuditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAuditionActivity_ViewBinding(final AddAuditionActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the view is missing instead of failing.
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findOptionalViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    View view;
    // A required view that is missing fails here; DebouncingOnClickListener drops rapid repeat
    // clicks across all bound views before onViewClicked switches on the id.
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClicked'");
    target.tvProject = Utils.findRequiredViewAsType(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    viewProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onViewClicked'");
    target.tvSubject = Utils.findRequiredViewAsType(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    viewSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_season, "field 'tvSeason' and method 'onViewClicked'");
    target.tvSeason = Utils.findRequiredViewAsType(view, R.id.tv_season, "field 'tvSeason'", TextView.class);
    viewSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.findRequiredViewAsType(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    viewClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.findRequiredViewAsType(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    viewTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvTimeEnd is optional and gets no listener, matching its absence from @OnClick.
    target.tvTimeEnd = Utils.findOptionalViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    // The submit view gets only a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws. Removing the listeners drops the views' references to the activity held
   * by the anonymous listeners.
   */
  @Override
  public void unbind() {
    AddAuditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvProject = null;
    target.tvSubject = null;
    target.tvSeason = null;
    target.tvClass = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;

    viewProject.setOnClickListener(null);
    viewProject = null;
    viewSubject.setOnClickListener(null);
    viewSubject = null;
    viewSeason.setOnClickListener(null);
    viewSeason = null;
    viewClass.setOnClickListener(null);
    viewClass = null;
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
