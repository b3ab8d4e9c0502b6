/*
 * Binds the title, photo and action views of the order image dialog under its window, and sends
 * debounced clicks on the action view to onViewClicked. The action view is also kept here, so
 * unbind can remove its listener after it clears the dialog's fields. A second unbind throws.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomDialogOrderImg_ViewBinding implements Unbinder {
  public CustomDialogOrderImg target;

  public View view7f0905ef;

  public CustomDialogOrderImg_ViewBinding(CustomDialogOrderImg target) {
    // The decor view is the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogOrderImg_ViewBinding(final CustomDialogOrderImg target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Typed lookup, so the layout's imgView must be a PhotoView or binding throws.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view7f0905ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogOrderImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.imgView = null;
    target.tvAction = null;

    // Dropping the listener removes the last link from the action view back to the dialog.
    view7f0905ef.setOnClickListener(null);
    view7f0905ef = null;
  }
}
