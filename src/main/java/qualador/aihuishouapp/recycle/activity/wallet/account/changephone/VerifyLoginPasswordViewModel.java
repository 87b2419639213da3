/*
 * Holds the state and click handlers of the login-password check screen: password is bound to the
 * input, canSubmit gates the button, and userService arrives through member injection in the
 * constructor. submit passes the entered password through AES.encrypt and hands the result to
 * verifyPassword. verifyPassword shows a loading dialog, calls checkPayPassword and, on response
 * code "200", opens BindNewPhoneActivity.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.AES;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import javax.inject.Inject;

public class VerifyLoginPasswordViewModel {

    @Inject
    UserService userService;

    public ObservableField<String> password = new ObservableField<>();

    public ObservableBoolean canSubmit = new ObservableBoolean(false);

    Context context;
    private VerifyLoginPasswordView view;

    /**
     * context must be a VerifyLoginPasswordActivity, because verifyPassword casts it to that class
     * to show the loading dialog.
     */
    public VerifyLoginPasswordViewModel(Context context, VerifyLoginPasswordView view) {
        this.context = context;
        this.view = view;
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    public void onBackClick(View view) {
        ((AppBaseActivity) context).finish();
    }

    /**
     * If encryption throws, the stack trace is printed and no request is sent.
     */
    public void submit(View view) {
        try {
            String originPwd = AES.encrypt(password.get(), "REPLACE_WITH_KEY");
            verifyPassword(originPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void verifyPassword(String pwd) {
        ((VerifyLoginPasswordActivity) context).showLoadingDialog();
        userService.checkPayPassword(pwd, 1).compose
                (RxUtil.transformBaseDismiss(((AppBaseActivity) context))).subscribe(responseEntity -> {
            // Codes are compared as strings. "1015" shows a wrong-login-password toast, and any
            // other non-200 code shows a server-error toast, leaving the user on this screen.
            if ("200".equals(responseEntity.getCode())) {
                context.startActivity(new Intent(context, BindNewPhoneActivity.class));
            } else if ("1015".equals(responseEntity.getCode())) {
                ToastUtils.showErrorToast(context, "登录密码错误");
            } else {
                ToastUtils.showErrorToast(context, "服务器异常");
            }
        }, throwable -> {
        });
    }

    public interface VerifyLoginPasswordView {
    }
}
