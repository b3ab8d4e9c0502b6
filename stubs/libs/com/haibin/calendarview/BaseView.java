// Stand-in for com.haibin:calendarview's BaseView (not served by Maven Central): the paints and
// cell sizes its month and week views draw with, the drawing loop and the tap on a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public abstract class BaseView extends View {
    /**
     * The colours and text sizes here are fixed in code, while the library's BaseView takes them
     * from the CalendarView's XML attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView host;
    List<Calendar> items;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFFFF9702);
        mSchemePaint.setColor(0xFFFF9702);
        mItemHeight = (int) (50 * getResources().getDisplayMetrics().density);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** True when the day may not be picked; this stand-in offers no intercept listener. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Runs once the cell size is known, before drawing. */
    protected void onPreviewHook() {
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = items == null ? 1 : items.size() / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null || mItemWidth == 0) return;
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            drawDay(canvas, day, (i % 7) * mItemWidth, (i / 7) * mItemHeight, host.hasScheme(day),
                    day.equals(host.getSelectedCalendar()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && items != null) {
            int i = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            if (i >= 0 && i < items.size()) host.onDayClick(items.get(i));
        }
        return true;
    }
}
