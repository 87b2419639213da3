// A plain stand-in for the one-key sign-in SDK's AuthnHelper. The operator's sign-in service
// can't be reached here, so every sign-in answers, on the main thread, with the failure code
// RESULT_SERVICE_UNREACHABLE and the app falls back to its SMS code sign-in.
package cm.pass.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    /** resultcode of a sign-in whose service did not answer ("000" would be success). */
    public static final String RESULT_SERVICE_UNREACHABLE = "999";

    private static AuthnHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    /**
     * appId, appKey, loginType and showAuthPage are ignored in this stub: no authorization page
     * ever appears and no token is issued, unlike the real SDK, which uses them to reach the
     * operator.
     */
    public void umcLoginByType(String appId, String appKey, int loginType, final TokenListener listener,
                               boolean showAuthPage) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("resultcode", RESULT_SERVICE_UNREACHABLE);
            result.put("resultdesc", "sign-in service unreachable");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.onGetTokenComplete(result));
    }
}
