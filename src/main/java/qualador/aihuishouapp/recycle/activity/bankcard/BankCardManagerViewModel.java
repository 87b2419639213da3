/*
 * Backs the bank card management screen through data binding. It exposes whether a card is bound,
 * plus the holder name and card number read from UserUtils, and it drives binding and unbinding
 * through dialogs built once in the constructor. Binding sends the user either to UnionPayActivity
 * or to CertificationActivity, depending on flags of the cached login user, and a certification
 * result re-enters the bind path. Unbinding first requests an SMS captcha; the server may instead
 * demand an image captcha, which is verified and then triggers the SMS. The entered SMS code is
 * then sent to unbind the card, and notifyChange makes bound views re-read the getters.
 */
package qualador.aihuishouapp.recycle.activity.bankcard;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.pay.UnionPayActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 绑定银行卡
 */
public class BankCardManagerViewModel extends BaseObservable {
    /**
     * Filled by the inject call in the constructor. It is only used inside dialog listeners and
     * the captcha helpers, which run after construction has finished.
     */
    @Inject
    CommonService commonService;

    /**
     * Only loadWalletInfo uses this service.
     */
    @Inject
    UserService userService;


    /**
     * Kept after create because its code button is reattached to the countdown timer and its typed
     * code is read when the unbind request is sent.
     */
    PhoneCodeDialog.Builder phoneCodeBuilder;
    /**
     * Shown only after an SMS captcha has been sent, either directly or after an image captcha is
     * verified.
     */
    PhoneCodeDialog phoneCodeDialog;

    /**
     * Created lazily by the first showImageCode call and reused afterwards, so null means no image
     * captcha has been shown yet.
     */
    ImageCodeDialog imageCodeDialog;
    /**
     * Cast to AppBaseActivity, BankCardManagerActivity and Activity in different places, so it
     * must be a BankCardManagerActivity for every flow here to work.
     */
    Context context;
    /**
     * Snapshot taken at construction. The identity flag, pay password flag and mobile number read
     * from it stay stale until reloadLoginUser replaces it.
     */
    LoginUserEntity loginUser;
    /**
     * Each of these dialogs is built once in initDialogs and is only shown or dismissed
     * afterwards.
     */
    private DialogPlus  faqDialog;
    private DialogPlus unbindDialog;
    private DialogPlus bindDialog;
    private DialogPlus identityDialog;

    /**
     * Reads UserUtils on every call instead of caching, so a single notifyChange is enough to
     * update views. A null or empty stored account number counts as not bound.
     */
    @Bindable
    public boolean isCardBound() {
        return !TextUtils.isEmpty(UserUtils.getBindBankAccountNumber());
    }

    @Bindable
    public String getRealName() {
        // Like the other getters, this is re-read from UserUtils whenever the binding refreshes.
        return UserUtils.getBindBankName();
    }

    @Bindable
    public String getBoundCardNo() {
        // This is the same stored value that isCardBound tests for emptiness.
        return UserUtils.getBindBankAccountNumber();
    }

