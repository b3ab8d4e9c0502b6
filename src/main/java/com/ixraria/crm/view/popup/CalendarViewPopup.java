/*
 * Shows a calendar in a part-shadow popup and reports the day the user picks. onCreate runs
 * initFind and then initView, which limits the calendar to one year before today through about two
 * years ahead and hooks up its listeners. The month header text and the prev/next arrows track
 * paging, and each arrow is hidden at its end of the range. Picking a new day stores its time in
 * dataTime, and if a listener is set it receives that time and the popup closes. setCalendarView
 * and getDateTime share dataTime, and setCalendarView needs onCreate to have run first, since it
 * uses calendarView.
 */
package com.ixraria.crm.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ixraria.crm.R;
import com.ixraria.crm.view.calendar.SimpleMonthView;
import com.ixraria.crm.view.calendar.SimpleWeekBar;
import com.ixraria.crm.view.calendar.SimpleWeekView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;


public class CalendarViewPopup extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Equals 86,400,000.
     */
    public static final int MILLIS_OF_DAY = 24 * 60 * 60 * 1000;

    public CalendarView calendarView;

    public PopupWindow homePopup;

    public AppCompatTextView dateTextView;
    public AppCompatImageView prevImageView;
    public AppCompatImageView nextImageView;

    public Calendar rangeMinCalendar;
    public Calendar rangeMaxCalendar;

    /**
     * Set by the view-change listener: true while the month view is shown, false in the week view.
     */
    public boolean isMonthView;

    /**
     * Created empty in initializeCalendarLayout and passed to setSchemeDate.
     */
    public Map<String, com.haibin.calendarview.Calendar> schemeMap;
    /**
     * The last day the select listener accepted, so the same day reported again does not fire
     * twice.
     */
    public com.haibin.calendarview.Calendar lastCalendar;
    public TextView tvDismiss;
    public String subject;


    /**
     * Without a listener, a pick only updates dataTime and the popup stays open.
     */
    public void setOnClickSelectTimeListener(OnClickSelectTimeListener onClickSelectTimeListener) {
        this.onClickSelectTimeListener = onClickSelectTimeListener;
    }

    // 自定义监听
    public OnClickSelectTimeListener onClickSelectTimeListener;
    // 当前选中日期
    public long dataTime = -1;
    public String intention;


    public CalendarViewPopup(Context context) {
        super(context);
    }

    /**
     * XPopup inflates this layout, which must contain every id that initFind looks up.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_calendar_view;
    }

    /**
     * Must run before initView, because initView uses calendarView and dateTextView.
     */
    private void initFind() {
        calendarView = findViewById(R.id.calendar_view);
        dateTextView = findViewById(R.id.date_text_view);
        prevImageView = findViewById(R.id.prev_image_view);
        nextImageView = findViewById(R.id.next_image_view);
        tvDismiss = findViewById(R.id.tv_dismiss);

        tvDismiss.setOnClickListener(this);
        prevImageView.setOnClickListener(this);
        nextImageView.setOnClickListener(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initFind();
        initView();
    }

    private void initView() {
        // Starts at now each time the popup is created, so getDateTime returns the current time
        // until a day is picked or setCalendarView is called.
        dataTime = System.currentTimeMillis();
        initializeCalendarLayout();
        // This first header has no zero-padding, while later month changes pad the month, as in 3
        // shown as 03; both forms are read back with the pattern yyyy年MM月.
        dateTextView.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
    }

    /**
     * month is 1-based, so it is compared with the range's 0-based MONTH plus one.
     */
    private void hideOrShowMonthArrow(int year, int month) {
        // With today in May of year Y, the range starts at month 5 of Y-1, so showing Y-1/5 hides
        // prev; an earlier year with a later month also passes both tests.
        if (year <= rangeMinCalendar.get(Calendar.YEAR) - 1
                && month <= rangeMinCalendar.get(Calendar.MONTH) + 1) {
            prevImageView.setVisibility(View.INVISIBLE);
        } else {
            prevImageView.setVisibility(View.VISIBLE);
        }

        // If the max resolves to April of Y+2 (month 4), showing Y+2/4 or later hides next.
        if (year >= rangeMaxCalendar.get(Calendar.YEAR)
                && month >= rangeMaxCalendar.get(Calendar.MONTH) + 1) {
            nextImageView.setVisibility(View.INVISIBLE);
        } else {
            nextImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs a non-empty list, since it reads index 0 and size - 1. Day months are compared
     * against MONTH + 1, so they are treated as 1-based here.
     */
    private void hideOrShowWeekArrow(List<com.haibin.calendarview.Calendar> weekCalendars) {
        com.haibin.calendarview.Calendar firstDay = weekCalendars.get(0);
        com.haibin.calendarview.Calendar lastDay = weekCalendars.get(weekCalendars.size() - 1);

        // Unlike the month check, the month tests are strict, so prev hides only for a week that
        // starts in a month before the lower bound's month.
        if (firstDay.getYear() <= rangeMinCalendar.get(Calendar.YEAR) - 1
                && firstDay.getMonth() < rangeMinCalendar.get(Calendar.MONTH) + 1) {
            prevImageView.setVisibility(View.INVISIBLE);
        } else {
            prevImageView.setVisibility(View.VISIBLE);
        }

        if (lastDay.getYear() >= rangeMaxCalendar.get(Calendar.YEAR)
                && lastDay.getMonth() > rangeMaxCalendar.get(Calendar.MONTH) + 1) {
            nextImageView.setVisibility(View.INVISIBLE);
        } else {
            nextImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 日历初始化
     */
    private void initializeCalendarLayout() {
        // Today at 00:00:00.000; only its year, month and date are used, for the lower end of the
        // range.
        rangeMinCalendar = GregorianCalendar.getInstance(Locale.getDefault());
        rangeMinCalendar.set(rangeMinCalendar.get(Calendar.YEAR),
                rangeMinCalendar.get(Calendar.MONTH),
                rangeMinCalendar.get(Calendar.DATE),
                0, 0, 0);
        rangeMinCalendar.clear(Calendar.MILLISECOND);

        // Day 0 makes the lenient calendar roll back to the last day of the previous month, so
        // from May it lands on the last day of April two years ahead.
        rangeMaxCalendar = GregorianCalendar.getInstance(Locale.getDefault());
        rangeMaxCalendar.set(rangeMaxCalendar.get(Calendar.YEAR) + 2,
                rangeMaxCalendar.get(Calendar.MONTH),
                0,
                0, 0, 0);
        rangeMaxCalendar.clear(Calendar.MILLISECOND);

        schemeMap = new HashMap<>();

        // The custom month view, week view and week bar draw the cells and weekday header.
        calendarView.setMonthView(SimpleMonthView.class);
        calendarView.setWeekView(SimpleWeekView.class);
        calendarView.setWeekBar(SimpleWeekBar.class);
        // Lower values are one year before today with its month made 1-based. Upper values are
        // the maximum's year, its month made 1-based, and its date.
        calendarView.setRange(rangeMinCalendar.get(Calendar.YEAR) - 1,
                rangeMinCalendar.get(Calendar.MONTH) + 1,
                rangeMinCalendar.get(Calendar.DATE),
                rangeMaxCalendar.get(Calendar.YEAR),
                rangeMaxCalendar.get(Calendar.MONTH) + 1,
                rangeMaxCalendar.get(Calendar.DATE));

        // scrollToCurrent opens on today's page once the range is set.
        calendarView.setSchemeDate(schemeMap);
        calendarView.scrollToCurrent();

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Reports for a day equal to lastCalendar are ignored.
                if (!calendar.equals(lastCalendar)) {
                    lastCalendar = calendar;
                    // The time comes from getSelectedCalendar rather than the callback argument.
                    long selectedTime = calendarView.getSelectedCalendar().getTimeInMillis();
                    dataTime = selectedTime;

                    if (onClickSelectTimeListener != null) {
                        onClickSelectTimeListener.onTime(selectedTime);
                        dismiss();
                    }
                }
            }
        });

        // In month mode the listener receives no date, so the year and month are read back from
        // the header text.
        calendarView.setOnViewChangeListener(isMonthView -> {
            CalendarViewPopup.this.isMonthView = isMonthView;
            if (isMonthView) {
                SimpleDateFormat simpleDateFormat
                        = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

                Calendar calendar = GregorianCalendar.getInstance(Locale.getDefault());
                // requireNonNull throws if the header text does not match yyyy年MM月.
                calendar.setTime(Objects.requireNonNull(simpleDateFormat.parse(dateTextView.getText().toString(),
                        new ParsePosition(0))));

                // The plus one makes the 0-based MONTH 1-based, as hideOrShowMonthArrow expects.
                hideOrShowMonthArrow(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1);
            } else {
                hideOrShowWeekArrow(calendarView.getCurrentWeekCalendars());
            }
        });

        calendarView.setOnMonthChangeListener((year, month) -> {
            // For example, year and month 3 give a header ending in 03月, which the view-change
            // listener can parse.
            dateTextView.setText(String.format(Locale.getDefault(), "%04d年%02d月", year, month));

            hideOrShowMonthArrow(year, month);
        });

        // Each week page sends its list of days to the arrow check.
        calendarView.setOnWeekChangeListener(this::hideOrShowWeekArrow);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dismiss:
                // Unlike a date selection, which calls dismiss(), this closes dialog directly and
                // then passes this popup to popupInfo.xPopupCallback.
                dialog.dismiss();
                popupInfo.xPopupCallback.onDismiss(this);
                break;
            // Paging through the arrows fires the month or week change listeners, which update the
            // header and the arrows.
            case R.id.prev_image_view:
                if (calendarView != null)
                    calendarView.scrollToPre();
                break;
            case R.id.next_image_view:
                if (calendarView != null)
                    calendarView.scrollToNext();
                break;
            default:
                break;
        }
    }

    /**
     * onTime gets the picked day in epoch milliseconds, taken from
     * getSelectedCalendar().getTimeInMillis().
     */
    public interface OnClickSelectTimeListener {
        void onTime(long time);
    }

    /**
     * Returns -1 before onCreate, the creation time after it, and then the last picked or set
     * time.
     */
    public long getDateTime() {
        return dataTime;
    }

    /**
     * 跳转到指定日期
     */
    public void setCalendarView(long dataTime) {
        // The value is stored even when it is zero or negative, but only a positive time scrolls
        // the calendar.
        this.dataTime = dataTime;
        if (dataTime > 0) {
            Date date = new Date(dataTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1; // 月份是从0开始算的
            int day = cal.get(Calendar.DAY_OF_MONTH);
            calendarView.scrollToCalendar(year, month, day, true);
        }
    }

}
