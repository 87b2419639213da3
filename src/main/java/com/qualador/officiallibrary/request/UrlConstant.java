/*
 * Holds mutable static settings that request code reads: the base URL, plus the environment
 * position and flag. They change only when some code assigns them.
 */
package com.qualador.officiallibrary.request;

/**
 * The backend's base URL and which environment it points at. The URL comes from the system
 * property {@code app.backend.url} (default {@code http://127.0.0.1:18080/}); the environment
 * switch (ShakeUtils) may overwrite these fields at run time.
 */
public class UrlConstant {

    private static final String DEFAULT_BACKEND_URL = "http://127.0.0.1:18080/";

    /**
     * Base URL of the app API, always ending with "/" as Retrofit requires.
     */
    public static String OFFICIAL_API_BASE_URL = backendUrl();

    /**
     * Position of the current environment in the switch dialog: 0 production, 1 test, 2 uat.
     */
    public static int CURRENT_SERVICE_POS = 0;

    /**
     * True while the app talks to the production environment.
     */
    public static boolean IS_PRODUCT_URL = true;

    /**
     * Runs once when the class loads, so a later change of the system property is not seen. Its
     * result is trimmed and given a trailing slash, so " x " becomes "x/".
     */
    private static String backendUrl() {
        String url = System.getProperty("app.backend.url", DEFAULT_BACKEND_URL);
        // getProperty returns the default only when the property is unset; a property set to
        // blanks reaches this check and is replaced.
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BACKEND_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
