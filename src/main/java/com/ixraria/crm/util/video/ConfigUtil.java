package com.ixraria.crm.util.video;

/**
 * Account of the video-on-demand service the training videos are played from. The real values are
 * set at release.
 */
public class ConfigUtil {
    public static final String USERID = "VOD_USERID_PLACEHOLDER";
    public static final String API_KEY = "VOD_API_KEY_PLACEHOLDER";
}
