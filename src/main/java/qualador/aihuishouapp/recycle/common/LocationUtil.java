/*
 * Reads and writes the app's location state in one private SharedPreferences file: the current
 * city as a plain int and string, and location records as Gson JSON strings under caller-chosen
 * keys. The device position is itself one such record under an internal key, so getLatitude and
 * getLongitude read it through getLocationEntity. Writes use apply, which updates the in-memory
 * values at once and saves to disk in the background, so a read right after a save already sees
 * the new value.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.recycle.map.LocationEntity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qualador.commonlibrary.BaseApplication;
import com.qualador.commonlibrary.utils.GsonUtils;

/**
 * Where the user is and which city the app serves, kept in private preferences:
 * <ul>
 * <li>the current city (id and name) that requests and pages use, set from a located city or from
 * the user's choice;</li>
 * <li>named LocationEntity records, such as "key_choose_city" (the city the user picked) and
 * "key_location_city" (the city last located);</li>
 * <li>the device's last located position, which latitude and longitude come from.</li>
 * </ul>
 */
public class LocationUtil {

    private static final String PREFS = "com.qualador.official.location";
    private static final String KEY_CITY_ID = "city_id";
    private static final String KEY_CITY_NAME = "city_name";
    /**
     * This key shares the file with the caller keys, so a caller saving under this same string
     * would replace the located position.
     */
    private static final String KEY_CURRENT_LOCATION = "key_current_location";

    private LocationUtil() {
    }

    /**
     * Stores the device's located position; a null location is ignored.
     */
    public static void saveLocation(LocationEntity location) {
        if (location != null) {
            // Unlike saveLocationEntity, a null here leaves the stored position in place instead
            // of removing it.
            prefs().edit().putString(KEY_CURRENT_LOCATION, GsonUtils.toJson(location)).apply();
        }
    }

    /**
     * Stores the record under the key; null removes it.
     */
    public static void saveLocationEntity(String key, LocationEntity entity) {
        SharedPreferences.Editor editor = prefs().edit();
        if (entity == null) {
            editor.remove(key);
        } else {
            editor.putString(key, GsonUtils.toJson(entity));
        }
        editor.apply();
    }

    /**
     * The record stored under the key, or null when there is none or it cannot be read.
     */
    public static LocationEntity getLocationEntity(String key) {
        // A missing key comes back as the empty default and returns null, the same as a cleared
        // record.
        String json = prefs().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(json, LocationEntity.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Sets the current city. A null id is ignored.
     */
    public static void saveCityId(Integer cityId) {
        if (cityId != null) {
            prefs().edit().putInt(KEY_CITY_ID, cityId).apply();
        }
    }

    public static void saveCityName(String cityName) {
        // Null is stored as empty text, which getCityName cannot tell apart from a name that was
        // never set.
        prefs().edit().putString(KEY_CITY_NAME, cityName == null ? "" : cityName).apply();
    }

    /**
     * Sets the current city's name and id together.
     */
    public static void saveCity(String cityName, int cityId) {
        // A single editor, so the name and the id are written in one apply.
        prefs().edit()
                .putString(KEY_CITY_NAME, cityName == null ? "" : cityName)
                .putInt(KEY_CITY_ID, cityId)
                .apply();
    }

    /**
     * The current city's id; 0 until a city is known.
     */
    public static int getCityId() {
        return prefs().getInt(KEY_CITY_ID, 0);
    }

    /**
     * The current city's name; "" until a city is known.
     */
    public static String getCityName() {
        return prefs().getString(KEY_CITY_NAME, "");
    }

    /**
     * Latitude of the last located position; 0 when none was located.
     */
    public static double getLatitude() {
        LocationEntity location = getLocationEntity(KEY_CURRENT_LOCATION);
        // Each call parses the stored JSON again; latitude and longitude come from separate
        // parses.
        return location == null ? 0 : location.getLatitude();
    }

    /**
     * Longitude of the last located position; 0 when none was located.
     */
    public static double getLongitude() {
        LocationEntity location = getLocationEntity(KEY_CURRENT_LOCATION);
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * True when the current city is the city the device was last located in, so distances from
     * the device mean something. Names match when one contains the other ("上海" and "上海市");
     * with no located city, or no current city, it is false.
     */
    public static boolean isLocatedCityCurrent() {
        LocationEntity located = getLocationEntity("key_location_city");
        if (located == null) {
            return false;
        }
        String locatedName = located.getCityName();
        String currentName = getCityName();
        // The emptiness checks matter because every string contains the empty string: without
        // them, an unset current name would match any located city. 上海市 against 上海 gives true; 上海
        // against 北京 gives false.
        return !TextUtils.isEmpty(locatedName) && !TextUtils.isEmpty(currentName)
                && (locatedName.contains(currentName) || currentName.contains(locatedName));
    }

    private static SharedPreferences prefs() {
        // Needs BaseApplication.getInstance() to be set; the preferences file is looked up on
        // every call.
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
