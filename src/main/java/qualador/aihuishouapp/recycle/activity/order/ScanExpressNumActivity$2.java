/*
 * Handles the dialog's buttons: confirm shows the stored express number as a toast, and either
 * button closes the activity's express info dialog. Both fields must be set before any click.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.dialog.ExpressInfoDialog;

import com.qualador.commonlibrary.utils.ToastUtil;

class ScanExpressNumActivity$2 implements ExpressInfoDialog.ClickListenerInterface {
    String expressNo;

    ScanExpressNumActivity activity;
    @Override
    public void doConfirm() {
        ToastUtil.showToast(expressNo);
        activity.dismissDialog();
    }

    @Override
    public void doCancel() {
        activity.dismissDialog();
    }
}
