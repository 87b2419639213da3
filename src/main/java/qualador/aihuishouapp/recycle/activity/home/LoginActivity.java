/*
 * Shows the login screen: it reads launch parameters from the intent built by one of the static
 * start helpers, then wires text-change streams on the phone, password, phone-code and
 * picture-code fields so the view model enables the right buttons. Two login modes share one
 * loginEnabled flag, and each stream writes it only when the view model's accountMode matches its
 * own mode. The public getFromFlag, openRouter and navigateToTarget read the flag, router and
 * extras stored in initViews, so they see intent values only after it has run. onDestroy releases
 * the shared countdown singletons bound here.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentLoginBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.utils.CountTimeUtil;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.TextSpanClick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginActivity extends AppBaseActivity {


    FragmentLoginBinding binding;

    LoginFragmentViewModel viewModel;

    /**
     * Stays 1 when there is no intent or no from_flag extra; 5 puts the view model in result mode
     * and 6 selects ARouterManage in navigateToTarget.
     */
    private int fromFlag = 1;

    /**
     * Null unless the intent carried target_router; openRouter and navigateToTarget do nothing
     * while it is null or empty.
     */
    private String targetRouter;

    /**
     * Holds all intent extras, including from_flag and target_router themselves, and is passed to
     * ARouterManage.goTo.
     */
    private Bundle extras;

    public static void start(Context context, int fromFlag) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("from_flag", fromFlag);
        context.startActivity(intent);
    }

    /**
     * Carries no target router, so openRouter and navigateToTarget do nothing for this launch;
     * pass 5 as fromFlag to put the view model in result mode.
     */
    public static void startForResult(Activity context, int requestCode, int fromFlag) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("from_flag", fromFlag);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startWithBundle(Context context, Bundle extras, int fromFlag, String router) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("from_flag", fromFlag);
        intent.putExtra("target_router", router);
        // The bundle is merged after the two named extras, so a bundle that itself holds from_flag
        // or target_router replaces the values set just above.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void startWithRouter(Context context, int fromFlag, String router) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("from_flag", fromFlag);
        intent.putExtra("target_router", router);
        context.startActivity(intent);
    }

    /**
     * Sets no from_flag, so fromFlag stays 1; FLAG_ACTIVITY_NEW_TASK lets the caller pass a
     * non-Activity context such as the application context.
     */
    public static void startWithTarget(Context context, String router) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("target_router", router);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        GrowingIoUtil.trackEvent("loginShow");

        // The layout must be set and the view model bound before the streams below, which reach
        // the views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_login);
        viewModel = new LoginFragmentViewModel(this);
        binding.setViewModel(viewModel);

        Intent intent = getIntent();
        if (intent != null) {
            fromFlag = intent.getIntExtra("from_flag", 1);
            targetRouter = intent.getStringExtra("target_router");
            extras = intent.getExtras();
        }
        // Only flag 5 switches on result mode; for example start(ctx, 5) sets it true, while
        // startWithTarget leaves it false.
        viewModel.setFromResult(5 == fromFlag);


        // Binds the shared countdown to the get-code button; onDestroy clears this binding.
        CountTimeUtil.getInstance().bindTextView(binding.getCodeButton);
        Observable<Boolean> phoneFlow = RxTextView.textChanges(binding.phoneEdit).map(s -> !TextUtils.isEmpty(s) && RegularUtils.isMobileNumber(s.toString()));
        // A password needs at least 6 characters; "abcde" stays invalid.
        Observable<Boolean> passwordFlow = RxTextView.textChanges(binding.passwordEdit).map(s -> !TextUtils.isEmpty(s) && s.length() >= 6);
        // combineLatest emits once both fields have produced text, and RxTextView emits the
        // current text on subscribe, so the flag gets a value at once; distinctUntilChanged skips
        // repeats, e.g. typing a seventh password character keeps true and emits nothing.
        Observable.combineLatest(phoneFlow, passwordFlow, (Boolean phoneValid, Boolean passwordValid) -> phoneValid && passwordValid)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Both combined streams write loginEnabled, so each applies only in its own
                    // mode: this one in account mode, the one below otherwise.
                    if (viewModel.accountMode.get()) {
                        viewModel.loginEnabled.set(aBoolean);
                    }
                });

        Observable<Boolean> codePhoneFlow = RxTextView.textChanges(binding.codePhoneEdit).map(s -> !TextUtils.isEmpty(s) && RegularUtils.isMobileNumber(s.toString()));
        // The get-code button depends only on a valid phone number, not on the picture code; this
        // subscription and the combineLatest below each subscribe separately to the same text
        // stream.
        codePhoneFlow.subscribe(aBoolean -> viewModel.getCodeEnabled.set(aBoolean));

        // The picture code needs at least 4 characters, so "abc" is invalid and "abcd" is valid.
        Observable<Boolean> checkCodeFlow = RxTextView.textChanges(binding.pictureCodeEdit).map(s -> !TextUtils.isEmpty(s) && s.length() >= 4);
        Observable.combineLatest(codePhoneFlow, checkCodeFlow, (Boolean phoneValid, Boolean codeValid) -> phoneValid && codeValid)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (!viewModel.accountMode.get()) {
                        viewModel.loginEnabled.set(aBoolean);
                    }
                });

        binding.protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The two tracking calls run first, then the get-code button's selected state
                // follows the checkbox.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                VdsAgent.onCheckedChanged(this, compoundButton, checked);
                binding.getCodeButton.setSelected(checked);
            }
        });

        setupPrivacyText();

    }

    private void setupPrivacyText() {
        // Each span covers its whole string, from 0 to length, so every character of the label is
        // clickable and opens its page in BrowserActivity.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("隐私协议");
        spannableStringBuilder.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {
            @Override
            public void onSpanClick(View view) {
                BrowserActivity.start(LoginActivity.this, "https://m.shop.example/m/index.html#/help/privacy?utm_source=app_content&utm_medium=app&utm_campaign=privacy", "示例应用隐私政策");
            }
        }), 0, spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder("用户协议");
        spannableStringBuilder1.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {
            @Override
            public void onSpanClick(View view) {
                BrowserActivity.start(LoginActivity.this, "https://m.shop.example/m/index.html#/help/treaty?utm_source=app_content&utm_medium=app&utm_campaign=submit_term", "用户协议");
            }
        }), 0, spannableStringBuilder1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The appends build prefix, user agreement, connector, privacy agreement in that order.
        binding.protocolText.setText("我已详细阅读并同意");
        binding.protocolText.append(spannableStringBuilder1);
        binding.protocolText.append("和");
        binding.protocolText.append(spannableStringBuilder);
        // Zero is a fully transparent color, so tapping a span shows no highlight box.
        binding.protocolText.setHighlightColor(0);
        // Without LinkMovementMethod the TextView does not pass taps on to the clickable spans.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolText.setLongClickable(false);
    }

    @Override
    protected void loadData() {

    }

    // Only flags 2, 3 and 4 are reported as they are; every other source counts as 1.
    public int getFromFlag() {
        if (fromFlag == 2 ||
                fromFlag == 3 ||
                fromFlag == 4) {
            return fromFlag;
        } else {
            return 1;
        }
    }


    /**
     * Unlike navigateToTarget it ignores fromFlag and always routes through ARouterManage with the
     * full intent extras.
     */
    public void openRouter() {
        if (!TextUtils.isEmpty(targetRouter)) {
            ARouterManage.goTo(targetRouter, extras);
        }
    }

    // Flag 6 goes through ARouterManage, RN pages through the preload activity, anything else by URI.
    public  void navigateToTarget(){
        if (!TextUtils.isEmpty(targetRouter)) {
            if(6==fromFlag){
                ARouterManage.goTo(targetRouter, extras);
            }else if(targetRouter.contains("ahsphone://rn.shop.example")){
                RNPreloadActivity.openUri(this, targetRouter);
            } else {
                // Any other non-empty target, i.e. one not containing the RN host, is parsed as a
                // URI and routed by ARouter; the empty onArrival means nothing runs after
                // navigation.
                Uri uri = Uri.parse(targetRouter);
                ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are singletons, so detaching and clearing here keeps them from still holding this
        // screen's views after it is destroyed.
        RecycleCountDownTimer.getInstance().detach();
        CountTimeUtil.getInstance().clearBindings();
    }
}
