package qualador.aihuishouapp.recycle.common;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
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
     * Sets the bar colour (ARGB) and, from Android 6, dark icons when darkIcons is true (for light
     * bar colours) or light icons otherwise. Before Android 5 nothing changes.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * As setStatusBarColor, with the colour given as a colour resource.
     */
    public static void setStatusBarColorRes(Activity activity, int colorRes, boolean darkIcons) {
        if (activity != null) {
            setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes), darkIcons);
        }
    }
}
