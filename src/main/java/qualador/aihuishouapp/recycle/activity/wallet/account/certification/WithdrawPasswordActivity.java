/*
 * Screen for entering the withdrawal password, with a data-binding layout backed by a
 * WithdrawPasswordViewModel that gets this activity as both context and view callback. The view
 * model also listens for the password field to be filled, and the activity focuses that field and
 * raises the keyboard on each resume. It resets the shared RecycleCountDownTimer singleton when
 * the view is built and detaches it in onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivitySettingCashPasswordBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

public class WithdrawPasswordActivity extends AppBaseActivity implements WithdrawPasswordViewModel.WithdrawPasswordView{

    WithdrawPasswordViewModel viewModel;

    ActivitySettingCashPasswordBinding binding;

    public Handler handler = new Handler();

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_cash_password);
        viewModel = new WithdrawPasswordViewModel(this, this);
        binding.setViewModel(viewModel);

        // Resets the shared countdown so no state from an earlier screen carries over here.
        RecycleCountDownTimer.getInstance().reset();

        // The view model is told once every character of the password has been entered.
        binding.passwordInput.setOnTextAllInputListener(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus the password input and show the soft keyboard after a short delay
        Timer timer = new Timer();
        // java.util.Timer runs this task on its own background thread after 198 ms, not on the UI
        // thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // View and keyboard calls must run on the main thread, so the work is posted back
                // to it.
                WithdrawPasswordActivity.this.runOnUiThread(() -> {
                    binding.passwordInput.setFocusable(true);
                    binding.passwordInput.requestFocus();

                    InputMethodManager inputManager = (InputMethodManager) WithdrawPasswordActivity.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputManager.showSoftInput(binding.passwordInput, 1);
                });
            }
        }, 198);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Called after super.onDestroy so the singleton stops referring to this screen.
        RecycleCountDownTimer.getInstance().detach();
    }
}
