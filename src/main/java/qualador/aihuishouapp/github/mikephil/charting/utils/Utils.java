/*
 * Static helpers for pixel density, platform level and thousands grouping. They keep no state
 * between calls.
 */
package qualador.aihuishouapp.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;

/**
 * Small helpers for the chart code and the screens around it.
 */
public abstract class Utils {

    /**
     * Converts density-independent pixels to pixels with the display's density.
     */
    public static float a(float dp) {
        // Uses the system resources, so no Context is needed. With density 2.0, 8 dp becomes 16
        // px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The SDK level of the running platform.
     */
    public static int d() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Writes a count with comma-separated thousands, so 1234567 gives "1,234,567".
     */
    public static String a(long number) {
        // Digits are grouped without the sign, which is added back at the end.
        String digits = String.valueOf(Math.abs(number));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Puts a comma before each digit that starts a group of three counted from the right.
            // For "12345", i = 2 leaves 3 digits, giving "12,345".
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                out.append(',');
            }
            out.append(digits.charAt(i));
        }
        return number < 0 ? "-" + out : out.toString();
    }
}
