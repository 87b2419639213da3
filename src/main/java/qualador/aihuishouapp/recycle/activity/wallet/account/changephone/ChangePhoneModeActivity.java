/*
 * Screen where the user picks how to verify their identity before changing the phone number. It
 * inflates the data-bound layout and binds a ChangePhoneModeViewModel that handles the clicks;
 * initVars and loadData do nothing.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivitySelectModeChangePhoneBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

public class ChangePhoneModeActivity extends AppBaseActivity implements ChangePhoneModeViewModel.ChangePhoneModeView {

    ChangePhoneModeViewModel viewModel;
    ActivitySelectModeChangePhoneBinding binding;

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ChangePhoneModeActivity.this, R.layout.activity_select_mode_change_phone);
        // Passes itself as both context and view, because the view model casts the context back to
        // ChangePhoneModeActivity to finish it.
        viewModel = new ChangePhoneModeViewModel(this, this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void loadData() {

    }

}
