/*
 * Tests the charge question for a product whose only property is that question. The sticky
 * ACTION_BATTERY_CHANGED broadcast is sent before the screen opens. Charging over USB passes with
 * no tap and returns to the home screen. Discharging and unplugged waits for the user's fail tap.
 * Each path leaves exactly one finished event.
 */
package com.qualador.official.phonechecksystem.business.test;

import static com.qualador.official.phonechecksystem.CheckHost.finished;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.model.AppProperty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The charge test, for a product whose question "充电检测" the app answers by test: the home
 * screen first sends the report, then opens the test, which passes on the battery's charging state
 * (sticky ACTION_BATTERY_CHANGED) or fails on the user's word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UsbChargeTestActivityTest {

    @Rule
    public final CheckHost host = new CheckHost();

    /**
     * Puts product 102 and a single property into AppConfig. The property has a SkuPropertyEntity
     * with an empty list of price values, so the home screen has only this question to ask.
     * Opening HomeActivity and tapping the main button then leads to the charge screen.
     */
    private void openChargeTest() {
        AppConfig.setProductId(102);
        AppProperty charge = new AppProperty("充电检测", false);
        charge.setSkuProperty(new SkuPropertyEntity());
        charge.getSkuProperty().setPricePropertyValues(new ArrayList<>());
        AppConfig.setAppProperties(Collections.singletonList(charge));
        host.launch(new Intent(host.app, HomeActivity.class));
        host.tapMainButton();
        host.runUntilOn(UsbChargeTestActivity.class, 10_000);
    }

    @Test
    public void chargingOverUsbPasses() {
        // Because the broadcast is sticky, the battery state is already there when the screen
        // registers for it; the intent is built from the BatteryManager status and plugged extras.
        host.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        openChargeTest();
        host.runUntilOn(HomeActivity.class, 10_000);

        assertEquals(Collections.singletonList(finished("充电检测", 1, "正常")), host.events);
        // The result is also written onto the AppProperty itself, which is the first and only
        // entry.
        assertEquals(1, AppConfig.getAppProperties().get(0).getTestResult());
    }

    @Test
    public void withoutChargingTheUserFailsIt() {
        host.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        openChargeTest();
        // A second passes before the tap, so the screen has read the discharging state and is
        // waiting for the user.
        host.runFor(1_000);
        host.tap("text_fail");
        host.runUntilOn(HomeActivity.class, 10_000);

        assertEquals(Collections.singletonList(finished("充电检测", 2, "异常")), host.events);
    }
}
