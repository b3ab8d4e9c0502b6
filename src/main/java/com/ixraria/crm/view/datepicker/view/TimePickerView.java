/*
 * Builds a bottom dialog that picks a calendar date with three NumberPicker wheels, kept between a
 * start and an end date. The constructor stacks the optional custom layout, a one-pixel divider
 * and the wheels. It then clamps the initial date into the range and fills year, month and day in
 * that order, because each wheel's limits depend on the wheels before it. Changing the year
 * refreshes months and then days, and changing the month refreshes days. Callers use show and
 * dismiss, and returnData formats the three wheel values for the listener.
 */
package com.ixraria.crm.view.datepicker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixraria.crm.R;
import com.ixraria.crm.view.datepicker.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom date picker: the builder's layout (with its buttons) above three wheels for year, month
 * and day, limited to the builder's range. returnData sends the shown date to the
 * OnTimeSelectListener as "yyyy-MM-dd".
 */
public class TimePickerView {
    public TimePickerBuilder builder;
    public Dialog dialog;
    public LinearLayout rootView;
    public NumberPicker yearPicker, monthPicker, dayPicker;
    public Calendar start, end;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        if (builder.layoutRes != 0) {
            // Inflating with attachToRoot false gives the view LinearLayout params, and addView
            // then attaches it with full width. The listener receives the view only after it sits
            // under rootView.
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, rootView, false);
            rootView.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (builder.customListener != null) builder.customListener.customLayout(custom);
        }
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        rootView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearPicker = addWheel(wheels, "年");
        monthPicker = addWheel(wheels, "月");
        dayPicker = addWheel(wheels, "日");
        rootView.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Without builder bounds the range is 1900-01-01 to 2100-12-31. Calendar months are
        // zero-based, so 0 is January and 11 is December.
        start = builder.startDate != null ? builder.startDate : dateOf(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : dateOf(2100, 11, 31);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        // Clamping reuses the bound Calendar itself. An initial date in 1850 therefore opens the
        // wheels on the start date's year, month and day.
        if (date.before(start)) date = start;
        if (date.after(end)) date = end;
        yearPicker.setMinValue(start.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        yearPicker.setValue(date.get(Calendar.YEAR));
        // updateMonths reads the year wheel and updateDays reads both year and month. Each limit
        // is set before the value that depends on it.
        updateMonths();
        // Calendar months run 0 to 11 while the wheel shows 1 to 12, hence the +1.
        monthPicker.setValue(date.get(Calendar.MONTH) + 1);
        updateDays();
        dayPicker.setValue(date.get(Calendar.DAY_OF_MONTH));
        // The year refreshes both wheels: the month limits at the first or last year depend on it,
        // and so does the length of the month, as with February 2024 (29 days) against February
        // 2023 (28 days).
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateMonths();
            updateDays();
        });
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());

        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Only the date fields are set, so hour, minute, second and millisecond keep the current time
     * from getInstance. month is zero-based.
     */
    public static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    public NumberPicker addWheel(LinearLayout wheels, String unit) {
        NumberPicker picker = new NumberPicker(builder.context);
        // FOCUS_BLOCK_DESCENDANTS keeps the picker's inner input field from taking focus.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor exists only from API 29 (Q), so older devices keep the default
        // text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.setTextColor(builder.textColorCenter);
        wheels.addView(picker);
        // With a centre label the unit is a separate TextView to the right of the wheel. Otherwise
        // the formatter appends the unit to each number, so 2024 shows as "2024年".
        if (builder.isCenterLabel) {
            TextView label = new TextView(builder.context);
            label.setText(unit);
            label.setTextColor(builder.textColorCenter);
            wheels.addView(label);
        } else {
            picker.setFormatter(value -> value + unit);
        }
        return picker;
    }

    /**
     * Months of the shown year that lie in the range.
     */
    public void updateMonths() {
        int year = yearPicker.getValue();
        // For example, with a start of 2020-03-15 the year 2020 offers months 3 to 12. With an end
        // of 2021-06-30 the year 2021 offers months 1 to 6, and any other year offers 1 to 12.
        monthPicker.setMinValue(year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1);
        monthPicker.setMaxValue(year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
    }

    /**
     * Days of the shown month that lie in the range.
     */
    public void updateDays() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        // The first day of the shown month is used only to read the month's length, for example 29
        // for month 2 of 2024.
        Calendar first = dateOf(year, month - 1, 1);
        int max = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        // In the start month the wheel begins at the start day. In the end month it stops at the
        // smaller of the month's length and the end day, so an end of 2100-12-31 gives 31.
        dayPicker.setMinValue(startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        dayPicker.setMaxValue(endMonth ? Math.min(max, end.get(Calendar.DAY_OF_MONTH)) : max);
    }

    /**
     * Sends the shown date to the builder's OnTimeSelectListener.
     */
    public void returnData() {
        if (builder.timeSelectListener != null) {
            // Locale.US keeps ASCII digits, and the fields are zero-padded, so 2024, 3 and 5
            // become "2024-03-05". rootView is passed as the view.
            String date = String.format(Locale.US, "%04d-%02d-%02d",
                    yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            builder.timeSelectListener.onTimeSelect(date, rootView);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
