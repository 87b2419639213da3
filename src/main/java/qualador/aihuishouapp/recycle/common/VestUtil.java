/*
 * Decides the app edition at run time by comparing the running application id with the main app's
 * id.
 */
package qualador.aihuishouapp.recycle.common;

import com.qualador.commonlibrary.BaseApplication;

/**
 * Tells the main app from its "vest" edition: the same code shipped under another application id
 * (the recycle-phone app), which shows some pages differently.
 */
public class VestUtil {

    private static final String MAIN_PACKAGE = "qualador.aihuishouapp";

    private VestUtil() {
    }

    /**
     * True when running under an application id other than the main app's. Without an
     * application (nothing started yet) it is the main app.
     */
    public static boolean isRecyclePhone() {
        BaseApplication app = BaseApplication.getInstance();
        // A null application counts as the main app, so callers that run before it exists get
        // false.
        return app != null && !MAIN_PACKAGE.equals(app.getPackageName());
    }
}
