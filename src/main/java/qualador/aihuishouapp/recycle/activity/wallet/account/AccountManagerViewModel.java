/*
 * Backs an account-settings screen through data binding: the constructor injects the services,
 * builds three reusable dialogs, shows the stored user and then requests a fresh one, and starts a
 * version check. The observable fields hold screen state, and the click handlers read `loginUser`
 * to decide which activity or dialog to open. Logout and WeChat unbinding call the user service,
 * and WeChat binding continues in `onOauthEvent` after the activity's social login returns a user.
 * The context must be an `AppBaseActivity`, and for the bind dialog's confirm button an
 * `AccountManagerActivity`, because both are cast without a check.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.AboutUsActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.ChangePhoneModeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.SettingLoginPwdActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeActivity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.vellebex.android.socialsdk.SocialUtils;
import com.vellebex.android.socialsdk.model.SocialUser;
import com.vellebex.android.socialsdk.otto.SSOBusEvent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AccountManagerViewModel {
    /**
     * Observable fields read by the layout; `versionOk` starts true, so the screen shows no update
     * state until `checkVersion` finds an older installed version.
     */
    public ObservableField<LoginUserEntity> loginUser = new ObservableField<>();
    public ObservableBoolean bound = new ObservableBoolean(false);
    public ObservableBoolean versionOk = new ObservableBoolean(true);
    Context context;
    AccountManagerView view;
    @Inject
    UserService userService;
    @Inject
    CommonService commonService;


    /**
     * Built once in `initDialogs` and reused on every click, so each show reuses the same content
     * view.
     */
    DialogPlus bindDialog;
    DialogPlus unbindDialog;
    private DialogPlus identityDialog;

    public AccountManagerViewModel(Context context, AccountManagerView view) {
        this.context = context;
        this.view = view;
        initDialogs();
        // Injection has to happen before the `userService` call below, or that call would throw on
        // a null field; `initDialogs` can run first because its lambdas use the services only when
        // a button is clicked.
        AppApplication.getInstance().getOrCreateTransactionComponent().inject(this);
        ((AppBaseActivity) context).showLoadingDialog();
        userService.getLoginUser().compose(RxUtil.transformSingletonDismiss((AppBaseActivity) context))
                .subscribe(loginUserEntity -> {
                            // Only code "200" counts as success; the returned data is saved even
                            // when null, but it replaces the displayed user only when non-null.
                            if ("200".equals(loginUserEntity.getCode())) {
                                UserUtils.saveLoginUser(loginUserEntity.getData());
                                if (loginUserEntity.getData() != null) {
                                    loginUser.set(loginUserEntity.getData());
                                }
                            } else {
                                ToastUtils.showErrorToast(context, loginUserEntity.getMessage());
                            }
                        }
                        , throwable -> {

                            ToastUtils.showErrorToast(context, throwable.getLocalizedMessage());
                        });
        // This shows the stored user right after subscribing; the success callback above replaces
        // it with the fetched user whenever that arrives.
        loginUser.set(UserUtils.getLoginUser());

        checkVersion();
    }

    public void onBackClick(View v) {
        view.finish2();
    }

    public void onWechatClick(View v) {
        // Chooses the unbind confirmation when `bound` is true, otherwise the bind prompt.
        if (bound.get()) {
            unbindDialog.show();
        } else {
            bindDialog.show();
        }

    }

    public void onChangePhoneClick(View v) {
        context.startActivity(new Intent(context, ChangePhoneModeActivity.class));

    }

    public void onCertificationClick(View v) {
        // Does nothing once identity is set; otherwise opens certification with type 4.
        if (!loginUser.get().isIdentitySet()) {
            context.startActivity(new Intent(context, CertificationActivity.class)
                    .putExtra("certification_type", 4));
        }
    }

    public void onLoginPwdClick(View v) {
        // With a password already set, the user first verifies by phone code (type 2); without
        // one, they go straight to setting it.
        if (loginUser.get().isLoginPwdSet()) {
            context.startActivity(new Intent(context, VerifyPhoneCodeActivity.class)
                    .putExtra("verify_type", 2)
            );

        } else {
            context.startActivity(new Intent(context, SettingLoginPwdActivity.class));

        }
    }

    public void onPayPwdClick(View v) {
        // Only a user who has a pay password but no identity gets the identity dialog, whose OK
        // button also opens certification type 1; every other case opens type 1 directly.
        if (loginUser.get().isPayPwdSet() && (!loginUser.get().isIdentitySet())) {
            identityDialog.show();
        } else {
            context.startActivity(new Intent(context, CertificationActivity.class)
                    .putExtra("certification_type", 1));
        }
    }

    public void onWithholdClick(View v) {
        if (loginUser.get().isWithholdBind()) {
            ToastUtil.showToast("已绑定");
        } else {
            ToastUtil.showToast("未绑定");
        }
    }

    public void onLogoutClick(View v) {

        userService.logout().compose(RxUtil.transformBaseDismiss((AppBaseActivity) context))
                .flatMap(o -> {
                    // Codes "200" and "1010" both count as a successful logout; any other code
                    // becomes an `ApiException` and ends in the failure toast.
                    if (!"200".equals(o.getCode()) && !"1010".equals(o.getCode())) {
                        return Observable.error(new ApiException(o.getCode(), o.getMessage()));
                    } else {
                        return Observable.just(o);
                    }
                })
                .subscribe(baseResponseEntity -> {
                    // Clears the stored user before finishing and posts "login_out" for
                    // subscribers elsewhere in the app.
                    UserUtils.logout();
                    view.finish2();
                    EventBus.getDefault().post("login_out");

                }, throwable -> {
                    ToastUtils.showErrorToast(context.getApplicationContext(), "退出登录失败");
                });
    }

    public void onOauthEvent(SSOBusEvent event) {
        ((AppBaseActivity) context).dismissLoadingDialog();
        switch (event.getType()) {
            case 0:
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_GET_TOKEN " + event.getToken().toString());
                break;
            case 1:
                // Type 1 carries the social user; its ids and profile, plus the account's mobile
                // from `loginUser`, go to the server, which returns a bind URL that opens in the
                // in-app browser.
                SocialUser user = event.getUser();
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_GET_USER " + user.toString());

                userService.generateWechatBindUrl(user.getOpenId(),
                        user.getUnionId(),
                        user.getName(),
                        user.getAvatar(),
                        loginUser.get().getMobile(),
                        user.getGender())
                        .compose(RxUtil.transformSingleton((AppBaseActivity) context))
                        .subscribe(url -> {
                            Intent i = new Intent(context, BrowserActivity.class);
                            i.putExtra("title", "微信绑定");
                            i.putExtra("url", url);
                            context.startActivity(i);
                        }, LogUtils::logError);


                break;
            case 2:
                // Failure (2) and cancel (3) show the same toast, and type 0 and unmatched types
                // only log.
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_FAILURE " + event.getException().toString());
                ToastUtils.showErrorToast(context, "授权失败");
                break;
            case 3:
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_CANCEL");
                ToastUtils.showErrorToast(context, "授权失败");
                break;
        }
    }

    void initDialogs() {
        View bindView = LayoutInflater.from(context).inflate(R.layout.dialog_bind_wechat, null);
        bindDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(bindView))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {

                    switch (view.getId()) {
                        case R.id.text_ok:
                            //login wechat
                            if (SocialUtils.isWeChatInstalled(context)) {
                                ((AccountManagerActivity) context).loginWithSocial();
                            } else {
                                ToastUtils.showStoreRecoverToast(context, "请先安装微信客户端");
                            }
                            // dialog.dismiss() runs on both branches, whether or not the check above
                            // passed.
                            dialog.dismiss();
                            break;
                        case R.id.text_cancel:
                            dialog.dismiss();
                            break;
                    }

                })
                .create();

        // Reuses a confirm-delete layout and overwrites its message and OK label for the unbind
        // prompt.
        View unbindView = LayoutInflater.from(context).inflate(R.layout.dialog_recycle_cart__confirm_delete, null);
        ((TextView) unbindView.findViewById(R.id.tv_text)).setText("确定要解除微信绑定吗？\n解除后将再无法使用微信提现");
        ((TextView) unbindView.findViewById(R.id.ok_tv)).setText("解除绑定");
        unbindDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(unbindView))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.ok_tv:
                            // The unbind result is only toasted, with a fixed fallback when the
                            // error has no message; `bound` is not changed here.
                            userService.unbindWechatAccount()
                                    .compose(RxUtil.transformBase((AppBaseActivity) context))
                                    .subscribe(o -> {
                                        ToastUtils.showOkToast(context, "解绑成功！");
                                    }, throwable -> {
                                        ToastUtils.showOkToast(context, throwable.getMessage() == null ? "服务器异常！" : throwable.getLocalizedMessage());
                                    });
                            break;
                        // Only cancel calls dialog.dismiss(). The ok path leaves that to the dialog's
                        // own settings.
                        case R.id.cancel_tv:
                            dialog.dismiss();
                            break;
                    }
                })

                .create();

        // Inflated with the application context, unlike the other two dialogs, which use the
        // activity context.
        View identityView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_identity_update, null);
        identityDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(identityView))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener((dialog, v) ->
                {
                    switch (v.getId()) {

                        case R.id.tv_cancel:
                            dialog.dismiss();
                            break;
                        case R.id.tv_ok:
                            context.startActivity(new Intent(context, CertificationActivity.class)
                                    .putExtra("certification_type", 1));

                            dialog.dismiss();
                            break;
                    }
                }).create();
    }

    public void checkVersion() {
        commonService.getVersion()
                .compose(RxUtil.transformSingleton((AppBaseActivity) context))
                .subscribe(entity -> {
                    try {
                        // A negative comparison of the installed `versionName` against the server
                        // version clears `versionOk`; zero or positive sets it. If
                        // `getPackageInfo` or the comparison throws, the exception is swallowed
                        // and the flag keeps its previous value.
                        if (StringUtils.compareVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, entity.getVersion()) < 0) {
                            versionOk.set(false);
                        } else {
                            versionOk.set(true);
                        }
                    } catch (Exception e) {
                    }
                }, throwable -> LogUtils.logError(throwable));
    }

    public void onFeedbackClick(View v) {
        // Opens a fixed feedback page, with tracking parameters, in the in-app browser.
        context.startActivity(new Intent(context, BrowserActivity.class)
                .putExtra("title", "反馈问题")
                .putExtra("url", "http://m.recycle-shop.example/m/index.html#/help/feedback?utm_source=app_content&utm_medium=app&utm_campaign=recycleguide_feedback")
        );
    }

    public void onAboutUsClick(View v) {
        // Passes the inverse of `versionOk`, so after a check that set it false the activity
        // receives true.
        AboutUsActivity.start(context,!versionOk.get());
    }

    /**
     * Implemented by the hosting screen so the view model can close it after a back click or a
     * logout.
     */
    public interface AccountManagerView {
        void finish2();
    }
}
