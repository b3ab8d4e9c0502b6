/*
 * Connects each view field of TeamOrderDetailActivity to the view with the matching id, and later
 * clears those fields. Each lookup finds the id under a root view and casts it to the field's
 * type. The constructor that takes only the activity uses the window's decor view as that root.
 * unbind nulls every field and marks the binding as cleared, so it can be called only once.
 */
package com.ixraria.crm.ui.activity.audit.orderdetail.teamorderdetail.teamorderdetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixraria.crm.R;

import butterknife.internal.Utils;

public class TeamOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  public TeamOrderDetailActivity target;

  public TeamOrderDetailActivity_ViewBinding(TeamOrderDetailActivity target) {
    // Uses the decor view as the root, so the content layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required. With Butter Knife, a missing id or a view of the wrong class throws,
   * and the message includes the quoted field description.
   */
  public TeamOrderDetailActivity_ViewBinding(TeamOrderDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTimeCreate = Utils.findRequiredViewAsType(source, R.id.tv_time_create, "field 'tvTimeCreate'", TextView.class);
    target.tvTimeExpire = Utils.findRequiredViewAsType(source, R.id.tv_time_expire, "field 'tvTimeExpire'", TextView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvMoneyReceive = Utils.findRequiredViewAsType(source, R.id.tv_money_receive, "field 'tvMoneyReceive'", TextView.class);
    target.tvMoneyUnreceive = Utils.findRequiredViewAsType(source, R.id.tv_money_unreceive, "field 'tvMoneyUnreceive'", TextView.class);
    target.tvHistoryUnReceive = Utils.findRequiredViewAsType(source, R.id.tv_history_un_receive, "field 'tvHistoryUnReceive'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.faceTeachText = Utils.findRequiredViewAsType(source, R.id.face_teach_text, "field 'faceTeachText'", TextView.class);
    target.tvIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_is_open, "field 'tvIsOpen'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvNameSale = Utils.findRequiredViewAsType(source, R.id.tv_name_sale, "field 'tvNameSale'", TextView.class);
    target.tvPhoneSale = Utils.findRequiredViewAsType(source, R.id.tv_phone_sale, "field 'tvPhoneSale'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    target.tvManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_manager_phone, "field 'tvManagerPhone'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvPersonNumSee = Utils.findRequiredViewAsType(source, R.id.tv_person_num_see, "field 'tvPersonNumSee'", TextView.class);
    target.tvChangeFinanceTip = Utils.findRequiredViewAsType(source, R.id.tv_change_finance_tip, "field 'tvChangeFinanceTip'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamOrderDetailActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity; any later use of these fields in the
    // activity sees null.
    target.recyclerView = null;
    target.tvOrderNumber = null;
    target.tvTimeCreate = null;
    target.tvTimeExpire = null;
    target.tvMoneyTotal = null;
    target.tvMoneyReceive = null;
    target.tvMoneyUnreceive = null;
    target.tvHistoryUnReceive = null;
    target.tvType = null;
    target.tvService = null;
    target.tvYear = null;
    target.tvProject = null;
    target.faceTeachText = null;
    target.tvIsOpen = null;
    target.tvUnit = null;
    target.tvNameSale = null;
    target.tvPhoneSale = null;
    target.tvRemark = null;
    target.tvManagerName = null;
    target.tvManagerPhone = null;
    target.tvPersonNum = null;
    target.tvPersonNumSee = null;
    target.tvChangeFinanceTip = null;
  }
}
