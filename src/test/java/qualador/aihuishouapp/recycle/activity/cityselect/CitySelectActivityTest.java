/*
 * Runs the city chooser under Robolectric, with a SideHost started for each test and stopped after
 * it. The first test grants location permission and binds the real LocationService so a located
 * city can appear. It then checks the backend's city list, search filtering, and that tapping the
 * located city returns it as the result and stores it. The second test checks the hot-city grid in
 * the list header and that tapping a hot city returns that city.
 */
package qualador.aihuishouapp.recycle.activity.cityselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.Button;
import android.widget.GridView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.map.LocationService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CitySelectActivityTest {

    /**
     * The host is a field initialiser, so each test method gets a fresh one, which stop() ends
     * after the test.
     */
    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void theBackendsCitiesAndTheLocatedOneAreListedSearchableAndTheTappedOneIsChosen() {
        // The user allows location, and the system binds the app's location service.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Robolectric does not bind services on its own. Registering the created service's binder
        // for this component hands it to any bindService call for LocationService.
        Intent bind = new Intent(host.app, LocationService.class);
        shadowOf(host.app).setComponentNameAndServiceForBindService(new ComponentName(host.app, LocationService.class),
                Robolectric.buildService(LocationService.class, bind).create().get().onBind(bind));

        CitySelectActivity.start(host.caller(), false);
        CitySelectActivity select = host.open(host.awaitStarted(CitySelectActivity.class));
        // The test waits for the located-city view to become enabled before it reads the view's
        // text.
        host.runUntil(() -> select.locationCityTV.isEnabled(), "the located city");
        assertEquals("上海", select.locationCityTV.getText().toString());
        host.waitFor(select, "杭州");
        // header + 上海, 北京, 杭州
        assertEquals(4, select.mCountryLvcountryLV.getAdapter().getCount());

        // The filter applies as soon as the text is set. The count read right after is the header
        // plus the single match.
        select.mSearchET.setText("bei");
        assertEquals(2, select.mCountryLvcountryLV.getAdapter().getCount());
        // The item is read at position 1 because position 0 is the header row.
        assertEquals("北京", ((qualador.aihuishouapp.recycle.entity.CitySortModel) select.mCountryLvcountryLV.getAdapter().getItem(1)).getName());

        select.locationCityTV.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("上海", shadowOf(select).getResultIntent().getStringExtra("city_name"));
        // Choosing a city also stores it under key_choose_city, which is read back here through
        // LocationUtil.
        assertEquals("上海", LocationUtil.getLocationEntity("key_choose_city").getCityName());
    }

    /** Each hot city has its own button in the list's header; the second one chooses its city. */
    @Test
    public void everyHotCityIsShownAndTheTappedOneIsChosen() {
        CitySelectActivity.start(host.caller(), false);
        CitySelectActivity select = host.open(host.awaitStarted(CitySelectActivity.class));
        host.waitFor(select, "杭州");
        GridView hot = (GridView) select.findViewById(R.id.gv_hot_city);
        // One main-looper step lets the grid lay out its children before they are counted.
        host.step();
        assertEquals(2, hot.getChildCount());
        Button beijing = (Button) hot.getChildAt(1).findViewById(R.id.tv_city);
        assertEquals("北京", beijing.getText().toString());
        Rect shown = new Rect();
        // The visible rect must match the button's full, non-zero height, so the header does not
        // clip the button.
        assertTrue(beijing.getGlobalVisibleRect(shown) && shown.height() == beijing.getHeight() && shown.height() > 0);

        beijing.performClick();
        assertTrue(select.isFinishing());
        assertEquals("北京", shadowOf(select).getResultIntent().getStringExtra("city_name"));
    }
}
