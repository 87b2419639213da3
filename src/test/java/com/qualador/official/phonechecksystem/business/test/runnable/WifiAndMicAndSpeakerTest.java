/*
 * Runs the first two steps of the check from step 0, with Wi-Fi and the microphone set up before
 * entering. wifi turns the shadow WifiManager on or off and sets a connection with network id 3
 * when connected and -1 when not. Microphone.install chooses whether the tone will be heard. Both
 * tests wait for the proximity screen, then check the events, the tones played and the results
 * stored in AppConfig.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import static com.qualador.official.phonechecksystem.CheckHost.finished;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.ToneGenerator;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.Microphone;
import com.qualador.official.phonechecksystem.business.test.PSensorTestActivity;
import com.qualador.official.phonechecksystem.config.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.Arrays;

/**
 * The two tests the home screen runs itself, on its test thread: Wi-Fi (connected or not) and mic
 * and speaker (the speaker plays DTMF D, the microphone must hear it, by FFT, first from the
 * loudspeaker and then from the earpiece). After them the home screen goes on to the proximity
 * sensor's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WifiAndMicAndSpeakerTest {

    @Rule
    public final CheckHost host = new CheckHost();

    /**
     * On Android a network id of -1 means no network, so the connection info alone tells connected
     * from not connected.
     */
    private void wifi(boolean connected) {
        WifiManager wifi = (WifiManager) host.app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(connected);
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setNetworkId(connected ? 3 : -1).build());
    }

    @Test
    public void withWifiConnectedAndTheToneHeardBothPass() {
        wifi(true);
        Microphone.install(true);
        host.enterCheck(0);
        host.tapMainButton();
        // The wait is long because these two steps run on the home screen's test thread while real
        // time passes.
        host.runUntilOn(PSensorTestActivity.class, 30_000);

        assertEquals(Arrays.asList(finished("无线功能", 1, "正常"),
                finished("麦克风和喇叭", 1, "正常")), host.events);
        // The first tone played is DTMF D, the tone the check listens for.
        assertEquals(ToneGenerator.TONE_DTMF_D, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertEquals(Integer.valueOf(1), AppConfig.getIntOrDefault("WIFI", 0));
        assertEquals(Integer.valueOf(1), AppConfig.getIntOrDefault("MicAndSpeaker", 0));
    }

    @Test
    public void withWifiOffAndNothingHeardBothFail() {
        wifi(false);
        Microphone.install(false);
        host.enterCheck(0);
        host.tapMainButton();
        // The failing path waits twice as long as the passing one, since the speaker keeps
        // retrying before the check moves on.
        host.runUntilOn(PSensorTestActivity.class, 60_000);

        assertEquals(Arrays.asList(finished("无线功能", 2, "异常"),
                finished("麦克风和喇叭", 2, "异常")), host.events);
        // The speaker tried six times, two seconds apart, before giving up.
        assertEquals(6, ShadowToneGenerator.getPlayedTones().size());
        // The failed mic and speaker step stores 2, where a pass stores 1.
        assertEquals(Integer.valueOf(2), AppConfig.getIntOrDefault("MicAndSpeaker", 0));
    }
}
