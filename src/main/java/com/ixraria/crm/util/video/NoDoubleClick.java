/*
 * Static double-tap guard: a call counts as fast only when it has the same id as the previous call
 * and comes within the threshold. The last time and id are shared by every caller.
 */
package com.ixraria.crm.util.video;

public class NoDoubleClick {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public static long lastClickTime;
    public static int viewId;
    public static int TIMES =1000;


    public static boolean isFastClick(int id){
        long currentTime = System.currentTimeMillis();
        String message = "isFastClick:"+(currentTime - lastClickTime)+"=="+currentTime+"=="+lastClickTime;
        boolean flag = true;
        // The test is strictly greater, so a gap of exactly the threshold still counts as fast;
        // the very first call compares against 0 and is never fast.
        if( (currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME){
            flag = false;
        }
        // The time is updated on every call, fast or not, so taps every 800 ms on one id keep
        // returning true.
        lastClickTime = currentTime;
        if (viewId != id){
            viewId = id;
            return false;
        }
        return flag;

    }
    public static boolean isFastClick(int id,int time){
        TIMES = time;
        long currentTime = System.currentTimeMillis();
        String message = "isFastClick:"+(currentTime - lastClickTime)+"=="+currentTime+"=="+lastClickTime;
        boolean flag = true;
        if( (currentTime - lastClickTime) > TIMES){
            flag = false;
        }
        lastClickTime = currentTime;
        if (viewId != id){
            viewId = id;
            return false;
        }
        return flag;

    }

}
