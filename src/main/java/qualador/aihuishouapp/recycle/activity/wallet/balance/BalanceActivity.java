/*
 * Shows the wallet balance screen and keeps it current while the user returns to it. initViews
 * binds the layout to a BalanceViewHolder and registers with the Otto bus, and onDestroy
 * unregisters. Each onResume fetches wallet info, saves it through UserUtils and has the view
 * holder redraw. Social login results arrive on the bus in onOauthResult; a user event asks the
 * server for a bind URL and opens it in BrowserActivity. userService must be injected before any
 * request runs.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityBalanceBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.pay.UnionPayActivity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellebex.android.socialsdk.model.SocialUser;
import com.vellebex.android.socialsdk.otto.BusProvider;
import com.vellebex.android.socialsdk.otto.SSOBusEvent;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;

import javax.inject.Inject;

@Route(path = "/account/totalamount")
public class BalanceActivity extends AppBaseActivity implements BalanceViewHolder.OnWeixinLoginListener {
    private ActivityBalanceBinding binding;
    /**
     * Kept so the success callback in onResume can call refresh on the same holder the binding
     * displays.
     */
    BalanceViewHolder viewHolder;

    @Inject
    UserService userService;

    @Override
    protected void initVars() {
        // Without this inject call, userService stays null and the first request throws.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance);
        viewHolder = new BalanceViewHolder(this);
        binding.setViewHolder(viewHolder);

        // Registration is what lets Otto deliver SSOBusEvent to onOauthResult; it is undone in
        // onDestroy so a destroyed activity is not kept on the bus.
        BusProvider.getInstance().register(this);
    }

    /**
     * Left empty because the wallet request runs in onResume, which repeats it each time the
     * screen comes back into view.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any loading dialog that is still showing before a new request starts.
        dismissLoadingDialog();

        // The flatMap passes on getData only when the code string equals "200"; any other code
        // becomes an error carrying the server message, which is just logged, so the view keeps
        // its previous values.
        userService.getWalletInfo()
                .compose(RxUtil.transformSingletonDismiss(this))
                .flatMap(walletInfoEntity ->
                        "200".equals(walletInfoEntity.getCode()) ? Observable.just(walletInfoEntity.getData()) : Observable.error(new Throwable(walletInfoEntity.getMessage())))
                .subscribe(
                        walletInfo -> {
                            // The info is stored first so the refresh that follows reads the new
                            // values.
                            UserUtils.saveWalletInfo(walletInfo);
                            viewHolder.refresh();
                        },
                        e -> {
                            LogUtils.logError(e);
                        }
                );
    }

    @Override
    protected void onDestroy() {
        // Unregister before super so no bus event reaches the activity while it is being torn
        // down.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any request that returns 1 opens the bank card binding
        // screen.
        if (resultCode == 1) {
            // 去绑定银行卡
            Intent intent = new Intent(this, UnionPayActivity.class);
            // Tells UnionPayActivity which binding mode to use.
            intent.putExtra("bind_type", 1);
            startActivity(intent);
        }
    }

    /**
     * Called by Otto for each SSOBusEvent posted while this activity is registered.
     */
    @Subscribe
    public void onOauthResult(SSOBusEvent busEvent) {

        dismissLoadingDialog();

        // Types 2 and 3 show the same toast, 1 carries the social user, 0 only logs the token, and
        // any other value is ignored.
        switch (busEvent.getType()) {
            case 2:
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_FAILURE " + busEvent.getException().toString());
                ToastUtils.showToast(this, "授权失败");
                break;
            case 3:
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_CANCEL");
                ToastUtils.showToast(this, "授权失败");
                break;
            case 1:
                SocialUser socialUser = busEvent.getUser();
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_GET_USER " + socialUser.toString());

                // The fifth argument is passed as null; the user's openId, unionId, name, avatar
                // and gender fill the other slots.
                userService.generateWechatBindUrl(socialUser.getOpenId(), socialUser.getUnionId(), socialUser.getName(), socialUser.getAvatar(), null, socialUser.getGender())
                        .compose(RxUtil.transformSingletonDismiss(BalanceActivity.this))
                        .flatMap(responseEntity ->
                                ("200").equals(responseEntity.getCode()) ? Observable.just(responseEntity.getData()) : Observable.error(new Throwable(responseEntity.getMessage())))
                        .subscribe(url -> {
                            // A "200" response yields the URL, which is opened in the in-app
                            // browser titled "微信绑定"; other codes are only logged.
                            Intent i = new Intent(this, BrowserActivity.class);
                            i.putExtra("title", "微信绑定");
                            i.putExtra("url", url);
                            startActivity(i);
                        }, e -> {
                           LogUtils.logError(e);
                        });

                break;
            case 0:
                Log.i("OAuth", "onOauthResult#BusEvent.TYPE_GET_TOKEN " + busEvent.getToken().toString());
                break;
        }
    }

}
