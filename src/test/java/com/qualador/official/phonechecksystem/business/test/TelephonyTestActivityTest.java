/*
 * Drives the call step, entered at step 3. It checks the dial intent the screen sends out and
 * leaves the app. It then moves the shadow TelephonyManager from off-hook to idle, and expects the
 * screen to come back to the front with its prompt. A pass tap finishes the step, stores 1 under
 * Telephony and opens the front camera screen.
 */
package com.qualador.official.phonechecksystem.business.test;

import static com.qualador.official.phonechecksystem.CheckHost.finished;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.config.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The call test: it opens the dialer on 112; when the call ends the screen comes back to the front
 * and asks whether the voice was heard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TelephonyTestActivityTest {

    @Rule
    public final CheckHost host = new CheckHost();

    @Test
    public void afterACallFromTheDialerTheUserConfirmsTheVoiceWasHeard() {
        host.enterCheck(3);
        host.tapMainButton();
        host.runUntilOn(TelephonyTestActivity.class, 10_000);

        host.tapSlowly("text_test");
        // The newest entry in host.outside is the intent sent by this tap, the dial intent.
        Intent dial = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", dial.getDataString());
        // Leaving first means the call ends while the screen is not in front, so its return to the
        // front can be seen in host.screens.
        host.leave();
        TelephonyManager telephony = (TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE);
        // The two states are set in order, a call taken and then ended, before one step lets the
        // screen react.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        host.step();
        assertTrue(host.screens.toString(), host.screens.contains("TelephonyTestActivity (to front)"));
        assertTrue(host.texts().toString(), host.texts().contains("能听到语音声即为正常"));

        host.tap("text_pass");
        host.runUntilOn(FrontCameraTestActivity.class, 10_000);
        assertEquals(Collections.singletonList(finished("通话功能", 1, "正常")), host.events);
        assertEquals(Integer.valueOf(1), AppConfig.getIntOrDefault("Telephony", 0));
    }
}
