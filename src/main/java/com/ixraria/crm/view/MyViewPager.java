/*
 * A ViewPager whose swipe paging can be switched off. While noScroll is true, both touch hooks
 * return false, so drags are neither intercepted nor handled and pages change only through
 * setCurrentItem. The scroll and item overrides pass straight to the base class.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    /**
     * Starts true, so a new pager ignores swipes until setNoScroll(false) is called.
     */
    public boolean noScroll = true;

    public MyViewPager(Context context) {    //这个构造函数是在 new的时候会用到
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) { //这个构造函数是在当使用到 不在 new 的时候而是 直接在 xml使用的时候
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to child views instead of turning it into a page
        // drag.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);

    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }


}
