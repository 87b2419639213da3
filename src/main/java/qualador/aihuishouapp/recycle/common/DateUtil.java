/*
 * Formats the current moment as a local timestamp string with millisecond precision.
 */
package qualador.aihuishouapp.recycle.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps for the timing logs the screens report.
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * Now as local time to the millisecond, e.g. "2020-01-05 10:04:09.123".
     */
    public static String getCurrentTime() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // time zone is the device default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }
}
