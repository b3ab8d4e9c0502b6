/*
 * Month grid for the calendar's MonthView in which days carrying a scheme are drawn as a filled
 * circle with white text and other days as plain numbers. onPreviewHook sizes the circle before
 * cells are drawn, onDrawScheme and onDrawSelected paint it, and onDrawText picks the text and
 * paint. The current day shows "今" instead of its number. Selection adds no highlight of its own,
 * so a selected day without a scheme looks like any other day.
 */
package com.ixraria.crm.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

/**
 * 简单月视图
 */
public class SimpleDayMonthView extends MonthView {

    public float mRadius;

    public SimpleDayMonthView(Context context) {
        super(context);
        // Draws this view on a software layer, removes any mask filter from the selected paint and
        // turns off fake bold on all five text paints.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(null);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
    }

    /**
     * 绘制标记的事件日志
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // x and y are the cell's top-left corner, so this is the cell centre.
        float pathX = x + mItemWidth / 2f;
        float pathY = y + mItemHeight / 2f;
        // The style is set on every call because onPreviewHook sets STROKE and onDrawSelected sets
        // FILL on the same shared paint.
        mSchemePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(pathX, pathY, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float cx = x + mItemWidth / 2f;
        float cy = y + mItemHeight / 2f;
        mSchemePaint.setStyle(Paint.Style.FILL);
        if (hasScheme) {
            canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
        }
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        float cx = x + mItemWidth / 2f;
        // White text is meant to sit on the filled scheme circle; it is reset on every call.
        mSchemeTextPaint.setColor(Color.WHITE);
        if (hasScheme) {
            if (calendar.isCurrentDay()) {
                canvas.drawText("今",
                        cx,
                        baselineY,
                        mSchemeTextPaint);
            } else {
                // In this branch the day is never today, so the paint is the scheme paint for
                // current-month days and the other-month paint otherwise.
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? mSchemeTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            }
        } else {
            if (calendar.isCurrentDay()) {
                canvas.drawText("今",
                        cx,
                        baselineY,
                        mCurMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }
    }

    @Override
    public void onPreviewHook() {
        // Radius is two fifths of the smaller cell side, e.g. a 100 by 80 cell gives 80 / 5 * 2 =
        // 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5f * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onLoopStart(int x, int y) {
    }
}
