/*
 * Whole-string regex checks on entered phone, card, digit and amount text. Each pattern is
 * compiled once and applied with matches(), so a partial match never counts.
 */
package qualador.aihuishouapp.recycle.utils;

import java.util.regex.Pattern;

/**
 * Format checks for user input. Every check is false for null.
 */
public class RegularUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Bank card numbers: 12 to 19 digits.
     */
    private static final Pattern BANK_ACCOUNT = Pattern.compile("^\\d{12,19}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    /**
     * An amount while it is typed: digits with at most two decimals, e.g. "0", "12.", "12.5",
     * "12.50"; no leading zeros before other digits.
     */
    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");

    private RegularUtils() {
    }

    public static boolean isMobileNumber(String text) {
        // Spaces are not stripped here, so "138 1234 5678" fails.
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isBankAccount(String text) {
        // Spaces are removed first, so grouped input such as "6222 0000 1111 2222" is checked as
        // its 16 digits.
        return text != null && BANK_ACCOUNT.matcher(text.replace(" ", "")).matches();
    }

    /**
     * Digits only, at least one.
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }

    public static boolean isValidAmount(String text) {
        // A trailing point as in "12." passes, while "012" and ".5" fail.
        return text != null && AMOUNT.matcher(text).matches();
    }
}
