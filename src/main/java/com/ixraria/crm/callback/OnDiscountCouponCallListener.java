package com.ixraria.crm.callback;

import com.ixraria.crm.bean.DiscountCouponBean;

import java.util.List;

/**
 * A coupon choice can be reported three ways: a list, one bean, or a string.
 */
public interface OnDiscountCouponCallListener {

    void OnSelectCouponList(List<DiscountCouponBean> list);

    void OnSelectCouponBean(DiscountCouponBean bean);

    void OnSelectCoupons(String coupons);
}
