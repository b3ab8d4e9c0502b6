// Stand-in for com.haibin:calendarview's WeekBar (not served by Maven Central): the row of weekday
// names above the days; subclasses supply the views.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** weekStart: 1 Sunday, 2 Monday, 7 Saturday. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** The column of the calendar's weekday in a week that starts on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return index(calendar, weekStart);
    }

    static int index(Calendar calendar, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(calendar.getTimeInMillis());
        int sundayBased = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        return weekStart == 2 ? (sundayBased + 6) % 7 : weekStart == 7 ? (sundayBased + 1) % 7 : sundayBased;
    }
}
