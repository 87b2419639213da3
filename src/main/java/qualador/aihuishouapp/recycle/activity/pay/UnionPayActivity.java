/*
 * Collects a bank card for the user: a bank is picked from a list loaded from the server, and the
 * account number and holder name are typed in. Three live text streams copy each input into fields
 * and enable the save button only while all inputs pass their checks. The integer extra
 * "bind_type" picks the mode. Modes 0 and 2 store the card in shared preferences and return it to
 * the caller as a result. Mode 1 first gets an SMS code, with an image captcha step if the server
 * asks for one, then binds the card on the server using the code from a dialog.
 */
package qualador.aihuishouapp.recycle.activity.pay;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.dialog.PhoneCodeDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.BankEntity;
import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UnionPayActivity extends AppBaseActivity {

    @BindView(R.id.et_account_number)
    EditText accountNumberET;
    @BindView(R.id.et_account_name)
    EditText accountNameET;
    @BindView(R.id.tv_bank_name)
    TextView bankTV;
    @BindView(R.id.tv_title)
    TextView headerTitleTV;
    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.btn_save)
    Button saveBtn;
    @BindView(R.id.tv_bind_hint)
    TextView bindHintTV;
    @BindView(R.id.fl_choose_bank)
    LinearLayout chooseBankLl;
    @BindView(R.id.ll_identity_info)
    LinearLayout llIdentityInfo;
    @BindView(R.id.tv_identity_hint)
    TextView identityHintTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identityNo)
    TextView tvIdetityNo;
    @BindView(R.id.tv_xinyongka)
    TextView tvXinYongka;
    @BindView(R.id.ll_edit_name)
    LinearLayout llEditName;

    @Inject
    CommonService commonService;
    /**
     * These four fields mirror the current form and are shared by every save path. A null bankId
     * means no bank is chosen; loadLocalBankInfo turns a stored -1 into null.
     */
    Integer bankId = null;
    String bankName = null;
    String accountNumber = null;
    String accountName = null;

    private LoginUserEntity loginUser;

    private OptionsPickerView bankPicker = null;
    /**
     * Entries are appended in server order, so a picker option index is also an index into this
     * list.
     */
    ArrayList<BankPickerData> bankList=null;
    private int bindType=0; // 0 local bind. 1 real name bind. 2 web gathering
    @Override
    protected void initVars() {
        // initViews uses bankPicker and bankList directly, so both must already exist when it
        // runs.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        AppApplication.getInstance().getApiComponent().inject(this);
        bankList = new ArrayList<>();
        bankPicker = new OptionsPickerView(this);
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_union_pay);
        ButterKnife.bind(this);

        headerTitleTV.setText("添加银行卡");
        // A missing extra falls back to mode 0, the local-only bind.
        bindType = getIntent().getIntExtra("bind_type",0);
        // This must run before the mode branches below, because those branches copy the loaded
        // fields into the views.
        loadLocalBankInfo();

        // options1 is the chosen row, which is used to index bankList directly.
        bankPicker.setOnoptionsSelectListener((options1, options2, options3) -> {
            bankId = bankList.get(options1).getId();
            bankName= bankList.get(options1).getName();
            bankTV.setText(bankName);
        });
        // combineLatest emits only once each of the three streams has emitted.
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // at once. doOnNext copies the text into the fields before validation, so the fields hold
        // even invalid input. distinctUntilChanged skips repeated identical enable states.
        Observable.combineLatest(
                RxTextView.textChanges(bankTV).map(this::verifyBank),
                RxTextView.textChanges(accountNumberET).doOnNext(this::saveAccountNumber).map(this::verifyAccountNumber),
                RxTextView.textChanges(accountNameET).doOnNext(this::saveAccountName).map(this::verifyAccountName),
                (bankVerify, accountNumberVerify, accountNameVerify) ->
                        bankVerify && accountNumberVerify && accountNameVerify
        )
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVerifyPass);

        // Setting text on the restored views fires the text streams above, which store the values
        // back into the fields and check them again.
        if (bindType == 0){
            if (!TextUtils.isEmpty(bankName)){
                bankTV.setText(bankName);
            }
            if (!TextUtils.isEmpty(accountName)){
                accountNameET.setText(accountName);
            }
            if (!TextUtils.isEmpty(accountNumber)) {
                accountNumberET.setText(accountNumber);
            }
            bindHintTV.setVisibility(View.GONE);
            llIdentityInfo.setVisibility(View.GONE);
        }else if (1 == bindType){
            // The placeholder name keeps verifyAccountName true while the field is hidden. The
            // real name and identity number are shown from the logged-in user instead.
            accountNameET.setText("默认");
            accountNameET.setVisibility(View.GONE);
            loginUser = UserUtils.getLoginUser();
            tvName.setText("真实姓名   "+loginUser.getName());
            tvIdetityNo.setText("身份证号   "+StringUtils.formatIdentityNo(loginUser.getIdentityNo()));
        }else if (2 == bindType){
            identityHintTv.setText("持卡人信息");
            headerTitleTV.setText("网银收款");
            tvXinYongka.setVisibility(View.GONE);
            bindHintTV.setText("银行卡信息（请绑定本人银行卡，否则无法成功收款）");
            loginUser = UserUtils.getLoginUser();
            accountNameET.setText(loginUser.getName());
            accountNameET.setVisibility(View.GONE);
            tvName.setText("真实姓名   "+loginUser.getName());
            tvIdetityNo.setText("身份证号   "+StringUtils.formatIdentityNo(loginUser.getIdentityNo()));
            if (!TextUtils.isEmpty(accountNumber)){
                accountNumberET.setText(accountNumber);
            }
            if (!TextUtils.isEmpty(bankName)){
                bankTV.setText(bankName);
            }
        }
        initPhoneCodeDialog();
    }

    @Override
    protected void loadData() {
        // A successful response passes its data list to onBankListLoaded. A failure is only
        // logged, which leaves the picker without rows.
        commonService.getBanks()
                .compose(RxUtil.transformListDismiss(this))
                .map(response -> response.getData())
                .subscribe(this::onBankListLoaded, this::onBankListError);
    }
    protected void onBankListLoaded(List<BankEntity> bankList) {
        // index counts every bank. currentIndex keeps the position of the last bank whose id
        // equals the restored bankId. For example, with banks [id 3, id 7] and bankId 7,
        // currentIndex ends at 1. It stays -1 when there is no match.
        int index = -1, currentIndex = -1;
        for (BankEntity bank : bankList) {
            ++index;
            this.bankList.add(new BankPickerData(bank.getId(), bank.getName()));
            currentIndex = bankId != null && bankId.equals(bank.getId()) ? index : currentIndex;
        }

        bankPicker.a(this.bankList);
        bankPicker.a("选择银行");
        bankPicker.a(false);
        bankPicker.b(true);
        // This call runs only when a restored bank id was actually found in the list.
        if (bankId != null && currentIndex != -1) bankPicker.a(currentIndex);
    }
    protected void onBankListError(Throwable throwable) {
        LogUtils.e(throwable);
    }


    /**
     * Modes 0 and 2 store all four fields under local_bank_ keys. Mode 1 stores only the bank name
     * and the last four characters of the account number, so "6222000011112222" becomes "2222".
     */
    protected void saveBankInfoLocally() {
        if (bindType == 0 || 2 == bindType) {
            SharedPreferences.Editor editor = getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE).edit();
            editor.putInt("local_bank_id", bankId);
            editor.putString("local_bank_name", bankName);
            editor.putString("local_bank_account_number", accountNumber);
            editor.putString("local_bank_account_name", accountName);
            editor.apply();
        }else {
            SharedPreferences.Editor editor = getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE).edit();
            editor.putString("bind_bank_name", bankName);
            editor.putString("bind_bank_account_number", accountNumber.substring(accountNumber.length() - 4));
            editor.apply();
        }
    }
    /**
     * Only modes 0 and 2 restore earlier input. Mode 1 starts with the form fields null.
     */
    protected void loadLocalBankInfo() {
        if (bindType ==0 || 2 == bindType){
            bankId=UserUtils.getLocalBankId();
            if(bankId==-1)bankId=null;
            bankName=UserUtils.getLocalBankName();
            accountNumber=UserUtils.getLocalBankAccountNumber();
            accountName=UserUtils.getLocalBankAccountName();
        }
    }
    protected boolean verifyBank(CharSequence bankName) {
        // the placeholder text of the bank view does not count as a chosen bank
        return !TextUtils.isEmpty(bankName) && !bankName.equals("开户银行");
    }
    protected void saveAccountName(CharSequence accountName) {
        this.accountName = accountName.toString();
    }
    protected boolean verifyAccountName(CharSequence accountName) {
        return !TextUtils.isEmpty(accountName);
    }
    protected void saveAccountNumber(CharSequence accountNumber) {
        this.accountNumber = accountNumber.toString();
    }
    /**
     * The empty check runs first, so RegularUtils only sees non-empty text.
     */
    protected boolean verifyAccountNumber(CharSequence accountNumber) {
        return !TextUtils.isEmpty(accountNumber) && RegularUtils.isBankAccount(accountNumber.toString());
    }
    /**
     * The button is enabled exactly while the bank, account number and account name all pass their
     * checks.
     */
    protected void onVerifyPass(boolean verifyPass) {
        if (verifyPass){
            saveBtn.setEnabled(true);
        }else {
            saveBtn.setEnabled(false);
        }
    }


    @Override
    public void onBackPressed() {
        if (bankPicker.e()) {
            bankPicker.f();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The header back arrow calls the base back handling directly, which skips the picker check in
     * onBackPressed.
     */
    @OnClick(R.id.iv_back)
    public void onClickBack() {
        super.onBackPressed();
    }
    @OnClick(R.id.btn_save)
    public void onClickSave() {
        // Mode 1 requests an SMS code. A 200 reply opens the code dialog, a 1003 reply leads to an
        // image captcha, and any other code ends in onRequestError.
        if (1==bindType){
            showLoadingDialog();
            commonService.requestSmsCaptcha(Integer.valueOf(EnumCaptchaType.BindBankCard.getId()))
                    .compose(RxUtil.transformBaseDismiss(this))
                    .flatMap(UnionPayActivity::checkSmsCaptchaResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSmsCaptchaRequested, this::onRequestError);
        }else if ( bindType == 0){
            // Modes 0 and 2 run the same steps: they store the card locally and hand all four
            // fields back with RESULT_OK.
            saveBankInfoLocally();

            Intent intent = new Intent();
            intent.putExtra("bankId", bankId);
            intent.putExtra("bankName", bankName);
            intent.putExtra("accountName", accountName);
            intent.putExtra("accountNumber", accountNumber);
            setResult(RESULT_OK, intent);
            finish();
        }else if (2 == bindType){
            saveBankInfoLocally();
            Intent intent = new Intent();
            intent.putExtra("bankId", bankId);
            intent.putExtra("bankName", bankName);
            intent.putExtra("accountName", accountName);
            intent.putExtra("accountNumber", accountNumber);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    // 1003 lets the flow continue so that an image captcha can be requested
    private static ObservableSource<BaseResponseEntity> checkSmsCaptchaResponse(BaseResponseEntity entity) {
        // Codes 200 and 1003 pass through. 1005 and 1002 become errors carrying a user-facing
        // message, and any other code becomes a generic server error. The message of the error is
        // what onRequestError shows.
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity);
        } else if ("1003".equals(entity.getCode())) {
            return Observable.just(entity);
        } else if ("1005".equals(entity.getCode())) {
            return Observable.error(new Throwable("获取短信验证码过于频繁"));
        } else if ("1002".equals(entity.getCode())) {
            return Observable.error(new Throwable("图片验证码校验不通过"));
        }
        return Observable.error(new Throwable("服务器异常"));
    }

    /**
     * On 200 the loading dialog closes, the shared countdown on the code button starts, and the
     * code dialog opens. On 1003 the image captcha is fetched instead.
     */
    private void onSmsCaptchaRequested(BaseResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            dismissLoadingDialog();
            ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
            RecycleCountDownTimer.getInstance().start();
            codeDialog.show();
        } else if ("1003".equals(entity.getCode())) {
            loadCaptchaImage();
        }
    }

    /**
     * The message of the Throwable built in the check methods is shown as the toast text.
     */
    private void onRequestError(Throwable throwable) {
        dismissLoadingDialog();
        ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
    }

    /**
     * Checks the reply to bindBankCard. Only 200 counts as success, and 1002 means the SMS code
     * was rejected.
     */
    private static ObservableSource<BaseResponseEntity> checkBindResponse(BaseResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity);
        } else if ("1002".equals(entity.getCode())) {
            return Observable.error(new Throwable("验证码不通过"));
        }
        return Observable.error(new Throwable("服务器异常"));
    }

    @OnClick(R.id.fl_choose_bank)
    public void onChooseBank() {
        // The soft keyboard is hidden before the picker opens. peekDecorView returns null when the
        // window has no decor view yet, so that case is skipped.
        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        bankPicker.d();
    }


    PhoneCodeDialog codeDialog;
    PhoneCodeDialog.Builder codeDialogBuilder;
    /**
     * The dialog is built once per activity. The positive button binds the card with the typed
     * code and, on success, stores the name and last four digits locally and finishes without
     * setting a result. The neutral button requests a fresh SMS code through the same path as
     * onClickSave.
     */
    public void initPhoneCodeDialog(){
        codeDialogBuilder = new PhoneCodeDialog.Builder(this);
        codeDialogBuilder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        commonService.bindBankCard(bankId, accountNumber,codeDialogBuilder.getCode())
                                .compose(RxUtil.transformBaseDismiss(UnionPayActivity.this))
                                .flatMap(UnionPayActivity::checkBindResponse)
                                .subscribe(onResult -> {
                                            saveBankInfoLocally();
                                            finish();
                                        },
                                        UnionPayActivity.this::onRequestError);
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        showLoadingDialog();
                        commonService.requestSmsCaptcha(Integer.valueOf(EnumCaptchaType.BindBankCard.getId()))
                                .compose(RxUtil.transformBaseDismiss(UnionPayActivity.this))
                                .flatMap(UnionPayActivity::checkSmsCaptchaResponse)
                                .subscribe(UnionPayActivity.this::onSmsCaptchaRequested, UnionPayActivity.this::onRequestError);
                        break;
                    default:
                        break;
                }
            }
        });
        codeDialog = codeDialogBuilder.create();
        // The singleton countdown timer holds the code button until onDestroy detaches it.
        RecycleCountDownTimer.getInstance().attach(codeDialogBuilder.getCodeButton());

        // The notice shows only the last four digits, and only for an 11-character mobile:
        // substring(7) of "12345678901" gives "8901".
        if (!TextUtils.isEmpty(UserUtils.getUserMobile())) {
            if (UserUtils.getUserMobile().length()==11){
                codeDialogBuilder.getNoticeView().setText("验证码已发送到你的手机****"+ UserUtils.getUserMobile().substring(7));
            }
        }

    }


    ImageCodeDialog imageCodeDialog;
    private void showImageCodeDialog(String imgUrl){
        // The dialog and its listener are created once and then reused. Each call shows the dialog
        // again and loads the given image URL.
        if (imageCodeDialog==null){
            imageCodeDialog = new ImageCodeDialog(this);
            imageCodeDialog.setClickListener((dialog, view) -> {
                switch (view.getId()){
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_sure:
                        // The typed image code is sent with the user's mobile to request the SMS
                        // code.
                        sendPhoneCode(imageCodeDialog.getCode());
                        break;
                    case R.id.tv_refresh:
                        loadCaptchaImage();
                        break;
                    default:
                        break;
                }
            });
        }
        imageCodeDialog.show();
        imageCodeDialog.loadImage(imgUrl);
    }
    /**
     * The null check covers the case where no image captcha was ever shown.
     */
    final void hideImageCodeDialog(){
        if (null != imageCodeDialog){
            imageCodeDialog.dismiss();
        }
    }

    /**
     * The reply goes through checkImageCaptchaResponse. A 200 or a 1002 reaches
     * onImageCaptchaChecked, and any other code reaches onImageCaptchaError.
     */
    final void sendPhoneCode(String imgCode){
        commonService.getSmsCaptchaWithImage(UserUtils.getUserMobile(),imgCode, Integer.valueOf(EnumCaptchaType.BindBankCard.getId()))
                .compose(RxUtil.transformSingletonDismiss(UnionPayActivity.this))
                .flatMap(UnionPayActivity::checkImageCaptchaResponse)
                .subscribe(this::onImageCaptchaChecked, this::onImageCaptchaError);
    }

    // 1002 passes through so that a new captcha image can be shown
    private static ObservableSource<SingletonResponseEntity> checkImageCaptchaResponse(SingletonResponseEntity entity) {
        // Besides 200 and 1002, only 1005 has its own message. Every other code becomes a generic
        // server error.
        if ("200".equals(entity.getCode())) {
            return Observable.just(entity);
        } else if ("1005".equals(entity.getCode())) {
            return Observable.error(new Throwable("获取短信验证码过于频繁"));
        } else if ("1002".equals(entity.getCode())) {
            return Observable.just(entity);
        }
        return Observable.error(new Throwable("服务器异常"));
    }

    /**
     * On 200 the flow moves from the image dialog to the SMS code dialog and starts the countdown.
     * On 1002 the dialog shows a tip and, when the reply carries data, loads the new captcha image
     * from it.
     */
    private void onImageCaptchaChecked(SingletonResponseEntity entity) {
        if ("200".equals(entity.getCode())) {
            ToastUtils.showOkToast(getApplicationContext(), "验证码已发送，请耐心等待");
            RecycleCountDownTimer.getInstance().start();
            hideImageCodeDialog();
            codeDialog.show();
        } else if ("1002".equals(entity.getCode())) {
            if (imageCodeDialog != null) {
                imageCodeDialog.setTip("图片验证码校验不通过");
            }
            if (entity != null && entity.getData() != null) {
                showImageCodeDialog(((CheckImageCaptchaEntity) entity.getData()).getCaptchaUrl());
            }
        }
    }

    /**
     * Any failure while sending the image code closes the image dialog and shows the message as a
     * toast.
     */
    private void onImageCaptchaError(Throwable throwable) {
        hideImageCodeDialog();
        ToastUtils.showErrorToast(getApplicationContext(), throwable.getLocalizedMessage());
    }

    /**
     * A successful reply passes the image URL to showImageCodeDialog. Failures are ignored, so
     * nothing is shown.
     */
    final void loadCaptchaImage() {
        commonService.getImageCaptcha()
                .compose(RxUtil.transformSingleton(UnionPayActivity.this))
                .subscribe(this::showImageCodeDialog, throwable -> {});
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the singleton timer drop its reference to this activity's code button.
        RecycleCountDownTimer.getInstance().detach();
    }
}
