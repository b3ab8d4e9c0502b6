// Stand-in for com.haibin:calendarview's CalendarView 3.x (not served by Maven Central): a week
// bar over one month of days, with a range, paging by month, day selection and the listeners
// this app sets. It has month mode only, so view and week changes are never reported.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    /**
     * The week always starts on Sunday in this stub; the library can also start it on Monday or
     * Saturday, through an XML attribute or a setter.
     */
    private static final int WEEK_START = 1; // Sunday
    private int minKey = 19710101, maxKey = 20551231;
    private int shownYear, shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes;
    private WeekBar weekBar;
    private MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = today();
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
    }

    private static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), true);
    }

    private <T extends View> T create(Class<?> cls) {
        try {
            @SuppressWarnings("unchecked")
            T view = (T) cls.getConstructor(Context.class).newInstance(getContext());
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls + " needs a public (Context) constructor", e);
        }
    }

    public void setWeekBar(Class<?> cls) {
        if (weekBar != null) removeView(weekBar);
        weekBar = create(cls);
        addView(weekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar.onWeekStartChange(WEEK_START);
        weekBar.onDateSelected(selected, WEEK_START, false);
    }

    public void setMonthView(Class<?> cls) {
        if (monthView != null) removeView(monthView);
        monthView = create(cls);
        monthView.host = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth(shownYear, shownMonth, false);
    }

    /** Kept for a week mode, which this stand-in does not offer. */
    public void setWeekView(Class<?> cls) {
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        if (monthView != null) monthView.invalidate();
    }

    boolean hasScheme(Calendar day) {
        return schemes != null && schemes.containsKey(day.toString());
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The seven days of the selected day's week. */
    public List<Calendar> getCurrentWeekCalendars() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(selected.getTimeInMillis());
        c.add(java.util.Calendar.DAY_OF_MONTH, -WeekBar.index(selected, WEEK_START));
        return days(c, 7);
    }

    private List<Calendar> days(java.util.Calendar from, int count) {
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int year = from.get(java.util.Calendar.YEAR), month = from.get(java.util.Calendar.MONTH) + 1;
            list.add(new Calendar(year, month, from.get(java.util.Calendar.DAY_OF_MONTH),
                    year == shownYear && month == shownMonth));
            from.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private void showMonth(int year, int month, boolean report) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        if (monthView != null) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, 1);
            int lead = WeekBar.index(new Calendar(year, month, 1, true), WEEK_START);
            int cells = (lead + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7 * 7;
            c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
            monthView.items = days(c, cells);
            monthView.requestLayout();
            monthView.invalidate();
        }
        if (report && changed && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private boolean inRange(int year, int month, int day) {
        int key = year * 10000 + month * 100 + day;
        return key >= minKey && key <= maxKey;
    }

    void onDayClick(Calendar day) {
        if (!inRange(day.getYear(), day.getMonth(), day.getDay())) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return;
        }
        select(day, true);
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
    }

    private void select(Calendar day, boolean isClick) {
        showMonth(day.getYear(), day.getMonth(), true);
        selected = new Calendar(day.getYear(), day.getMonth(), day.getDay(), true);
        if (weekBar != null) weekBar.onDateSelected(selected, WEEK_START, isClick);
        if (monthView != null) monthView.invalidate();
    }

    /** Shows the month and selects the day, if it is in range; no select event is sent. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored here and the month changes at once; the library animates the
        // paging when it is true.
        if (inRange(year, month, day)) select(new Calendar(year, month, day, true), false);
    }

    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), false);
    }

    public void scrollToNext() {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear, m = shownMonth % 12 + 1;
        if (inRange(y, m, 1)) showMonth(y, m, true);
    }

    public void scrollToPre() {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear, m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (inRange(y, m, 31)) showMonth(y, m, true);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Month mode only: the view never changes. */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
    }

    /** Month mode only: no week is paged. */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }
}
