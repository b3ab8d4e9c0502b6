/*
 * Week-row counterpart of SimpleMonthView: the selected day gets a circle and each day is drawn as
 * text whose paint follows today, selection, scheme, month and interception in the same order. The
 * row is a single line, so vertical positions come from the item height and text baseline with no
 * y offset. Unlike the month view, the circle is drawn for any selected day, including days from
 * an adjacent month.
 */
package com.ixraria.crm.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.WeekView;

import com.haibin.calendarview.Calendar;

/**
 * 简单周视图
 */
public class SimpleWeekView extends WeekView {

    public float mRadius;

    public SimpleWeekView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(null);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        float cx = x + mItemWidth / 2f;
        // The week view draws one row, so the centre height is half the item height alone.
        float cy = mItemHeight / 2f;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        float cx = x + mItemWidth / 2f;
        // An intercepted day is drawn with the other-month paint even inside the current month.
        final boolean notIntercepted = !onCalendarIntercept(calendar);
        if (calendar.isCurrentDay()) {
            if (isSelected) {
                canvas.drawText("今",
                        cx,
                        baselineY,
                        mSelectTextPaint);
            } else if (hasScheme) {
                canvas.drawText("今",
                        cx,
                        baselineY,
                        mSchemeTextPaint);
            } else {
                canvas.drawText("今",
                        cx,
                        baselineY,
                        mCurDayTextPaint);
            }
        } else {
            // A selected day uses the select paint whatever its month.
            if (isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        mSelectTextPaint);
            } else if (hasScheme) {
                // Here the day is never today, so the paint depends only on month and
                // interception.
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :calendar.isCurrentMonth() && notIntercepted ? mSchemeTextPaint: mOtherMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint:
                               calendar.isCurrentMonth() && notIntercepted? mCurMonthTextPaint: mOtherMonthTextPaint);
            }
        }
    }

    @Override
    public void onPreviewHook() {
        // Same formula as the month view, e.g. a 100 by 80 cell gives about 35.6.
        mRadius = Math.min(mItemWidth, mItemHeight) / 4.5f * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }
}
