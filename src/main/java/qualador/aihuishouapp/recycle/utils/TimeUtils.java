/*
 * Turns server time values into display text. Every String formatter goes through parse, which
 * tries a whole-number timestamp, then a decimal one, then a date pattern; toMillis scales values
 * given in seconds. A value parse cannot read is returned as given rather than failing. All
 * patterns use Locale.CHINA with the device's default time zone.
 */
package qualador.aihuishouapp.recycle.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text for timestamps from the server. A timestamp may come in milliseconds or in
 * seconds (values below 10^11 are taken as seconds), as a number or as its decimal text, even in
 * exponent form such as "1.5778368E12". Text that is already a "yyyy-MM-dd" date or a
 * "yyyy-MM-dd HH:mm:ss" date-time is accepted too.
 */
public class TimeUtils {

    /**
     * Any value smaller in magnitude is taken as seconds and multiplied by 1000, so 1578182400
     * becomes 1578182400000.
     */
    private static final long SECONDS_LIMIT = 100000000000L;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one; that field counts Sunday as 1.
     */
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    /**
     * "yyyy-MM-dd", e.g. "2020-01-05". Text that is not a timestamp is returned unchanged; null
     * gives "".
     */
    public static String formatDate(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss". Text that is not a timestamp is returned unchanged; null or empty
     * text, and a zero timestamp, give "".
     */
    public static String formatDateTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"; 0 or a negative value (no time set) gives "".
     */
    public static String formatDateTime(long time) {
        // Seconds are scaled by toMillis here too, so 1578182400 and 1578182400000 give the same
        // text.
        return time <= 0 ? "" : pattern("yyyy-MM-dd HH:mm:ss").format(new Date(toMillis(time)));
    }

    /**
     * Year and month for chart axes, e.g. "2020-01".
     */
    public static String formatYearMonth(String time) {
        return format(time, "yyyy-MM");
    }

    /**
     * Month and day in Chinese, e.g. "01月05日".
     */
    public static String formatMonthDayChinese(String time) {
        return format(time, "MM月dd日");
    }

    /**
     * A pickup day with its weekday, e.g. "01月05日 周日". Text that is not a date is returned
     * unchanged.
     */
    public static String formatWeekdayDate(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return pattern("MM月dd日").format(date) + " " + WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Milliseconds from now until the coming midnight, local time; always positive.
     */
    public static long millisUntilTomorrow() {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // The clock moves between building the calendar and reading the time. max keeps the result
        // at least 1 if midnight passes in between.
        return Math.max(1, midnight.getTimeInMillis() - System.currentTimeMillis());
    }

    private static String format(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        // Epoch zero, as read from "0", shows as empty text, just as the long overload treats 0.
        if (date.getTime() == 0) {
            return "";
        }
        return pattern(pattern).format(date);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        try {
            // Whole numbers are tried first, so "1578182400" is read as a timestamp in seconds.
            return new Date(toMillis(Long.parseLong(text)));
        } catch (NumberFormatException ignored) {
        }
        try {
            // Catches decimal and exponent text such as "1.5778368E12". The cast drops any
            // fraction of a millisecond.
            return new Date(toMillis((long) Double.parseDouble(text)));
        } catch (NumberFormatException ignored) {
        }
        try {
            // The length picks the pattern: "2020-01-05" has ten characters and uses the date
            // form, and anything longer is tried as a date-time. SimpleDateFormat parses leniently
            // by default.
            return pattern(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text);
        } catch (ParseException ignored) {
            return null;
        }
    }

    private static long toMillis(long time) {
        // abs lets negative values be scaled the same way as positive ones.
        return Math.abs(time) < SECONDS_LIMIT ? time * 1000 : time;
    }

    private static SimpleDateFormat pattern(String pattern) {
        // A new SimpleDateFormat is made for each call, because one instance must not be shared
        // across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }
}
