/*
 * Account settings screen, reachable through the router path it declares. It inflates its layout
 * with data binding, hands presentation to an AccountManagerViewModel, and listens on the Otto bus
 * for WeChat OAuth results, which it passes to the view model. Leaving the screen, either by back
 * press or through finish2, either closes it directly or first opens a top-level page, depending
 * on who opened it.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityAccountManageBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.userModule.fragment.UserCenterFragment;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellebex.android.socialsdk.SocialSDK;
import com.vellebex.android.socialsdk.otto.BusProvider;
import com.vellebex.android.socialsdk.otto.SSOBusEvent;
import com.squareup.otto.Subscribe;

import onactivityresult.ActivityResult;

@Route(path = "/account/setting")
public class AccountManagerActivity extends AppBaseActivity implements AccountManagerViewModel.AccountManagerView {

    ActivityAccountManageBinding binding;

    AccountManagerViewModel viewModel;

    @Override
    protected void initVars() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_account_manage);
        viewModel = new AccountManagerViewModel(this,this);
        binding.setViewModel(viewModel);

        // Registered here and unregistered in onDestroy, so onOauthResult receives events only
        // while the activity exists.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login user is reloaded on every resume so that changes made on other screens show
        // up. The loading dialog opened by loginWithSocial is closed here when the WeChat flow
        // returns.
        viewModel.loginUser.set(UserUtils.getLoginUser());
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void finish2() {
        // The screen simply closes only when this extra equals UserCenterFragment's simple name.
        // Any other value, including a missing extra, first opens the level-one page with index 3.
        String fromWhere = getIntent().getStringExtra("flag_from");
        if (UserCenterFragment.class.getSimpleName().equals(fromWhere)) {
            finish();
        } else {
            ARouterManage.openLevelOnePage(this, 3, true);
            finish();
        }
    }

    @Subscribe
    public void onOauthResult(SSOBusEvent ssoBusEvent) {
        viewModel.onOauthEvent(ssoBusEvent);
    }

    public void loginWithSocial() {
        SocialSDK.setDebugMode(true);
        SocialSDK.initWeChat(SocialShareHelper.wechatAppId(), SocialShareHelper.wechatAppSecret(),
                SocialShareHelper.wechatAuthScope());
        SocialSDK.oauthWeChat(this);
        showLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the onactivityresult library dispatch the result to this activity.
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit logic as finish2 instead of the default finish.
        finish2();
    }
}
