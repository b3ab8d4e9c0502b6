/*
 * Helpers for the video player: unit conversion, time formatting, finding the hosting activity
 * from a context, and toggling the action bar and the fullscreen flag. Video records of type
 * DatumVideoBeans are stored as JSON in one private SharedPreferences file, keyed by each record's
 * name. saveVideoContent writes an entry and getVideoContent reads it back; getSavedPlayPosition
 * and deleteVideoMeg work on that same key. hideActionBar and showActionBar both walk the context
 * chain with getAppCompActivity and scanForActivity before changing the window.
 */
package com.ixraria.crm.util.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixraria.crm.bean.DatumVideoBeans;
import com.ixraria.crm.util.LogUtil;

import java.util.Formatter;
import java.util.Locale;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 工具类
 */
public class NiceUtil {
    // 视频播放位置SharePreference的key
    public static final String NICE_VIDEO_PLAY_POSITION = "NICE_VIDEO_PALYER_PLAY_POSITION";
    /**
     * Name of the private preferences file holding the saved video records; every read, write and
     * delete in this class opens this same file.
     */
    public static final String VIDEO_CONTENT = "video_content";

    /**
     * Removes the record stored under name, and a missing key changes nothing. apply() commits in
     * the background, so the removal may not be on disk yet when this returns.
     */
    public static void deleteVideoMeg(Context context,String name) {
        LogUtil.d("视频信息删除："+name);
        SharedPreferences sp = context.getSharedPreferences(
                VIDEO_CONTENT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(name).apply();
    }

    /**
     * applyDimension multiplies by the display density and the int cast truncates, e.g. 10 dp at
     * density 2.625 gives 26.25 and returns 26.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Formats a millisecond duration as mm:ss, or as h:mm:ss once it reaches an hour. 65000 gives
     * 01:05, and 3725000 gives 1:02:05 because 3725 s is 1 h, 2 min and 5 s.
     */
    public static String formatTime(long time) {
        // Zero, negative values, and values of a full day or more all fall back to 00:00.
        if (time <= 0 || time >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        time /= 1000;
        long seconds = time % 60;
        long minutes = (time / 60) % 60;
        long hours = time / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        return hours > 0 ? mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * 获取AppCompatActivity
     */
    public static AppCompatActivity getAppCompActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            // Only an appcompat ContextThemeWrapper is unwrapped. Any other non-AppCompatActivity context yields null.
            return getAppCompActivity(((ContextThemeWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 获取保存的播放位置
     */
    public static long getSavedPlayPosition(Context context,String name,long playIndex) {
        DatumVideoBeans videoContent = getVideoContent(context, name);
        long position = 0L;
        if (videoContent!=null&&playIndex!=0){
           // Returns playIndex as a truncated whole-number percentage of the stored totalDuration:
           // playIndex 30000 with totalDuration 120000 gives 25. With no stored record, or a
           // playIndex of 0, the result stays 0.
           position = (long) ((playIndex*100.0f)/videoContent.totalDuration);
        }
        return position;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Reads the JSON stored under name and parses it with Gson; a missing or empty entry returns
     * null instead of being parsed.
     */
    public static DatumVideoBeans getVideoContent(Context context,String name) {
        SharedPreferences sp = context.getSharedPreferences(
                VIDEO_CONTENT, Context.MODE_PRIVATE);
        String datumListBeansJson = sp.getString(name, "");
        if (TextUtils.isEmpty(datumListBeansJson)){
            return null;
        }
        Gson gson = new Gson();
        DatumVideoBeans datumVideoBeans = gson.fromJson(datumListBeansJson, new TypeToken<DatumVideoBeans>(){}.getType());
        return datumVideoBeans;
    }

    /**
     * 隐藏ActionBar
     */
    @SuppressLint("RestrictedApi")
    public static void hideActionBar(Context context) {
        // The context must resolve to both an AppCompatActivity and an Activity, because neither
        // lookup result is null-checked before use.
        ActionBar ab = getAppCompActivity(context).getSupportActionBar();
        if (ab != null) {
            // With the show/hide animation disabled, hide() takes effect at once instead of
            // animating.
            ab.setShowHideAnimationEnabled(false);
            ab.hide();
        }
        Activity activity = scanForActivity(context);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The record's name is the key, so saving a second record with the same name replaces the
     * first.
     */
    public static void saveVideoContent(Context context,DatumVideoBeans datumVideoBeans) {
        Gson gson = new Gson();
        SharedPreferences sp = context.getSharedPreferences(
                VIDEO_CONTENT, Context.MODE_PRIVATE);
        sp.edit().putString(datumVideoBeans.name, gson.toJson(datumVideoBeans)).apply();
    }

    /**
     * 扫描到Activity
     */
    public static Activity scanForActivity(Context context) {
        // Follows getBaseContext() through any chain of ContextWrapper layers until an Activity is
        // found; a chain ending in a context that is not a wrapper yields null.
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 显示ActionBar
     */
    @SuppressLint("RestrictedApi")
    public static void showActionBar(Context context) {
        ActionBar ab = getAppCompActivity(context).getSupportActionBar();
        if (ab != null) {
            ab.setShowHideAnimationEnabled(false);
            ab.show();
        }
        // Clearing FLAG_FULLSCREEN undoes the flag set by hideActionBar.
        scanForActivity(context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
