/*
 * Both methods use the device's default time zone, through Calendar.getInstance.
 */
package unnamed;

import java.util.Calendar;

/**
 * First and last millisecond of the local calendar day that contains a time.
 */
public class TimeRangeUtil {

    public static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long endOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfDay(millis));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // This is the start of the next day less one millisecond, i.e. 23:59:59.999; adding a
        // calendar day keeps a 23- or 25-hour day right.
        return calendar.getTimeInMillis() - 1;
    }
}
