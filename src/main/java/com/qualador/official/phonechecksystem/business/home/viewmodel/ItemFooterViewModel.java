/*
 * Holds a context and turns a footer click into a start of DeviceInfoActivity.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qualador.official.phonechecksystem.business.deviceinfo.DeviceInfoActivity;

/**
 * Footer row under the check items. Tapping it ("check again") opens the device info screen, from
 * which a new check is started.
 */
public class ItemFooterViewModel {
    private Context context;

    public ItemFooterViewModel(Context context) {
        this.context = context;
    }

    /**
     * Takes a View so the layout can bind it as a click handler; the view itself is not used.
     */
    public void onItemClick(View view) {
        context.startActivity(new Intent(context, DeviceInfoActivity.class));
    }
}
