/*
 * Key names under which values are saved and read back, such as the token, user info, call
 * permissions and coupon markers. A value saved under a key can only be read back with the same
 * string. Renaming any of these strings leaves data saved under the old name out of reach.
 */
package com.ixraria.crm.util.constants;

/**
 * 功能描述：所有存储相关的键名
 */
public class KeyUtils {

    public static final String TOKEN = "token"; //token 存储的key
    public static final String USER_INFO = "userinfo"; //用户信息
    public static final String USER_XY = "xieyi";//用户协议
    public static final String NOTING_PERMISSION = "noting_permission";// 无权限存在一次提示
    public static final String KEY_PRE_PHONE = "prePhone"; // 细分用户上一次查询学员手机号
    public static final String RANDOM_KEY = "randomKey";// HD登录的随机key
    public static final String IS_HAVE_CALL_CENTER_PERMISSION = "isHaveCallCenterPermission";// 是否有CallCenter 拨打电话的权限
    public static final String IS_HAVE_SERVICE_SALE_CALL_CENTER = "isHaveServiceSaleCallCenter"; // 拨打电话的权限(服务部, 各部门)
    public static final String IS_HAVE_INSPECTION_CALL_CENTER = "isHaveInspectionCallCenter"; // 拨打电话的权限(稽查)
    public static final String COUPON_KH = "coupon_kh"; //分享界面判断 id
    public static final String COUPON_ORDER = "coupon_order"; //优惠券使用标识
    public static final String UP_MODE = "upmode";
}
