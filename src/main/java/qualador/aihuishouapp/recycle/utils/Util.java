/*
 * Static helpers for empty checks, dp-to-pixel conversion, and identity-number and Chinese-text
 * validation. The short a overloads only forward to isEmpty and dip2px. isValidIdCardNo uses the
 * two tables below together: it forms a weighted digit sum, and the sum modulo 11 indexes the
 * check characters.
 */
package qualador.aihuishouapp.recycle.utils;

import android.content.Context;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * Small checks and unit conversions shared by the screens.
 */
public class Util {

    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5·]+$");

    /**
     * Weights and check characters of the 18-digit resident identity number (GB 11643).
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private Util() {
    }

    /**
     * True for null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for null or empty text.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Same as {@link #isEmpty(Collection)}.
     */
    public static boolean a(Collection<?> collection) {
        return isEmpty(collection);
    }

    /**
     * dp to pixels, rounded to the nearest pixel: 8 dp at density 3 gives 24.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the truncating cast rounds non-negative results to the nearest pixel:
        // 5 dp at 2.75 is 13.75, becomes 14.25, and is cast to 14.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Same as {@link #dip2px(Context, float)}.
     */
    public static int a(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * Like dip2px, but rounds negative values away from zero as well: -8 dp at density 2.75
     * gives -22, not -21.
     */
    public static int dpToPxSigned(Context context, float dpValue) {
        float px = dpValue * context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero, so negative values need 0.5 subtracted to round to the
        // nearest pixel.
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }

    /**
     * An 18-character identity number whose first 17 characters are digits, whose birth date
     * part is plausible, and whose last character matches the check code.
     */
    public static boolean isValidIdCardNo(String idNo) {
        if (idNo == null || idNo.length() != 18) {
            return false;
        }
        // Upper-casing lets a lowercase 'x' check character match 'X'.
        String id = idNo.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = id.charAt(i);
            // The digits are checked before the date below, so the parseInt calls on positions 10
            // to 13 cannot fail.
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * ID_WEIGHTS[i];
        }
        // Month and day are read from positions 10–11 and 12–13. The day is checked only against 1
        // to 31, not against the length of the month.
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        // sum % 11 lies between 0 and 10, one index for each of the 11 entries of ID_CHECK_CODES.
        return id.charAt(17) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * True when the text is made of Chinese characters only (the middle dot of transcribed names
     * included); false for null or empty text.
     */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }
}
