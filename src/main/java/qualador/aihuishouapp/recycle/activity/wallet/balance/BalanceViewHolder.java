/*
 * Backs the wallet balance screen through data binding. It holds the total, available and locked
 * balances as observable floats read from UserUtils, and it offers click handlers that the layout
 * binds to. The withdrawal flow is a chain of dialogs that are built when first needed and then
 * cached, so each dialog's view fields exist only after its getter has run once. A dialog in the
 * chain records its next step in pendingAction from a click handler and then dismisses itself; its
 * dismiss listener calls applyPendingAction, which opens the next dialog. onWithdrawClick is the
 * entry point: it checks the balances, the pay password and the identity before it shows the
 * withdraw chooser.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.pay.UnionPayActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.LockBalanceDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawActivity;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.utils.FloatUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingConversion;
import android.databinding.ObservableFloat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellebex.android.socialsdk.SocialUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class BalanceViewHolder {

    /**
     * The layout binds to these. The constructor and refresh() set the total, available and locked
     * values from UserUtils. totalBalance is the sum of the other two, so 80.5 available plus 20
     * locked gives 100.5.
     */
    public ObservableFloat totalBalance = new ObservableFloat();
    public ObservableFloat pendingBalance = new ObservableFloat();
    public ObservableFloat availableBalance = new ObservableFloat();
    public ObservableFloat lockedBalance = new ObservableFloat();

    /**
     * Used to inflate layouts, build dialogs and start activities. The bank certification handler
     * casts it to BalanceActivity and onBackClick casts it to Activity, so those paths need it to
     * be such an instance or the cast throws.
     */
    Context context;
    /**
     * Next step for applyPendingAction. 0 means none; 1 to 9 each open one dialog, per the switch
     * there. The chooser, bind-card and WeChat tips dialogs reset it to 0 as they show, so a
     * stale step does not replay on their next dismiss.
     */
    int pendingAction;
    /**
     * Each dialog field starts null and is filled by its getter on the first call. Later calls
     * return the same instance, so view state such as a toggled identity line or hidden rows
     * carries over between shows.
     */
    private DialogPlus balanceTipsDialog;
    /**
     * These two text views belong to the balance tips dialog and stay null until
     * getBalanceTipsDialog() has run.
     */
    private TextView balanceNameText;
    private TextView detailNameText;
    AlertDialog wechatTutorialDialog;
    private DialogPlus setWalletDialog;
    private DialogPlus bankCertificationDialog;
    private DialogPlus confirmBankCardDialog;
    private DialogPlus confirmWechatDialog;
    private DialogPlus withdrawChooserDialog;
    private DialogPlus bindBankCardDialog;
    /**
     * These views are assigned in getWechatUnbindTipsDialog(). Case 3 of applyPendingAction sets
     * the content text, so it must call that getter before setText.
     */
    private TextView unbindContentText;
    TextView unbindWechatIdentityText;
    ImageView unbindArrowImage;
    TextView bindWechatIdentityText;
    ImageView bindArrowImage;
    private TextView bindContentText;
    private DialogPlus wechatBindTipsDialog;
    private DialogPlus wechatUnbindTipsDialog;
    private DialogPlus identityUpdateDialog;
    private DialogPlus lockBalanceTipsDialog;

    public BalanceViewHolder(Context context)
    {
        this.context = context;

        // The stored balances are read once here. refresh() repeats the same reads to update the
        // bound views later.
        totalBalance.set(UserUtils.getBalance() + UserUtils.getLockBalance());
        availableBalance.set(UserUtils.getBalance());
        lockedBalance.set(UserUtils.getLockBalance());
    }

    /**
     * Runs the step that a dialog's click handler stored before dialog.dismiss(). A value outside 1 to 9
     * does nothing.
     */
    final void applyPendingAction()
    {
        // Cases 4, 5, 6, 8 and 9 leave pendingAction as it is. The dialogs they open have no
        // dismiss listener, so nothing calls back here from them, and onWithdrawClick clears the
        // value on the next entry.
        switch (pendingAction)
        {
            case 1:
                pendingAction = 0;
                getWithdrawChooserDialog().show();
                break;
            case 2:
                pendingAction = 0;
                getBindBankCardDialog().show();
                break;
            case 3:
                pendingAction = 0;
                // Calling the getter first also assigns unbindContentText, which is null until
                // then. The text is then set on the dialog that is already showing, with the real
                // name filling both %s slots.
                getWechatUnbindTipsDialog().show();

                String unbindContent = "<span>您的账户已实名认证（姓名 %s）\n\n" +
                        "绑定的微信钱包实名认证姓名必须与<b><font color='#FC6232'>%s</font></b>一致，才能成功收款</span>"
                        ;

                unbindContentText.setText(Html.fromHtml(String.format(unbindContent, UserUtils.getRealName(), UserUtils.getRealName())));
                break;
            case 4:
                getSetWalletDialog().show();
                break;
            case 5:
                getBankCertificationDialog().show();
                break;
            case 6:
                // The cached dialog's views are refilled before every show. The bank name and
                // account number therefore reflect the current UserUtils values, not the values
                // when the dialog was first built.
                View bankCardView = getConfirmBankCardDialog().getHolderView();
                ((TextView)bankCardView.findViewById(R.id.text_bank_name)).setText(UserUtils.getBindBankName());
                ((TextView)bankCardView.findViewById(R.id.text_last4Number)).setText(UserUtils.getBindBankAccountNumber());
                getConfirmBankCardDialog().show();
                break;
            case 7:
                pendingAction = 0;
                // As in case 3, the getter assigns bindContentText before the text is set. The
                // three %s slots take the bound WeChat name first, then the real name twice.
                getWechatBindTipsDialog().show();
                String bindContent = "<span>账户已绑定微信（微信昵称 %s）；\n账户已实名认证（姓名 %s）\n提示：微信钱包实名认证姓名必须与<b><font color='#FC6232'>%s</font></b>保持一致，方可成功收款</span>)";
                bindContentText.setText(Html.fromHtml(String.format(bindContent, UserUtils.getBindWechatName(), UserUtils.getRealName(), UserUtils.getRealName())));
                break;
            case 8:
                // The WeChat name and the mobile number are rewritten on every show, like the bank
                // card fields in case 6.
                View wechatView = getConfirmWechatDialog().getHolderView();
                ((TextView)wechatView.findViewById(R.id.text_name)).setText(UserUtils.getBindWechatName());
                ((TextView)wechatView.findViewById(R.id.text_phone_number)).setText(UserUtils.getUserMobile());
                getConfirmWechatDialog().show();
                break;
            case 9:
                AlertDialog tutorialDialog = getWechatTutorialDialog();
                tutorialDialog.show();
                // Reports the shown dialog to the GrowingIO agent after show() has put it on
                // screen.
                VdsAgent.showDialog((Dialog) tutorialDialog);
                break;
            default:
                break;
        }
    }
    /**
     * Offers to bind a bank card. It is reached through step 2 when the chooser finds no bound
     * account number.
     */
    private DialogPlus getBindBankCardDialog() {
        if (bindBankCardDialog != null)
            return bindBankCardDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank_card, null);
        bindBankCardDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        switch (view.getId())
                        {
                            case R.id.text_ok:

                                // Without identity set, binding is deferred: step 5 makes the
                                // dismiss listener open the bank certification dialog. With
                                // identity set, UnionPayActivity starts at once and pendingAction
                                // stays at the 0 set by case 2, so the dismissal runs nothing.
                                if (!UserUtils.isIdentitySet()){
                                    pendingAction = 5;
                                }else {
                                    Intent intent = new Intent(context, UnionPayActivity.class);
                                    intent.putExtra("bind_type", 1);
                                    context.startActivity(intent);
                                }
                            // text_ok falls through to here, so both branches end with dialog.dismiss()
                            // and reach the dismiss listener.
                            case R.id.text_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Runs after every dismissal, including cancel, a tap outside or back.
                        // With pendingAction at 0 it does nothing.
                        applyPendingAction();
                    }
                })
                .create();
        return bindBankCardDialog;
    }
    /**
     * Builds the full-screen WeChat binding tutorial. It is package-private so that
     * WechatActionClickListener can show the same cached instance.
     */
    final AlertDialog getWechatTutorialDialog() {
        if (wechatTutorialDialog != null)
            return wechatTutorialDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_wechat_tutorial, null);
        view.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                // Reads the field when the click happens. By then the assignment below has run,
                // because no click can arrive before create().
                wechatTutorialDialog.dismiss();
            }
        });

        wechatTutorialDialog = new AlertDialog.Builder(context, R.style.FullScreenTransparentDialog).setView(view).create();
        // The window size is set after create(), once the AlertDialog exists, so the tutorial
        // fills the screen in both directions.
        wechatTutorialDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return wechatTutorialDialog;
    }
    /**
     * This is shown when no pay password is set. text_ok starts certification with type 3 and then
     * falls through to dialog.dismiss().
     */
    private DialogPlus getSetWalletDialog() {
        if (setWalletDialog != null)
            return setWalletDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallet, null);
        setWalletDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.white)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId())
                        {
                            case R.id.text_ok:
                                final Intent intent = new Intent(context, CertificationActivity.class);
                                intent.putExtra("certification_type", 3);
                                context.startActivity(intent);
                            case R.id.text_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return setWalletDialog;
    }
    /**
     * Asks for certification before a card can be bound. It is shown through step 5 when a bind is
     * attempted without identity set.
     */
    private DialogPlus getBankCertificationDialog() {
        if (bankCertificationDialog != null)
            return bankCertificationDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank_certification, null);
        bankCertificationDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId())
                        {
                            case R.id.text_ok:
                                // Certification type 2 is started for a result with request code
                                // 1. That needs context to be a BalanceActivity, or the cast
                                // throws ClassCastException. text_ok does not dismiss, so this
                                // dialog stays open while the activity runs.
                                final Intent certificationIntent = new Intent(context, CertificationActivity.class);
                                certificationIntent.putExtra("certification_type", 2);

                                ((BalanceActivity) context).startActivityForResult(certificationIntent, 1);
                                break;
                            case R.id.text_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return bankCertificationDialog;
    }
    /**
     * This confirms withdrawal to the bound card. The card id is passed with withdraw_type 1, and
     * text_ok falls through to dialog.dismiss().
     */
    private DialogPlus getConfirmBankCardDialog() {
        if (confirmBankCardDialog != null)
            return confirmBankCardDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_bank_card_withdraw, null);
        confirmBankCardDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.white)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId())
                        {
                            case R.id.text_ok:
                                final Intent intent = new Intent(context, WithdrawActivity.class);
                                intent.putExtra("withdraw_type", 1);
                                intent.putExtra("card_id",
                                         UserUtils.getBindCardId());
                                context.startActivity(intent);
                            case R.id.text_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return confirmBankCardDialog;
    }

    /**
     * Confirms withdrawal to the bound WeChat wallet. It is reached through step 8 from the WeChat
     * bind tips dialog.
     */
    private DialogPlus getConfirmWechatDialog() {
        if (confirmWechatDialog != null)
            return confirmWechatDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_wechat_withdraw, null);
        confirmWechatDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.white)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId())
                        {
                            case R.id.text_ok:
                                final Intent intent = new Intent(context, WithdrawActivity.class);
                                // withdraw_type 2 carries no card id. text_ok falls through to the
                                // cancel case, so both buttons end by dismissing.
                                intent.putExtra("withdraw_type", 2);
                                context.startActivity(intent);
                            case R.id.text_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return confirmWechatDialog;
    }

    /**
     * The explicit component targets the WeChat launcher activity. startActivity throws if that
     * app is missing, which is why both callers check SocialUtils.isWeChatInstalled(context) first.
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
     */
    final void openWechat () {
        Intent intent=new Intent();
        ComponentName cmp=new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    /**
     * Lets the user pick WeChat or bank card withdrawal. onWithdrawClick shows it after clearing
     * pendingAction, and step 1 also shows it.
     */
    private DialogPlus getWithdrawChooserDialog() {
        if (this.withdrawChooserDialog != null)
            return this.withdrawChooserDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_withdraw, null);
        final TextView withdrawalPrompt = (TextView)view.findViewById(R.id.tv_withdrawal_prompt);
        final LinearLayout wechatWithdrawal = (LinearLayout)view.findViewById(R.id.ll_withdrawal_wx);
        final LinearLayout bankCardWithdrawal = (LinearLayout)view.findViewById(R.id.ll_withdrawal_bank);
        final View divider = view.findViewById(R.id.view_line);
        // Row visibility is chosen from availableBalance when the dialog is first built. At 25000
        // the WeChat row is hidden and the prompt is shown; at 1.5 the bank row and the divider
        // are hidden; at 500 both rows stay. The cached dialog keeps this layout on later shows
        // even if refresh() changes the balance.
        if (availableBalance.get() >= 20000){
            wechatWithdrawal.setVisibility(View.GONE);
            withdrawalPrompt.setVisibility(View.VISIBLE);
        } else if (availableBalance.get() < 2f){
            divider.setVisibility(View.GONE);
            bankCardWithdrawal.setVisibility(View.GONE);
        }
        withdrawChooserDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth ((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        // The Piwik tracker may be null, so each tracking call is guarded. The
                        // withdrawal choice goes ahead either way.
                        Tracker piwikTracker = AppApplication.getPiwikTracker();
                        switch (view.getId())
                        {
                            case R.id.img_close:
                                dialog.dismiss();
                                break;
                            case R.id.text_wechat:
                                if (piwikTracker != null)
                                    TrackHelper.a()
                                            .a("Wallet","Click")
                                            .a("Wechat Withdraw")
                                            .a(piwikTracker);
                                // A null or empty bound WeChat name leads to step 3, the unbind
                                // tips. Otherwise step 7 runs: the bind tips and then the WeChat
                                // confirmation.
                                if (TextUtils.isEmpty(UserUtils.getBindWechatName()))
                                {
                                    pendingAction = 3;
                                }
                                else
                                {
                                    pendingAction = 7;
                                }

                                // Dismissing triggers the listener below, which runs the chosen
                                // step. img_close dismisses without setting a step, so it relies
                                // on the 0 set before the chooser was shown.
                                dialog.dismiss();
                                break;
                            case R.id.text_bank:
                                if (piwikTracker != null)
                                    TrackHelper.a()
                                            .a("Wallet","Click")
                                            .a("Bank Card Withdraw")
                                            .a(piwikTracker);

                                // A null or empty bound account number leads to step 2, the
                                // bind-card offer. Otherwise step 6 runs, the bank card
                                // confirmation.
                                if (TextUtils.isEmpty(UserUtils.getBindBankAccountNumber())) {
                                    pendingAction = 2;
                                } else {
                                    pendingAction = 6;
                                }

                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        applyPendingAction();
                    }
                })
                .create();

        return withdrawChooserDialog;
    }
    /**
     * Both balance tip handlers share this dialog. Each sets its own title and text after show(),
     * because the two text fields are assigned here.
     */
    private DialogPlus getBalanceTipsDialog() {
        if (balanceTipsDialog != null)
            return balanceTipsDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_balance_tips, null);
        balanceNameText = (TextView) view.findViewById(R.id.tv_balance_name);
        detailNameText = (TextView) view.findViewById(R.id.tv_detail_name);
        balanceTipsDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId())
                        {
                            case R.id.tv_close:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return balanceTipsDialog;
    }
    /**
     * Shown by onWithdrawClick when nothing is available but some balance is locked.
     */
    private DialogPlus getLockBalanceTipsDialog() {
        if (lockBalanceTipsDialog != null) {
            return lockBalanceTipsDialog;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lock_balance_tips, null);
        lockBalanceTipsDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only tv_close is handled. This dialog has no dismiss listener, so
                        // pendingAction is not consulted.
                        switch (view.getId()) {
                            case R.id.tv_close:
                                dialog.dismiss();
                        }
                    }
                })
                .create();
        return lockBalanceTipsDialog;
    }
    /**
     * Asks for an identity update when a pay password exists but identity is not set. Unlike the
     * other dialogs, its layout is inflated with the application context.
     */
    private DialogPlus getIdentityUpdateDialog() {
        if (identityUpdateDialog != null)
            return identityUpdateDialog;

        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_identity_update, null);
        identityUpdateDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_ok:
                                // Certification type 4 starts before the dismissal. With no
                                // dismiss listener, no further step follows.
                                context.startActivity(new Intent(context, CertificationActivity.class)
                                        .putExtra("certification_type", 4));
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        return identityUpdateDialog;
    }
    /**
     * Shown by step 7 when a WeChat account is already bound. applyPendingAction fills
     * bindContentText after this getter runs.
     */
    private DialogPlus getWechatBindTipsDialog() {
        if (wechatBindTipsDialog != null)
            return wechatBindTipsDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_bind_tips, null);

        bindContentText = (TextView) view.findViewById(R.id.tv_content);
        bindWechatIdentityText = (TextView)view.findViewById(R.id.tv_wechat_identity);
        bindArrowImage = (ImageView)view.findViewById(R.id.iv_arrow);

        wechatBindTipsDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        switch (view.getId())
                        {
                            // The arrow and its row share one toggle. A GONE identity line becomes
                            // VISIBLE with an up arrow, and any other state becomes GONE with a
                            // down arrow. The state lasts across shows because the dialog is
                            // cached.
                            case R.id.iv_arrow:
                            case R.id.ll_identity_wechat:
                                if (bindWechatIdentityText.getVisibility() == View.GONE)
                                {
                                    bindWechatIdentityText.setVisibility(View.VISIBLE);
                                    bindArrowImage.setImageResource(R.drawable.ic_arrow_up_grey);
                                }
                                else
                                {
                                    bindWechatIdentityText.setVisibility(View.GONE);
                                    bindArrowImage.setImageResource(R.drawable.ic_arrow_down_grey);
                                }
                                break;
                            case R.id.tv_ok:
                                // Step 8 opens the WeChat confirmation after the dismissal.
                                // Closing by an outside tap or back leaves the 0 set by step 7, so
                                // nothing follows.
                                pendingAction = 8;
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        applyPendingAction();
                    }
                })
                .create();

        return wechatBindTipsDialog;
    }
    /**
     * Shown by step 3 when no WeChat name is bound. applyPendingAction fills unbindContentText
     * after this getter runs.
     */
    private DialogPlus getWechatUnbindTipsDialog() {
        if (wechatUnbindTipsDialog != null)
            return wechatUnbindTipsDialog;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_unbind_tips, null);

        unbindContentText = (TextView) view.findViewById(R.id.tv_content);
        unbindWechatIdentityText = (TextView)view.findViewById(R.id.tv_wechat_identity);
        unbindArrowImage = (ImageView)view.findViewById(R.id.iv_arrow);

        wechatUnbindTipsDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight((int) ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {

                        switch (view.getId())
                        {
                            // Same toggle as in the bind tips dialog, applied to this dialog's own
                            // views.
                            case R.id.iv_arrow:
                            case R.id.ll_identity_wechat:
                                if (unbindWechatIdentityText.getVisibility() == View.GONE)
                                {
                                    unbindWechatIdentityText.setVisibility(View.VISIBLE);
                                    unbindArrowImage.setImageResource(R.drawable.ic_arrow_up_grey);
                                }
                                else
                                {
                                    unbindWechatIdentityText.setVisibility(View.GONE);
                                    unbindArrowImage.setImageResource(R.drawable.ic_arrow_down_grey);
                                }
                                break;
                            case R.id.tv_cancel:
                                // The tutorial opens from the dismiss listener, after this dialog
                                // has closed.
                                pendingAction = 9; //Show help dialog
                                dialog.dismiss();
                                break;
                            case R.id.tv_ok:
                                if (SocialUtils.isWeChatInstalled(context)) {
                                    openWechat();
                                }
                                // Dismissal happens whether or not WeChat was opened.
                                // pendingAction is still 0 from step 3, so the listener runs
                                // nothing.
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        applyPendingAction();
                    }
                })
                .create();

        return wechatUnbindTipsDialog;
    }
    /**
     * Repeats the constructor's reads. Setting each ObservableFloat notifies the bound views.
     */
    public void refresh() {
        totalBalance.set(UserUtils.getBalance() + UserUtils.getLockBalance());
        availableBalance.set(UserUtils.getBalance());
        lockedBalance.set(UserUtils.getLockBalance());
    }
    /**
     * The checks run in order and the first match wins. Total 0 shows the no-balance toast.
     * Available 0 with 30 locked shows the lock tips, and available 0.5 shows the minimum toast.
     * Available 50 with a pay password and identity set opens the chooser. With a pay password but
     * no identity it shows the identity update, and with no pay password the set-wallet dialog.
     */
    public void onWithdrawClick(View view) {
        GrowingIoUtil.trackEvent("withdrawStart");
        if (FloatUtils.isEqual(totalBalance.get(), 0f)) {
            ToastUtils.showStoreRecoverToast(context, "当前账户无余额可提现");
        } else if (FloatUtils.isEqual(availableBalance.get(), 0f) && !FloatUtils.isEqual(lockedBalance.get(), 0f)) {
            getLockBalanceTipsDialog().show();
        } else if (availableBalance.get() > 0 && availableBalance.get() < 1) {
            ToastUtils.showStoreRecoverToast(context, "提现金额不能小于1元");
        } else if (UserUtils.isPayPwdSet()){
            if (UserUtils.isIdentitySet()) {
                // Clearing here stops a step left by an earlier flow, such as 9 or 8, from running
                // when the chooser is closed with img_close.
                pendingAction = 0;
                getWithdrawChooserDialog().show();
            } else {
                getIdentityUpdateDialog().show();
            }
        } else {
            getSetWalletDialog().show();
        }
    }
    public void onTransactionDetailClick(View view) {
        final Intent intent = new Intent(context, TransactionDetailActivity.class);
        context.startActivity(intent);
    }
    /**
     * Shows the shared tips dialog and then fills it. The text fields are assigned only once
     * getBalanceTipsDialog() has run.
     */
    public void onAvailableBalanceTipClick(View view) {
        getBalanceTipsDialog().show();
        balanceNameText.setText("可用余额");
        detailNameText.setText("钱包账户中实际可提现的金额");
    }
    /**
     * Uses the same dialog as the available-balance tip, so whichever handler ran last decides its
     * content.
     */
    public void onLockedBalanceTipClick(View view) {
        getBalanceTipsDialog().show();
        balanceNameText.setText("锁定余额");
        detailNameText.setText("订单提交成功后，钱款自动转入待入账金额。订单成交后，待入账金额即转为可用余额，可立即提现，最终金额以质检结果为准");
    }
    /**
     * Opens the wallet FAQ page in BrowserActivity, passing the page address and the title as the
     * url and title extras.
     */
    public void onFaqClick(View view) {
        final Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", "https://m.recycle.example/Wallet/WalletCommonProblems.html?utm_source=app_content&utm_medium=app&utm_campaign=purpleguide");
        intent.putExtra("title", "钱包常见问题");
        context.startActivity(intent);
    }

    /**
     * Needs context to be an Activity, or the cast throws.
     */
    public void onBackClick(View view) {
        ((Activity)context).onBackPressed();
    }

    /**
     * Data binding applies this static conversion where a float is bound to a String. It formats
     * two decimals in the default locale, so 12.5f gives 12.50, or 12,50 in a locale that uses a
     * comma separator.
     */
    @BindingConversion
    public static String formatBalance(float balance) {
        return String.format(Locale.getDefault(), "%.2f",balance);
    }

    public void onLockDetailClick(View view) {
        context.startActivity(new Intent(context, LockBalanceDetailActivity.class));
    }


    public interface OnWeixinLoginListener {
    }

}
