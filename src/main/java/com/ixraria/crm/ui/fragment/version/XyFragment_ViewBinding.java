/*
 * Finds the two text views by id, stores them on the fragment, and gives each a debouncing click
 * listener that forwards to onViewClicked. The views are also kept here, so unbind can detach the
 * listeners after it clears the fragment's fields.
 */
package com.ixraria.crm.ui.fragment.version;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XyFragment_ViewBinding implements Unbinder {
  public XyFragment target;

  /**
   * Kept so unbind can remove this view's listener; viewTvYs below serves the same purpose for the
   * other view.
   */
  public View viewTvYh;

  public View viewTvYs;

  public XyFragment_ViewBinding(final XyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_yh, "field 'tvYh' and method 'onViewClicked'");
    target.tvYh = Utils.castView(view, R.id.tv_yh, "field 'tvYh'", TextView.class);
    viewTvYh = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap starts
    // WebActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "field 'tvYs' and method 'onViewClicked'");
    target.tvYs = Utils.castView(view, R.id.tv_ys, "field 'tvYs'", TextView.class);
    viewTvYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYh = null;
    target.tvYs = null;

    // Removing the listeners drops the anonymous classes' hold on target, which they captured in
    // the constructor.
    viewTvYh.setOnClickListener(null);
    viewTvYh = null;
    viewTvYs.setOnClickListener(null);
    viewTvYs = null;
  }
}
