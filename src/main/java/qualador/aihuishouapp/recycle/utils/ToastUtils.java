/*
 * Shows short toasts centred on screen, each with its own custom layout, with the text put into
 * the layout's TextView whose id is toast_text. Every call reuses one static Toast that is created
 * lazily from the application context. A later call therefore swaps its view into the same Toast
 * object instead of making a second one. After each show the toast is also passed to
 * VdsAgent.showToast. The show methods return early when the context is null or the text is empty.
 */
package qualador.aihuishouapp.recycle.utils;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Toast显示工具类
 */
public class ToastUtils {
    /**
     * The one Toast that every method shares; each call replaces its view with a newly inflated
     * layout before show.
     */
    private static Toast sToast = null;

    /**
     * The context argument is ignored. The toast is built on the application context, so this
     * static field never holds an Activity. Gravity and duration are set once, at creation, and
     * carry over to every later call.
     */
    private static Toast getToast(Context context) {
        if (sToast == null) {
            sToast = new Toast(AppApplication.getAppContext());
            sToast.setGravity(Gravity.CENTER, 0, 0);
            sToast.setDuration(Toast.LENGTH_SHORT);
        }
        return sToast;
    }

    public static void showStoreRecoverToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // The caller's context is only checked for null; the inflating and showing all use the
        // application context.
        Toast toast = getToast(AppApplication.getAppContext());
        LayoutInflater inflater = LayoutInflater.from(AppApplication.getAppContext());
        View view = inflater.inflate(R.layout.toast_store_recover, null);
        toast.setView(view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(text);
        toast.show();
        VdsAgent.showToast(toast);

    }

    /**
     * The plain message toast most screens use; the same custom view as showStoreRecoverToast.
     */
    public static void showToast(Context context, String text) {
        // Has the same early return, so null or empty text shows nothing.
        showStoreRecoverToast(context, text);
    }

    public static void showThrowableToast(Context context, Throwable throwable) {
        // A null message becomes "", which the empty check in showStoreRecoverToast then drops, so
        // no toast appears. The throwable itself must not be null.
        showStoreRecoverToast(context, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    public static void showRecoverDialogToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = getToast(AppApplication.getAppContext());
        LayoutInflater inflater = LayoutInflater.from(AppApplication.getAppContext());
        // Differs from showStoreRecoverToast only in the layout inflated; the flow is the same.
        View view = inflater.inflate(R.layout.toast_store_recover_dialog, null);
        toast.setView(view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(text);
        toast.show();
        VdsAgent.showToast(toast);
    }

    public static void showOkToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = getToast(AppApplication.getAppContext());
        LayoutInflater inflater = LayoutInflater.from(AppApplication.getAppContext());
        View view = inflater.inflate(R.layout.toast_ok_store_recover, null);
        toast.setView(view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(text);
        toast.show();
        VdsAgent.showToast(toast);
    }

    public static void showErrorToast(Context context, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = getToast(AppApplication.getAppContext());
        LayoutInflater inflater = LayoutInflater.from(AppApplication.getAppContext());
        View view = inflater.inflate(R.layout.toast_error_store_recover, null);
        toast.setView(view);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(text);
        toast.show();
        VdsAgent.showToast(toast);
    }
}
