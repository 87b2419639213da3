/*
 * Null-safe text helpers, so a view never receives null.
 */
package com.qualador.official.phonechecksystem.util;

/**
 * Text shown in the check screens.
 */
public class StringUtils {

    /**
     * null becomes "", anything else is returned unchanged.
     */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    /**
     * Backend text may carry escaped line breaks ("\\n" as two characters); they become real line
     * breaks, and the ends are trimmed. null becomes "".
     */
    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        // For example, "a\nb " with a literal backslash and n becomes a, a line break, then b,
        // with the trailing space dropped; trim also removes line breaks at either end.
        return text.replace("\\n", "\n").trim();
    }
}
