/*
 * Launches the device info screen directly and compares its first eight visible texts with
 * DeviceUtils' values. It then goes into the check and comes back through the home screen's back
 * listener. texts returns views in tree order, which is why labels and values alternate in the
 * expected list.
 */
package com.qualador.official.phonechecksystem.business.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.util.DeviceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import qualador.aihuishouapp.databinding.ActivityHomeBinding;

/**
 * The device info screen: this phone's model, brand, memory and storage; with the permissions
 * granted its first button opens the check, its second the manual category choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DeviceInfoActivityTest {

    @Rule
    public final CheckHost host = new CheckHost();

    @Test
    public void showsThisDeviceThenOpensTheCheckOrTheCategoryChoice() {
        DeviceInfoActivity info = host.launch(new Intent(host.app, DeviceInfoActivity.class));
        // Each value beside its label.
        assertEquals(Arrays.asList("型号", DeviceUtils.getDeviceModel(), "品牌", DeviceUtils.getBrand(),
                "内存", DeviceUtils.getRamLabel(), "容量", DeviceUtils.getStorageLabel()), host.texts().subList(0, 8));

        // tapText climbs from the label text to the clickable button that holds it.
        host.tapText("开始检测");
        host.runUntilOn(HomeActivity.class, 10_000);
        // Back from the check's home to this screen, then on to choosing by hand.
        CheckHost.clickOf(host.activity().getWindow().getDecorView(), ActivityHomeBinding.OnClickListenerImpl.class).performClick();
        host.runUntilOn(DeviceInfoActivity.class, 10_000);
        host.tapText("选择机型");
        host.step();
        // CategoryChooseActivity is outside the module, so it is only recorded; the info screen
        // finishes itself as it goes there.
        assertTrue(host.screens.toString(), host.screens.contains("(outside CategoryChooseActivity)"));
        assertTrue(info.isFinishing());
    }
}
