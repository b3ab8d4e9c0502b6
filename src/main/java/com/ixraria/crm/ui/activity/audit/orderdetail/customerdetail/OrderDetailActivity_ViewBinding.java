/*
 * Copies views found under a root view into the matching fields of OrderDetailActivity, and sends
 * clicks on the contract-see view to the activity's onViewClicked. The two-argument constructor
 * does all of the lookups. The one-argument constructor uses the activity window's decor view as
 * that root. unbind reverses the work by clearing every field and removing the click listener. An
 * instance can be unbound only once.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.customerdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null target is how a second unbind call is
   * detected.
   */
  public OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view later; the activity holds no
   * field for it.
   */
  public View viewContractSee;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The lookups search the decor view, so the activity's layout must already be set when this
    // runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has the wrong
    // class; the quoted text only names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOrderAction = Utils.findRequiredViewAsType(source, R.id.tv_order_action, "field 'tvOrderAction'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvNameSale = Utils.findRequiredViewAsType(source, R.id.tv_name_sale, "field 'tvNameSale'", TextView.class);
    target.tvPhoneSale = Utils.findRequiredViewAsType(source, R.id.tv_phone_sale, "field 'tvPhoneSale'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.wechatText = Utils.findRequiredViewAsType(source, R.id.wechat_text, "field 'wechatText'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_exam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.faceTeachText = Utils.findRequiredViewAsType(source, R.id.face_teach_text, "field 'faceTeachText'", TextView.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_is_open, "field 'tvIsOpen'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tv_money_receive = Utils.findRequiredViewAsType(source, R.id.tv_money_receive, "field 'tv_money_receive'", TextView.class);
    target.tv_money_coupon = Utils.findRequiredViewAsType(source, R.id.tv_money_coupon, "field 'tv_money_coupon'", TextView.class);
    target.tv_money_unreceive = Utils.findRequiredViewAsType(source, R.id.tv_money_unreceive, "field 'tv_money_unreceive'", TextView.class);
    target.tvHistoryUnReceive = Utils.findRequiredViewAsType(source, R.id.tv_history_un_receive, "field 'tvHistoryUnReceive'", TextView.class);
    target.tv_time_create = Utils.findRequiredViewAsType(source, R.id.tv_time_create, "field 'tv_time_create'", TextView.class);
    target.tv_time_expire = Utils.findRequiredViewAsType(source, R.id.tv_time_expire, "field 'tv_time_expire'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.iv_cancellation = Utils.findRequiredViewAsType(source, R.id.iv_cancellation, "field 'iv_cancellation'", ImageView.class);
    target.tvInfoType = Utils.findRequiredViewAsType(source, R.id.tv_info_type, "field 'tvInfoType'", TextView.class);
    // Typed as LinearLayout, so the layout must use that class (or a subclass) for these ids or
    // the cast check fails.
    target.financeLayout = Utils.findRequiredViewAsType(source, R.id.finance_layout, "field 'financeLayout'", LinearLayout.class);
    target.linTypeInfo = Utils.findRequiredViewAsType(source, R.id.lin_type_info, "field 'linTypeInfo'", LinearLayout.class);
    target.tvChangeFinanceTip = Utils.findRequiredViewAsType(source, R.id.tv_change_finance_tip, "field 'tvChangeFinanceTip'", TextView.class);
    // Looked up without a type because only its click listener is needed, not a field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_contract_see, "method 'onViewClicked'");
    viewContractSee = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so onViewClicked does not
    // fire twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can tell it apart by id if it
        // handles other views too.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped first, so the activity is no longer reachable through
    // this object even if clearing a field below fails.
    this.target = null;

    target.recyclerView = null;
    target.tvOrderAction = null;
    target.tvOrderNumber = null;
    target.tvNameSale = null;
    target.tvPhoneSale = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.wechatText = null;
    target.tvIdCard = null;
    target.tvUnit = null;
    target.tv_type = null;
    target.tv_exam = null;
    target.tvProject = null;
    target.faceTeachText = null;
    target.tvIsOpen = null;
    target.tvYear = null;
    target.tvService = null;
    target.tv_money_receive = null;
    target.tv_money_coupon = null;
    target.tv_money_unreceive = null;
    target.tvHistoryUnReceive = null;
    target.tv_time_create = null;
    target.tv_time_expire = null;
    target.tvRemark = null;
    target.tv_money_total = null;
    target.tv_introduce = null;
    target.iv_cancellation = null;
    target.tvInfoType = null;
    target.financeLayout = null;
    target.linTypeInfo = null;
    target.tvChangeFinanceTip = null;

    // Removing the listener stops the view from keeping the anonymous listener, and through it the
    // activity, alive after unbind.
    viewContractSee.setOnClickListener(null);
    viewContractSee = null;
  }
}
