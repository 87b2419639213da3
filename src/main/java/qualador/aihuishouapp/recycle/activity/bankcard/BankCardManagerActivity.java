/*
 * Screen routed at "/account/bankcard" that binds the bank card manager layout to a
 * BankCardManagerViewModel and forwards lifecycle events to it. initViews creates the view model
 * and loads wallet info, onResume refreshes it, and activity results go to it. onDestroy detaches
 * the shared RecycleCountDownTimer instance.
 */
package qualador.aihuishouapp.recycle.activity.bankcard;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityBankCardManagerBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/bankcard")
public class BankCardManagerActivity extends AppBaseActivity {
    private ActivityBankCardManagerBinding binding;
    private int fromType;
    private BankCardManagerViewModel viewModel;

    @Override
    protected void initVars() {
        // Defaults to 0 when the intent has no "from_type" extra.
        fromType = getIntent().getIntExtra("from_type", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card_manager);
        viewModel = new BankCardManagerViewModel(this);
        binding.setViewModel(viewModel);
        viewModel.loadWalletInfo();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is created in initViews, so refresh depends on initViews having run before
        // onResume.
        viewModel.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to the view model and not handled in the activity.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecycleCountDownTimer.getInstance().detach();
    }
}
