/*
 * Collects a withdrawal password, sends it with the amount, withdrawal type and card id to the
 * withdraw endpoint, and reacts to the server's result code with dialogs, toasts or navigation.
 * initVars builds a signed Retrofit UserService and reads the intent extras. initViews then
 * inflates the layout, binds views, builds the three reusable dialogs and installs the listener
 * that fires once the password view is completely filled. The response is first filtered so that
 * only a fixed set of codes reaches the success handler, and every other code becomes an error
 * toast. The reInput flag is shared between the wrong-password dialog's click and dismiss handlers
 * to decide whether the keyboard reopens.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.brand.BrandActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.WithdrawResult;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.PasswordInputView;
import qualador.aihuishouapp.recycle.utils.AES;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.SignRequestUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.request.UrlConstant;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提现验证
 * @文件名 WithdrawValidateActivity
 */
public class WithdrawValidateActivity extends AppBaseActivity {
    /**
     * Assigned by the view binding; the listener set in initViews starts the request when every
     * digit has been entered.
     */
    @BindView(R.id.passwordInputView)
    PasswordInputView passwordInputView;
    UserService userService;
    /**
     * These three are read from the intent in initVars; -1 means the extra was absent and is
     * passed to the request unchanged.
     */
    Double amount;
    Integer withdrawType;
    Integer cardId;
    /**
     * All three dialogs are built once in initDialogs and reused for every response, so their
     * content views, such as the wrong-password text, persist between shows.
     */
    DialogPlus successDialog;
    DialogPlus freezeDialog;
    DialogPlus wrongPasswordDialog;
    String password;
    /**
     * Set to true only by the re-input button and reset to false just before each wrong-password
     * dialog is shown; that dialog's dismiss listener reads it.
     */
    boolean reInput;

