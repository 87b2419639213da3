/*
 * Rounds float money amounts to two decimals and splits the result into integer and fraction text.
 * Each split method formats the value again, so every call does its own rounding. isEqual is a
 * separate tolerance check and does not use the formatter.
 */
package qualador.aihuishouapp.recycle.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts held as floats: comparison and two-decimal display.
 */
public class FloatUtils {

    /**
     * The tolerance is absolute. From 16 upward, neighbouring floats lie further apart than this,
     * so there isEqual holds only for identical values.
     */
    private static final float EPSILON = 0.000001f;

    private FloatUtils() {
    }

    /**
     * True when the two values differ by less than one millionth.
     */
    public static boolean isEqual(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

    /**
     * Two decimals, rounded half up from the float's shortest decimal text: 12.5f gives "12.50",
     * 0.125f gives "0.13".
     */
    public static String formatTwoDecimals(float value) {
        // Rounding works on the decimal text, so it follows the digits the float prints as.
        // 12345678f prints as "1.2345678E7", and toPlainString writes "12345678.00". NaN or
        // infinity make the BigDecimal constructor throw.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The part before the point of formatTwoDecimals: 1234.5f gives "1234".
     */
    public static String getIntegerPart(float value) {
        String text = formatTwoDecimals(value);
        // setScale(2) always leaves a point in the plain text, so indexOf never returns -1 here.
        // Note that -0.5f gives "-0".
        return text.substring(0, text.indexOf('.'));
    }

    /**
     * The two digits after the point of formatTwoDecimals, without the point: 1234.5f gives "50".
     */
    public static String getDecimalPart(float value) {
        String text = formatTwoDecimals(value);
        return text.substring(text.indexOf('.') + 1);
    }
}
