/*
 * Shows the set-login-password screen, backed by SetPasswordFragmentViewModel, and enables its
 * submit button only while both the password and confirm fields hold text. Callers open it through
 * start, which stores a flag in the intent. initViews reads that flag back, and when it equals 1
 * it switches the view model into its from-settings mode, with a visible element and a security
 * hint, before binding.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentSetLoginPasswordBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.SetPasswordFragmentViewModel;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class SettingLoginPwdActivity extends AppBaseActivity {

    FragmentSetLoginPasswordBinding binding;
    SetPasswordFragmentViewModel viewModel;

    private int fromFlag;

    /**
     * Stores fromFlag under the "from_flag" extra that initViews reads; any value other than 1
     * leaves the screen in its default state.
     */
    public static void start(Context context, int fromFlag) {
        Intent starter = new Intent(context, SettingLoginPwdActivity.class);
        starter.putExtra("from_flag", fromFlag);
        context.startActivity(starter);
    }

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_set_login_password);
        viewModel = new SetPasswordFragmentViewModel(this);
        // A missing extra yields -1, which falls through to the default, non-settings state.
        fromFlag = getIntent().getIntExtra("from_flag", -1);
        if (1 == fromFlag) {
            viewModel.setFromSettings(true);
            viewModel.visibility.set(View.VISIBLE);
            viewModel.showSecurityHint();
        }
        binding.setViewModel(viewModel);

        // Each listener checks its own new text together with the other field's current text. For
        // example, typing "a" as the password while confirm is empty keeps submit disabled, and it
        // turns on once confirm gets a character.
        RxTextView.textChanges(binding.passwordEditText).subscribe(pwd -> {
            if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(binding.confirmEditText.getText())) {
                viewModel.submitEnabled.set(true);
            } else {
                viewModel.submitEnabled.set(false);
            }
        });
        // Mirrors the password listener; both are needed because either field may be the one
        // edited last.
        RxTextView.textChanges(binding.confirmEditText).subscribe(pwd -> {
            if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(binding.passwordEditText.getText())) {
                viewModel.submitEnabled.set(true);
            } else {
                viewModel.submitEnabled.set(false);
            }
        });

    }

    @Override
    protected void loadData() {

    }

}
