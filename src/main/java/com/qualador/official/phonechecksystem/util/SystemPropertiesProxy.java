/*
 * Every lookup reflects on the class and method again, with nothing cached, and all failures are
 * folded into one unchecked exception type.
 */
package com.qualador.official.phonechecksystem.util;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, hidden from the SDK) by
 * reflection.
 */
public class SystemPropertiesProxy {

    /**
     * The value of the property, or "" when it is not set.
     *
     * @throws IllegalArgumentException when the property cannot be read
     */
    public static String get(String key) throws IllegalArgumentException {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null ? "" : value;
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised by the reflective call is rethrown as is, not
            // wrapped.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as ClassNotFoundException off Android or denied access, is
            // wrapped with the key and its cause.
            throw new IllegalArgumentException("cannot read system property " + key, e);
        }
    }
}
