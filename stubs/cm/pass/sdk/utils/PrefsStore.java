// A plain stand-in for the one-key sign-in SDK's PrefsStore: its own shared preferences file.
package cm.pass.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static final String FILE = "umcsdk_prefs";
    private static final PrefsStore INSTANCE = new PrefsStore();

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value, or "" when there is none. */
    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
