/*
 * Holds app-wide constants: the app id and key for the one-key login SDK. The private constructor
 * keeps the class from being instantiated.
 */
package qualador.aihuishouapp;

/**
 * App-wide constants.
 */
public final class AppConst {

    /**
     * Credentials of the one-key (carrier) login SDK. Placeholders: this build carries no real
     * SDK account.
     */
    public static final String ONE_KEY_LOGIN_APP_ID = "onekey-app-id";
    public static final String ONE_KEY_LOGIN_APP_KEY = "onekey-app-key";

    private AppConst() {
    }
}
