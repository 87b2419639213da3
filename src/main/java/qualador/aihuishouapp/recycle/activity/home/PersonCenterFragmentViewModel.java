/*
 * Backs the personal-center screen with data-binding observables and click handlers. The
 * constructor injects the user and common services, then calls refresh. refresh sets placeholders
 * from the locally stored login state and starts loadWalletInfo. The wallet response then
 * overwrites the mobile, balance, coupon, bank-card, exchange-center and banner state and saves
 * the wallet locally. walletInfo is shared with the exchange-center and banner click handlers,
 * which read it later; account pages send a user with no stored mobile to a login screen carrying
 * the target route, and open directly otherwise.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.databinding.ActivityPersonCenterBinding;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.fragment.UserCenterFragment;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.qualador.officiallibrary.entity.VersionInfoEntity;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class PersonCenterFragmentViewModel {
    /**
     * Set by casting the constructor's Context to RecycleHomeActivity, so building this with any
     * other Context throws ClassCastException; it is used for toasts, navigation, image sizing and
     * package lookups.
     */
    RecycleHomeActivity activity;

    public ObservableField<String> mobile = new ObservableField<>();
    /**
     * These initial values match the logged-out placeholders that refresh and logout restore, so
     * the screen shows the same text before the first response and after a session ends.
     */
    public ObservableField<String> balance = new ObservableField<>("0.00");
    public ObservableField<String> bankCardTail = new ObservableField<>("未绑定");
    public ObservableField<String> couponText = new ObservableField<>("暂无");
    public ObservableBoolean bankCardBound = new ObservableBoolean(false);
    public ObservableBoolean loggedIn = new ObservableBoolean(false);

    /**
     * Stays null until the constructor's inject call fills it.
     */
    @Inject
    UserService userService;
    @Inject
    CommonService commonService;

    /**
     * These hold View.GONE or View.VISIBLE for layout visibility. All start hidden until a wallet
     * or version response shows them.
     */
    public ObservableInt couponVisibility = new ObservableInt(View.GONE);
    public ObservableInt memberVisibility = new ObservableInt(View.GONE);
    public ObservableInt updateVisibility = new ObservableInt(View.GONE);
    public ObservableInt exchangeCenterVisibility = new ObservableInt(View.GONE);

    ActivityPersonCenterBinding binding;

    /**
     * Holds the data of the last wallet response with code "200"; it is null until one arrives and
     * is read later by the exchange-center and banner click handlers.
     */
    WalletInfoEntity walletInfo;

    public PersonCenterFragmentViewModel(Context context, ActivityPersonCenterBinding binding) {
        this.activity = (RecycleHomeActivity) context;
        this.binding = binding;
        // Must run before refresh, because loadWalletInfo dereferences userService; swapping these
        // two lines would throw NullPointerException.
        AppApplication.getInstance().getApiComponent().inject(this);
        refresh();
    }

    /**
     * Can be called again at any time: it first resets the display synchronously from local state,
     * then the asynchronous wallet request refines it.
     */
    public void refresh() {
        //选价订阅用户
        if (UserUtils.isPriceSubscribe()) {
            memberVisibility.set(View.VISIBLE);
        } else {
            memberVisibility.set(View.GONE);
        }
        //未登录
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            this.balance.set("0.00");
            this.bankCardTail.set("未绑定");
            this.couponText.set("暂无");
            this.loggedIn.set(false);
        } else {
            this.mobile.set(StringUtils.maskPhone(UserUtils.getUserMobile()));
            this.loggedIn.set(true);
        }
        // The wallet is requested in both branches, so its response, not the local check above,
        // decides the final displayed state.
        loadWalletInfo();
    }

    public void loadWalletInfo() {
        // The transformer is given the activity. Success goes to handleWalletInfo, while a stream
        // error is only logged and leaves every displayed value as it was.
        userService.getWalletInfo()
                .compose(RxUtil.transformSingletonDismiss(activity))
                .subscribe(entity -> handleWalletInfo((SingletonResponseEntity) entity),
                        throwable -> LogUtils.logError((Throwable) throwable));
    }

    private void handleWalletInfo(SingletonResponseEntity entity) {
        // Code "200" is success, and "1010" is treated as an expired session and logs out. Any
        // other code shows the server message, or a generic error text when that message is empty.
        if ("200".equals(entity.getCode())) {
            walletInfo = (WalletInfoEntity) entity.getData();
            // A success response without data changes nothing.
            if (walletInfo != null) {
                if (!TextUtils.isEmpty(walletInfo.getExchangeCenterUrl())) {
                    exchangeCenterVisibility.set(View.VISIBLE);
                } else {
                    exchangeCenterVisibility.set(View.GONE);
                }
                // Saved before the try block, so the wallet is stored locally even if a later
                // display step throws.
                UserUtils.saveWalletInfo(walletInfo);
                // Any exception here is swallowed, and the steps after the throwing line are
                // skipped, so those fields keep their earlier values.
                try {
                    this.mobile.set(StringUtils.maskPhone(walletInfo.getMobile()));
                    // Logged-in state now follows the masked mobile from the wallet, not the
                    // locally stored mobile that refresh checked.
                    if (TextUtils.isEmpty(this.mobile.get())) {
                        this.loggedIn.set(false);
                    } else {
                        this.loggedIn.set(true);
                    }
                    // The shown amount is balance plus locked amount with two decimals: a balance
                    // of 12.5 and a lock amount of 3 give "15.50".
                    String balanceText = new DecimalFormat("0.00")
                            .format(walletInfo.getBalance() + walletInfo.getLockAmount());
                    this.balance.set(balanceText);
                    // Zero coupons restores the placeholder and hides the coupon marker; a count
                    // of 2 shows "2张可用".
                    if (walletInfo.getAvailableCouponsCount() == 0) {
                        this.couponText.set("暂无");
                        couponVisibility.set(View.GONE);
                    } else {
                        this.couponText.set(walletInfo.getAvailableCouponsCount() + "张可用");
                        couponVisibility.set(View.VISIBLE);
                    }
                    // Keeps only the last four characters, so a tail number of "62220123" becomes
                    // "尾号0123". A value shorter than four characters makes substring throw, the
                    // catch absorbs it, and the banner step below is skipped.
                    if (walletInfo.getBankCard() != null && !TextUtils.isEmpty(walletInfo.getBankCard().getTailNum())) {
                        // 只显示银行卡号后四位
                        this.bankCardTail.set("尾号" + walletInfo.getBankCard().getTailNum()
                                .substring(walletInfo.getBankCard().getTailNum().length() - 4));
                        this.bankCardBound.set(true);
                    } else {
                        this.bankCardTail.set("未绑定");
                        this.bankCardBound.set(false);
                    }
                    //加载活动Banner
                    ActivityBannerEntity activityBanner = walletInfo.getActivityBanner();
                    // The banner image is shown only when a redirect URL exists, because
                    // onActivityBannerClick opens that URL. Its width is fitted to the screen
                    // before the image loads.
                    if (activityBanner != null && activityBanner.getRedirectUrl() != null) {
                        binding.helpIconView.setVisibility(View.VISIBLE);
                        CommonUtil.setImageWidthByScreen(activity, binding.helpIconView);
                        GlideLoadImageMananger.getInstance().loadImage(binding.helpIconView,
                                activityBanner.getImgUrl());
                    } else {
                        binding.helpIconView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }
        } else if ("1010".equals(entity.getCode())) {
            ToastUtils.showToast(activity, "登录超时！请重新登录");
            // logout resets the displayed fields whether or not a local user is stored.
            logout();
        } else if (!TextUtils.isEmpty(entity.getMessage())) {
            ToastUtils.showToast(activity, entity.getMessage());
        } else {
            ToastUtils.showToast(activity, "服务器异常");
        }
    }

    /**
     * Clears the stored session only when the login user has a mobile, but always restores the
     * logged-out texts and flag. It leaves couponVisibility, bankCardBound and
     * exchangeCenterVisibility as they were.
     */
    final void logout() {
        if (!TextUtils.isEmpty(UserUtils.getLoginUser().getMobile())) {
            UserUtils.logout();
        }
        this.balance.set("0.00");
        this.bankCardTail.set("未绑定");
        this.couponText.set("暂无");
        this.loggedIn.set(false);
    }

    /**
     * The installed versionName is compared with the response's version: a negative result shows
     * the update marker, and any other result hides it. Any exception, such as a failed package
     * lookup, leaves the marker unchanged.
     */
    void handleVersionInfo(VersionInfoEntity entity) {
        try {
            if (StringUtils.compareVersion(
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName,
                    entity.getVersion()) < 0) {
                updateVisibility.set(View.VISIBLE);
            } else {
                updateVisibility.set(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    public void onUserInfoClick(View view) {
        // Always goes to a login screen with no target path, whatever the login state.
        navigateToPath(null);
    }

    public void onBalanceClick(View view) {
        // With no stored mobile, the login screen is started with this page's route; otherwise the
        // balance page opens directly. The handlers below follow the same pattern.
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            navigateToPath("/account/totalamount");
        } else {
            activity.navigatorTo(BalanceActivity.class.getName());
        }
    }

    public void onBankCardClick(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            Bundle bundle = new Bundle();
            // The from_type value of 1 travels to the login screen along with the bank-card route.
            bundle.putInt("from_type", 1);
            navigateToPathWithArgs(bundle, "/account/bankcard");
        } else {
            activity.navigatorTo(BankCardManagerActivity.class.getName());
        }
    }

    public void onAccountSettingClick(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            Bundle bundle = new Bundle();
            bundle.putString("flag_from", UserCenterFragment.class.getSimpleName());
            navigateToPathWithArgs(bundle, "/account/setting");
        } else {
            activity.navigatorTo(AccountManagerActivity.class.getName());
        }
    }

    public void onOrderClick(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            navigateToPath("/account/orderlist");
        } else {
            activity.navigatorTo(OrderCenterActivity.class.getName());
        }
    }

    public void onCouponClick(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            navigateToPath("/account/coupons");
        } else {
            activity.navigatorTo(CouponActivity.class.getName());
        }
    }

    public void onExchangeCenterClick(View view) {
        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {
            Bundle bundle = new Bundle();
            // Reads walletInfo, so it relies on a success wallet response having arrived; the
            // entry itself becomes visible only after a response with a non-empty exchange-center
            // URL.
            bundle.putString("url", walletInfo.getExchangeCenterUrl());
            bundle.putString("title", "兑换中心");
            navigateToPathWithArgs(bundle, "/ahs/webview");
        } else {
            BrowserActivity.start(activity, walletInfo.getExchangeCenterUrl(), "兑换中心");
        }
    }

    public void onActivityBannerClick(View view) {
        // Reads the banner from walletInfo, the same object whose redirect URL decided whether the
        // banner view was shown; the extra 3 is passed to BrowserActivity as is.
        BrowserActivity.start(activity,
                walletInfo.getActivityBanner().getRedirectUrl(),
                walletInfo.getActivityBanner().getName(), 3);
    }

    public void onSubscribeClick(View view) {
        Tracker mPiwik = AppApplication.getPiwikTracker();
        // The tracking event is sent only when the application has a tracker; the subscription
        // page opens either way.
        if (mPiwik != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a().a("mysubscription", "mysubscription")
                    .a("android/" + "Personalcenter"))
                    .a(mPiwik);
        }
        activity.navigatorTo(PriceSubscribeActivity.class.getName());
    }

    public void onNewRecycleGuideClick(View view) {
        activity.navigatorTo(NewRecycleGuideActivity.class.getName());
    }

    public void onCartClick(View view) {
        // Opens the cart route through ARouterManage with no login check.
        ARouterManage.goTo("/cartModule/RecycleNewCartActivity");
    }

    public void navigateToPath(String path) {
        navigateToPathWithArgs(null, path);
    }

    /**
     * Every login-gated handler ends here. When an app config exists and enables auto login,
     * OneKeyLoginActivity gets the bundle and path; otherwise, including when no config is stored,
     * LoginActivity gets them with 5. The bundle may be null, as navigateToPath passes.
     */
    public void navigateToPathWithArgs(Bundle bundle, String path) {
        if (UserUtils.getAppConfig() != null && UserUtils.getAppConfig().isAutoLogin()) {
            OneKeyLoginActivity.start(activity, bundle, path);
        } else {
            LoginActivity.startWithBundle(activity, bundle, 5, path);
        }
    }
}
