/*
 * Sets up the real-name certification screen. It inflates the data-bound layout, gives that layout
 * a CertificationViewModel, and switches the view model's buttonEnabled flag as the user types
 * into the name and ID number fields.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityRealNameCertificationBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class CertificationActivity extends AppBaseActivity implements CertificationViewModel.CertificationView{

    ActivityRealNameCertificationBinding binding;
    CertificationViewModel viewModel;

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name_certification);

        // The activity is passed as both context and view; the view model casts the context back
        // to CertificationActivity, so it must be created here.
        viewModel = new CertificationViewModel(this,this);
        binding.setViewModel(viewModel);

        // Enables the button while the name and the current ID text are both non-empty.
        RxTextView.textChanges(binding.etName).subscribe(s -> {
            if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.etIdNo.getText())){
                viewModel.buttonEnabled.set(true);
            }else{
                viewModel.buttonEnabled.set(false);
            }
        });

        RxTextView.textChanges(binding.etIdNo).subscribe(s -> {
            // Also requires an ID of exactly 18 characters, so a 17-character entry keeps the
            // button disabled.
            if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(binding.etName.getText()) && s.length()==18){
                viewModel.buttonEnabled.set(true);
            }else{
                viewModel.buttonEnabled.set(false);
            }
        });

    }

    @Override
    protected void loadData() {

    }

}
