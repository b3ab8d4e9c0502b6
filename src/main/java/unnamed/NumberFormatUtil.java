package unnamed;

import java.util.Locale;

/**
 * Formats a count for display: below 10000 as plain digits, from 10000 on in units of 10000 with
 * one decimal and a "w" suffix, e.g. 12345 becomes "1.2w".
 */
public class NumberFormatUtil {

    public static String format(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(Locale.US, "%.1fw", number / 10000f);
    }
}
