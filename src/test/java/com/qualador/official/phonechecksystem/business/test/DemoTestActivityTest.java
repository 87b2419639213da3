/*
 * Launches test screens directly, with the extras the check passes: current, total and an
 * AppProperty. The home screen is not involved. The first test reads the title built from the
 * property and the position, closes the screen, and expects exactly one cancel event. The second
 * test taps pass and closes at once, then lets more than the pass result's delay go by, and
 * expects only the cancel.
 */
package com.qualador.official.phonechecksystem.business.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.business.test.event.TestCanceledEvent;
import com.qualador.official.phonechecksystem.model.AppProperty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The demo call screen, opened as TestManager opens a test screen (position, count, property):
 * it titles itself with its place in the check, and closing it cancels the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DemoTestActivityTest {

    @Rule
    public final CheckHost host = new CheckHost();

    @Test
    public void itShowsItsPlaceInTheCheckAndClosingCancelsTheTest() {
        // current and total form the 2/5 suffix of the title; the title's text is chosen from the
        // property name Telephony.
        DemoTestActivity demo = host.launch(new Intent(host.app, DemoTestActivity.class)
                .putExtra("current", 2).putExtra("total", 5)
                .putExtra("app_property", new AppProperty("Telephony", true)));
        assertTrue(host.texts().toString(), host.texts().contains("通话功能(2/5)"));

        // One close has to both finish the activity and post exactly one cancel event.
        host.tapSlowly("btn_close");
        assertTrue(demo.isFinishing());
        assertEquals(Collections.singletonList(new TestCanceledEvent("通话功能")), host.events);
    }

    /** The demo has no pass button; a camera test screen, opened the same way, has one. */
    @Test
    public void closingRightAfterPassingOnlyCancelsTheTest() {
        host.launch(new Intent(host.app, MainCameraTestActivity.class)
                .putExtra("current", 6).putExtra("total", 13)
                .putExtra("app_property", new AppProperty("MainCamera", true)));
        host.tapSlowly("text_pass"); // its result is sent 500 ms later
        host.tap("btn_close");
        // The clock is read after the close, so the wait below runs 1 000 ms past it, twice the
        // 500 ms after which the pass result would be sent.
        long closed = SystemClock.uptimeMillis();
        host.runUntil("the result's 500 ms", () -> SystemClock.uptimeMillis() > closed + 1_000, 10_000);
        // A late pass event would show up in this list, so the single cancel shows that the
        // delayed pass result was never delivered.
        assertEquals(Collections.singletonList(new TestCanceledEvent("后置摄像头")), host.events);
    }
}
