/*
 * Month grid in which a selected current-month day gets a circle in the selected paint and every
 * day is drawn as text whose paint reflects its state; schemes draw no marker and only change the
 * text paint. onPreviewHook sets the circle radius before cells are drawn. Days of neighbouring
 * months and days the calendar intercepts use the other-month paint, and the current day shows "今"
 * instead of its number.
 */
package com.ixraria.crm.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

/**
 * 简单月视图
 */
public class SimpleMonthView extends MonthView {

    public float mRadius;

    public SimpleMonthView(Context context) {
        super(context);
        // Software layer, no mask filter on the selected paint, and no fake bold on any of the
        // five text paints.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(null);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float cx = x + mItemWidth / 2f;
        float cy = y + mItemHeight / 2f;
        // Selected days of an adjacent month get no circle; the result is false in both cases.
        if (!calendar.isCurrentMonth()) return false;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        float cx = x + mItemWidth / 2f;
        // An intercepted day is drawn with the other-month paint even inside the current month.
        final boolean notIntercepted = !onCalendarIntercept(calendar);
        // Today uses the select, scheme or current-day paint in that order of precedence, or the
        // other-month paint when its cell belongs to an adjacent month.
        if (calendar.isCurrentDay()) {
            if (calendar.isCurrentMonth()) {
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
                canvas.drawText("今",
                        cx,
                        baselineY,
                        mOtherMonthTextPaint);
            }
        } else {
            // A selected adjacent-month day keeps the other-month paint, matching the missing
            // circle in onDrawSelected.
            if (!calendar.isCurrentMonth() && isSelected) {
                canvas.drawText(String.valueOf(calendar.getDay()),
                        cx,
                        baselineY,
                        mOtherMonthTextPaint);
            } else {
                if (isSelected) {
                    canvas.drawText(String.valueOf(calendar.getDay()),
                            cx,
                            baselineY,
                            mSelectTextPaint);
                } else if (hasScheme) {
                    // Here the day is never today, so e.g. a current-month, non-intercepted scheme
                    // day gets the scheme paint and an intercepted one the other-month paint.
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
    }

    @Override
    public void onPreviewHook() {
        // Radius is 2 / 4.5 of the smaller side, e.g. 100 by 80 gives 80 / 4.5 * 2 ≈ 35.6.
        mRadius = Math.min(mItemWidth, mItemHeight) / 4.5f * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onLoopStart(int x, int y) {
    }
}
