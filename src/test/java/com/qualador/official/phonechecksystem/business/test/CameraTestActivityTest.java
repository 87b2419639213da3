/*
 * Runs the camera steps of the check, entering at step 4 and starting from the home screen's main
 * button. On each camera screen it checks which camera ShadowCamera opened last and that a
 * CameraPreview sits on top of the preview frame. It then taps a verdict and waits for the next
 * screen to open. One test follows the default path of front camera, back camera, then screen; the
 * other sets the device brand so that the front camera opens on FrontCameraNewTestActivity
 * instead.
 */
package com.qualador.official.phonechecksystem.business.test;

import static com.qualador.official.phonechecksystem.CheckHost.finished;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.qualador.official.phonechecksystem.CheckHost;
import com.qualador.official.phonechecksystem.widget.CameraPreview;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.Collections;

/**
 * The camera tests: each previews its camera (front, then back) and the user judges the picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CameraTestActivityTest {

    @Rule
    public final CheckHost host = new CheckHost();

    /**
     * Checks two things: the id of the camera opened last (1 for the front camera, 0 for the back
     * in these tests), and that the last child added to fl_camera_preview is a CameraPreview.
     * Together they show that the preview was attached and that the camera was not merely opened.
     */
    private void assertPreviewOf(int cameraId) {
        assertEquals(cameraId, ShadowCamera.getLastOpenedCameraId());
        ViewGroup preview = host.find("fl_camera_preview");
        assertTrue(preview.getChildAt(preview.getChildCount() - 1) instanceof CameraPreview);
    }

    @Test
    public void theUserFailsTheFrontCameraAndPassesTheBackOne() {
        host.enterCheck(4);
        host.tapMainButton();
        host.runUntilOn(FrontCameraTestActivity.class, 10_000);
        assertPreviewOf(1);
        host.tap("text_fail");
        host.runUntilOn(MainCameraTestActivity.class, 10_000);
        assertPreviewOf(0);
        host.tap("text_pass");
        host.runUntilOn(ScreenTestActivity.class, 10_000);

        // Each verdict gives one finished event, in the order the screens ran: result 2 for the
        // fail tap, result 1 for the pass tap.
        assertEquals(Arrays.asList(finished("前置摄像头", 2, "异常"),
                finished("后置摄像头", 1, "正常")), host.events);
    }

    @Test
    public void onAXiaomiTheFrontCameraIsCheckedOnTheCamera2ScreenAndTheUserPassesIt() {
        // ShadowBuild's brand holds only for this test, and it is what sends the front camera step
        // to FrontCameraNewTestActivity.
        ShadowBuild.setBrand("Xiaomi");
        host.enterCheck(4);
        host.tapMainButton();
        host.runUntilOn(FrontCameraNewTestActivity.class, 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("前置摄像头 5/13"));
        host.tap("text_pass");
        host.runUntilOn(MainCameraTestActivity.class, 10_000);

        // Only the front camera's event is expected, because the test stops as soon as the back
        // camera's screen opens.
        assertEquals(Collections.singletonList(finished("前置摄像头", 1, "正常")), host.events);
    }
}
