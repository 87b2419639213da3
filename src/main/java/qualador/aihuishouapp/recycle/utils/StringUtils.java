/*
 * Static helpers that turn raw strings into display text. They mask phone and identity numbers,
 * put a name before a masked identity number, join ints, and order version strings through
 * parsePart. A null text argument becomes "" or compares as empty rather than throwing.
 */
package qualador.aihuishouapp.recycle.utils;

/**
 * Text formatting for phone numbers, identity numbers and versions.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * Hides the middle four digits of a phone number: "13812345678" gives "138****5678". Spaces
     * are dropped first. Null gives "", and numbers shorter than 11 digits are returned as given.
     */
    public static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Only spaces are removed, so other separators such as '-' stay and count toward the
        // length.
        String digits = phone.replace(" ", "");
        if (digits.length() < 11) {
            // Returns the original text with its spaces, not the stripped digits.
            return phone;
        }
        // Keeps three leading and four trailing characters whatever the length, so the
        // 13-character "8613812345678" gives "861****5678".
        return digits.substring(0, 3) + "****" + digits.substring(digits.length() - 4);
    }

    /**
     * Keeps the first three and the last four characters of an identity number and stars the rest:
     * "310101199001011234" gives "310***********1234". Null gives "", short numbers stay as given.
     */
    public static String formatIdentityNo(String identityNo) {
        if (identityNo == null) {
            return "";
        }
        // Seven characters leave nothing between the kept three and four. Eight characters give
        // one star: "12345678" becomes "123*5678".
        if (identityNo.length() <= 7) {
            return identityNo;
        }
        StringBuilder sb = new StringBuilder(identityNo.substring(0, 3));
        for (int i = 3; i < identityNo.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(identityNo.substring(identityNo.length() - 4)).toString();
    }

    /**
     * The name followed by the masked identity number, e.g. "张三 310***********1234". Either part
     * may be missing; with both missing the result is "".
     */
    public static String formatNameIdentity(String name, String identityNo) {
        String masked = formatIdentityNo(identityNo);
        // Only the name is trimmed, and a blank name counts as missing.
        String shownName = name == null ? "" : name.trim();
        if (shownName.isEmpty()) {
            return masked;
        }
        return masked.isEmpty() ? shownName : shownName + " " + masked;
    }

    /**
     * Compares dotted version numbers part by part as integers: negative when version1 is older,
     * 0 when equal, positive when newer. "4.10.0" is newer than "4.9.3"; missing parts count as 0,
     * so "4.1" equals "4.1.0". Non-digit characters inside a part are ignored; null counts as "".
     */
    public static int compareVersion(String version1, String version2) {
        // split drops trailing empty parts, so "4.1." reads as 4.1. Null or empty text splits into
        // one empty part that parses as 0, so null compares equal to "0".
        String[] parts1 = (version1 == null ? "" : version1.trim()).split("\\.");
        String[] parts2 = (version2 == null ? "" : version2.trim()).split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? parsePart(parts1[i]) : 0;
            long v2 = i < parts2.length ? parsePart(parts2[i]) : 0;
            if (v1 != v2) {
                // Only -1, 0 or 1 is ever returned.
                return v1 < v2 ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * The numbers joined by the separator: {1, 2, 3} with "-" gives "1-2-3". Null gives "".
     */
    public static String join(int[] values, String separator) {
        // An empty array also gives "", because the loop never runs.
        if (values == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }

    private static long parsePart(String part) {
        // "3-beta" reads as 3 and "rc" as 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            // Only digit runs too long for a long reach this point, so an oversized part counts as
            // newer than any other.
            return Long.MAX_VALUE;
        }
    }
}
