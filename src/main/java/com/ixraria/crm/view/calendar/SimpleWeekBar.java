/*
 * Row of weekday labels above the calendar, inflated from a layout whose children are TextViews.
 * The constructor gives the first, last and middle labels different backgrounds; onWeekStartChange
 * relabels each child for the chosen first weekday, and onDateSelected moves the selected state
 * from the previously selected label to the one for the new date.
 */
package com.ixraria.crm.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.ixraria.crm.R;

import com.haibin.calendarview.Calendar;

/**
 * 自定义WeekBar
 */
public class SimpleWeekBar extends WeekBar {

    /**
     * Starts at 0, so the first onDateSelected clears the selection on label 0.
     */
    public int mPreSelectedIndex;
    public SimpleWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.simple_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
        int count = getChildCount();
        for (int i = 0; i <count; i++) {
            TextView textView = (TextView) getChildAt(i);
            if(i == 0) {
                textView.setBackgroundResource(R.drawable.bg_left_orange_solid_rectangle);
            } else if(i == count - 1) {
                textView.setBackgroundResource(R.drawable.bg_right_orange_solid_rectangle);
            } else {
                textView.setBackgroundResource(R.drawable.shape_bg_center_orange_solid_rectangle);
            }
        }
    }

    /**
     * weekStart 1 keeps the index, 2 shifts it forward and any other value shifts it back,
     * wrapping at the ends; e.g. with 2, position 6 gives entry 0, otherwise position 0 gives
     * entry 6. The array needs at least seven entries.
     */
    private String getWeekString(int week, int weekStart) {
        String[] weekArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return weekArray[week];
        } else if (weekStart == 2) {
            return week == 6 ? weekArray[0] : weekArray[week + 1];
        }
        return week == 0 ? weekArray[6] : weekArray[week - 1];
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // Clearing before setting keeps one label selected; when both indices match, the label
        // ends up selected.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int currentSelectedIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(currentSelectedIndex).setSelected(true);
        mPreSelectedIndex = currentSelectedIndex;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }
}
