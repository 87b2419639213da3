/*
 * Reads a system property through SystemPropertiesProxy, returning an empty string when the lookup
 * throws.
 */
package com.qualador.official.phonechecksystem.util;

public class SystemPropertyUtils {

    public static String get(String propName) {

        String systemProperty = "";
        try {
            systemProperty = SystemPropertiesProxy.get(propName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return systemProperty;
    }

}
