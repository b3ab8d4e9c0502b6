/*
 * Connects the fields of CustomQuickSelect to views found in its window and sends taps on both
 * buttons to onViewClicked; unbind undoes all of it. The one-argument constructor searches the
 * dialog's decor view, so the content view must already be set. The two clickable views are kept
 * in fields so unbind can detach their listeners. Unbind may run once; a second call throws.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomQuickSelect_ViewBinding implements Unbinder {
  public CustomQuickSelect target;

  public View view7f090673;

  public View view7f0906ee;

  public CustomQuickSelect_ViewBinding(CustomQuickSelect target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomQuickSelect_ViewBinding(final CustomQuickSelect target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description in its message, if the id is absent. The
    // found view is both assigned to tvLeft and given a click handler.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.findRequiredViewAsType(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f090673 = view;
    // A DebouncingOnClickListener ignores taps that repeat in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0906ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is looked up as optional, so recyclerView stays null instead of throwing when the
    // layout lacks that id.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomQuickSelect target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second call to unbind fail the check above.
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.recyclerView = null;

    view7f090673.setOnClickListener(null);
    view7f090673 = null;
    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
  }
}
