/*
 * Screen for binding a new phone number, with a data-binding layout whose BindNewPhoneViewModel
 * gets this activity as context and view callback. It resets the shared RecycleCountDownTimer and
 * attaches it to the next button. Text changes in the two input fields set the view model's
 * phoneValid and codeValid flags, and the timer is detached in onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityBindingNewPhoneBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class BindNewPhoneActivity extends AppBaseActivity implements BindNewPhoneViewModel.BindNewPhoneView{

    BindNewPhoneViewModel viewModel;

    ActivityBindingNewPhoneBinding binding;

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_new_phone);
        viewModel = new BindNewPhoneViewModel(this, this);
        binding.setViewModel(viewModel);

        RecycleCountDownTimer.getInstance().reset();

        // Reset comes first so the button is linked to a fresh countdown.
        RecycleCountDownTimer.getInstance().attach(binding.nextButton);

        // RxTextView emits the current text on subscribe, so phoneValid is set at once. For
        // example, "1380013800" (10 chars) gives false, and one more digit gives true.
        RxTextView.textChanges(binding.oldPhoneEdit).subscribe(charSequence -> {
                if (TextUtils.isEmpty(charSequence) || charSequence.length() != 11)
                    viewModel.phoneValid.set(false);
                else viewModel.phoneValid.set(true);
        });

        // codeValid follows whether newPhoneEdit is non-empty; its length is not checked.
        RxTextView.textChanges(binding.newPhoneEdit).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence))
                viewModel.codeValid.set(false);
            else viewModel.codeValid.set(true);
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the button reference held by the singleton timer.
        RecycleCountDownTimer.getInstance().detach();
    }

}
