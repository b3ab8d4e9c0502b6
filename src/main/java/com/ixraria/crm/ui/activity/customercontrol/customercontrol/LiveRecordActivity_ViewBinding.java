/*
 * Connects the date, project, subject and search views of LiveRecordActivity to its onViewClicked
 * method and removes that link again on unbind. The constructors look up each required view by id,
 * either in the given source view or in the window's decor view for the one-argument form. Each
 * view is kept in a field and given a DebouncingOnClickListener that forwards the click to the
 * target. unbind clears the target and every listener, and a second unbind throws.
 */
package com.ixraria.crm.ui.activity.customercontrol.customercontrol;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveRecordActivity_ViewBinding implements Unbinder {
  public LiveRecordActivity target;

  public View view7f09062d;

  public View view7f0906ce;

  public View view7f09070d;

  public View view7f090535;

  public LiveRecordActivity_ViewBinding(LiveRecordActivity target) {
    // Uses the activity's decor view as the root, so the ids are searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LiveRecordActivity_ViewBinding(final LiveRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found, and the description string names the bound
    // method in that failure.
    view = Utils.findRequiredView(source, R.id.tv_date, "method 'onViewClicked'");
    view7f09062d = view;
    // Clicks go through DebouncingOnClickListener.doClick before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "method 'onViewClicked'");
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "method 'onViewClicked'");
    view7f09070d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_img, "method 'onViewClicked'");
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled right after this check, so any repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f09070d.setOnClickListener(null);
    view7f09070d = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
  }
}
