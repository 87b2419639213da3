/*
 * One precompiled pattern is reused by every call.
 */
package com.qualador.official.phonechecksystem.util;

import java.util.regex.Pattern;

public class RegularUtils {

    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");

    /**
     * True for one or more ASCII digits only; null, "" and "N/A" give false.
     */
    public static boolean isNumeric(String text) {
        // matches() needs the whole text to be digits, so "12a", " 12", "-1" and "1.5" fail.
        return text != null && NUMERIC.matcher(text).matches();
    }
}
