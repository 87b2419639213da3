/*
 * Sets the activity's status bar colour and icon shade. Both public methods end in applyColor,
 * which sets the window flags and colour from Android 5 onward and then calls applyIcons.
 * applyIcons toggles the light status bar flag from Android 6 onward. A text colour that fails to
 * parse skips straight to applyIcons.
 */
package qualador.aihuishouapp.recycle.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar and chooses dark or light status bar icons.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Sets the bar colour given as text, such as "#FFFFFF" or "#80FF0000" (the form the server's
     * page settings use), and the icon shade as setStatusBarColorRes does. Empty or unreadable
     * text leaves the colour as it is but still applies the icon shade.
     */
    public static void setStatusBarColor(Activity activity, String color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(color)) {
            try {
                // The text is trimmed first so surrounding spaces do not make parseColor throw;
                // parseColor accepts #RRGGBB and #AARRGGBB, so "#80FF0000" is red at about half
                // opacity.
                applyColor(activity, Color.parseColor(color.trim()), darkIcons);
                // Returns here because applyColor has already applied the icon shade, so it is not
                // applied twice.
                return;
            } catch (IllegalArgumentException ignored) {
                // Not a colour; only the icon shade changes.
            }
        }
        applyIcons(activity, darkIcons);
    }

    /**
     * Sets the bar colour from a colour resource and, from Android 6, dark icons when darkIcons is
     * true (for light bar colours) or light icons otherwise. Before Android 5 nothing changes.
     */
    public static void setStatusBarColorRes(Activity activity, int colorRes, boolean darkIcons) {
        if (activity != null) {
            applyColor(activity, ContextCompat.getColor(activity, colorRes), darkIcons);
        }
    }

    private static void applyColor(Activity activity, int color, boolean darkIcons) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status bar ignores setStatusBarColor, and the window paints the bar colour
        // only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        applyIcons(activity, darkIcons);
    }

    private static void applyIcons(Activity activity, boolean darkIcons) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Changes only the light status bar bit and keeps the other system UI flags already
            // set.
            int flags = decor.getSystemUiVisibility();
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
