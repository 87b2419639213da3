/*
 * Base class for the app's activities. It keeps one reference to a loading dialog and one to a
 * warning dialog, both built by DialogHelper, and pokes the Piwik tracker from onPause. The show
 * methods reuse the current dialog while it is still showing. The dismiss methods act only on a
 * dialog that is showing in an activity that is not finishing.
 */
package qualador.aihuishouapp.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.ui.DialogHelper;

import android.app.Dialog;

import com.qualador.commonlibrary.BaseActivity;

import org.piwik.sdk.Tracker;

public abstract class AppBaseActivity extends BaseActivity {
    public DialogHelper.LoadingDialog mLoadingDialog;
    public DialogHelper.WarningDialog warningDialog;

    /**
     * Returns the existing loading dialog when it is showing and the activity is alive; otherwise
     * builds a new one, or returns null if the activity is finishing. Example: a showing dialog on
     * a finishing activity enters the outer branch, fails the inner check, and returns null rather
     * than the old dialog.
     */
    public Dialog showLoadingDialog() {
        if (mLoadingDialog == null || !mLoadingDialog.isShowing() || isFinishing()) {
            if (!isFinishing()) {
                mLoadingDialog = DialogHelper.getInstance().showLoadingDialog(0, this);
            } else {
                return null;
            }

            return mLoadingDialog;
        }
        return mLoadingDialog;
    }

    /**
     * Does nothing when there is no dialog, when it is hidden, or when the activity is finishing.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing())
            mLoadingDialog.dismiss();
    }

    /**
     * Reuse happens only when the current warning dialog is showing and the activity is not
     * finishing; in every other case a new dialog is built. Unlike the loading variant, there is
     * no finishing check before building.
     */
    public Dialog showWarningDialog() {
        if (warningDialog == null || !warningDialog.isShowing() || isFinishing()) {
            warningDialog = DialogHelper.getInstance().showWarningDialog(this);
            return warningDialog;
        }
        return warningDialog;
    }

    public void dismissWarningDialog() {
        if (warningDialog != null && warningDialog.isShowing() && !isFinishing())
            warningDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tracker can be null, so the call is guarded.
        Tracker tracker = AppApplication.getPiwikTracker();
        if (null != tracker)
            tracker.d();
    }

}
