/*
 * Tests the location flow twice over. With permission granted, the bound LocationService reports a
 * city, which is trimmed, given a city id and saved under key_location_city. With permission
 * denied, the city comes from the IP lookup instead. Because that city differs from the saved one,
 * a dialog asks whether to switch. Coordinates and city come from system properties that are set
 * before the request and cleared after the test. The service is bound through Robolectric's
 * shadow, so the manager connects to a created LocationService.
 */
package qualador.aihuishouapp.recycle.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.common.LocationUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LocationServiceManagerTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        // System properties are process-wide, so they are cleared here or the next test would
        // still be located in Beijing.
        System.clearProperty("app.location.lat");
        System.clearProperty("app.location.lng");
        System.clearProperty("app.location.city");
        host.stop();
    }

    /**
     * Builds a manager with caching on. Its callback collects every success into reported and
     * fails the test on any failure, so a fallback that reported failure instead of a city ends
     * the test.
     */
    private static LocationServiceManager manager(Activity activity, List<LocationEntity> reported) {
        LocationServiceManager manager = new LocationServiceManager(activity);
        manager.setUseCache(true);
        manager.setCallback(new LocationCallback() {
            @Override
            public void onLocationSuccess(LocationEntity entity) {
                reported.add(entity);
            }

            @Override
            public void onLocationFailed() {
                throw new AssertionError("no location");
            }
        });
        return manager;
    }

    @Test
    public void theServiceLocatesTheCityAndSavesItThenAnIpCityAsksToSwitch() {
        // The stand-in SDK reports Beijing; the system binds the app's own location service.
        System.setProperty("app.location.lat", "39.9042");
        System.setProperty("app.location.lng", "116.4074");
        System.setProperty("app.location.city", "北京市");
        Intent bind = new Intent(host.app, LocationService.class);
        // Registering this binder ahead of time makes the manager's bindService connect to the
        // created service's onBind result.
        shadowOf(host.app).setComponentNameAndServiceForBindService(new ComponentName(host.app, LocationService.class),
                Robolectric.buildService(LocationService.class, bind).create().get().onBind(bind));
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = host.caller();

        List<LocationEntity> reported = new ArrayList<>();
        LocationServiceManager located = manager(screen, reported);
        located.requestLocation();
        host.runUntil(() -> !reported.isEmpty(), "the located city");
        // The SDK's 北京市 is reported as 北京, without the trailing 市, and carries city id 2.
        assertEquals("北京", reported.get(0).getCityName());
        assertEquals(Integer.valueOf(2), reported.get(0).getCityId());
        // The located city is also saved, and the IP result later is compared with this saved
        // entry.
        assertEquals("北京", LocationUtil.getLocationEntity("key_location_city").getCityName());
        located.unbindLocationService();

        // Without the permission (and no prompt) the city comes from the IP lookup: another city
        // than the saved one, so the user is asked to switch.
        shadowOf(host.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        reported.clear();
        manager(screen, reported).requestLocation();
        // One looper step lets the request start the permission activity that is read next.
        host.step();
        // The user refuses the system's permission request.
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        String[] names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // The denial is answered through the RxPermissions fragment, with the request code and
        // names the started intent carries, so it takes the same path as a user's refusal.
        screen.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(ask.requestCode,
                names, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The dialog shows only after the IP lookup answers, so the wait polls until it exists and
        // is showing.
        host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), "the switch question");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("定位到您在上海,是否切换至该城市?", shadowOf(dialog).getMessage().toString());
        // Accepting the switch reports the IP city and saves it. Since the list was cleared, index
        // 0 holds that report.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.step();
        assertEquals("上海", reported.get(0).getCityName());
        assertTrue(reported.get(0).isIpLocation());
        assertEquals("上海", LocationUtil.getLocationEntity("key_location_city").getCityName());
    }
}
