/*
 * String keys, salt values and file-suffix markers used elsewhere. SP_URL_SETTINGS here is
 * "urlSetting", while Constant.SP_URL_SETTINGS is "SP_URL_SETTINGS", so the two name different
 * stored entries.
 */
package com.ixraria.crm.util.constants;

public final class Constants {
    public static final String FLOWER = "YOUR_FLOWER_KEY";
    public static final String CC_ID = "YOUR_CC_ID"; //全网CC id
    public static final String CC_ID_TEST = "YOUR_CC_ID_TEST";

    public static final String FLOWERNumber = "YOUR_FLOWER_NUMBER_KEY";
    public static final String MD5KEY = "YOUR_MD5_KEY"; //Md5 盐值
    public static final String VIDEO_ENDWITH = ".zc"; //普通视频
    /**
     * Both longer suffixes also end with ".zc", so an endsWith(VIDEO_ENDWITH) test matches all
     * three. Test the 3600 and 360 suffixes first.
     */
    public static final String VIDEO_360_ENDWITH = "zhucheng360.zc"; //360p 视频
    public static final String VIDEO_3600_ENDWITH = "zhucheng3600.zc";
    public static final String ENTER_REPLACE = "{<!--;}"; // 换行标识符
    /**
     * This field is mutable and independent of Constant.PAGE_SIZE.
     */
    public static int PAGE_SIZE = 10;
    public static final String SP_URL_SETTINGS = "urlSetting";
    public static final String SALT_QR_CODE = "YOUR_QR_CODE_SALT"; //二维码加盐字段
    public static final String BUGLY_PRO = "YOUR_BUGLY_PRO_APP_ID"; //正式环境 Bugly id
    public Constants() {
    }
}
