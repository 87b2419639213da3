/*
 * Pushes the device identity and position into the Sensors SDK's shared instance, catching its
 * runtime failures so callers need no checks of their own.
 */
package qualador.aihuishouapp.recycle.common;

import com.qualador.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports to the Sensors analytics SDK. Everything is skipped when there is no application yet.
 */
public class SensorsDataUtil {

    private SensorsDataUtil() {
    }

    /**
     * Attaches this device's id to every later event, as the super property "device_id".
     */
    public static void trackDeviceId() {
        // The device id is read through the application, so nothing is registered before the
        // application exists.
        BaseApplication app = BaseApplication.getInstance();
        if (app == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("device_id", CommonUtil.getDeviceUniqueId(app));
            // Super properties are merged into every event tracked after this call, not into
            // earlier ones.
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException | RuntimeException ignored) {
            // Analytics never breaks the app.
        }
    }

    /**
     * The device's last known position, sent with the following events.
     */
    public static void setGpsLocation(double latitude, double longitude) {
        try {
            // Needs no application object, so unlike trackDeviceId it runs without that check.
            SensorsDataAPI.sharedInstance().setGPSLocation(latitude, longitude);
        } catch (RuntimeException ignored) {
            // Analytics never breaks the app.
        }
    }
}
