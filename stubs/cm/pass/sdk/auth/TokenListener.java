// A plain stand-in for the one-key sign-in SDK's TokenListener: receives the sign-in result JSON
// (resultcode "000" with accessToken and uniqueid on success).
package cm.pass.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject result);
}
