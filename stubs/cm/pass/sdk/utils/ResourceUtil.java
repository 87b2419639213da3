// A plain stand-in for the one-key sign-in SDK's ResourceUtil: finds the app's resources by name
// (0 when there is none).
package cm.pass.sdk.utils;

import android.content.Context;

public class ResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
