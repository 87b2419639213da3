/*
 * Builds the screen with Robolectric's ActivityController so the test can drive pause, resume and
 * destroy itself, using an intent that names no module. The listener passed to requestPermissions
 * is kept by the screen, and a result that arrives while the screen is resumed is held until the
 * next resume.
 */
package qualador.aihuishouapp.recycle.rn.preloadreact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.recycle.SideHost;

/**
 * The RN host screen itself, started by its manifest entry: without a module name it loads no React
 * view; a permission React asks for is answered on the next resume; back leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PreLoadReactActivityTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void withoutAModuleItShowsNoReactViewPassesPermissionResultsOnResumeAndGoesBack() {
        Intent intent = new Intent(host.app, PreLoadReactActivity.class);
        // The plain class intent must resolve to the same class through the manifest, so the
        // screen is declared and can be started that way.
        assertEquals(PreLoadReactActivity.class, host.resolve(intent));
        ActivityController<PreLoadReactActivity> controller = Robolectric.buildActivity(PreLoadReactActivity.class, intent).setup();
        PreLoadReactActivity screen = controller.get();
        // An empty content frame is how the test sees that no React view was attached.
        assertEquals(0, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());

        // A one-slot array lets the lambda record the code and the first result, since a captured
        // local must be effectively final.
        int[][] heard = new int[1][];
        String[] camera = {Manifest.permission.CAMERA};
        screen.requestPermissions(camera, 7, (code, permissions, results) -> {
            heard[0] = new int[]{code, results[0]};
            return true;
        });
        assertArrayEquals(camera, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        screen.onRequestPermissionsResult(7, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // Null here shows the result was held, not passed on at once.
        assertNull(heard[0]);
        // This pause and resume is what hands the held result to the listener, which then records
        // code 7 and the grant.
        controller.pause().resume();
        assertArrayEquals(new int[]{7, PackageManager.PERMISSION_GRANTED}, heard[0]);

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // The rest of the lifecycle runs so the screen is torn down before the host stops.
        controller.pause().stop().destroy();
    }
}