    /**
     * Builds the bind, FAQ, unbind, identity and phone code dialogs and wires their buttons. It
     * dereferences loginUser directly, so loginUser must be assigned before this runs.
     */
    private void initDialogs() {
        //绑定认证
        View bindDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bind_bank_certification, null);
        // The OK button starts certification with type 2 and request code 1 but leaves this dialog
        // open; onActivityResult dismisses it when the result comes back.
        bindDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(bindDialogView))
                .setContentWidth(-2)
                .setContentHeight(-2)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(17)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.text_ok:
                                Intent intent = new Intent(context, CertificationActivity.class);
                                intent.putExtra("certification_type", 2);
                                ((BankCardManagerActivity) context).startActivityForResult(intent, 1);
                                break;
                            case R.id.text_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        //遇到问题
        View faqView = LayoutInflater.from(context).inflate(R.layout.dialog_card_faq, null);
        // Full-screen FAQ panel that slides in from the right; only its close button is handled.
        faqDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(faqView))
                .setContentWidth(-1)
                .setContentHeight(-1)
                .setContentBackgroundResource(R.color.spec_main_bg_color)
                .setCancelable(true)
                .setInAnimation(R.anim.slide_in_right)
                .setOutAnimation(R.anim.slide_out_right)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.img_close:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        //确认解绑
        View unbindView = LayoutInflater.from(context).inflate(R.layout.dialog_unbind_bank_card, null);
        // Bottom sheet asking the user to confirm unbinding. Confirming starts the SMS captcha
        // request rather than unbinding immediately.
        unbindDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(unbindView))
                .setContentWidth(-1)
                .setContentHeight(-2)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.text_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.text_unbind:
                                //发送短信
                                ((AppBaseActivity) context).showLoadingDialog();
                                // Requests an SMS captcha tagged with the unbind captcha type. The
                                // same type is reused by the resend button and by image captcha
                                // verification.
                                commonService.requestSmsCaptcha(EnumCaptchaType.UnbindBankCard.getId())
                                        .compose(RxUtil.<BaseResponseEntity>transformBaseDismiss((AppBaseActivity) context))
                                        .flatMap(new Function<BaseResponseEntity, ObservableSource<BaseResponseEntity>>() {
                                            @Override
                                            public ObservableSource<BaseResponseEntity> apply(@NonNull BaseResponseEntity baseResponseEntity) throws Exception {
                                                // Sorts response codes into stream outcomes. "200"
                                                // and "1003" pass through to the success consumer.
                                                // "1005", "1002" and any other code become errors
                                                // whose message the error consumer shows as a toast.
                                                if ("200".equals(baseResponseEntity.getCode())) {
                                                    return Observable.just(baseResponseEntity);
                                                } else if ("1003".equals(baseResponseEntity.getCode())) {
                                                    return Observable.just(baseResponseEntity);//弹出图片验证码
                                                } else if ("1005".equals(baseResponseEntity.getCode())) {
                                                    return Observable.error(new Throwable("获取短信验证码过于频繁"));
                                                } else if ("1002".equals(baseResponseEntity.getCode())) {
                                                    return Observable.error(new Throwable("图片验证码校验不通过"));
                                                } else {
                                                    return Observable.error(new Throwable("服务器异常"));
                                                }
                                            }
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<BaseResponseEntity>() {
                                            @Override
                                            public void accept(@NonNull BaseResponseEntity entity) throws Exception {
                                                if ("200".equals(entity.getCode())) {
                                                    ((AppBaseActivity) context).dismissLoadingDialog();
                                                    ToastUtils.showOkToast(((AppBaseActivity) context).getApplicationContext(),"验证码已发送，请耐心等待");
                                                    //显示验证码dialog
                                                    RecycleCountDownTimer.getInstance().attach(phoneCodeBuilder.getCodeButton());
                                                    RecycleCountDownTimer.getInstance().start();
                                                    phoneCodeDialog.show();
                                                } else if ("1003".equals(entity.getCode())) {
                                                    //弹出图片验证码
                                                    fetchImageCode();
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(@NonNull Throwable throwable) throws Exception {
                                                ((AppBaseActivity) context).dismissLoadingDialog();
                                                ToastUtils.showErrorToast(((AppBaseActivity) context).getApplicationContext(),throwable.getLocalizedMessage());
                                            }
                                        });
                                // Runs right after subscribing, so the confirm sheet closes
                                // without waiting for the request to finish.
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        //身份、手机号验证对话框
        View identityView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_identity_update, null);
        // Shown when certification is still needed. Its OK button opens the same certification
        // screen with the same extra and request code as bindDialog.
        identityDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(identityView))
                .setContentWidth(-2)
                .setContentHeight(-2)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(17)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_ok:
                                Intent intent = new Intent(context, CertificationActivity.class);
                                intent.putExtra("certification_type", 2);
                                ((BankCardManagerActivity) context).startActivityForResult(intent, 1);
                                // Unlike bindDialog, this dialog dismisses itself before
                                // returning.
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();

        //验证码对话框
        phoneCodeBuilder = new PhoneCodeDialog.Builder(context);
        phoneCodeBuilder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Sends the typed code to unbind the card. On success the stored bind info is
                    // cleared, so isCardBound turns false and notifyChange rebinds the views.
                    case DialogInterface.BUTTON_POSITIVE://发送解绑请求
                        commonService.unbindBankCard(phoneCodeBuilder.getCode())
                                .compose(RxUtil.transformBase((AppBaseActivity) context))
                                .subscribe(new Consumer<BaseResponseEntity>() {
                                    @Override
                                    public void accept(@NonNull BaseResponseEntity entity) throws Exception {
                                        ((AppBaseActivity) context).dismissLoadingDialog();
                                        UserUtils.clearBindInfo();
                                        phoneCodeDialog.dismiss();
                                        // Without this call the screen would keep showing the old
                                        // card until the next refresh.
                                        notifyChange();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        ((AppBaseActivity) context).dismissLoadingDialog();
                                        ToastUtils.showErrorToast(((AppBaseActivity) context).getApplicationContext(),throwable.getLocalizedMessage());
                                    }
                                });
                        break;
                    // The resend button runs the same pipeline and code mapping as the unbind
                    // sheet, so a "1003" response here also switches to the image captcha.
                    case DialogInterface.BUTTON_NEUTRAL://获取短信验证码
                        ((AppBaseActivity) context).showLoadingDialog();
                        commonService.requestSmsCaptcha(EnumCaptchaType.UnbindBankCard.getId())
                                .compose(RxUtil.<BaseResponseEntity>transformBaseDismiss((AppBaseActivity) context))
                                .flatMap(new Function<BaseResponseEntity, ObservableSource<BaseResponseEntity>>() {
                                    @Override
                                    public ObservableSource<BaseResponseEntity> apply(@NonNull BaseResponseEntity baseResponseEntity) throws Exception {
                                        if ("200".equals(baseResponseEntity.getCode())) {
                                            return Observable.just(baseResponseEntity);
                                        } else if ("1003".equals(baseResponseEntity.getCode())) {
                                            return Observable.just(baseResponseEntity);//弹出图片验证码
                                        } else if ("1005".equals(baseResponseEntity.getCode())) {
                                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                                        } else if ("1002".equals(baseResponseEntity.getCode())) {
                                            return Observable.error(new Throwable("图片验证码校验不通过"));
                                        } else {
                                            return Observable.error(new Throwable("服务器异常"));
                                        }
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseResponseEntity>() {
                                    @Override
                                    public void accept(@NonNull BaseResponseEntity entity) throws Exception {
                                        if ("200".equals(entity.getCode())) {//显示手机验证码
                                            ((AppBaseActivity) context).dismissLoadingDialog();
                                            ToastUtils.showOkToast(context, "验证码已发送，请耐心等待");
                                            RecycleCountDownTimer.getInstance().attach(phoneCodeBuilder.getCodeButton());
                                            RecycleCountDownTimer.getInstance().start();
                                            phoneCodeDialog.show();//显示短信验证码
                                        } else if ("1003".equals(entity.getCode())) {//显示图片验证码
                                            fetchImageCode();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        ((AppBaseActivity) context).dismissLoadingDialog();
                                        ToastUtils.showErrorToast(context.getApplicationContext(),throwable.getLocalizedMessage());
                                    }
                                });
                        break;
                }
            }
        });
        // Created after the listener is set, so the built dialog carries it.
        phoneCodeDialog = phoneCodeBuilder.create();
        // Attaching at build time binds the code button to the timer even before the first start
        // call.
        RecycleCountDownTimer.getInstance().attach(phoneCodeBuilder.getCodeButton());
        // Only an 11-character mobile gets the masked notice. substring(7) keeps the last four
        // characters, so a number ending in 5678 shows as ****5678; otherwise the builder's
        // default notice stays.
        if (!TextUtils.isEmpty(loginUser.getMobile()) && loginUser.getMobile().length() == 11) {
            phoneCodeBuilder.getNoticeView().setText("验证码已发送到你的手机****" + loginUser.getMobile().substring(7));
        }
    }

    /**
     * The order matters. context is needed by the inject call and the dialogs, the services must
     * be injected, and loginUser must be set before initDialogs reads the mobile number.
     */
    public BankCardManagerViewModel(Context context) {
        this.context = context;
        // Fills the @Inject fields through the application's API component.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.loginUser = UserUtils.getLoginUser();
        initDialogs();
    }

    public void refresh() {
        this.notifyChange();
    }

    /**
     * Delegates to the hosting activity's own back handling.
     */
    public void onBackClick(View view) {
        ((Activity) context).onBackPressed();
    }


    /**
     * Three cases. If identity is set, it goes straight to UnionPayActivity with bind_type 1. If
     * identity is not set and no pay password is set, it shows bindDialog. If identity is not set
     * but a pay password is set, it shows identityDialog. The view argument is not read.
     */
    public void onBindCardClick(View view) {
        if(loginUser.isIdentitySet()) {
            Intent intent = new Intent(context, UnionPayActivity.class);
            intent.putExtra("bind_type", 1);
            context.startActivity(intent);
        } else if(!loginUser.isPayPwdSet()) {
            //从绑定账户入口
            bindDialog.show();
        } else {
            //验证身份、更换手机号
            identityDialog.show();
        }
    }

    /**
     * Same outcomes as onBindCardClick except that the pay password flag is ignored. Without
     * identity it shows identityDialog; with identity it opens UnionPayActivity.
     */
    public void onIdentityCheckClick(View view){
        if(!loginUser.isIdentitySet()) {
            //验证身份、更换手机号
            identityDialog.show();
        } else {
            Intent intent = new Intent(context, UnionPayActivity.class);
            intent.putExtra("bind_type", 1);
            context.startActivity(intent);
        }
    }

    /**
     * Shows the FAQ panel built in initDialogs.
     */
    public void onFaqClick(View view) {
        faqDialog.show();
    }


    /**
     * Only opens the confirmation sheet; the network work starts from its unbind button.
     */
    public void onUnbindClick(View view) {
        unbindDialog.show();
    }

    //================================================image captcha===========================
    /**
     * 展示图片验证码
     *
     * @param imageUrl
     */
    private void showImageCode(String imageUrl) {
        // The first call constructs the dialog with the URL and wires its buttons. Later calls
        // reuse it and just load the new image URL, so listeners are never registered twice.
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(context, imageUrl);
            imageCodeDialog.setClickListener(new ImageCodeDialog.OnClickListener() {
                @Override
                public void onClick(Dialog dialog, View v) {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_sure:
                            // Reads the code typed into the image dialog and verifies it, which
                            // also requests the SMS on success.
                            verifyImageCode(imageCodeDialog.getCode());
                            break;
                        case R.id.tv_refresh:
                            // Refreshing loops back through fetchImageCode into showImageCode's
                            // reuse branch, which reloads the image in the same dialog.
                            fetchImageCode();
                            break;
                    }
                }
            });
        } else {
            imageCodeDialog.loadImage(imageUrl);
        }
        imageCodeDialog.show();
    }

    /**
     * 隐藏图片验证码
     */
    final void dismissImageCode() {
        // The null check matters because the error path of verifyImageCode can call this before
        // any image dialog exists.
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * 校验图片验证码并发送短信验证码
     *
     * @param code
     */
    private void verifyImageCode(String code) {
        // Sends the mobile from the cached login user, the typed image code and the unbind captcha
        // type in one request, which sends the SMS if the image code passes.
        commonService.getSmsCaptchaWithImage(loginUser.getMobile(), code, EnumCaptchaType.UnbindBankCard.getId())
                .compose(RxUtil.<CheckImageCaptchaEntity>transformSingletonDismiss((AppBaseActivity) context))
                .flatMap(new Function<SingletonResponseEntity<CheckImageCaptchaEntity>, ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>>>() {
                    @Override
                    public ObservableSource<SingletonResponseEntity<CheckImageCaptchaEntity>> apply(SingletonResponseEntity<CheckImageCaptchaEntity> baseResponseEntity) throws Exception {
                        // Unlike the plain SMS mapping, "1002" passes through here instead of
                        // erroring, so the consumer can show a fresh image. "1005" and any other
                        // code become errors.
                        if ("200".equals(baseResponseEntity.getCode())) {
                            return Observable.just(baseResponseEntity);
                        } else if ("1005".equals(baseResponseEntity.getCode())) {
                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                        } else if ("1002".equals(baseResponseEntity.getCode())) {
                            return Observable.just(baseResponseEntity);
                        } else {
                            return Observable.error(new Throwable("服务器异常"));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SingletonResponseEntity<CheckImageCaptchaEntity>>() {
                    @Override
                    public void accept(@NonNull SingletonResponseEntity<CheckImageCaptchaEntity> entity) throws Exception {
                        if ("200".equals(entity.getCode())) {
                            ToastUtils.showOkToast(context.getApplicationContext(),"验证码已发送，请耐心等待");
                            RecycleCountDownTimer.getInstance().attach(phoneCodeBuilder.getCodeButton());
                            RecycleCountDownTimer.getInstance().start();
                            // The image dialog is closed before the SMS dialog opens, so only one
                            // captcha dialog is visible.
                            dismissImageCode();
                            phoneCodeDialog.show();
                        } else if ("1002".equals(entity.getCode())) {
                            // On "1002" the existing image dialog gets a failure tip, and if the
                            // response carries data its new captcha URL replaces the image. With
                            // no data, the old image stays beside the tip.
                            if (imageCodeDialog != null) {
                                imageCodeDialog.setTip("图片验证码校验不通过");
                            }
                            if (entity != null && entity.getData() != null) {
                                showImageCode(entity.getData().getCaptchaUrl());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any error closes the image dialog, so the user has to start the unbind
                        // flow again.
                        dismissImageCode();
                        ToastUtils.showErrorToast(context.getApplicationContext(),throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * 从服务器取图片验证码并展示在view上
     */
    final void fetchImageCode() {
        // Fetches a captcha image URL and shows it. Errors are swallowed, so a failed fetch shows
        // nothing new and leaves any open image dialog as it was.
        commonService.getImageCaptcha()
                .compose(RxUtil.<String>transformSingleton((AppBaseActivity) context))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String url) throws Exception {
                        showImageCode(url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
    }

    /**
     * Reloads wallet info from the server, stores it, and refreshes the bindings so the card
     * getters reflect the saved data.
     */
    public void loadWalletInfo() {
        userService.getWalletInfo().compose(RxUtil.<WalletInfoEntity>transformSingleton((AppBaseActivity) context))
                .subscribe(new Consumer<WalletInfoEntity>() {
                    @Override
                    public void accept(@NonNull WalletInfoEntity walletInfoEntity) throws Exception {
                        // Saved before refresh so that the getters read the new values when
                        // notifyChange fires.
                        UserUtils.saveWalletInfo(walletInfoEntity);
                        refresh();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures are only logged, so the screen keeps its previous values.
                        LogUtils.logError(throwable);
                    }
                });
    }

    /**
     * Only the result code is checked. A result of 1 means certification changed the user, so the
     * user is reloaded, the still-open bindDialog is closed, and the bind decision is rerun with
     * the fresh flags.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == 1) {
            reloadLoginUser();
            bindDialog.dismiss();
            // A throwaway View is passed because onBindCardClick never reads its argument.
            onBindCardClick(new View(context));
        }
    }

    void reloadLoginUser(){
        // Replaces the cached snapshot so later flag checks and the mobile number used for image
        // verification see the updated user.
        loginUser = UserUtils.getLoginUser();
    }
}
