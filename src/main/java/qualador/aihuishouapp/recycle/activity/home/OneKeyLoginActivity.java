/*
 * Runs a one-tap phone-number login screen: once the user has ticked the agreement box, tapping
 * the login button asks AuthnHelper for a token. The listener built in initViews sends that
 * token's accessToken and uniqueid to UserService.oneKeyLogin. A success response leads to
 * fetchUserInfo, which stores the user, posts LOGIN_SUCC on EventBus, optionally routes to
 * targetRouter with the original extras, and closes the screen. Each failure path goes through
 * onLoginFail, which shows a toast and hands off to LoginActivity with the same extras and target.
 * Both exits depend on the extras and targetRouter that initVars reads from the launching intent.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.AppConst;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentOneKeyLoginBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.OneKeyLoginRequest;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TextSpanClick;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cm.pass.sdk.auth.AuthnHelper;
import cm.pass.sdk.auth.TokenListener;

import com.qualador.commonlibrary.utils.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 一键登录
 */
public class OneKeyLoginActivity extends AppBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned only in initInject, so it must run before any login request; both oneKeyLogin and
     * getLoginUser go through it.
     */
    @Inject
    UserService userService;

    private FragmentOneKeyLoginBinding binding;
    private AuthnHelper authnHelper;
    private TokenListener tokenListener;
    /**
     * Extras of the launching intent, forwarded unchanged to the target route on success or to
     * LoginActivity on fallback.
     */
    Bundle extras;
    /**
     * Route to open after a successful login; null or empty means the screen just closes.
     */
    String targetRouter;

    /**
     * Bundle keys are copied into the intent's extras, and the route is stored under
     * "target_router" only when non-empty, so initVars reads null for an omitted or empty route.
     */
    public static void start(Context context, Bundle bundle, String targetRouter) {
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if(!TextUtils.isEmpty(targetRouter)) {
            intent.putExtra("target_router",targetRouter);
        }
        context.startActivity(intent);


    }

    @Override
    protected void initInject() {
        AppApplication.getInstance().getOrCreateTransactionComponent().inject(this);
    }


    @Override
    protected void initVars() {
        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getExtras();
            targetRouter = intent.getStringExtra("target_router");
        }
        GrowingIoUtil.trackEvent("loginShow");
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_one_key_login);
        // The button starts unselected to match the unchecked agreement box; onCheckedChanged
        // keeps the two in step afterwards.
        binding.oneKeyLoginText.setSelected(false);
        authnHelper = AuthnHelper.getInstance(this);
        // One listener is reused for every login attempt; the SDK hands it its result as a JSON
        // object.
        tokenListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(JSONObject jsonObject) {
                Log.e("tags", "onGetTokenComplete 当前线程： " + Thread.currentThread());
                // Only a non-null result whose "resultcode" is exactly "000" counts as a token.
                // Anything else goes to the failure branch, including a missing code, for which
                // optString returns an empty string.
                if (jsonObject != null && "000".equals(jsonObject.optString("resultcode"))) {
                    try {
                        // The dialog stays up through the user-info request on success;
                        // onLoginFail and fetchUserInfo's doAfterTerminate both dismiss it.
                        showLoadingDialog();
                        String uniqueId = jsonObject.optString("uniqueid");
                        String accessToken = jsonObject.optString("accessToken");
                        userService.oneKeyLogin(new OneKeyLoginRequest(accessToken, uniqueId)).compose(RxUtil.transformBaseDismiss(OneKeyLoginActivity.this)).subscribe(responseEntity -> {
                            Log.e("tags", "call: 结果：" + GsonUtils.toJson(responseEntity));
                            // A server code of "200" is the only success; any other code passes
                            // the server message to onLoginFail.
                            if ("200".equals(responseEntity.getCode())) {
                                onLoginSuccess();
                            } else {
                                onLoginFail(responseEntity.getMessage());
                            }
                        }, throwable -> {
                            Log.e("tags", "call: 失败：" + throwable.getMessage());
                            // Network or stream errors also end in the SMS-code fallback through
                            // onLoginFail.
                            onLoginFail("Exception:" + throwable.getMessage());
                        });
                    } catch (Exception e) {
                        // Catches exceptions thrown synchronously while building or subscribing to
                        // the request, so these also fall back to SMS login.
                        e.printStackTrace();
                        Log.e("tags", "onGetTokenComplete: 失败" + e.getMessage());
                        onLoginFail("Exception:" + e.getMessage());
                    }
                } else {
                    Log.e("tags", "onGetTokenComplete: 失败");
                    if (jsonObject != null) {
                        Log.e("tags", "onGetTokenComplete: 返回结果" + jsonObject.toString());
                        // The detail joins the SDK's resultcode and resultdesc; onLoginFail only
                        // logs it, and the user sees a fixed message.
                        onLoginFail("code：" + jsonObject.optString("resultcode") + " msg:" + jsonObject.optString("resultdesc"));
                    } else {
                        onLoginFail("手机信息验证失败");
                    }
                }
            }
        };
        // Both calls touch views through binding, so they must come after setContentView.
        bindListeners();
        setupAgreementLinks();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 登录成功
     */
    final void onLoginSuccess() {
        // The loading dialog is left showing here; fetchUserInfo dismisses it when its request
        // ends.
        MobclickAgent.onEvent(this, "one_key_login_success");
        GrowingIoUtil.trackEvent("loginSuccess");
        fetchUserInfo();
    }

    /**
     * 登录失败
     */
    final void onLoginFail(String errorMsg) {
        // Every failed attempt ends the same way: the dialog is dismissed, any detail is logged, a
        // fixed toast is shown, and this screen is replaced by the SMS-code login.
        MobclickAgent.onEvent(this, "one_key_login_fail");
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(errorMsg)) {
            gLogger.info(errorMsg);
        }
        ToastUtils.showRecoverDialogToast(this,"一键登录失败，请使用短信验证码登录");
        switchToVerificationLogin();
    }


    /**
     * 添加超链接文本
     */
    private void setupAgreementLinks() {
        // Each clickable phrase is a separate builder whose TextSpanClick span covers its full
        // length, so the tap area is exactly that phrase.
        SpannableStringBuilder serviceTerm = new SpannableStringBuilder("通行证服务条款");
        serviceTerm.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {
            @Override
            public void onSpanClick(View view) {
                BrowserActivity.start(OneKeyLoginActivity.this,"http://activity.tradein.example/serviceTerm/index.html?utm_source=app_content&utm_medium=app&utm_campaign=login_term","中国移动和通行证服务条款");
            }
        }), 0, serviceTerm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder privacyTerm = new SpannableStringBuilder("隐私协议");
        privacyTerm.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {

            @Override
            public void onSpanClick(View view) {
                BrowserActivity.start(OneKeyLoginActivity.this, "https://m.tradein.example/m/index.html#/help/privacy?utm_source=app_content&utm_medium=app&utm_campaign=privacy", "示例应用隐私政策");
            }
        }), 0, privacyTerm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder agreement = new SpannableStringBuilder("用户协议、");
        agreement.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {

            @Override
            public void onSpanClick(View view) {
                BrowserActivity.start(OneKeyLoginActivity.this, "https://m.tradein.example/m/index.html#/help/treaty?utm_source=app_content&utm_medium=app&utm_campaign=submit_term", "用户协议");
            }
        }), 0, agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The order of the appends sets the on-screen order: intro, user agreement, privacy
        // policy, "和", then the service terms.
        binding.protocolText.setText("我已详细阅读并同意");
        binding.protocolText.append(agreement);
        binding.protocolText.append(privacyTerm);
        binding.protocolText.append("和");
        binding.protocolText.append(serviceTerm);
        binding.protocolText.setHighlightColor(Color.TRANSPARENT);  // 设置点击后的颜色为透明
        // Taps on the text only reach the spans through LinkMovementMethod; without it the links
        // would not react.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolText.setLongClickable(false);
    }


    private void bindListeners() {
        // protocolText also gets a view click listener, which onClick uses to toggle the checkbox.
        binding.protocolCheckBox.setOnCheckedChangeListener(this);
        binding.useVerificationCodeText.setOnClickListener(this);
        binding.oneKeyLoginText.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.protocolText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.use_verification_code_tv:
                switchToVerificationLogin();
                break;
            case R.id.one_key_login_tv:
                // The token request starts only once the agreement box is ticked; otherwise only a
                // reminder toast appears. The SDK delivers its result to tokenListener.
                if (binding.protocolCheckBox.isChecked()) {
                    authnHelper.umcLoginByType(AppConst.ONE_KEY_LOGIN_APP_ID, AppConst.ONE_KEY_LOGIN_APP_KEY, 1, tokenListener, true);
                } else {
                    ToastUtils.showRecoverDialogToast(this,"请勾选同意下方的用户协议进入示例应用");
                }
                break;
            case  R.id.protocol_tv:
                // Inverts the checkbox; setChecked fires onCheckedChanged, which updates the login
                // button's selected state.
                binding.protocolCheckBox.setChecked(binding.protocolCheckBox.isChecked()?false:true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button's look follows consent; clicks are still accepted and re-checked in
        // onClick.
        binding.oneKeyLoginText.setSelected(isChecked);
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {
        // doAfterTerminate dismisses the loading dialog after both success and error.
        userService.getLoginUser().compose(RxUtil.transformSingleton(this)).doAfterTerminate(() -> {
            dismissLoadingDialog();
        }).subscribe(loginUserEntity -> {
            Tracker piwikTracker = AppApplication.getPiwikTracker();
            if (piwikTracker != null) {
                // Skipped when no Piwik tracker is configured; the tracked path includes the
                // user's mobile number.
                TrackHelper.track().a("android/login", "Phone_SmsCode").a("login/" + loginUserEntity.getMobile()).a(piwikTracker);
            }
            // The user is saved before LOGIN_SUCC is posted, so subscribers such as
            // PersonCenterFragment read the new user when they refresh.
            UserUtils.saveLoginUser(loginUserEntity);
            EventBus.getDefault().post(PersonCenterFragment.LOGIN_SUCC);
            if (!TextUtils.isEmpty(targetRouter)) {
                ARouterManage.goTo(targetRouter, extras);
            }
            finish();
        }, throwable -> {
            // On this error the screen stays open and does not fall back to SMS login.
            ToastUtils.showErrorToast(OneKeyLoginActivity.this, "获取用户信息失败");
        });
    }

    public void switchToVerificationLogin() {
        Intent origin = getIntent();
        // from_flag falls back to 5 when the intent or the extra is absent, and is forwarded to
        // LoginActivity along with extras and targetRouter.
        int fromFlag = 5;
        if (origin != null) {
            fromFlag = origin.getIntExtra("from_flag", 5);
        }

        LoginActivity.startWithBundle(this, extras, fromFlag, targetRouter);
        // Closing here keeps the back button from returning to this screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // References are dropped only after super.onDestroy has run.
            binding = null;
            authnHelper = null;
            tokenListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
