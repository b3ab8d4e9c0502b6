package com.ixraria.crm.view.customdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;

/**
 * @FileName: CustomDialogOrderRemark_ViewBinding
 */
public class CustomDialogOrderRemark_ViewBinding implements Unbinder {
  public CustomDialogOrderRemark target;

  public View tvLeftView;

  public View tvRightView;

  /**
   * Uses the dialog's decor view as the lookup root, so setContentView must have run before this
   * binding is created.
   */
  public CustomDialogOrderRemark_ViewBinding(CustomDialogOrderRemark target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogOrderRemark_ViewBinding(final CustomDialogOrderRemark target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The same view serves both the tvLeft field and the click hook. It is kept in tvLeftView so
    // unbind can detach the listener.
    view = ViewFinder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = ViewFinder.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Both buttons route to the single onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = ViewFinder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);

      }
    });
    target.etRemark = ViewFinder.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.tv_tip = ViewFinder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tvTipInput = ViewFinder.findRequiredViewAsType(source, R.id.tv_tip_input, "field 'tvTipInput'", TextView.class);
    target.btnCloseClassTags = ViewFinder.findRequiredViewAsType(source, R.id.btn_close_class_tags, "field 'btnCloseClassTags'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialogOrderRemark target = this.target;
    // A second unbind fails here, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.etRemark = null;
    target.tv_tip = null;
    target.tvTipInput = null;
    target.btnCloseClassTags = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