    /**
     * Builds the three dialogs with centred transparent content over a mask overlay; this must run
     * after ButterKnife.bind because the dismiss listeners touch passwordInputView.
     */
    private void initDialogs() {
        View successContent = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_success, null);
        successDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(successContent))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.text_ok:
                                startActivity(new Intent(WithdrawValidateActivity.this, BalanceActivity.class));
                                break;
                        }
                    }
                })
                .create();
        View freezeContent = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_freeze, null);
        freezeDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(freezeContent))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.text_ok:
                                dialog.dismiss();
                                break;
                            // Opens the certification screen before dismissing, so the field is
                            // still cleared by the dismiss listener.
                            case R.id.text_change_password:
                                onClickForgetPassword();
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Clears the entered digits on every dismissal, so the next attempt starts
                        // from an empty field.
                        passwordInputView.setText("");
                    }
                })
                .create();

        View wrongPasswordContent = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_wrong_pwd, null);
        wrongPasswordDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(wrongPasswordContent))
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.text_forget_password:
                                onClickForgetPassword();
                                dialog.dismiss();
                                break;
                            // Records that the user chose to retry, so the dismiss listener
                            // reopens the keyboard; the forget-password path leaves the flag
                            // false.
                            case R.id.text_re_input:
                                reInput = true;
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        passwordInputView.setText("");
                        // reInput is false unless the re-input button caused this dismissal.
                        if (reInput) {
                            showKeyboard(passwordInputView);
                        }
                    }
                })
                .create();
    }

    @Override
    protected void initVars() {
        // IDENTITY keeps JSON keys identical to the Java field names.
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(chain -> {
                    Request originalRequest = chain.request();
                    return chain.proceed(SignRequestUtils.signRequest(originalRequest, AppApplication.getInstance().appId, AppApplication.getInstance().appKey, AppApplication.getInstance().userToken));
                })
                .addInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.NONE))
                .build();
        userService = new Retrofit.Builder()
                .baseUrl(UrlConstant.OFFICIAL_API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(UserService.class);
        amount = getIntent().getDoubleExtra("amount", -1);
        withdrawType = getIntent().getIntExtra("withdraw_type", -1);
        cardId = getIntent().getIntExtra("card_id", -1);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Order matters: layout, then binding, then dialogs, because initDialogs and the input
        // listener both use passwordInputView.
        setContentView(R.layout.activity_with_draw_validate);
        ButterKnife.bind(this);
        initDialogs();
        // Runs when the password view reports that all digits are entered; encrypts the digits and
        // sends the withdrawal while a loading dialog is shown.
        passwordInputView.setOnTextAllInputListener(() -> {
            try {
                password = passwordInputView.getText().toString();
                password = AES.encrypt(password, "AES_KEY_16_BYTES");
                showLoadingDialog();
                userService.withdraw(amount, withdrawType, cardId, password)
                        .compose(RxUtil.transformSingletonDismiss(WithdrawValidateActivity.this))
                        .flatMap(withdrawResultSingletonResponseEntity -> {
                            Observable<SingletonResponseEntity<WithdrawResult>> entityObservable;
                            switch (withdrawResultSingletonResponseEntity.getCode()) {
                                case "200":
                                case "1018":
                                case "1019":
                                case "1017":
                                case "1022":
                                case "1039":
                                    entityObservable = Observable.just(withdrawResultSingletonResponseEntity);
                                    break;
                                default:
                                    entityObservable = Observable.error(new Throwable(withdrawResultSingletonResponseEntity.getMessage()));
                                    break;
                            }
                            return entityObservable;
                        })
                        .subscribe(withdrawResultSingletonResponseEntity -> {
                            // Each code that passed the filter maps to one UI outcome; this switch
                            // covers the same set, so it needs no default.
                            switch (withdrawResultSingletonResponseEntity.getCode()) {
                                case "200":
                                    hideKeyboard();
                                    successDialog.show();
                                    // withdrawType 2 is tracked with the Wechat event label; any
                                    // other value, including -1, is tracked as a bank card
                                    // withdrawal.
                                    if (withdrawType == 2) {
                                        PiwikUtil.trackEvent("basicInfo", "Wechat Withdraw Success", "android/walletPage");
                                    } else {
                                        PiwikUtil.trackEvent("basicInfo", "Bank Card Withdraw Success", "android/walletPage");
                                    }
                                    GrowingIoUtil.trackEvent("withdrawSuccess");
                                    break;
                                case "1018":
                                    // A 1018 response without data shows nothing at all.
                                    if (withdrawResultSingletonResponseEntity.getData() != null) {
                                        // With zero attempts left the freeze dialog appears
                                        // instead; with timeLeftCount 3 the wrong-password dialog
                                        // appears with 3 formatted into its text.
                                        if (withdrawResultSingletonResponseEntity.getData().getTimeLeftCount() == 0) {
                                            freezeDialog.show();
                                        } else {
                                            TextView textContent = (TextView) wrongPasswordDialog.getHolderView().findViewById(R.id.text_content);
                                            textContent.setText(String.format(Locale.getDefault(), "提现密码错误，您还可以输入%d次", withdrawResultSingletonResponseEntity.getData().getTimeLeftCount()));
                                            // Reset so that a dismissal by any means other than
                                            // the re-input button does not reopen the keyboard.
                                            reInput = false;
                                            wrongPasswordDialog.show();
                                        }
                                    }
                                    break;
                                case "1019":
                                    // Shows the same freeze dialog as a 1018 response with no
                                    // attempts left.
                                    freezeDialog.show();
                                    break;
                                case "1017":
                                    ToastUtils.showErrorToast(WithdrawValidateActivity.this, "钱包余额不足");
                                    // Shows an insufficient-balance toast and clears the field so
                                    // the user can enter the password again.
                                    passwordInputView.setText("");
                                    break;
                                case "1022":
                                    // Unlike 1017, the field is not cleared here.
                                    ToastUtils.showErrorToast(WithdrawValidateActivity.this, "提现过于频繁，请1分钟后尝试");
                                    break;
                                case "1039":
                                    if (withdrawResultSingletonResponseEntity.getData() != null) {
                                        // Shows an image tip dialog built from the returned URL;
                                        // nothing is shown when data is null.
                                        showImageDialog(withdrawResultSingletonResponseEntity.getData().getImgUrl());
                                    }
                                    break;
                            }
                        }, throwable -> {
                            // A throwable with a null message is only logged, with no toast.
                            if (throwable.getLocalizedMessage() != null) {
                                ToastUtils.showErrorToast(WithdrawValidateActivity.this, throwable.getLocalizedMessage());
                            }
                            LogUtils.logError(throwable);
                        });
            } catch (Exception e) {
            }
        });
        // Focuses the input so that typing goes to it at once.
        passwordInputView.requestFocus();
    }

    /**
     * Nothing is loaded here; all network work starts from the password listener.
     */
    @Override
    protected void loadData() {
    }

    @OnClick(R.id.img_back)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * Also called by the freeze and wrong-password dialogs; opens CertificationActivity with
     * certification_type 3.
     */
    @OnClick(R.id.text_forget_password)
    public void onClickForgetPassword() {
        Intent intent = new Intent(this, CertificationActivity.class);
        intent.putExtra("certification_type", 3);
        startActivity(intent);
    }

    /**
     * 显示弹窗
     */
    private void showImageDialog(String imgUrl) {
        DialogUtils.createImageUrlTipDialog(this, imgUrl, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        Intent intent = new Intent(WithdrawValidateActivity.this, BalanceActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        break;
                    case R.id.iv_show_img:
                        //查看图片
                        BrandActivity.intentTo(WithdrawValidateActivity.this, 0, true);
                        dialog.dismiss();
                        break;
                }
            }
        }).show();
    }

    /**
     * Called from the wrong-password dismiss listener after a re-input choice, so the user can
     * type again without tapping the field.
     */
    private void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
        view.requestFocus();
    }

    /**
     * Hides the keyboard from whichever view holds focus and does nothing when no view is focused;
     * called on success before the success dialog is shown.
     */
    final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
