/*
 * Configures a popup once, when it is built: its size follows its content, it takes focus so back
 * reaches it, and a touch outside closes it.
 */
package qualador.aihuishouapp.recycle.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup sized to its content that takes focus and closes on a touch outside it or on back.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus the popup receives the back key, so back closes it before the activity
        // beneath sees the key.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is what lets a touch outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
