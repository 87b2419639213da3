// A plain stand-in for the Baidu location SDK's client. No location service runs here: once
// started, the client reports one location built from the system properties app.location.lat,
// app.location.lng and app.location.city (optionally app.location.province, app.location.district,
// app.location.address), by default central Shanghai, on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    static final double DEFAULT_LAT = 31.230416;
    static final double DEFAULT_LNG = 121.473701;
    static final String DEFAULT_CITY = "上海市";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean reportPending;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (!started) {
            started = true;
            scheduleReport();
        }
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fresh location; a report already on its way answers this request too. */
    public int requestLocation() {
        // Only 1 (not started) or 0 comes back here, while Baidu's client can also answer 2 when
        // no listener is registered and 6 when requests come too often.
        if (!started) {
            return 1;
        }
        scheduleReport();
        return 0;
    }

    private void scheduleReport() {
        if (reportPending) {
            return;
        }
        reportPending = true;
        handler.post(() -> {
            reportPending = false;
            if (!started) {
                return;
            }
            BDLocation location = currentLocation(option);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    /** The location the system properties give. */
    static BDLocation currentLocation(LocationClientOption option) {
        BDLocation location = new BDLocation();
        // Every report is a network location (161), even with openGps set, unlike Baidu's client,
        // which reports 61 for a GPS fix.
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // The coordinates go out as configured whatever coorType the option names, whereas Baidu's
        // client converts them to the requested system (gcj02, bd09ll or bd09).
        location.setLatitude(doubleProperty("app.location.lat", DEFAULT_LAT));
        location.setLongitude(doubleProperty("app.location.lng", DEFAULT_LNG));
        location.setRadius(40f);
        String city = System.getProperty("app.location.city", DEFAULT_CITY);
        boolean defaultCity = DEFAULT_CITY.equals(city);
        String province = System.getProperty("app.location.province", defaultCity ? DEFAULT_CITY : city);
        String district = System.getProperty("app.location.district", defaultCity ? "黄浦区" : "");
        location.setCity(city);
        location.setProvince(province);
        location.setDistrict(district);
        location.setCityCode(defaultCity ? "289" : "");
        if (option.needAddress) {
            String address = System.getProperty("app.location.address", "中国"
                    + (province.equals(city) ? "" : province) + city + district);
            location.setAddrStr(address);
        }
        return location;
    }

    private static double doubleProperty(String name, double def) {
        String value = System.getProperty(name);
        if (value == null || value.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
