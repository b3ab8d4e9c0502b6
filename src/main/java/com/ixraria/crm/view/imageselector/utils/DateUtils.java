package com.ixraria.crm.view.imageselector.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers; times are milliseconds.
 */
public class DateUtils {

    /**
     * "yyyy-MM-dd" to the time of that day's start, 0 when the text is no such date.
     */
    public long dateToStamp(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * True when time lies more than one year after now.
     */
    public boolean getYearExceed(long now, long time) {
        Calendar yearLater = Calendar.getInstance();
        yearLater.setTimeInMillis(now);
        yearLater.add(Calendar.YEAR, 1);
        return time > yearLater.getTimeInMillis();
    }

    /**
     * Whole minutes from startTime to endTime (negative when endTime is earlier).
     */
    public static long getTimeExpend(long startTime, long endTime) {
        return (endTime - startTime) / (60 * 1000);
    }

    public static String timeStamp2Date(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }
}
