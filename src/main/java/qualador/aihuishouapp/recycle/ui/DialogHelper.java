/*
 * Builds dialogs in code through one shared instance. Each dialog lays out a rounded LinearLayout
 * as its content. prepareWindow then clears the window background so only that rounded box shows,
 * centred on the screen. Loading dialogs can be created for the caller to show later, or shown at
 * once. The warning dialog is always shown as soon as it is built.
 */
package qualador.aihuishouapp.recycle.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the app's loading and warning dialogs, laid out in code.
 */
public class DialogHelper {
    /**
     * Built eagerly and holds no state, so every caller gets the same instance.
     */
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }

    private DialogHelper() {
    }

    /**
     * A loading dialog, not yet shown. messageRes is a string resource shown under the spinner;
     * 0 shows the spinner alone.
     */
    public LoadingDialog createLoadingDialog(int messageRes, Context context) {
        // The dialog is returned unshown, so the caller decides when to show it and keeps the
        // reference needed to dismiss it.
        return new LoadingDialog(context, messageRes);
    }

    /**
     * Like createLoadingDialog, and shows it.
     */
    public LoadingDialog showLoadingDialog(int messageRes, Context context) {
        LoadingDialog dialog = createLoadingDialog(messageRes, context);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a dialog telling that the network request failed, with one button that closes it.
     */
    public WarningDialog showWarningDialog(Context context) {
        WarningDialog dialog = new WarningDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Converts dp to whole pixels by rounding. Example: 20dp at density 1.5 gives 30px, and 8dp at
     * density 2.75 gives 22px.
     */
    private static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static GradientDrawable rounded(Context context, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // An 8dp corner radius on every corner, shared by both dialogs.
        background.setCornerRadius(dp(context, 8));
        return background;
    }

    /**
     * The window background is made transparent so the rounded box is not drawn on top of the
     * default dialog frame; a dialog with no window is left as it is.
     */
    private static void prepareWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * A dark rounded box with a spinner and an optional message. Back closes it, a touch outside
     * does not.
     */
    public static class LoadingDialog extends Dialog {

        public LoadingDialog(Context context, int messageRes) {
            super(context);
            // Must come before setContentView, since window features cannot be requested once
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int padding = dp(context, 20);
            box.setPadding(padding, padding, padding, padding);
            box.setMinimumWidth(dp(context, 100));
            // Black at alpha 0xCC of 0xFF (80% opaque), rounded at 8dp.
            box.setBackground(rounded(context, Color.argb(0xCC, 0, 0, 0)));
            box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
            // A messageRes of 0 adds no text view, which leaves the spinner alone in the box.
            if (messageRes != 0) {
                TextView message = new TextView(context);
                message.setText(messageRes);
                message.setTextColor(Color.WHITE);
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = dp(context, 10);
                box.addView(message, lp);
            }
            setContentView(box);
            // Back cancels the dialog, but a stray tap beside it does not close it while loading.
            setCancelable(true);
            setCanceledOnTouchOutside(false);
            prepareWindow(this);
        }
    }

    /**
     * A white rounded box with the warning text and an OK button that closes it.
     */
    public static class WarningDialog extends Dialog {

        public WarningDialog(Context context) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.setMinimumWidth(dp(context, 260));
            int padding = dp(context, 20);
            // The bottom padding is smaller because the 44dp button below the text already
            // supplies space.
            box.setPadding(padding, padding, padding, dp(context, 8));
            box.setBackground(rounded(context, Color.WHITE));

            TextView message = new TextView(context);
            message.setText("网络连接失败，请检查网络后重试");
            message.setTextColor(Color.rgb(51, 51, 51));
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setGravity(Gravity.CENTER);
            box.addView(message);

            TextView ok = new TextView(context);
            ok.setText("确定");
            ok.setTextColor(Color.rgb(255, 170, 0));
            ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            ok.setGravity(Gravity.CENTER);
            // The button only dismisses the dialog; it reports nothing to the caller.
            ok.setOnClickListener(v -> dismiss());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44));
            lp.topMargin = dp(context, 12);
            box.addView(ok, lp);

            setContentView(box);
            // Unlike the loading dialog, a touch outside closes this one; back also closes it,
            // since Dialog is cancelable by default.
            setCanceledOnTouchOutside(true);
            prepareWindow(this);
        }
    }
}
