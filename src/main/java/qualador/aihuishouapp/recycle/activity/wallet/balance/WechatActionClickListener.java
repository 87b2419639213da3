/*
 * Handles button clicks for a DialogPlus that holds WeChat actions, calling the package-private
 * members of the BalanceViewHolder it was given. ok_tv opens WeChat through the holder and
 * dismisses the dialog. help_tv shows the holder's cached full-screen tutorial on top without
 * dismissing.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import qualador.aihuishouapp.R;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.vellebex.android.socialsdk.SocialUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

final class WechatActionClickListener implements OnClickListener {
    private BalanceViewHolder holder;

    WechatActionClickListener(BalanceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogPlus dialogPlus, View view) {
        switch (view.getId()) {
            case R.id.ok_tv:
                // WeChat is opened only when this check passes, but dialogPlus.dismiss() runs either
                // way.
                if (SocialUtils.isWeChatInstalled(holder.context)) {
                    holder.openWechat();
                }
                dialogPlus.dismiss();
                break;
            // The DialogPlus stays open underneath. The tutorial's own ok_tv closes only the
            // tutorial.
            case R.id.help_tv: {
                AlertDialog tutorialDialog = holder.getWechatTutorialDialog();
                tutorialDialog.show();
                VdsAgent.showDialog((Dialog) tutorialDialog);
                break;
            }
        }
    }
}
