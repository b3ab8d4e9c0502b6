/*
 * Recomputes a finance order's remaining due amount whenever the watched field changes, and writes
 * it into the activity's etMoneyEnd field. The due amount comes from the finance bean, and a
 * coupon selected on the activity lowers it. The amount paid is read from receiptMoneyEdit.
 */
package com.ixraria.crm.ui.activity.customercontrol.addorder;

import android.text.Editable;
import android.text.TextUtils;

import com.ixraria.crm.adapter.listener.TextWatchM;
import com.ixraria.crm.bean.OrderExceptionDetailBean;
import com.ixraria.crm.util.StringUtil;

public class FinanceMoneyWatcher implements TextWatchM {

    /**
     * The coupon selection and view binding are read from the activity on every change.
     */
    public final AddOrderActivity activity;
    public final OrderExceptionDetailBean.FinanceOrderBean financeBean;

    public FinanceMoneyWatcher(AddOrderActivity activity, OrderExceptionDetailBean.FinanceOrderBean financeBean) {
        this.activity = activity;
        this.financeBean = financeBean;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String itemMoney = s.toString().trim();///当前输入框输入的金额
        //待付金额
        double unreceivedMoney2 = financeBean.getUnreceivedMoney2();
        //扣除优惠后的待付金额，未选优惠券时为待付金额
        double afterCouponMoney = activity.selectCouponBean == null ? unreceivedMoney2 : unreceivedMoney2 - activity.selectCouponBean.couponMoney;
        // Empty input shows the after-coupon amount, which is the full due amount without a coupon.
        if (TextUtils.isEmpty(itemMoney)) {
            activity.binding.etMoneyEnd.setText(StringUtil.doubleFormat(afterCouponMoney));
            return;
        }
        try {
            double itemMoney2 = 0;///当前栏目最终支付金额
            // The paid amount is parsed from receiptMoneyEdit; an empty field counts as 0.
            String currentPayMoney = activity.binding.receiptMoneyEdit.getText().toString();//当前栏目输入的支付金额
            if (!TextUtils.isEmpty(currentPayMoney)) {
                // A non-numeric value throws NumberFormatException here, which is caught below, so
                // etMoneyEnd keeps its previous text.
                itemMoney2 = Double.valueOf(currentPayMoney);
            }
            // E.g. 100 due, coupon 20, 15 entered: 20 + 15 = 35, so the remainder is 65. With 90
            // entered the total is 110, so 0 is shown.
            double totalRealPayMoney = unreceivedMoney2 - afterCouponMoney + itemMoney2;
            // Above unreceivedMoney2 the remainder would be negative, so it is clamped to 0.
            if (totalRealPayMoney <= unreceivedMoney2) {
                ///剩余待付 不能超过当前待付
                activity.binding.etMoneyEnd.setText(StringUtil.doubleFormat(unreceivedMoney2 - totalRealPayMoney));
            } else {
                activity.binding.etMoneyEnd.setText("0");
            }
        } catch (Exception e) {
            // 输入不是有效数字时忽略
        }
    }

}
