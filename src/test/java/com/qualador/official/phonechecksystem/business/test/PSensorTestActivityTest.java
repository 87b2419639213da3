/*
 * Checks the proximity step, entered at step 2 from the home screen. In the first test a shadow
 * proximity sensor with range 5 is added to the SensorManager. A reading of 0 and then a reading
 * of 5 must change the hint, pass the step and open the telephony screen, with 1 stored under
 * PSensor. With no sensor at all, the step fails without any input. Closing the telephony screen
 * then cancels that step and returns home, where 3 is saved as the position to continue from.
 */
package com.qualador.official.phonechecksystem.business.test;

import static com.qualador.official.phonechecksystem.CheckHost.finished;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.business.test.event.TestCanceledEvent;
import com.qualador.official.phonechecksystem.config.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;
import java.util.Collections;

/**
 * The proximity sensor test, the third of the check (after Wi-Fi and mic): covering and then
 * uncovering the sensor passes; a phone without one fails at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PSensorTestActivityTest {

    @Rule
    public final CheckHost host = new CheckHost();

    @Test
    public void coveringThenUncoveringTheSensorPasses() {
        // The sensor is registered before the check starts, so it is already present when the
        // screen looks for one.
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5);
        SensorManager sensors = (SensorManager) host.app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(proximity);
        host.enterCheck(2);
        host.tapMainButton();
        host.runUntilOn(PSensorTestActivity.class, 10_000);
        assertEquals("距离传感器 3/13", ((TextView) host.find("text_title")).getText().toString());

        // A reading of 0, below the range of 5, counts as covered and changes the hint. A reading
        // of 5, the full range, counts as uncovered and passes the step; each event gets a later
        // timestamp.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{0}).setTimestamp(1).build());
        assertEquals("请移开遮挡", ((TextView) host.find("text_hint")).getText().toString());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{5}).setTimestamp(2).build());
        // Passing moves the check on to the telephony screen, so waiting for that screen also
        // waits for the event to be recorded.
        host.runUntilOn(TelephonyTestActivity.class, 10_000);

        assertEquals(Collections.singletonList(finished("距离传感器", 1, "正常")), host.events);
        assertEquals(Integer.valueOf(1), AppConfig.getIntOrDefault("PSensor", 0));
    }

    /** Also: closing the next test's screen cancels it, and the home screen waits there. */
    @Test
    public void withoutTheSensorItFailsAndClosingTheNextTestCancelsIt() {
        host.enterCheck(2);
        host.tapMainButton();
        // With no proximity sensor registered, the check goes straight through the sensor step and
        // on to telephony.
        host.runUntilOn(TelephonyTestActivity.class, 10_000);
        host.tap("btn_close");
        host.runUntilOn(HomeActivity.class, 10_000);
        host.runFor(200);

        assertEquals(Arrays.asList(finished("距离传感器", 2, "异常"),
                new TestCanceledEvent("通话功能")), host.events);
        // The failure stores 2 under PSensor. The saved position 3 is the telephony step that was
        // canceled, the same step enterCheck(3) opens in the telephony test, and the home screen
        // offers to continue from there.
        assertEquals(Integer.valueOf(2), AppConfig.getIntOrDefault("PSensor", 0));
        assertEquals(Integer.valueOf(3), AppConfig.getCurrentTestItemPos(0));
        assertTrue(host.texts().toString(), host.texts().contains("继续检测"));
    }
}
