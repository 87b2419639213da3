/*
 * Drives a screen that re-checks the logged-in user's current mobile by SMS code, then opens
 * either the bind-new-phone or the set-login-password screen. The constructor reads the user's
 * mobile and the verify_type intent extra, maps that extra to a captcha type, and only then has
 * CommonService injected. Sending a code goes through requestSmsCaptcha; a 1003 reply moves to an
 * image-captcha path in which requestImageCaptcha fetches an image URL, showImageCaptcha shows the
 * shared ImageCodeDialog, and sendCodeWithImageCaptcha retries the SMS request with the typed
 * image code. onVerifyClick checks the entered code and picks the next screen from verifyType. The
 * context is cast to VerifyPhoneCodeActivity and AppBaseActivity throughout, so it must be that
 * activity.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class VerifyPhoneCodeViewModel {


    /**
     * Package-private so the members injector can assign it; it stays null until the inject call
     * at the end of the constructor.
     */
    @Inject
    CommonService commonService;

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * Set to true in the constructor once the phone number is known.
     */
    public ObservableBoolean canSendCode = new ObservableBoolean(false);
    public ObservableBoolean canSubmit = new ObservableBoolean(false);

    /**
     * Used both as the activity to cast for dialogs and finishing, and as the launcher for the
     * next screen.
     */
    Context context;
    private VerifyPhoneCodeView view;

    /**
     * Snapshot of the login user's mobile taken at construction; it is the number sent when
     * checking the SMS code.
     */
    private String mobile;

    int verifyType;// 1:修改手机 2:修改登录密码
    /**
     * Tells the server which flow the SMS code belongs to; for verify_type 0 or any unlisted value
     * it keeps Java's int default of 0.
     */
    private int captchaType;

    public VerifyPhoneCodeViewModel(Context context, VerifyPhoneCodeView view) {
        this.context = context;
        this.view = view;

        mobile = UserUtils.getLoginUser().getMobile();
        phone.set(mobile);
        canSendCode.set(true);
        // Missing extra yields 0, which leaves captchaType unset and makes a successful verify
        // open nothing.
        verifyType = ((VerifyPhoneCodeActivity) context).getIntent().getIntExtra("verify_type", 0);
        switch (verifyType) {
            case 0:
                break;
            case 1:
                captchaType = EnumCaptchaType.ChangeMobileOld.getId();
                break;
            case 2:
                captchaType = EnumCaptchaType.ChangePwd.getId();
                break;
        }

        // Injection runs last, but commonService is only used from click handlers, so it is set
        // before any request can start.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    public void onSendCodeClick(View view) {
        ((VerifyPhoneCodeActivity) context).showLoadingDialog();
        commonService.requestSmsCaptcha(captchaType)
                .compose(RxUtil.transformBaseDismiss((AppBaseActivity) context))
                .flatMap(new Function<BaseResponseEntity, ObservableSource<BaseResponseEntity>>() {
                    @Override
                    public ObservableSource<BaseResponseEntity> apply(BaseResponseEntity response) throws Exception {
                        // Codes 200 and 1003 pass on to the success consumer; 1005, 1002 and every
                        // other code become errors whose message is the text built here.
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
                    }
                })
                .subscribe(new Consumer<BaseResponseEntity>() {
                               @Override
                               public void accept(BaseResponseEntity response) throws Exception {
                                   // On 200 the loading dialog closes, a toast confirms, and the
                                   // shared countdown timer singleton starts.
                                   if ("200".equals(response.getCode())) {
                                       ((VerifyPhoneCodeActivity) context).dismissLoadingDialog();
                                       ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                                       RecycleCountDownTimer.getInstance().start();
                                   } else if ("1003".equals(response.getCode())) {
                                       requestImageCaptcha();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ((VerifyPhoneCodeActivity) context).dismissLoadingDialog();
                                   // For mapped codes the toast shows the message created in
                                   // flatMap above.
                                   ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());
                               }
                           }
                );
    }

    public void onVerifyClick(View view) {
        ((VerifyPhoneCodeActivity) context).showLoadingDialog();
        // Sends the snapshot mobile, whatever text is in the code field, and the captcha type
        // chosen in the constructor.
        commonService.checkSmsCaptcha(mobile, code.get(), captchaType)
                .compose(RxUtil.transformBaseDismiss((VerifyPhoneCodeActivity) context))
                .flatMap(new Function<BaseResponseEntity, ObservableSource<BaseResponseEntity>>() {
                    @Override
                    public ObservableSource<BaseResponseEntity> apply(BaseResponseEntity response) throws Exception {
                        // Only 200 counts as success; 1002 gets its own message and everything
                        // else a generic one.
                        if ("200".equals(response.getCode())) {
                            return Observable.just(response);
                        } else if ("1002".equals(response.getCode())) {
                            return Observable.error(new Throwable("短信验证码校验不通过"));
                        } else {
                            return Observable.error(new Throwable("服务器异常"));
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponseEntity>() {
                               @Override
                               public void accept(BaseResponseEntity response) throws Exception {
                                   // The next screen depends on verifyType, so type 0 verifies
                                   // without going anywhere.
                                   switch (verifyType) {
                                       case 0:
                                           break;
                                       case 1:
                                           context.startActivity(new Intent(context, BindNewPhoneActivity.class));
                                           break;
                                       case 2:
                                           context.startActivity(new Intent(context, SettingLoginPwdActivity.class));
                                           break;
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());
                               }
                           }
                );
    }

    /**
     * Back and cancel both just close the activity.
     */
    public void onBackClick(View view) {
        ((AppBaseActivity) context).finish();
    }

    public void onCancelClick(View view) {
        ((AppBaseActivity) context).finish();
    }


    public interface VerifyPhoneCodeView {

    }

    /**
     * Created lazily on first display and reused for refreshes and retries, so its listener is
     * attached only once.
     */
    ImageCodeDialog imageCodeDialog;

    /**
     * Fetches an image captcha URL and shows it; errors go to an empty consumer, so on failure no
     * dialog appears and nothing is reported.
     */
    final void requestImageCaptcha() {
        commonService.getImageCaptcha()
                .compose(RxUtil.transformSingleton((AppBaseActivity) context))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        showImageCaptcha(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void showImageCaptcha(String url) {
        // The listener is set only when the dialog is first built; it reads the field, which by
        // then holds this same dialog.
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(context);
            imageCodeDialog.setClickListener(new ImageCodeDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    // Cancel closes the dialog, sure retries the SMS request with the typed image
                    // code, and refresh fetches a new image.
                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_sure:
                            sendCodeWithImageCaptcha(imageCodeDialog.getCode());
                            break;
                        case R.id.tv_refresh:
                            requestImageCaptcha();
                            break;
                    }
                }
            });
        }
        // The dialog is shown before the image loads, so a reused dialog reopens and then swaps in
        // the new URL.
        imageCodeDialog.show();
        imageCodeDialog.loadImage(url);
    }

    final void dismissImageCaptcha() {
        // Guard needed because the success and error paths below can run before any dialog was
        // created.
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    private void sendCodeWithImageCaptcha(String imageCode) {
        // Uses the bound phone field rather than mobile; both hold the same value from the
        // constructor.
        commonService.getSmsCaptchaWithImage(phone.get(), imageCode, captchaType)
                .compose(RxUtil.transformSingletonDismiss((AppBaseActivity) context))
                .flatMap(new Function<SingletonResponseEntity<CheckImageCaptchaEntity>, ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>>>() {
                    @Override
                    public ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>> apply(SingletonResponseEntity<CheckImageCaptchaEntity> response) throws Exception {
                        // Here 200 and 1002 both continue, since a rejected image code is handled
                        // inside the open dialog; 1005 and unknown codes become errors.
                        if ("200".equals(response.getCode())) {
                            return Observable.just(response);
                        } else if ("1005".equals(response.getCode())) {
                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                        } else if ("1002".equals(response.getCode())) {
                            return Observable.just(response);
                        } else {
                            return Observable.error(new Throwable("服务器异常"));
                        }
                    }
                })
                .subscribe(new Consumer<SingletonResponseEntity<CheckImageCaptchaEntity>>() {
                               @Override
                               public void accept(SingletonResponseEntity<CheckImageCaptchaEntity> response) throws Exception {
                                   // On success the code is sent, so the countdown starts and the
                                   // image dialog closes.
                                   if ("200".equals(response.getCode())) {
                                       ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                                       RecycleCountDownTimer.getInstance().start();
                                       dismissImageCaptcha();
                                   } else if ("1002".equals(response.getCode())) {
                                       if (imageCodeDialog != null) {
                                           imageCodeDialog.setTip("图片验证码校验不通过");
                                       }
                                       if (response != null && response.getData() != null) {
                                           showImageCaptcha(response.getData().getCaptchaUrl());
                                       }
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Any error closes the image dialog before the message is
                                   // toasted.
                                   dismissImageCaptcha();
                                   ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());
                               }
                           }
                );
    }
}
