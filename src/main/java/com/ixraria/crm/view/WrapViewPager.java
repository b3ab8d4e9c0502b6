/*
 * Makes a ViewPager take the height of the child at the current index instead of filling the space
 * it is offered. onMeasure lets ViewPager measure normally, re-measures that child with the same
 * specs and replaces the pager's height with one derived from the child's height and the incoming
 * height spec, keeping the measured width.
 */
package com.ixraria.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 重写ViewPager，实现高度自适应高度为当前View的
 */

public class WrapViewPager extends ViewPager {
    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child index is taken to equal the current item; with no child there, view is null
        // and the height becomes 0 unless the spec is EXACTLY.
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            // Measuring with the pager's own specs makes the child's measured height reflect the
            // space the pager was offered.
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = measureHeight(heightMeasureSpec, view);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    /**
     * Determines the height of this view
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            result = specSize;
        } else {
            // Measure the height
            int measuredHeight = 0;
            if (view != null) {
                measuredHeight = view.getMeasuredHeight();
            }
            result = measuredHeight;
            if (specMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpec
                result = Math.min(measuredHeight, specSize);
            }
        }
        return result;
    }
}
