/*
 * Shows the login-password check screen, binds VerifyLoginPasswordViewModel, and passes itself as
 * both the Context and the VerifyLoginPasswordView that the view model holds. A text listener on
 * the password field drives the view model's canSubmit flag, while the submission itself is done
 * by the view model.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityLoginPasswordValidateBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 验证登录密码
 */
public class VerifyLoginPasswordActivity extends AppBaseActivity implements VerifyLoginPasswordViewModel
        .VerifyLoginPasswordView {

    ActivityLoginPasswordValidateBinding binding;
    VerifyLoginPasswordViewModel viewModel;

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_password_validate);
        viewModel = new VerifyLoginPasswordViewModel(this, this);
        binding.setViewModel(viewModel);

        // canSubmit turns true only at six or more characters, so "12345" keeps it false and
        // "123456" sets it true.
        RxTextView.textChanges(binding.etPassword).subscribe(pwd -> {
            if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6) {
                viewModel.canSubmit.set(true);
            } else {
                viewModel.canSubmit.set(false);
            }
        });

    }

    @Override
    protected void loadData() {

    }
}
