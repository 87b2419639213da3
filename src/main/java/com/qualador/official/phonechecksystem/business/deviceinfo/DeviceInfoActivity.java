/*
 * Inflates the device info layout through data binding and attaches a DeviceInfoViewModel built
 * with this activity. The screen's content and its actions come from that model through the
 * layout's bindings.
 */
package com.qualador.official.phonechecksystem.business.deviceinfo;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityDeviceInfoBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.qualador.official.phonechecksystem.base.BaseActivity;
import com.qualador.official.phonechecksystem.business.deviceinfo.viewmodel.DeviceInfoViewModel;

/**
 * Shows this device's model, brand, memory and storage before a check. From here the user grants
 * the permissions and starts the check, or goes on to pick the category by hand.
 */
public class DeviceInfoActivity extends BaseActivity {

    private ActivityDeviceInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the binding for the inflated layout in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_info);
        binding.setViewModel(new DeviceInfoViewModel(this));
    }
}
