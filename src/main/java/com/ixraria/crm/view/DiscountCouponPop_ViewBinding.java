/*
 * Wires the coupon popup's views and click handling. It fills tvHint, btnShowList and btnPut from
 * the layout and routes clicks on both buttons to onViewClicked, which switches on the view id.
 * unbind reverses this by clearing the fields and detaching the listeners.
 */
package com.ixraria.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscountCouponPop_ViewBinding implements Unbinder {
  public DiscountCouponPop target;

  /**
   * The button views are kept here so that unbind can remove their click listeners after the
   * target's fields have been cleared.
   */
  public View btnShowListView;
  public View btnPutView;

  public DiscountCouponPop_ViewBinding(final DiscountCouponPop target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    View viewbtnShowList = Utils.findRequiredView(source, R.id.btn_show_list, "field 'btnShowList' and method 'onViewClicked'");
    target.btnShowList = Utils.castView(viewbtnShowList, R.id.btn_show_list, "field 'btnShowList'", TextView.class);
    btnShowListView = viewbtnShowList;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap does not run onViewClicked twice.
    viewbtnShowList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View viewbtnPut = Utils.findRequiredView(source, R.id.btn_put, "field 'btnPut' and method 'onViewClicked'");
    target.btnPut = Utils.castView(viewbtnPut, R.id.btn_put, "field 'btnPut'", TextView.class);
    btnPutView = viewbtnPut;
    viewbtnPut.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DiscountCouponPop target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.btnShowList = null;
    target.btnPut = null;

    btnShowListView.setOnClickListener(null);
    btnShowListView = null;
    btnPutView.setOnClickListener(null);
    btnPutView = null;
  }
}
