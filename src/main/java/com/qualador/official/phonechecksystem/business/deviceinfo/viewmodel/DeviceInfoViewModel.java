/*
 * Backs a device-information screen through data binding: the constructor fills the observable
 * fields from DeviceUtils, and the bound click handlers close the screen, ask for runtime
 * permissions, or move on to category choice. The permission path opens HomeActivity only when the
 * request reports success, while the next path picks a category mode by tablet detection and then
 * finishes the activity.
 */
package com.qualador.official.phonechecksystem.business.deviceinfo.viewmodel;

import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.official.phonechecksystem.base.ApiViewModel;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.util.DeviceUtils;

public class DeviceInfoViewModel extends ApiViewModel {
    public ObservableField<String> deviceModel = new ObservableField<>();
    public ObservableField<String> systemVersion = new ObservableField<>();
    public ObservableField<String> imei = new ObservableField<>();
    public ObservableField<String> serialNumber = new ObservableField<>();
    public ObservableField<String> deviceStatus = new ObservableField<>();

    Activity activity;

    public DeviceInfoViewModel(Activity activity) {
        this.activity = activity;
        // Values are read once here and never refreshed; systemVersion receives the brand, imei
        // the RAM label and serialNumber the storage label, so layouts bound to those fields show
        // those values.
        deviceModel.set(DeviceUtils.getDeviceModel());
        systemVersion.set(DeviceUtils.getBrand());
        imei.set(DeviceUtils.getRamLabel());
        serialNumber.set(DeviceUtils.getStorageLabel());

    }

    private void requestPermissions() {
        RxPermissionUtil.getRxPermissions(activity).request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.GET_ACCOUNTS, Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    // True opens HomeActivity while this screen stays open; false shows a toast
                    // and leaves the user here to retry through onRequestPermissionClick.
                    if (aBoolean) {
                        Intent intent = new Intent(activity, HomeActivity.class);
                        activity.startActivity(intent);
                    } else {
                        ToastUtils.showStoreRecoverToast(activity, "请授予相应权限，否则无法质检");
                    }
                });
    }

    public void onCloseClick(View view) {
        activity.finish();
    }


    public void onRequestPermissionClick(View view) {
        requestPermissions();
    }

    public void onNextClick(View view) {
        // Phones pass 0 and tablets pass 1 to CategoryChooseActivity.start; either way this screen
        // is finished afterwards.
        if (!DeviceUtils.isTablet()) {
            CategoryChooseActivity.start(activity, 0);
        } else {
            CategoryChooseActivity.start(activity, 1);
        }
        activity.finish();
    }


}
