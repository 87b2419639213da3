/*
 * Drives a withdrawal-password setup screen in which the user types a password twice, confirms
 * with an SMS code, and the server then stores the AES-encrypted password. Input callbacks from
 * the password view switch between a first and a second entry. Confirming requests an SMS code,
 * and some response codes divert to an image-captcha dialog that must be passed before the SMS is
 * sent. The phone-code dialog then submits the password and code. On success the user's stored
 * flag is updated and the screen either opens the account manager or shows a success dialog,
 * depending on the launch extra.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.PasswordInputView;
import qualador.aihuishouapp.recycle.utils.AES;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Listens to the password view for full entry. Every method casts context to AppBaseActivity, so
 * the view model must be built with such an activity.
 */
public class WithdrawPasswordViewModel implements PasswordInputView.OnTextAllInputListener {

    /**
     * Both services are filled by the inject call in the constructor and are null before it runs.
     */
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;

    public interface WithdrawPasswordView {
    }


    Context context;
    // 1: go to account manager after success, 2: show the success dialog
    int mode;

    /**
     * Shared by both entries: the first entry is copied out and this field is cleared, so after
     * that it holds only the second entry.
     */
    public ObservableField<String> passwordInput = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();

    public ObservableInt tipVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean passwordComplete = new ObservableBoolean(false);
    /**
     * firstPassword and isFirstInput form a two-step state that a mismatch on confirm resets to
     * the start.
     */
    private String firstPassword;
    private boolean isFirstInput = true;

    private WithdrawPasswordView view;

    /**
     * Read once at construction and used for the masked phone notice, the image-captcha request
     * and the password-set flag.
     */
    LoginUserEntity user;
    PhoneCodeDialog.Builder phoneCodeDialogBuilder;
    PhoneCodeDialog phoneCodeDialog;
    ImageCodeDialog imageCodeDialog;
    DialogPlus dialogPlus;

    /**
     * Order matters: user must be loaded before initDialogs, which reads the mobile number right
     * away.
     */
    public WithdrawPasswordViewModel(Context context, WithdrawPasswordView view) {
        this.context = context;
        this.view = view;
        AppApplication.getInstance().getApiComponent().inject(this);
        // Missing extra gives 0, which matches neither case in setPayPassword, so a success then
        // only closes the dialogs.
        this.mode = ((AppBaseActivity) context).getIntent().getIntExtra("set_withdraw_password", 0);
        hintText.set("请设置提现密码");
        user = UserUtils.getLoginUser();
        initDialogs();
    }

