/*
 * Each test gets a fresh CheckHost rule, which starts the backend and grants the check's
 * permissions before the test enters by the route. The first test checks what AppConfig holds
 * after entry and what the home screen shows. The second waits for the Wi-Fi prompt. The third
 * sets a device model with no product, so the backend lookup fails and the flow leaves for an
 * outside brand screen instead. Fixed screen qualifiers keep the layouts and visible texts the
 * same on every run.
 */
package com.qualador.official.phonechecksystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import qualador.aihuishouapp.recycle.common.CommonUtil;

/**
 * The way into the module: the app's "/phone/check" route goes through PhoneCheckHelper, which
 * asks the phone-check backend for this device's product, its properties, names and test keys,
 * and opens the module's home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PhoneCheckEntryTest {

    @Rule
    public final CheckHost host = new CheckHost();

    @Test
    public void theAppsRouteOpensTheCheckHomeWithTheTestsOfThisDevicesProduct() {
        host.enterCheck(0);
        // A short extra run lets the screen settle after the home screen opens.
        host.runFor(300);

        // Robolectric's model "robolectric" is the stand-in's 小米 8 (product 102).
        assertEquals(Integer.valueOf(102), AppConfig.getProductId(null));
        assertEquals("小米 8", AppConfig.getProduct().getName());
        List<String> names = new ArrayList<>();
        for (AppProperty property : AppConfig.getAppProperties()) {
            names.add(property.getPropertyName());
        }
        // The app's tests first (by their order), then the questions the user answers.
        assertEquals(Arrays.asList("无线功能", "麦克风和喇叭", "距离传感器", "通话功能", "前置摄像头", "后置摄像头",
                "屏幕显示", "屏幕触摸", "容量", "颜色", "购买渠道", "外观", "充电检测"), names);
        // Index 7 in the list above, 屏幕触摸, is the property marked as the last one.
        assertTrue(AppConfig.getAppProperties().get(7).getLastOne());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("手机质检", "小米 8", "开始检测", "重新检测", "无线功能", "麦克风和喇叭")));
        // The main button's text is the view model's, shown once.
        assertEquals(1, Collections.frequency(texts, "开始检测"));
    }

    @Test
    public void theCheckHomeAsksToTurnOnWifi() {
        host.enterCheck(0);
        // Passes once the settings button text appears; otherwise it fails when the 5-second wait
        // runs out.
        host.runUntil("the Wi-Fi prompt", () -> host.texts().contains("去设置"), 5_000);
    }

    @Test
    public void aDeviceTheBackendDoesNotSupportGoesToTheBrandSearchInstead() {
        // A model name the backend has no product for.
        ShadowBuild.setModel("Unknown-Phone-1");
        // Enters by hand instead of through enterCheck, which would wait for a home screen that
        // never opens.
        Activity from = host.launch(new Intent(host.app, Activity.class));
        CommonUtil.navigateToRoute(from, CheckHost.CHECK_ROUTE);
        // The brand screen is outside the module, so CheckHost records it instead of starting it.
        host.runUntil("the brand search", () -> host.screens.contains("(outside BrandActivity)"), 15_000);

        assertFalse(host.screens.contains("HomeActivity"));
        assertNull(AppConfig.getProduct());
    }
}
