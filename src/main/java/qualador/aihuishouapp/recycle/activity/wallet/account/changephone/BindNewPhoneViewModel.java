/*
 * Drives the screen that binds a new mobile number to the account. It requests an SMS code for the
 * number in newPhone, and when the server answers 1003 it falls back to an image-captcha dialog,
 * whose confirmed code resends the SMS request through checkCaptcha. Once the user has the SMS
 * code, bindNewPhone submits it with the number. Each request maps the server's string code in a
 * flatMap: accepted codes pass to the success consumer, and every other code becomes a Throwable
 * whose message the error consumer shows as a toast. The single imageCodeDialog is created lazily
 * and reused for refreshes and retries, and a successful send starts the shared
 * RecycleCountDownTimer.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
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
import android.text.TextUtils;
import android.view.View;

import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class BindNewPhoneViewModel {
    /**
     * Filled by the injector call in the constructor; it is null until that line has run.
     */
    @Inject
    CommonService commonService;

    /**
     * Read by both SMS requests and by bindNewPhone, and saved as the user's mobile once the
     * server confirms the change.
     */
    public ObservableField<String> newPhone = new ObservableField<>();
    public ObservableBoolean phoneValid = new ObservableBoolean(false);
    public ObservableBoolean codeValid = new ObservableBoolean(false);
    public ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Must be a BindNewPhoneActivity, because the methods cast it to that type or to
     * AppBaseActivity to show dialogs and to finish.
     */
    Context context;
    private BindNewPhoneView view;
    /**
     * Stays null until the first image captcha is needed, and is reused after that.
     */
    ImageCodeDialog imageCodeDialog;

    public BindNewPhoneViewModel(Context context, BindNewPhoneView view) {
        this.context = context;
        this.view = view;
        // Sets commonService through the application's API component, so it must run before any
        // request method is called.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    /**
     * Asks for an SMS code for the new number, with the loading dialog shown while the request
     * runs.
     */
    public void sendSmsCaptcha(View view) {
        ((BindNewPhoneActivity) context).showLoadingDialog();
        // The captcha type marks the request as the new-number step of a mobile change, so
        // checkCaptcha sends the same type.
        commonService.getSmsCaptcha(newPhone.get(), EnumCaptchaType.ChangeMobileNew.getId())
                .compose(RxUtil.<CheckImageCaptchaEntity>transformSingletonDismiss((BindNewPhoneActivity) context))
                .flatMap(new Function<SingletonResponseEntity<CheckImageCaptchaEntity>, ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>>>() {
                    @Override
                    public ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>> apply(SingletonResponseEntity<CheckImageCaptchaEntity> entity) {
                        // Codes 200 and 1003 pass through unchanged, so 1003 can open the image
                        // captcha instead of being reported as an error. Codes 1005 and 1002 get
                        // fixed messages, and any other code gets the generic server message.
                        if ("200".equals(entity.getCode())) {
                            return Observable.just(entity);
                        } else if ("1003".equals(entity.getCode())) {

                            return Observable.just(entity);

                        } else if ("1005".equals(entity.getCode())) {
                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                        } else if ("1002".equals(entity.getCode())) {
                            return Observable.error(new Throwable("图片验证码校验不通过"));
                        } else {
                            // This branch also catches a null code, because a constant's
                            // equals(null) returns false.
                            return Observable.error(new Throwable("服务器异常"));
                        }

                    }
                })
                .subscribe(new Consumer<SingletonResponseEntity<CheckImageCaptchaEntity>>() {
                    @Override
                    public void accept(SingletonResponseEntity<CheckImageCaptchaEntity> entity) {
                        // On 200 the code was sent, so the countdown starts and the user must wait
                        // before asking again.
                        if ("200".equals(entity.getCode())) {
                            ((BindNewPhoneActivity) context).dismissLoadingDialog();
                            ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                            RecycleCountDownTimer.getInstance().start();
                        } else if ("1003".equals(entity.getCode())) {
                            // On 1003 no SMS was sent; the user answers an image captcha, and
                            // checkCaptcha then repeats the SMS request with that answer.
                            loadImageCaptcha();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ((BindNewPhoneActivity) context).dismissLoadingDialog();
                        // Shows either the message built in flatMap or the message of an error
                        // from the request itself.
                        ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());

                    }
                });
    }

    /**
     * Submits the SMS code typed by the user together with the new number to change the account's
     * mobile.
     */
    public void bindNewPhone(View view) {
        ((BindNewPhoneActivity) context).showLoadingDialog();
        commonService.changeMobile(verifyCode.get(), newPhone.get())
                .compose(RxUtil.<BaseResponseEntity>transformBaseDismiss((BindNewPhoneActivity) context))
                .flatMap(new Function<BaseResponseEntity, ObservableSource<BaseResponseEntity>>() {
                    @Override
                    public ObservableSource<BaseResponseEntity> apply(BaseResponseEntity entity) {
                        // Only 200 succeeds. Code 1002 means the SMS code was rejected. Any other
                        // code shows the server's message, or the generic text when that message
                        // is null or empty, since TextUtils.isEmpty is true for both.
                        if ("200".equals(entity.getCode())) {
                            return Observable.just(entity);
                        } else if ("1002".equals(entity.getCode())) {
                            return Observable.error(new Throwable("短信验证码校验不通过"));
                        } else {
                            if (TextUtils.isEmpty(entity.getMessage())) {
                                return Observable.error(new Throwable("服务器异常"));
                            } else {
                                return Observable.error(new Throwable(entity.getMessage()));
                            }
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponseEntity>() {
                    @Override
                    public void accept(BaseResponseEntity entity) {
                        ((BindNewPhoneActivity) context).dismissLoadingDialog();
                        ToastUtils.showOkToast(context, "绑定新手机号成功！");
                        // The local user record changes only after the server has confirmed, so a
                        // failed bind leaves the stored mobile as it was.
                        UserUtils.setUserMobile(newPhone.get());
                        // Opens the account screen without finishing this one, unlike
                        // goToAccountManager.
                        context.startActivity(new Intent(context, AccountManagerActivity.class));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ((BindNewPhoneActivity) context).dismissLoadingDialog();
                        ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());

                    }
                });
    }

    public void onBackClick(View view) {
        ((AppBaseActivity) context).finish();
    }

    /**
     * Finishing after the start call removes this screen, so back from the account screen does not
     * return here.
     */
    public void goToAccountManager(View view) {
        context.startActivity(new Intent(context, AccountManagerActivity.class));
        ((BindNewPhoneActivity) context).finish();
    }

    /**
     * Fetches a new captcha image URL and shows it in the dialog. A failed fetch shows nothing and
     * leaves the dialog unchanged.
     */
    final void loadImageCaptcha() {
        commonService.getImageCaptcha()
                .compose(RxUtil.<String>transformSingleton((AppBaseActivity) context))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String imageUrl) {
                        showImageCaptcha(imageUrl);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * The click listener is attached only when the dialog is first created. Each later call shows
     * the same dialog and loads the new image into it.
     */
    private void showImageCaptcha(String imageUrl) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(context);
            imageCodeDialog.setClickListener(new ImageCodeDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_sure:
                            // Confirm sends the typed image code to checkCaptcha, which repeats
                            // the SMS request with it.
                            checkCaptcha(imageCodeDialog.getCode());
                            break;
                        case R.id.tv_refresh:
                            // Refresh fetches another image, which comes back through
                            // showImageCaptcha into this same dialog.
                            loadImageCaptcha();
                            break;
                    }
                }
            });
        }
        imageCodeDialog.show();
        imageCodeDialog.loadImage(imageUrl);
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    final void dismissImageCaptcha() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Repeats the SMS request with the user's image code. Unlike in sendSmsCaptcha, 1002 passes
     * through here, so a wrong code keeps the dialog open for another try instead of ending in an
     * error toast.
     */
    private void checkCaptcha(String code) {
        commonService.getSmsCaptchaWithImage(newPhone.get(), code, EnumCaptchaType.ChangeMobileNew.getId())
                .compose(RxUtil.<CheckImageCaptchaEntity>transformSingletonDismiss((AppBaseActivity) context))
                .flatMap(new Function<SingletonResponseEntity<CheckImageCaptchaEntity>, ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>>>() {
                    @Override
                    public ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>> apply(SingletonResponseEntity<CheckImageCaptchaEntity> entity) {
                        if ("200".equals(entity.getCode())) {
                            return Observable.just(entity);
                        } else if ("1005".equals(entity.getCode())) {
                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                        } else if ("1002".equals(entity.getCode())) {
                            return Observable.just(entity);
                        } else {
                            return Observable.error(new Throwable("服务器异常"));
                        }
                    }
                })
                .subscribe(new Consumer<SingletonResponseEntity<CheckImageCaptchaEntity>>() {
                    @Override
                    public void accept(SingletonResponseEntity<CheckImageCaptchaEntity> entity) {
                        // On success the countdown starts and the dialog closes.
                        if ("200".equals(entity.getCode())) {
                            ToastUtils.showOkToast(context.getApplicationContext(), "验证码已发送，请耐心等待");
                            RecycleCountDownTimer.getInstance().start();
                            dismissImageCaptcha();
                        } else if ("1002".equals(entity.getCode())) {
                            if (imageCodeDialog != null) {
                                // A wrong answer shows a tip and loads the new captcha URL
                                // returned in the response data. If that data is missing, the
                                // dialog keeps the old image.
                                imageCodeDialog.setTip("图片验证码校验不通过");
                            }
                            if (entity != null && entity.getData() != null) {
                                showImageCaptcha(entity.getData().getCaptchaUrl());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error closes the dialog before the toast, so the user has to ask for
                        // an SMS code again.
                        dismissImageCaptcha();
                        ToastUtils.showErrorToast(context.getApplicationContext(), throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Marker type with no methods; the hosting screen passes itself as this view.
     */
    public interface BindNewPhoneView {

    }
}
