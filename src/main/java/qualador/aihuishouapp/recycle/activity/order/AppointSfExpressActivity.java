/*
 * Screen for either booking a courier pickup for an order or editing the pickup details, chosen by
 * isAppoint. initVars fills orderNo, userName and isAppoint from the intent, and onCreate, then
 * onResume, branch on that flag. onCreate binds the layout to a view model, sets the title and
 * button texts, and enables submit only while a region is chosen and the input is non-empty. When
 * booking, it also shows the masked sender name and mobile. onResume asks the view model for
 * regions when booking, or for the existing order info when editing.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityAppointSfExpressBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.viewmodel.AppointSfExpressViewModel;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/order/appointExpress")
public class AppointSfExpressActivity extends AppBaseActivity {

    /**
     * Starts the screen for a result with request code 1001, which the caller's onActivityResult
     * must match. The extra keys written here are the ones initVars reads.
     */
    public static void start(Activity from, String orderNo, String name, boolean isAppoint) {
        Intent intent = new Intent(from, AppointSfExpressActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("name", name);
        intent.putExtra("isAppoint", isAppoint);
        from.startActivityForResult(intent, 1001);
    }

    public ActivityAppointSfExpressBinding binding;
    AppointSfExpressViewModel viewModel;
    @Autowired
    public String orderNo;
    @Autowired
    public String userName;
    @Autowired
    public boolean isAppoint;
    /**
     * Holds the "name  mobile" sender line built in onCreate; it stays empty when editing.
     */
    String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appoint_sf_express);
        viewModel = new AppointSfExpressViewModel(this);
        binding.setViewModel(viewModel);

        // Hiding with INVISIBLE keeps the control's space in the layout, and the instructions text
        // may then grow to 100 lines.
        binding.collapseActionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                binding.collapseActionLayout.setVisibility(View.INVISIBLE);
                binding.mailInstructionsTextView.setMaxLines(100);
            }
        });

        if (isAppoint) {
            binding.titleTextView.setText("预约顺丰上门");
            binding.submitButton.setText("确认预约");
        } else {
            binding.titleTextView.setText("修改上门信息");
            binding.submitButton.setText("保存");
        }

        //region submit button enable
        Observable.combineLatest(RxTextView.textChanges(binding.infoTextView).map(s -> {
                    // The region text counts as chosen only when it is non-empty and differs from
                    // the placeholder prompt.
                    return !TextUtils.isEmpty(s) && !"选择省/市/区".equals(s.toString());
                }),
                RxTextView.textChanges(binding.inputEditText).map(s -> {
                    return !TextUtils.isEmpty(s);
                }),
                (b1, b2) -> b1 && b2).distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            binding.submitButton.setEnabled(b);
        });
        //endregion


        if (isAppoint) {
            String usernameSimpleName = UserUtils.getUserName();
            // Falls back to the name passed in the intent when no stored user name exists.
            if (TextUtils.isEmpty(UserUtils.getUserName())) {
                usernameSimpleName = userName;
            }
            String usernameMobile = UserUtils.getUserMobile();
            // mask parts of the mobile number and the name
            if (UserUtils.isIdentitySet()) {
                usernameMobile = CommonUtil.maskString(3, 7, usernameMobile);
                // A name of 2 or 3 characters is masked with (0, 1) and one of 4 with (0, 2).
                // Names of any other length are shown unmasked.
                if (!TextUtils.isEmpty(usernameSimpleName)) {
                    if (usernameSimpleName.length() == 2) {

                        usernameSimpleName = CommonUtil.maskString(0, 1, usernameSimpleName);
                    } else if (usernameSimpleName.length() == 3) {

                        usernameSimpleName = CommonUtil.maskString(0, 1, usernameSimpleName);
                    } else if (usernameSimpleName.length() == 4) {

                        usernameSimpleName = CommonUtil.maskString(0, 2, usernameSimpleName);
                    }
                }
            }

            // Two spaces separate name and mobile. A null part would appear as "null", because
            // string concatenation converts it.
            address = usernameSimpleName + "  " + usernameMobile;
            binding.senderInfoTextView.setText(address);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the data.
        if (isAppoint) {
            viewModel.loadRegions();
        } else {
            viewModel.loadOrderInfo();
        }
    }

    @Override
    protected void initVars() {
        // Router injection runs first, then any extras written by start() overwrite its values.
        // With neither source present, isAppoint stays at its field default of false.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent.hasExtra("orderNo")) {
            orderNo = intent.getStringExtra("orderNo");
        }
        if (intent.hasExtra("name")) {
            userName = intent.getStringExtra("name");
        }
        if (intent.hasExtra("isAppoint")) {
            isAppoint = intent.getBooleanExtra("isAppoint", true);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void loadData() {

    }
}
