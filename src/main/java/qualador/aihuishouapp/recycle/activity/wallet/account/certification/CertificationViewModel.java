/*
 * Holds the state and actions for identity certification: observable fields bound to the layout,
 * checks on submit, the server check through UserService, and the dialogs that report results. The
 * constructor reads certification_type from the launching intent and the saved login user, then
 * sets the texts and builds the dialogs. onSubmitClick validates the input; for a user with no
 * identity yet it shows the confirm dialog, whose OK button calls checkIdentity, and otherwise it
 * calls checkIdentity directly. Codes 1028–1030 are passed through the static errorCode and shown
 * by showErrorTips when the confirm dialog is dismissed. On success the saved user is updated and
 * certificationType picks the next screen.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.common.helper.ChatHelper;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnDismissListener;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class CertificationViewModel{

    /**
     * Static, so its value is shared by every instance; 0 means no tip, and showErrorTips ignores
     * any value other than 1028, 1029 or 1030.
     */
    public static Integer errorCode = 0;

    public ObservableField<String> name = new ObservableField<>("");
    /**
     * Pre-filled in the constructor with the saved identity number when one is set; name and idNo
     * are what checkIdentity sends to the server.
     */
    public ObservableField<String> idNo = new ObservableField<>("");
    public ObservableField<String> tipText = new ObservableField<>();
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableField<String> buttonText = new ObservableField<>();
    /** 按钮是否可用 */
    public ObservableBoolean buttonEnabled = new ObservableBoolean();
    /** 身份证号码是否可以输入 */
    public ObservableBoolean idEditable = new ObservableBoolean(true);
    /** 是否阅读协议 */
    public ObservableBoolean agreementChecked = new ObservableBoolean(true);

    /**
     * Filled by the inject(this) call in the constructor; checkIdentity depends on it.
     */
    @Inject
    UserService userService;

    Context context;
    private CertificationView certificationView;
    /**
     * From the intent extra, defaulting to 0; only values 1 to 4 choose an action after success,
     * and any other value leaves this screen open.
     */
    int certificationType;
    LoginUserEntity loginUser;

    /**
     * Order matters: injection comes first so userService exists, and initDialogs must run before
     * onSubmitClick, which uses nameView, idCodeView and confirmDialog. The context must be a
     * CertificationActivity or the casts throw ClassCastException.
     */
    public CertificationViewModel(final Context context, CertificationView certificationView){
        this.context = context;
        this.certificationView = certificationView;
        AppApplication.getInstance().getApiComponent().inject(this);
        this.certificationType = ((CertificationActivity)context).getIntent().getIntExtra("certification_type", 0);
        loginUser = UserUtils.getLoginUser();
        // The ID number can be edited only while no identity is set yet; a set one stands in it.
        idEditable.set(!loginUser.isIdentitySet());
        idNo.set(loginUser.isIdentitySet() ? loginUser.getIdentityNo() : "");
        // True selects the verification texts for an already certified user; false selects the
        // first-time certification texts.
        initTexts(loginUser.isIdentitySet());
        initDialogs();
    }

    //提交审核
    public void onSubmitClick(View view){

        // Checks run in a fixed order: ID number, then a Chinese name, then the agreement; the
        // first failure shows a toast and stops the submit.
        if(!Util.isValidIdCardNo(idNo.get())){
            ToastUtils.showErrorToast(context, "身份证号错误");
            return;
        }

        if(!Util.isChinese(name.get())){
            ToastUtils.showErrorToast(context, "姓名必须是中文");
            return;
        }

        if(!agreementChecked.get()) {
            ToastUtils.showErrorToast(context, "请阅读并同意《示例钱包用户条款》");
            return;
        }else if(!loginUser.isIdentitySet()){
            nameView.setText("真实姓名："+name.get());
            idCodeView.setText("身份证号："+idNo.get());

            InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
            // getCurrentFocus can return null when no view has focus, so the keyboard is hidden
            // only when a focused view exists.
            if (((AppBaseActivity)context).getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(((AppBaseActivity)context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // Reset so that cancelling the confirm dialog does not re-show a tip left over from an
            // earlier failed attempt, since its dismiss listener reads errorCode.
            errorCode=0;
            confirmDialog.show();
        }else{
            checkIdentity();
        }

    }

    public void onBackClick(View view) {
        ((CertificationActivity)context).finish();
    }

    final void checkIdentity(){

        ((CertificationActivity)context).showLoadingDialog();

        userService.checkIdentification(name.get(), idNo.get()).compose(RxUtil.transformBaseDismiss((AppBaseActivity)context)).subscribe(response -> {
            // Response codes are compared as strings; only "200" counts as success.
            if("200".equals(response.getCode())){
                ToastUtils.showOkToast(context, "实名认证成功");
                // The saved user is updated and stored, so later screens that read it see the
                // identity as set.
                loginUser.setIdentitySet(true);
                loginUser.setIdentityNo(this.idNo.get());
                loginUser.setName(this.name.get());
                UserUtils.saveLoginUser(loginUser);

                // Type 1 opens WithdrawPasswordActivity with set_withdraw_password 1 and type 3
                // opens it with 2; both leave this activity in place. Type 2 returns result 1 and
                // finishes. Type 4 finishes and posts the string event
                // "key_identity_auth_success".
                switch (certificationType){
                    case 1:
                        //跳到—设置提现密码页
                        context.startActivity(new Intent(context, WithdrawPasswordActivity.class).putExtra("set_withdraw_password", 1));
                        break;
                    case 2:
                        ((CertificationActivity)context).setResult(1);
                        ((CertificationActivity)context).finish();
                        break;
                    case 3:
                        context.startActivity(new Intent(context, WithdrawPasswordActivity.class).putExtra("set_withdraw_password", 2));
                        break;
                    case 4:
                        ((CertificationActivity)context).finish();
                        EventBus.getDefault().post("key_identity_auth_success");
                        break;
                }
            }else if("1020".equals(response.getCode())){
                // The confirm dialog is not dismissed here, so no error tip follows; the mismatch
                // dialog is shown on its own.
                this.mismatchDialog.show();
            }else if("1028".equals(response.getCode())){
                // errorCode must be set before confirmDialog.dismiss(), because showErrorTips,
                // registered as the confirm dialog's dismiss listener, reads it.
                this.errorCode = 1028;
                // The dismissal calls showErrorTips, which shows the tips dialog with the 1028
                // message.
                confirmDialog.dismiss();
            }else if("1029".equals(response.getCode())){
                this.errorCode = 1029;
                confirmDialog.dismiss();
            }else if("1030".equals(response.getCode())){
                this.errorCode = 1030;
                confirmDialog.dismiss();
            }else{
                // Any other code shows the server's message, or a fixed fallback text when that
                // message is empty.
                if(!TextUtils.isEmpty(response.getMessage())){
                    ToastUtils.showErrorToast(context, response.getMessage());
                }else{
                    ToastUtils.showErrorToast(context, "服务器异常");
                }
            }
        },throwable -> {

        });
    }

    /**
     * Sets the four texts bound to the layout; false gives the certification wording with the
     * "submit" button, and true gives the verification wording with the "next" button.
     */
    public void initTexts(boolean alReadyHaveIdentity) {
        if(!alReadyHaveIdentity){
            this.titleText.set("实名认证");
            this.tipText.set("为了保障资金安全，请先进行实名认证\n认证后，交易钱款只能打入该实名信息的微信钱包与银行卡，有效防止他人盗取");
            this.hintText.set("请填写本人真实信息，审核后不可修改");
            this.buttonText.set("提交审核");
        }else{
            this.titleText.set("身份验证");
            this.tipText.set("设置提现密码请先进行身份验证");
            this.hintText.set("身份验证遇到问题，请联系示例客服");
            this.buttonText.set("下一步");
        }
    }

    public void onProtocolClick(View view){
        context.startActivity(new Intent(context, ProtocolActivity.class));
    }

    public void onServiceClick(View view) {
        // Cast to Activity, so the view model must be built with an Activity context.
        ChatHelper.startChat2((Activity) context);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 对话框列表
    ////////////////////////////////////////////////////////////////////////////////////////////////

    DialogPlus confirmDialog;
    /**
     * Shown when the server returns 1020.
     */
    DialogPlus mismatchDialog;
    private DialogPlus dialDialog;
    private DialogPlus tipsDialog;
    /**
     * tipsContent1 and tipsContent2 are the two text lines of tipsDialog; showErrorTips rewrites
     * them on each use.
     */
    private TextView tipsContent1;
    private TextView tipsContent2;

    /**
     * Filled by onSubmitClick with the entered name and ID before the confirm dialog is shown.
     */
    private TextView nameView;
    private TextView idCodeView;

    /**
     * Builds the dialogs once per view model and keeps references to their text views so later
     * calls can change the content. Only the confirm dialog has a dismiss listener.
     */
    public void initDialogs(){
        //确认身份弹出框
        View contentHolder = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_sure_identity, null);
        nameView = (TextView) contentHolder.findViewById(R.id.tv_name);
        idCodeView = (TextView) contentHolder.findViewById(R.id.tv_id_code);
        // Not cancelable, so only its buttons or a server result close it; -2 is the value of
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        confirmDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(contentHolder))
            .setCancelable(false)
            .setContentWidth(-2)
            .setContentHeight(-2)
            .setGravity(Gravity.CENTER)
            .setContentBackgroundResource(R.color.transparent)
            .setOverlayBackgroundResource(R.color.mask_fg_color)
            .setOnClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.text_cancel:
                        // Cancel dismisses the dialog; because errorCode was reset to 0 before it
                        // was shown, the dismiss listener then shows nothing.
                        dialog.dismiss();
                        break;
                    case R.id.text_ok:
                        // The dialog stays open while the check runs; the 1028–1030 branches close
                        // it.
                        checkIdentity();
                        break;
                }
            }).setOnDismissListener((OnDismissListener) dialog -> showErrorTips()).create();
        {
            //身份信息与初始认证信息不符的弹框
            View contentHolder3 = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.common_tips_ok_btn, null);
            ((TextView)contentHolder3.findViewById(R.id.content_tv)).setText("您填写的信息与初始实名认证信息不符，请重新输入；若有疑问，请联系示例客服 000-00000000");
            ((TextView)contentHolder3.findViewById(R.id.text_ok)).setText("好哒");
            // Not cancelable; only the OK button closes it.
            mismatchDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(contentHolder3))
                    .setCancelable(false)
                    .setContentWidth(-2)
                    .setContentHeight(-2)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setOnClickListener((dialog, view) -> {
                        switch (view.getId()) {
                            case R.id.text_ok:
                                dialog.dismiss();
                                break;
                        }
                    }).create();
        }
        {

            View contentHolder1 = LayoutInflater.from(context).inflate(R.layout.dialog_dial, null);
            // Can be closed by tapping outside; its call button records a click when a Piwik
            // tracker is available.
            dialDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(contentHolder1))
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentWidth(-2)
                    .setContentHeight(-2)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setOnClickListener((dialog, view) -> {
                        switch (view.getId()) {
                            case R.id.cancel_tv:
                                dialog.dismiss();
                                break;
                            case R.id.call_tv:
                                Tracker piwikTracker = AppApplication.getPiwikTracker();
                                if(piwikTracker != null){
                                    TrackHelper.track().a("click", "phoneService").a(piwikTracker);
                                }
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse(String.format(Locale.getDefault(), "tel:%s",
                                        "000-00000000")));
                                context.startActivity(intent);
                                dialog.dismiss();
                                break;
                        }
                    })
                    .create();
        }

        View tipsContentHolder = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_identity_tips, null);
        tipsContent1 = (TextView) tipsContentHolder.findViewById(R.id.tv_content1);
        tipsContent2 = (TextView) tipsContentHolder.findViewById(R.id.tv_content2);
        // A single instance is reused for every error code, so showErrorTips sets each line's
        // visibility every time.
        tipsDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(tipsContentHolder))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(-2)
                .setContentHeight(-2)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.tv_close:
                            dialog.dismiss();
                            break;
                    }
                }).create();
    }

    /**
     * Maps errorCode to tip content: 1028 shows one line, while 1029 and 1030 add a second line
     * with HTML-coloured numbers. A code of 0 shows nothing.
     */
    final void showErrorTips() {
        switch (errorCode){
            case 1028:
                // The second line is hidden because an earlier 1029 or 1030 tip may have left it
                // visible in the reused dialog.
                tipsContent2.setVisibility(View.GONE);
                tipsContent1.setText("姓名与身份证号不匹配，请重新输入");
                tipsContent1.setVisibility(View.VISIBLE);
                tipsDialog.show();
                break;
            case 1029:
                tipsContent2.setText(Html.fromHtml("<span>您还有<font color=\"#FD6132\">1</font>次机会，请<font color=\"#FD6132\">2</font>分钟后再尝试</span>"));
                tipsContent1.setText("姓名与身份证号不匹配！");
                tipsContent1.setVisibility(View.VISIBLE);
                tipsContent2.setVisibility(View.VISIBLE);
                tipsDialog.show();
                break;
            case 1030:
                tipsContent2.setText(Html.fromHtml("<span>错误次数过多，请<font color=\"#FD6132\">1</font>小时后再尝试</span>"));
                tipsContent1.setText("姓名与身份证号不匹配！");
                tipsContent1.setVisibility(View.VISIBLE);
                tipsContent2.setVisibility(View.VISIBLE);
                tipsDialog.show();
                break;
        }
    }

    /**
     * An empty interface that the activity implements; the view model stores it but calls nothing
     * on it.
     */
    public interface CertificationView{

    }
}
