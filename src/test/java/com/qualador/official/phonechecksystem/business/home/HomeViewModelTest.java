/*
 * Drives the last part of a check through the shared CheckHost rule. It stores passing results for
 * seven app tests and a failing display result in AppConfig, then enters the check at its final
 * app step and taps on. After the first answer it reads each property's selected id from AppConfig
 * to see what the report chose. It then answers the remaining questions, fails the charge question
 * on its own screen, and waits for the first intent that leaves the check. The recorded events and
 * that intent's activity are the outcome checked.
 */
package com.qualador.official.phonechecksystem.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.business.test.PropertyTestActivity;
import com.qualador.official.phonechecksystem.business.test.UsbChargeTestActivity;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The home screen after the app's tests: it sends the report of their results through
 * PhoneCheckService, marks the values the backend selects from it, then asks the remaining
 * questions one by one and, with every answer in, asks the backend for the price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeViewModelTest {

    /**
     * The rule holds the front activity, the recorded events and the outside intents that every
     * assertion below reads. JUnit makes a new test instance for each test, so each test gets its
     * own rule.
     */
    @Rule
    public final CheckHost host = new CheckHost();

    /**
     * Waits up to 10 s until the property screen is in front with this title, then clicks the row
     * at that index of linear_container. The wait after the click gives the answer time to be
     * handled before the caller looks for the next title.
     */
    private void answer(String title, int row) {
        host.runUntil(title, () -> host.activity() instanceof PropertyTestActivity && host.texts().contains(title), 10_000);
        host.runFor(600); // the rows animate in
        ((ViewGroup) host.find("linear_container")).getChildAt(row).performClick();
        host.runFor(600);
    }

    @Test
    public void theReportSelectsValuesFromTheResultsThenTheQuestionsLeadToThePrice() {
        // These results are stored before enterCheck, so they are already in place when the home
        // screen builds its report.
        for (String key : new String[]{"WIFI", "MicAndSpeaker", "PSensor", "Telephony", "FrontCamera", "MainCamera", "TouchScreen"}) {
            AppConfig.saveInt(key, 1);
        }
        AppConfig.saveInt("Screen", 6); // the display test failed
        host.enterCheck(8); // every app test done
        host.runFor(300);
        assertTrue(host.texts().toString(), host.texts().contains("继续检测"));
        host.tapMainButton();

        answer("颜色 9/12", 1);
        // Maps each property's name to its selected id, so each assertion can name its property; a
        // repeated name would keep only the last id.
        Map<String, Integer> selected = new HashMap<>();
        for (AppProperty property : AppConfig.getAppProperties()) {
            selected.put(property.getPropertyName(), property.getSelectedId());
        }
        // From the report: the failed display's worse value, the passed tests' preferred ones, the
        // storage (capacity 0 on the host: the nearest, 64G); so 容量 is no longer asked.
        assertEquals(Integer.valueOf(2202), selected.get("屏幕显示"));
        assertEquals(Integer.valueOf(2301), selected.get("屏幕触摸"));
        assertEquals(Integer.valueOf(3101), selected.get("前置摄像头"));
        assertEquals(Integer.valueOf(1101), selected.get("容量"));
        assertEquals(Integer.valueOf(1202), selected.get("颜色"));

        answer("购买渠道 10/12", 0);
        answer("外观 11/12", 1);
        // the last question, the charge test, is answered by UsbChargeTestActivity: not charging, failed
        host.runUntilOn(UsbChargeTestActivity.class, 10_000);
        host.runFor(1_000);
        host.tap("text_fail");
        // host.outside collects intents for activities outside the check; the first one to appear
        // means the price reply has been handled.
        host.runUntil("the price", () -> !host.outside.isEmpty(), 15_000);

        // Only the questions answered on screen produce events; the selections made from the
        // report produce none. The charge failure carries Integer.MIN_VALUE as its id, where the
        // other answers carry the id of the row chosen.
        assertEquals(Arrays.asList(new TestFinishedEvent("颜色", 1, "白色", 1202), new TestFinishedEvent("购买渠道", 1, "大陆国行", 1301),
                new TestFinishedEvent("外观", 1, "轻微划痕", 2102), new TestFinishedEvent("充电检测", 2, "异常", Integer.MIN_VALUE)), host.events);
        // The inquiry came back priced; logged out, the app opens its login first.
        assertEquals("LoginActivity", host.outside.get(0).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
