/*
 * Hosts the home screen of the check flow: on creation it logs an inquiry-page analytics event,
 * shows a Wi-Fi prompt, binds the layout, attaches the property list and creates HomeViewModel
 * with itself as listener. The view model reports list replacements and single-row changes through
 * DataListener, which are forwarded to the RecyclerView adapter on the UI thread, while row clicks
 * travel the other way from ItemPropertyViewModel to the view model. On destroy the view model's
 * testManager is unregistered from EventBus.
 */
package com.qualador.official.phonechecksystem.business.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityHomeBinding;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.qualador.official.phonechecksystem.base.BaseActivity;
import com.qualador.official.phonechecksystem.business.home.viewmodel.HomeViewModel;
import com.qualador.official.phonechecksystem.business.home.viewmodel.ItemPropertyViewModel;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.widget.VerticalDivider;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class HomeActivity extends BaseActivity
        implements HomeViewModel.DataListener, ItemPropertyViewModel.ItemClickListener {

    private ActivityHomeBinding binding;
    private HomeViewModel viewModel;
    private ItemPropertyAdapter adapter;
    private DialogPlus dialog;

    // 显示提示wifi对话框
    private void showWifiDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_check_wifi, null);
        // A size of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog sizes to its layout,
        // centred over a dimmed overlay, and it is cancelable.
        dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(view)).setContentWidth(-2).setContentHeight(-2)
                .setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.mask_bg_color).setGravity(Gravity.CENTER).setCancelable(true)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only btn_set and btn_ok are handled: the first opens the system Wi-Fi
                        // settings and closes the dialog, the second just closes it; clicks on
                        // other views do nothing.
                        switch (view.getId()) {
                            case R.id.btn_set:
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                            case R.id.btn_ok:
                                dialog.dismiss();
                                break;
                        }
                    }
                }).create();
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app config is ready the event goes through PiwikUtil; otherwise two events are
        // sent straight to the application tracker, and nothing is logged if that tracker is null.
        // Both paths put the value of AppConfig.getProductId(0) into the label.
        if (UserUtils.isAppConfigReady()) {
            PiwikUtil.trackEvent("basicInfo", "type/PhoneCheckInquiry;productId/" + AppConfig.getProductId(Integer.valueOf(0)),
                    "android/inquiryPage");
        } else {
            Tracker piwikTracker = AppApplication.getPiwikTracker();
            if (piwikTracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.a().a("PhoneCheckHome").a("PhoneCheckHome")).a(piwikTracker);
                ((TrackHelper.BaseEvent) TrackHelper.a()
                        .a("basicInfo;type/PhoneCheckInquiry", "productId/" + AppConfig.getProductId(Integer.valueOf(0)))
                        .a("android/inquiryPage")).a(piwikTracker);
                piwikTracker.d();
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Shown after the layout is bound: AppCompat's setContentView clears the content view.
        showWifiDialog();
        // The adapter is attached before HomeViewModel is created, because the callbacks below
        // fetch it from the RecyclerView and would hit a null adapter if the view model reported
        // data during construction.
        setupRecyclerView(binding.propertyRecyclerView);
        viewModel = new HomeViewModel(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having assigned viewModel; after this the testManager stops receiving
        // events from the default EventBus.
        EventBus.getDefault().unregister(viewModel.testManager);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new ItemPropertyAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VerticalDivider(this, false, true));
    }


    /**
     * The new list and the redraw are both posted to the UI thread, so the adapter never holds
     * data the RecyclerView has not been told about.
     */
    @Override
    public void onPropertiesChanged(List<AppProperty> properties) {
        final ItemPropertyAdapter adapter = (ItemPropertyAdapter) binding.propertyRecyclerView.getAdapter();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setProperties(properties);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onIndexChanged(int index) {
        // Only the row at index is rebound, re-reading properties.get(index) from the list last
        // passed to onPropertiesChanged, so an element changed in place in that list appears
        // without a full refresh.
        final ItemPropertyAdapter adapter = (ItemPropertyAdapter) binding.propertyRecyclerView.getAdapter();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(index);
            }
        });
    }

    @Override
    public void onItemClick(View v, AppProperty property) {
        // Row clicks reported by ItemPropertyViewModel go to the screen's view model together with
        // the clicked view.
        viewModel.onPropertyClick(v, property);
    }
}
