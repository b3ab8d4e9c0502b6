/*
 * Decides whether a click repeats too soon on the same view, using one static time and view id
 * shared by every caller and both overloads.
 */
package com.ixraria.crm.util;

public class NoDoubleClick
{

  /**
   * Updated on every check, whether the click counts as fast or not.
   */
  public static long lastClickTime;
  public final static int MIN_CLICK_DELAY_TIME = 1000;
  public static int viewId;

  /**
   * 是否是快速点击.
   * @param viewsId 当前点击的View的Id.
   * @return true:是快速点击.
   */
  public static boolean isFastClick(int viewsId) {
    long currentClickTime = System.currentTimeMillis();
    LogUtil.e("isFastClick:" + (currentClickTime - lastClickTime)+"=="+currentClickTime+"=="+lastClickTime);
    boolean flag = false;

    // Clicks at 5000 ms and 5800 ms on the same view differ by 800, which is at most 1000, so the
    // second one is fast.
    if ((currentClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
      flag = true;
    }
    lastClickTime = currentClickTime;

    // A click on a different view is never fast and makes that view the tracked one. Its time was
    // already stored, so the next click is timed from this one.
    if (viewId!=viewsId) {
      flag = false;
      viewId = viewsId;
    }
    return flag;
  }
  /**
   * Same as the one-argument form, but the caller supplies the window in milliseconds.
   */
  public static boolean isFastClick(int viewsId ,int MIN_CLICK_TIME) {
    long currentClickTime = System.currentTimeMillis();
    LogUtil.e("isFastClick:" + (currentClickTime - lastClickTime)+"=="+currentClickTime+"=="+lastClickTime);
    boolean flag = false;

    if ((currentClickTime - lastClickTime) <= MIN_CLICK_TIME) {
      flag = true;
    }
    lastClickTime = currentClickTime;

    if (viewId!=viewsId) {
      flag = false;
      viewId = viewsId;
    }
    return flag;
  }
}
