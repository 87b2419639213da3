/*
 * View model for the phone-change mode screen. It reads the logged-in user once when built and
 * hides the password option when no login password is set. Its click handlers open
 * VerifyPhoneCodeActivity or VerifyLoginPasswordActivity, or finish the screen.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.view.View;

public class ChangePhoneModeViewModel {
    private ChangePhoneModeView view;
    private Context context;
    /**
     * Bound to the password option. It starts visible and is set to GONE in the constructor for
     * users without a login password.
     */
    public ObservableInt visibility = new ObservableInt(View.VISIBLE);
    LoginUserEntity loginUser;

    public ChangePhoneModeViewModel(Context context, ChangePhoneModeView view) {
        this.context = context;
        this.view = view;
        loginUser = UserUtils.getLoginUser();
        // A logged-in user must exist, because loginUser is dereferenced here without a null
        // check.
        if (!loginUser.isLoginPwdSet()) {
            visibility.set(View.GONE);
        }
    }

    /**
     * Back and close both only finish this screen.
     */
    public void onBackClick(View view) {
        ((ChangePhoneModeActivity) context).finish();
    }

    public void onCloseClick(View view) {
        ((ChangePhoneModeActivity) context).finish();
    }

    public void onPhoneVerifyClick(View view) {
        // Sends a verify_type extra of 1 with the intent for the phone-code screen.
        context.startActivity(new Intent(context, VerifyPhoneCodeActivity.class).putExtra("verify_type", 1));
    }

    public void onPasswordVerifyClick(View view) {
        context.startActivity(new Intent(context, VerifyLoginPasswordActivity.class));
    }

    public interface ChangePhoneModeView {

    }
}
