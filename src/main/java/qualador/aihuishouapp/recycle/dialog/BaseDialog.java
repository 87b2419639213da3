/*
 * A thin Dialog base whose one-argument constructor fills in the app's Dialog style.
 */
package qualador.aihuishouapp.recycle.dialog;

import qualador.aihuishouapp.R;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's own dialogs. Without a theme it takes the app's untitled, transparent dialog
 * style.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        // Subclasses that want another look pass their own theme instead.
        this(context, R.style.Dialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
