/*
 * Exposes native data and actions to React Native JavaScript under the module name
 * "AhsNativeModule". The @ReactMethod methods are the entry points. rnGetNativeData sends an
 * action string through getNativeData's switch and returns the answer through a Callback. The
 * switch can return location JSON, device and app info, the push client id or the service index,
 * and for any other action it reads the stored preference under that key. setRNValue and
 * getRNValue store and read string pairs through UserUtils. getConstants hands SERVICE_TYPE to
 * JavaScript as a fixed value.
 */
package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.utils.DeviceUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.support.annotation.Nullable;

import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.UrlConstant;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:用于RN页面直接调用原生的方法
 */

public class AhsNativeModule extends ReactContextBaseJavaModule {
    /**
     * Kept so that doLoginEvent can start LoginActivity from the React application context.
     */
    private ReactApplicationContext mContext;
    public static final String REACT_NATIVE_CLASSNAME = "AhsNativeModule", TAG = "TAG";

    public AhsNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript finds this module by the returned name, so changing REACT_NATIVE_CLASSNAME
        // breaks every JS caller.
        return REACT_NATIVE_CLASSNAME;
    }

    @ReactMethod
    public void rnGetNativeData(String action, Callback callback) {
        // The string from getNativeData is the single argument the callback receives.
        callback.invoke(getNativeData(action));
    }

    @ReactMethod
    public void setRNValue(String key, String value) {
        UserUtils.saveRnPref(key, value);
    }

    @ReactMethod
    public void getRNValue(String key, Callback callback) {
        // The value that UserUtils returns goes straight to the callback, so a JS key set earlier
        // with setRNValue reads back here.
        callback.invoke(UserUtils.getRnPrefValue(key));
    }

    public static String getNativeData(String action) {
        String result;
        // Java switches on a String by calling hashCode, so a null action throws
        // NullPointerException here.
        switch (action) {
            case "chooseCity": {
                // Reads the entity stored under "key_choose_city". "locationCity" below uses
                // "key_location_city" instead, and both produce JSON such as
                // {"cityName":...,"cityId":...}.
                LocationEntity choosedCityEntity = LocationUtil.getLocationEntity("key_choose_city");
                result = getCityInfo(choosedCityEntity);
                break;
            }
            case "locationCity": {
                LocationEntity locationCityEntity = LocationUtil.getLocationEntity("key_location_city");
                result = getCityInfo(locationCityEntity);
                break;
            }
            case "location": {
                result = getLocationLatLng();
                break;
            }
            case "model": {
                result = DeviceUtils.getModelName();
                break;
            }
            case "brand": {
                result = DeviceUtils.getBrand();
                break;
            }
            case "appversion": {
                result = CommonUtil.getVersionName();
                break;
            }
            case "cid": {
                result = UserUtils.getPushClientId();
                break;
            }
            case "envType": {
                // Returns the service position index as text, so an index of 2 becomes "2".
                result = String.valueOf(UrlConstant.CURRENT_SERVICE_POS);
                break;
            }
            default:
                // Any action not matched above is read as a preference key. For example, action
                // "token" returns the stored value of pref "token".
                result = UserUtils.getPrefValue(action);
        }
        return result;
    }

    private static String getLocationLatLng() {
        // Builds {"lat":...,"lng":...} from LocationUtil's current values, serialized with Gson.
        JsonObject object = new JsonObject();
        object.addProperty("lat", LocationUtil.getLatitude());
        object.addProperty("lng", LocationUtil.getLongitude());
        return GsonUtils.toJson(object);
    }

    private static String getCityInfo(LocationEntity locationCityEntity) {
        JsonObject object = new JsonObject();
        // A null entity still yields "{}", so JavaScript has to handle missing cityName and
        // cityId.
        if (locationCityEntity != null) {
            object.addProperty("cityName", locationCityEntity.getCityName());
            object.addProperty("cityId", locationCityEntity.getCityId());
        }
        return GsonUtils.toJson(object);
    }

    @Override
    @Nullable
    public Map<String, Object> getConstants() {
        // React Native reads these constants when it sets up the module, so SERVICE_TYPE is a
        // snapshot. The "envType" action reads the current value.
        Map<String, Object> constants = new HashMap<>();
        constants.put("SERVICE_TYPE", UrlConstant.CURRENT_SERVICE_POS);
        constants.put("Constant", "我是常量，传递给RN");
        return constants;
    }

    /**
     * 埋点
     *
     * @param category 一级
     * @param action   二级
     * @param name     三级
     */
    @ReactMethod
    public void doPiwikEvent(String category, String action, String name) {
        // Passes the three levels straight to PiwikUtil.trackEvent.
        PiwikUtil.trackEvent(category, action, name);
    }

    @ReactMethod
    public void finishThisPage() {
        // No activity may be attached to the React context. The guard avoids calling finish on
        // null.
        if (getCurrentActivity() != null) {
            getCurrentActivity().finish();
        }
    }

    @ReactMethod
    public void doLoginEvent(String targetRN) {
        // Hands targetRN to LoginActivity.startWithTarget, using the application context this
        // module was built with.
        LoginActivity.startWithTarget(mContext, targetRN);
    }
}
