/*
 * Connects a CustomDialogScreen to its layout. The constructor stores the required iv_img view in
 * the dialog. It puts a debounced click listener on btn_close that forwards to onViewClicked,
 * without keeping that button in any dialog field. unbind() clears the image field and the
 * listener once, and it throws if called a second time.
 */
package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @FileName: CustomDialogScreen_ViewBinding
 */
public class CustomDialogScreen_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which marks the binding as cleared.
   */
  public CustomDialogScreen target;

  /**
   * The only reference to btn_close, because the dialog declares no field for it; unbind() needs
   * it to remove the listener.
   */
  public View clickableView;

  public CustomDialogScreen_ViewBinding(CustomDialogScreen target) {
    // Requires the dialog's layout to be set already, because lookups start at the window decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogScreen_ViewBinding(final CustomDialogScreen target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    View view;
    // The description mentions only the method, because this view is bound for clicks and never
    // assigned to a field.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogScreen target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;

    // Drops the listener that captures the target dialog.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
