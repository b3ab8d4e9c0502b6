/*
 * Binds a ReceiveDetailActivity's layout views to its fields and routes clicks on the image,
 * money-back and cancellation views to its single onViewClicked method. The constructor looks up
 * each required view under the given root, casts it to the field's type and keeps the three
 * clickable views in fields of its own. unbind reverses all of this and may run only once, because
 * it clears target before anything else.
 */
package com.ixraria.crm.ui.activity.financeposting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReceiveDetailActivity_ViewBinding implements Unbinder {
  public ReceiveDetailActivity target;

  public View ivImgView;

  public View tvMoneyBackView;

  public View tvCancellationView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ReceiveDetailActivity_ViewBinding(ReceiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveDetailActivity_ViewBinding(final ReceiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description if no view with this id
    // exists under source.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener, so they need no stored View field for unbind.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTipPage = Utils.findRequiredViewAsType(source, R.id.tv_tip_page, "field 'tvTipPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_back, "field 'tvMoneyBack' and method 'onViewClicked'");
    target.tvMoneyBack = Utils.castView(view, R.id.tv_money_back, "field 'tvMoneyBack'", TextView.class);
    tvMoneyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "field 'tv_cancellation' and method 'onViewClicked'");
    target.tv_cancellation = Utils.castView(view, R.id.tv_cancellation, "field 'tv_cancellation'", TextView.class);
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveDetailActivity target = this.target;
    // Clearing target first makes a second unbind call reach this throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvTipPage = null;
    target.tvMoneyBack = null;
    target.tv_cancellation = null;

    // The listeners are removed through the stored views because the target's fields were just set
    // to null.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvMoneyBackView.setOnClickListener(null);
    tvMoneyBackView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
  }
}
