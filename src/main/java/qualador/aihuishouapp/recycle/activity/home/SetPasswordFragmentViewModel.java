/*
 * Data-binding view model for the set-login-password screen, holding the two password fields, the
 * hint visibility and the click handlers. A valid confirm encrypts the password and sends it
 * through UserService.setLoginPassword. On success it reloads and saves the logged-in user, then
 * two seconds later either opens AccountManagerActivity or finishes, depending on fromSettings.
 * The loading dialog shown in setPassword is dismissed in refreshUser's doAfterTerminate. The
 * constructor's inject call fills userService, so the service is usable right after construction.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.AES;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.view.View;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class SetPasswordFragmentViewModel {

    public ObservableBoolean submitEnabled = new ObservableBoolean(false);
    /**
     * Starts as GONE; showSecurityHint switches it to VISIBLE only when fromSettings is true.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);

    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    /**
     * Read by showSecurityHint and by the delayed step in refreshUser, so setFromSettings must run
     * before either. Because the field is a boxed Boolean, a null passed in makes those if checks
     * throw on unboxing.
     */
    private Boolean fromSettings = false;

    @Inject
    UserService userService;

    SettingLoginPwdActivity activity;


    public SetPasswordFragmentViewModel(Context context) {
        // The context must be a SettingLoginPwdActivity; any other type fails this cast with
        // ClassCastException.
        this.activity = (SettingLoginPwdActivity) context;

        AppApplication.getInstance().getApiComponent().inject(this);



    }

    public void showSecurityHint() {

        if (fromSettings) {
            ToastUtils.showToast(activity, "为了账户安全，请设置登录密码");
            visibility.set(View.VISIBLE);
        }

    }


    public void onBackClick(View view) {

        activity.finish();

    }

    public void onSkipClick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            TrackHelper.a()
                    .a("SetPassword", "Click")
                    .a("Skip_SetPassword")
                    .a(tracker);
        }
        activity.finish();

    }

    public void onConfirmClick(View view) {

        // Length is counted in chars, so 6 to 16 inclusive passes: 5 chars fails and 16 passes. A
        // null field is rejected with the same message.
        if (this.password.get() == null || this.password.get().length() < 6 || this.password.get().length() > 16) {
            ToastUtils.showErrorToast(activity, "请输入6-16位字符密码");
        } else if (!this.password.get().equals(this.confirmPassword.get())) {

            // The comparison uses equals on the password, so a null confirmPassword never matches.
            ToastUtils.showErrorToast(activity, "两次密码输入不一致");

        } else {

            try {

                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.a()
                            .a("SetPassword", "Click")
                            .a("SetPassword")
                            .a(tracker);
                }

                // Only the AES-encrypted form is sent. If encryption throws, the exception is
                // printed and no request or toast follows.
                setPassword(AES.encrypt(this.password.get(), "YOUR_AES_KEY_16B"));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    public void setPassword(String password) {
        activity.showLoadingDialog();
        userService.setLoginPassword(password)
                .compose(RxUtil.transformBase(activity))
                .subscribe(baseResponseEntity -> {
                    ToastUtils.showOkToast(activity, "密码设置成功");
                    // Success chains into refreshUser, so the stored user is reloaded before the
                    // screen moves on.
                    refreshUser();
                }, throwable -> ToastUtils.showErrorToast(activity.getApplicationContext(), "服务器异常！"));

    }

    public void refreshUser() {

        userService.getLoginUser()
                .compose(RxUtil.transformSingleton(activity))
                .doAfterTerminate(() -> activity.dismissLoadingDialog())
                .subscribe(loginUser -> {
                    UserUtils.saveLoginUser(loginUser);
                    // Single-shot two-second delay: with the interval equal to the duration,
                    // onTick is empty and onFinish acts after 2000 ms, while the success toast is
                    // still visible.
                    new CountDownTimer(2000L, 2000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // Outside the settings flow this opens the account manager without
                            // finishing this screen; from settings it only closes.
                            if (!fromSettings) {
                                activity.startActivity(new Intent(activity, AccountManagerActivity.class));
                            } else {
                                activity.finish();
                            }
                        }
                    }.start();
                }, throwable -> ToastUtils.showErrorToast(activity, ((ApiException) throwable).getMessage()));


    }


    public void setFromSettings(Boolean fromSettings) {
        this.fromSettings = fromSettings;
    }


}
