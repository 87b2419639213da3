/*
 * Shows the phone verification-code screen, binds VerifyPhoneCodeViewModel with itself as context
 * and view, and enables submit whenever the code field is non-empty. It also ties the shared
 * RecycleCountDownTimer instance to the next button: the timer is reset and attached on creation
 * and detached on destroy.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityPhoneValidateBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 验证手机验证码界面
 */
public class VerifyPhoneCodeActivity extends AppBaseActivity implements VerifyPhoneCodeViewModel.VerifyPhoneCodeView {

    VerifyPhoneCodeViewModel viewModel;
    ActivityPhoneValidateBinding binding;

    @Override
    protected void initVars() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_validate);

        viewModel = new VerifyPhoneCodeViewModel(this, this);
        binding.setViewModel(viewModel);

        // Reset clears whatever state the shared instance carries before this button is attached,
        // and onDestroy undoes the attach.
        RecycleCountDownTimer.getInstance().reset();
        RecycleCountDownTimer.getInstance().attach(binding.nextButton);


        // Any non-empty text, even a single character, enables submit; the code's length is not
        // checked here.
        RxTextView.textChanges(binding.phoneEditText).subscribe(v -> {
            if (!TextUtils.isEmpty(v))
                viewModel.canSubmit.set(true);
            else
                viewModel.canSubmit.set(false);
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecycleCountDownTimer.getInstance().detach();
    }

}
