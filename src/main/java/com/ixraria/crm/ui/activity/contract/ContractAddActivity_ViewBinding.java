/*
 * Wires fourteen views of the contract-add screen to one click handler, target.onViewClicked, and
 * keeps each view in the fields v1 to v14 so that unbind can detach them later. The one-argument
 * constructor uses the activity window's decor view as the root and hands off to the two-argument
 * constructor, which does every lookup in order. Each lookup must succeed before the activity is
 * usable. unbind may run only once, and afterwards target and every view field are null.
 */
package com.ixraria.crm.ui.activity.contract;

import android.view.View;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContractAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives every click; unbind sets it to null, which also marks this binding as
   * cleared.
   */
  public ContractAddActivity target;

  /**
   * v1 to v14 each hold one view in the order the constructor finds it, and are kept only so
   * unbind can remove the listeners installed on them.
   */
  public View v1;

  public View v2;

  public View v3;

  public View v4;

  public View v5;

  public View v6;

  public View v7;

  public View v8;

  public View v9;

  public View v10;

  public View v11;

  public View v12;

  public View v13;

  public View v14;

  public ContractAddActivity_ViewBinding(ContractAddActivity target) {
    // The whole window is the search root, so the ids may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ContractAddActivity_ViewBinding(ContractAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and names 'onViewClicked' in the
    // message, so a layout missing any of these ids fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.tv_project, "method 'onViewClicked'");
    v1 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not call onViewClicked twice. Every view shares the same
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_type, "method 'onViewClicked'");
    v2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    v3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_change, "method 'onViewClicked'");
    v4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_template, "method 'onViewClicked'");
    v5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "method 'onViewClicked'");
    v6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_season, "method 'onViewClicked'");
    v7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "method 'onViewClicked'");
    v8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_level, "method 'onViewClicked'");
    v9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_subject, "method 'onViewClicked'");
    v10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_year, "method 'onViewClicked'");
    v11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quick, "method 'onViewClicked'");
    v12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review, "method 'onViewClicked'");
    v13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; if any earlier lookup threw, the later views get no listener and
    // the binding is never returned.
    view = Utils.findRequiredView(source, R.id.tv_first, "method 'onViewClicked'");
    v14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above catch a repeated call.
    target = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity,
    // and nulling the field drops this binding's reference to the view.
    v1.setOnClickListener(null);
    v1 = null;
    v2.setOnClickListener(null);
    v2 = null;
    v3.setOnClickListener(null);
    v3 = null;
    v4.setOnClickListener(null);
    v4 = null;
    v5.setOnClickListener(null);
    v5 = null;
    v6.setOnClickListener(null);
    v6 = null;
    v7.setOnClickListener(null);
    v7 = null;
    v8.setOnClickListener(null);
    v8 = null;
    v9.setOnClickListener(null);
    v9 = null;
    v10.setOnClickListener(null);
    v10 = null;
    v11.setOnClickListener(null);
    v11 = null;
    v12.setOnClickListener(null);
    v12 = null;
    v13.setOnClickListener(null);
    v13 = null;
    v14.setOnClickListener(null);
    v14 = null;
  }
}
