/*
 * Drives the login screen's data-bound state: the phone, password and SMS-code fields, the flag
 * that picks password or SMS login, and whether the login button is enabled. A LoginActivity
 * builds it, and the constructor injects the two services and builds the password-error dialog up
 * front. Asking for an SMS code may detour through an image-captcha dialog, whose confirm button
 * resends the request with the typed captcha. Either login path calls fetchUserInfo on a 200 code,
 * which stores the user, broadcasts success and leaves the activity. Other server codes open
 * shared toasts or dialogs, and some of those dialogs switch back to SMS mode.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.AES;
import qualador.aihuishouapp.recycle.utils.CountTimeUtil;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.orhanobut.dialogplus.DialogPlus;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginFragmentViewModel {
    /**
     * True selects password login and false selects SMS login; it starts false, so SMS login is
     * the starting mode.
     */
    public ObservableBoolean accountMode = new ObservableBoolean(false);
    public ObservableField<String> phone = new ObservableField<>();
    // 账号登录与短信登录共用同一个手机号输入
    public ObservableField<String> accountPhone = phone;
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    /**
     * Within this class it is written only by updateLoginEnabled, which switchLoginMode calls
     * after every mode change.
     */
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public ObservableBoolean getCodeEnabled = new ObservableBoolean(false);
    LoginActivity activity;
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;
    /**
     * Created on the first showImageCodeDialog call and reused afterwards, so its click listener
     * is attached only once.
     */
    ImageCodeDialog imageCodeDialog;
    /**
     * Built eagerly in the constructor because both login callbacks may show it; the two paths
     * share it together with errorText.
     */
    DialogPlus passwordErrorDialog;
    private DialogPlus loginNoticeDialog;
    private DialogPlus reportLossDialog;
    /**
     * Message view inside passwordErrorDialog; its text is replaced before each show, so one
     * dialog serves both the wrong-password case and the no-password case.
     */
    TextView errorText;

    /**
     * Chooses which exit path fetchUserInfo takes after a successful login.
     */
    boolean fromResult;

    LoginFragmentViewModel(LoginActivity activity) {
        this.activity = activity;
        initDependencies();
    }

    /**
     * Injection must run first: commonService and userService stay null until inject fills them,
     * and every network method below uses them.
     */
    private void initDependencies() {
        AppApplication.getInstance().getApiComponent().inject(this);
        initPasswordErrorDialog();
    }

    private void initPasswordErrorDialog() {
        LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
        View dv = inflater.inflate(R.layout.dialog_login_notice_password_error, null);
        errorText = (TextView) dv.findViewById(R.id.tv_error_text);
        // The confirm button switches to SMS login and the cancel button only closes the dialog.
        passwordErrorDialog = DialogUtils.createViewDialog(activity, dv, true, true, Gravity.CENTER,
                (dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_sure: {
                            // A throwaway View carrying the tv_change_phone id lets the dialog
                            // reuse switchLoginMode, which only checks the id. The result is SMS
                            // mode with loginEnabled recomputed for it.
                            View v = new View(activity);
                            v.setId(R.id.tv_change_phone);
                            switchLoginMode(v);
                            dialog.dismiss();
                        }
                        break;
                        case R.id.tv_canel:
                            dialog.dismiss();
                            break;
                    }
                });
    }

    public void setFromResult(boolean fromResult) {
        this.fromResult = fromResult;
    }

    /**
     * Clicks from any other view id leave the mode and loginEnabled untouched.
     */
    public void switchLoginMode(View v) {
        if (v.getId() == R.id.tv_change_phone) {
            accountMode.set(false);
            updateLoginEnabled(accountMode.get());
        } else if (v.getId() == R.id.tv_change_account) {
            accountMode.set(true);
            updateLoginEnabled(accountMode.get());
        }
    }

    /**
     * Password mode needs an 11-character phone and a password of at least 6 characters, while SMS
     * mode needs an 11-character phone and any non-empty code. Example: phone "12345678901" with
     * password "12345" disables login, and "123456" enables it. Because accountPhone is the same
     * object as phone, both branches read the same number.
     */
    public void updateLoginEnabled(Boolean accountLogin) {
        if (accountLogin) {
            if (TextUtils.isEmpty(accountPhone.get()) || accountPhone.get().length() != 11
                    || TextUtils.isEmpty(password.get()) || password.get().length() < 6) {
                loginEnabled.set(false);
            } else {
                loginEnabled.set(true);
            }
        } else {
            if (TextUtils.isEmpty(accountPhone.get()) || accountPhone.get().length() != 11
                    || TextUtils.isEmpty(smsCode.get())) {
                loginEnabled.set(false);
            } else {
                loginEnabled.set(true);
            }

        }

    }

    public void sendSmsCode(View v) {
        // The length is checked before spaces are stripped, so "123 4567 8901" (13 characters) is
        // rejected here even though it holds 11 digits.
        if (TextUtils.isEmpty(phone.get()) || phone.get().length() != 11) {
            ToastUtils.showErrorToast(activity, "请输入正确的手机号码！");
            return;
        }
        activity.showLoadingDialog();
        commonService.getSmsCaptcha(phone.get().replaceAll(" ", ""), EnumCaptchaType.Login.getId())
                .compose(RxUtil.transformSingletonDismiss(activity))
                .flatMap(response -> {
                    SingletonResponseEntity entity = (SingletonResponseEntity) response;
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity);
                    } else if ("1005".equals(entity.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    } else if ("1002".equals(entity.getCode())) {
                        return Observable.just(entity);
                    } else if ("1003".equals(entity.getCode())) {
                        return Observable.just(entity);
                    }
                    return Observable.error(new Throwable("服务器异常"));
                })
                .subscribe(response -> {
                    SingletonResponseEntity entity = (SingletonResponseEntity) response;
                    // On 200 the shared countdown is started.
                    if ("200".equals(entity.getCode())) {
                        ToastUtils.showOkToast(activity, "验证码已发送至" + phone.get());
                        CountTimeUtil.getInstance().start();
                    } else if ("1003".equals(entity.getCode())) {
                        if (entity != null && entity.getData() != null) {
                            CheckImageCaptchaEntity captchaEntity = (CheckImageCaptchaEntity) entity.getData();
                            showImageCodeDialog(captchaEntity.getCaptchaUrl());
                        }
                    }
                }, throwable -> {
                    // Shows either a message built in the flatMap or the text of a transport
                    // failure.
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                });
    }

    public void login(View v) {
        // The agreement checkbox is checked before any tracking or request, so nothing is sent
        // until the user has agreed.
        if (!activity.binding.protocolCheckBox.isChecked()) {
            ToastUtils.showRecoverDialogToast(activity, "请勾选同意下方的用户协议进入优换");
            return;
        }
        AppApplication.getPiwikTracker();
        // The mode flag picks the path. Each path first logs two analytics events whose labels
        // include the phone number.
        if (accountMode.get()) {
            PiwikUtil.trackEvent("android/login", "basicInfo", "login/" + accountPhone.get());
            PiwikUtil.trackEvent("basicInfo", "logintype/Phone_account;login/" + accountPhone.get(), "android/login");
            loginByPassword();
        } else {
            PiwikUtil.trackEvent("android/login", "basicInfo", "login/" + phone.get());
            PiwikUtil.trackEvent("basicInfo", "logintype/Phone_SmsCode;login/" + phone.get(), "android/login");
            loginBySms();
        }

    }

    private void loginBySms() {
        activity.showLoadingDialog();
        // Sends the raw phone and SMS code together with the activity's from-flag; the password
        // path sends no such flag.
        userService.loginByCaptcha(phone.get(), smsCode.get(), activity.getFromFlag())
                      .compose(RxUtil.transformBaseDismiss(activity)).subscribe(response -> {
            BaseResponseEntity entity = (BaseResponseEntity) response;
            // On 200 a success event is tracked and the user is fetched; the login counts as
            // finished only when fetchUserInfo gets a user.
            if ("200".equals(entity.getCode())) {
                GrowingIoUtil.trackEvent("loginSuccess");
                fetchUserInfo();
            } else if ("1002".equals(entity.getCode())) {//验证码错误
                ToastUtils.showErrorToast(activity.getApplicationContext(), "验证码不正确！");
            } else if ("1015".equals(entity.getCode())) {
                errorText.setText("密码错误。请重新输入 \n 若忘记密码，建议使用手机号登录");
                passwordErrorDialog.show();
            } else if ("1016".equals(entity.getCode())) {
                // Code 1016 opens the login notice dialog, and code 1024 opens the report-loss
                // dialog.
                showLoginNoticeDialog();
            } else if ("1021".equals(entity.getCode())) {
                errorText.setText("账户未设置登录密码 \n 初次登录用户，建议使用手机号登录");
                passwordErrorDialog.show();
            } else if ("1024".equals(entity.getCode())) {
                showReportLossDialog();
            } else {
                ToastUtils.showErrorToast(activity.getApplicationContext(), "服务器异常！");
            }
        }, throwable -> {

        });
    }


    private void loginByPassword() {
        String password;
        try {
            activity.showLoadingDialog();
            // The password is encrypted with the AES helper before the request is built. If
            // encryption or the request setup throws, the catch block below only prints the stack
            // trace.
            password = AES.encrypt(this.password.get(), "YOUR_AES_KEY_16B");
            userService.loginByPassword(accountPhone.get(), password)
                            .compose(RxUtil.transformBaseDismiss(activity)).subscribe(response -> {
                BaseResponseEntity entity = (BaseResponseEntity) response;
                // Response codes are handled the same way as in loginBySms, except that no success
                // event is tracked here.
                if ("200".equals(entity.getCode())) {
                    fetchUserInfo();
                } else if ("1002".equals(entity.getCode())) {//验证码错误
                    ToastUtils.showErrorToast(activity.getApplicationContext(), "验证码不正确！");
                } else if ("1015".equals(entity.getCode())) {
                    errorText.setText("密码错误。请重新输入 \n 若忘记密码，建议使用手机号登录");
                    passwordErrorDialog.show();
                } else if ("1016".equals(entity.getCode())) {
                    showLoginNoticeDialog();
                } else if ("1021".equals(entity.getCode())) {
                    errorText.setText("账户未设置登录密码 \n 初次登录用户，建议使用手机号登录");
                    passwordErrorDialog.show();
                } else if ("1024".equals(entity.getCode())) {
                    showReportLossDialog();
                } else {
                    ToastUtils.showErrorToast(activity.getApplicationContext(), "服务器异常！");
                }
            }, throwable -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchUserInfo() {
        // The loading dialog opened by the login methods is dismissed after this stream ends,
        // whether it succeeds or fails.
        userService.getLoginUser().compose(RxUtil.transformSingleton(this.activity))
                        .doAfterTerminate(() -> this.activity.dismissLoadingDialog())
                        .subscribe(loginUserEntity -> {
                    //刷新用户信息
                    LoginUserEntity userEntity = (LoginUserEntity) loginUserEntity;
                    // The user is saved before the null check. Only a non-null user posts the
                    // "login_success" event and leaves the screen.
                    UserUtils.saveLoginUser(userEntity);
                    if (userEntity != null) {
                        EventBus.getDefault().post("login_success");
                        // When fromResult is set, the next screen depends on whether a login
                        // password exists: without one, SettingLoginPwdActivity opens with
                        // argument 1. The activity finishes in both cases.
                        if (fromResult) {
                            if (userEntity.isLoginPwdSet()) {
                                activity.openRouter();
                            } else {
                                // 未设置登录密码的用户先去设置密码
                                SettingLoginPwdActivity.start(activity, 1);
                            }
                            activity.finish();
                        } else {
                            // Otherwise the activity navigates to its target and returns RESULT_OK
                            // to its caller before finishing.
                            activity.navigateToTarget();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }
                }, throwable -> {
                    ToastUtils.showErrorToast(this.activity, throwable.getLocalizedMessage() == null ? "" :
                            throwable.getLocalizedMessage());
                });
    }

    /**
     * Called by the dialog's refresh button. It loads a new captcha image into the same dialog,
     * and a failure with no message shows an empty toast instead of null.
     */
    final void requestImageCaptcha() {
        commonService.getImageCaptcha().compose(RxUtil.transformSingleton(activity))
                .subscribe(response -> {
                    showImageCodeDialog(response);
                }, throwable -> {
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage() == null ? "" :
                            throwable.getLocalizedMessage());
                });
    }

    private void showImageCodeDialog(String response) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(activity);
            // Confirm sends the typed code, refresh fetches a new image, and cancel only
            // dismisses. The listener reads the field, so it always acts on the single cached
            // dialog.
            imageCodeDialog.setClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_sure:
                        sendSmsCodeWithCaptcha(imageCodeDialog.getCode());
                        break;
                    case R.id.tv_refresh:
                        requestImageCaptcha();
                        break;
                }
            });
        }
        // The dialog is shown before the image is loaded, so each later call just reopens the
        // cached dialog with the new URL.
        imageCodeDialog.show();
        imageCodeDialog.loadImage(response);
    }

    /**
     * This can be called before any dialog exists; the null check makes it do nothing then.
     */
    final void dismissImageCodeDialog() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * The phone is sent as typed, and the captcha comes from the dialog's input.
     */
    public void sendSmsCodeWithCaptcha(String captcha) {
        activity.showLoadingDialog();
        commonService.getSmsCaptchaWithImage(phone.get(), captcha, EnumCaptchaType.Login.getId())
                .compose(RxUtil.transformSingletonDismiss(activity))
                .doAfterTerminate(() -> {
                    activity.dismissLoadingDialog();
                })
                .flatMap(response -> {
                    SingletonResponseEntity entity = (SingletonResponseEntity) response;
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity);
                    } else if ("1005".equals(entity.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    } else if ("1002".equals(entity.getCode())) {
                        return Observable.just(entity);
                    }
                    return Observable.error(new Throwable("服务器异常"));
                })
                .subscribe(response -> {
                    SingletonResponseEntity dataEntity = (SingletonResponseEntity) response;
                    // On success the countdown starts and the captcha dialog closes.
                    if ("200".equals(dataEntity.getCode())) {
                        ToastUtils.showOkToast(activity.getApplicationContext(), "验证码已发送，请耐心等待");
                        CountTimeUtil.getInstance().start();
                        dismissImageCodeDialog();
                    } else if ("1002".equals(dataEntity.getCode())) {
                        if (imageCodeDialog != null) {
                            imageCodeDialog.setTip("图片验证码校验不通过");
                        }
                        if (dataEntity != null && dataEntity.getData() != null) {
                            CheckImageCaptchaEntity captchaEntity = (CheckImageCaptchaEntity) dataEntity.getData();
                            showImageCodeDialog(captchaEntity.getCaptchaUrl());
                        }
                    }

                }, throwable -> {
                    // Any failure closes the captcha dialog before the toast, so the user has to
                    // ask for a code again from scratch.
                    dismissImageCodeDialog();
                    ToastUtils.showErrorToast(activity.getApplicationContext(), throwable
                            .getLocalizedMessage());
                });
    }

    final void showLoginNoticeDialog() {
        // The dialog is built on first use and reused. Its notice button switches to SMS login
        // with the same synthetic-view trick as the password-error dialog.
        if (loginNoticeDialog == null) {
            loginNoticeDialog = DialogUtils.createLayoutDialog(activity, R.layout
                    .dialog_login_notice_error, true, true, Gravity.CENTER, (dialog, view) -> {
                switch (view.getId()) {
                    case R.id.tv_notice_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_notice: {
                        View v = new View(activity);
                        v.setId(R.id.tv_change_phone);
                        switchLoginMode(v);
                        dialog.dismiss();
                    }
                    break;
                }
            });
        }
        loginNoticeDialog.show();
    }

    final void showReportLossDialog() {
        // The dialog is built lazily and cached. Only the cancel id is handled, and clicks on any
        // other view do nothing here.
        if (reportLossDialog == null) {
            reportLossDialog = DialogUtils.createLayoutDialog(activity, R.layout.dialog_login_report_loss,
                    true, true, Gravity.CENTER, (dialog, view) -> {
                        switch (view.getId()) {
                            case R.id.tv_notice_cancel:
                                dialog.dismiss();
                                break;

                        }
                    });
        }

        reportLossDialog.show();

    }

    public void onAgreementClick(View v) {
        // Tapping the agreement text flips the checkbox, which the check at the start of login
        // reads.
        activity.binding.protocolCheckBox.setChecked(!activity.binding.protocolCheckBox.isChecked());
    }

    public void onBackClick(View v) {
        // Finishes the activity without setting a result.
        activity.finish();
    }
}
