/*
 * Connects the fragment's five clickable views (project, subject and season pickers, search, live
 * records) to its onViewClicked. The constructor finds each view in the source layout and attaches
 * the listener. unbind detaches the listeners and drops the references.
 */
package com.ixraria.crm.ui.fragment.customercontrol;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DealCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind is detected.
   */
  public DealCustomerFragment target;

  public View view7f0906ce;

  public View view7f09070d;

  public View view7f0906fd;

  public View view7f090535;

  public View view7f090700;

  /**
   * findRequiredView fails with an exception if the source layout lacks any of these ids, so
   * binding never leaves a field null.
   */
  public DealCustomerFragment_ViewBinding(final DealCustomerFragment target, View source) {
    this.target = target;

    View view;
    // Each view gets a DebouncingOnClickListener that forwards the tapped view, so onViewClicked can
    // switch on its id.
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
    view = Utils.findRequiredView(source, R.id.tv_season, "method 'onViewClicked'");
    view7f0906fd = view;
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
    view = Utils.findRequiredView(source, R.id.tv_see_live, "method 'onViewClicked'");
    view7f090700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases its reference to the fragment, so the views no longer keep
    // it alive.
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f09070d.setOnClickListener(null);
    view7f09070d = null;
    view7f0906fd.setOnClickListener(null);
    view7f0906fd = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f090700.setOnClickListener(null);
    view7f090700 = null;
  }
}
