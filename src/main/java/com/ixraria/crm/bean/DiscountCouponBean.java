/*
 * Plain coupon record with public fields only and no logic: money amounts are doubles, the
 * validity period is kept both as String forms and as long values that nothing here ties together,
 * and isCountDown and isSelect start false.
 */
package com.ixraria.crm.bean;

public class DiscountCouponBean {

    public int couponId;
    public String title;
    public String couponDetails;
    public int couponType;
    public int whetherReceive;   // 是否领取

    public int useStatus; //使用状态

    public String couponTime;

    public double couponMoney;  //实际兑换金额

    public double statisfyMoney;  // 满减金额
    public double cashMoney;  //满赠金额
    public double reduceMoney;

    public String startTimeStr;
    public String endTimeStr;
    public int id;
    public long startTime;
    public long endTime;
    public int isUse;  //是否使用 1使用

    public String notUseDetail;

    public boolean isCountDown = false;
    public boolean isSelect = false;
}
