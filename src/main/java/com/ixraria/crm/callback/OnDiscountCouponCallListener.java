/*
 * Coupon-selection callbacks for a list, a single bean or a String, each a no-op default, so
 * implementers override only what they use.
 */
package com.ixraria.crm.callback;

import com.ixraria.crm.bean.DiscountCouponBean;

import java.util.List;

public interface OnDiscountCouponCallListener {

    default void OnSelectCouponList(List<DiscountCouponBean> list) {}

    default void OnSelectCouponBean(DiscountCouponBean bean) {}

    default void OnSelectCoupons(String coupons) {}
}