    /**
     * Needs both entries to match before any network call; the SMS request itself carries no
     * password.
     */
    public void onConfirmClick(View view) {
        if (TextUtils.isEmpty(firstPassword)) {
            ToastUtils.showStoreRecoverToast(context, "密码不能为空");
            return;
        }
        // On mismatch every field returns to its first-entry state, so the next full entry is
        // stored as the new first password.
        if (!firstPassword.equals(passwordInput.get())) {
            ToastUtils.showStoreRecoverToast(context, "两次密码输入不一致，请重新输入");
            isFirstInput = true;
            firstPassword = "";
            passwordInput.set("");
            hintText.set("请设置提现密码");
            tipVisibility.set(View.GONE);
            return;
        }

        ((AppBaseActivity) context).showLoadingDialog();
        // The request goes through the shared transformer; the flatMap then keeps only codes 200
        // and 1003 as values and turns the rest into errors whose message is shown as a toast.
        commonService.requestSmsCaptcha(EnumCaptchaType.SetPayPwd.getId())
                .compose(RxUtil.transformBaseDismiss((AppBaseActivity) context))
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response);
                    } else if ("1003".equals(response.getCode())) {
                        return Observable.just(response);
                    } else if ("1005".equals(response.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    } else if ("1002".equals(response.getCode())) {
                        return Observable.error(new Throwable("图片验证码校验不通过"));
                    } else {
                        return Observable.error(new Throwable("服务器异常"));
                    }
                })
                .subscribe(response -> {
                    // A 200 starts the shared countdown and opens the code dialog; 1003 leaves the
                    // loading dialog to the image-captcha path.
                    if ("200".equals(response.getCode())) {
                        ((AppBaseActivity) context).dismissLoadingDialog();
                        ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                        RecycleCountDownTimer.getInstance().start();
                        phoneCodeDialog.show();
                    } else if ("1003".equals(response.getCode())) {
                        // an image captcha has to be solved first
                        loadImageCaptcha();
                    }
                }, throwable -> {
                    ((AppBaseActivity) context).dismissLoadingDialog();
                    ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());
                });

    }

    public void onBackClick(View view) {
        ((AppBaseActivity) context).finish();
    }

    /**
     * Fires when the view reports every digit entered: the first time it stores the entry and asks
     * again, and the second time it only sets passwordComplete, leaving the comparison to
     * onConfirmClick.
     */
    @Override
    public void onTextAllInput() {

        if (isFirstInput) {
            firstPassword = passwordInput.get();
            passwordInput.set("");
            hintText.set("请再次输入密码");
            tipVisibility.set(View.VISIBLE);
            isFirstInput = false;
        } else {
            passwordComplete.set(true);
        }
    }

    /**
     * Builds the success dialog and the phone-code dialog once, so later calls only show or
     * dismiss them.
     */
    public void initDialogs() {

        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank_card_success, null);
        TextView tvSect = (TextView) customView.findViewById(R.id.tv_success);
        tvSect.setText("设置钱包成功，可以去提现了！");
        // Not cancelable, so only its buttons close it; text_ok opens BalanceActivity without
        // dismissing the dialog.
        dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(customView))
                .setCancelable(false)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.text_ok:
                            context.startActivity(new Intent(context, BalanceActivity.class));
                            break;
                        case R.id.text_cancel:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();

        phoneCodeDialogBuilder = new PhoneCodeDialog.Builder(context);
        // The neutral button resends the SMS code and the positive button submits the password
        // with the typed code.
        phoneCodeDialogBuilder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Resend follows the same code handling as onConfirmClick, including the
                    // detour to an image captcha on 1003.
                    case Dialog.BUTTON_NEUTRAL:
                        ((AppBaseActivity) context).showLoadingDialog();
                        commonService.requestSmsCaptcha(EnumCaptchaType.SetPayPwd.getId())
                                .compose(RxUtil.transformBaseDismiss((AppBaseActivity) context))
                                .flatMap(response -> {
                                    if ("200".equals(response.getCode())) {
                                        return Observable.just(response);
                                    } else if ("1003".equals(response.getCode())) {
                                        return Observable.just(response);
                                    } else if ("1005".equals(response.getCode())) {
                                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                                    } else if ("1002".equals(response.getCode())) {
                                        return Observable.error(new Throwable("图片验证码校验不通过"));
                                    } else {
                                        return Observable.error(new Throwable("服务器异常"));
                                    }
                                })
                                .subscribe(response -> {
                                    if ("200".equals(response.getCode())) {
                                        ((AppBaseActivity) context).dismissLoadingDialog();
                                        ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                                        RecycleCountDownTimer.getInstance().start();
                                        phoneCodeDialog.show();
                                    } else if ("1003".equals(response.getCode())) {
                                        loadImageCaptcha();
                                    }
                                }, throwable -> {
                                    ((AppBaseActivity) context).dismissLoadingDialog();
                                    ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());
                                });
                        break;
                    // passwordInput holds the second entry, which onConfirmClick already matched
                    // against firstPassword.
                    case Dialog.BUTTON_POSITIVE:
                        try {
                            String pwd = passwordInput.get();
                            String encryPwd = AES.encrypt(pwd, "REPLACE_WITH_KEY");
                            String captcha = phoneCodeDialogBuilder.getCode();
                            setPayPassword(encryPwd, captcha);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        phoneCodeDialog = phoneCodeDialogBuilder.create();
        // The countdown is a shared instance tied to the code button, and every successful send
        // restarts it.
        RecycleCountDownTimer.getInstance().attach(phoneCodeDialogBuilder.getCodeButton());
        // Only an 11-character number gets the notice: substring(7) keeps characters 8 to 11, so
        // only the last four digits appear after the mask.
        if (!TextUtils.isEmpty(user.getMobile())
                && user.getMobile().length() == 11)
            phoneCodeDialogBuilder.getNoticeView().setText("验证码已发送到你的手机****" + user.getMobile().substring(7));
    }

    /**
     * Creates the image dialog and its listener on first use only, then reuses them; later calls
     * only show it and load the new image.
     */
    private void showImageCode(String url) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(context);
            imageCodeDialog.setClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_sure:
                        submitCaptcha(imageCodeDialog.getCode());
                        break;
                    case R.id.tv_refresh:
                        loadImageCaptcha();
                        break;
                    default:
                        break;
                }
            });
        }
        imageCodeDialog.show();
        // Each call reloads the image, so refresh and a failed check both show a fresh captcha in
        // the same dialog.
        imageCodeDialog.loadImage(url);
    }

    /**
     * The dialog exists only after showImageCode has run, hence the null check.
     */
    final void dismissImageCode() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Sends the typed image code with the user's mobile number. Here 1002 passes through as a
     * value, not an error, so a wrong image code keeps the dialog open for another try.
     */
    final void submitCaptcha(String captcha) {
        commonService.getSmsCaptchaWithImage(user.getMobile(), captcha, EnumCaptchaType.SetPayPwd.getId()).compose(RxUtil.transformSingletonDismiss((AppBaseActivity) context))
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response);
                    } else if ("1005".equals(response.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    } else if ("1002".equals(response.getCode())) {
                        return Observable.just(response);
                    } else {
                        return Observable.error(new Throwable("服务器异常"));
                    }
                })
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                        RecycleCountDownTimer.getInstance().start();
                        dismissImageCode();
                        phoneCodeDialog.show();
                    } else if ("1002".equals(response.getCode())) {
                        // wrong image captcha: show the error and a new image
                        if (imageCodeDialog != null)
                            imageCodeDialog.setTip("图片验证码校验不通过");
                        // A 1002 reply carries the URL of a new image, which replaces the old one
                        // in the open dialog.
                        if (response != null && response.getData() != null)
                            showImageCode(response.getData().getCaptchaUrl());
                    }
                }, throwable -> {
                    // Any other failure closes the image dialog and shows the error message.
                    dismissImageCode();
                    ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());
                });
    }

    /**
     * Fetches a captcha image URL; called on code 1003 and by the refresh button.
     */
    final void loadImageCaptcha() {
        commonService.getImageCaptcha().compose(RxUtil.transformSingleton((AppBaseActivity) context))
                .subscribe((url) -> {
                    showImageCode(url);
                }, e -> {
                });
    }

    /**
     * Expects an already encrypted password and the SMS code; success is decided by the result
     * code, not by the call completing.
     */
    public void setPayPassword(String password, String code) {
        ((AppBaseActivity) context).showLoadingDialog();
        userService.setPayPassword(password, code)
                .compose(RxUtil.transformBaseDismiss((AppBaseActivity) context))
                .subscribe(result -> {
                    if ("200".equals(result.getCode())) {
                        // Saving the updated user makes later UserUtils.getLoginUser reads see the
                        // password as set.
                        user.setPayPwdSet(true);
                        UserUtils.saveLoginUser(user);
                        phoneCodeDialog.dismiss();
                        ((AppBaseActivity) context).dismissLoadingDialog();
                        switch (mode) {
                            case 1:
                                ToastUtils.showOkToast(context, "密码设置成功");
                                ((WithdrawPasswordActivity) context).handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        context.startActivity(new Intent(context, AccountManagerActivity.class));
                                    }
                                }, 2000);
                                break;
                            case 2:
                                dialogPlus.show();
                                break;
                        }
                    } else {
                        // On a non-200 result the code dialog stays open, so the user can fix the
                        // code or resend it.
                        ToastUtils.showErrorToast(context, result.getMessage());
                    }
                }, throwable -> {
                });
    }
}
