/*
 * Converts coordinates between the GCJ-02 and BD-09 systems and returns Baidu LatLng objects.
 * gcj02ToBd09 works in polar form: it nudges the radius and angle by small sine and cosine terms,
 * then adds fixed offsets of 0.0065 to longitude and 0.006 to latitude. bd09ToGcj02 removes those
 * offsets first, applies the opposite nudges and rounds to six decimals, so a round trip is close
 * but not exact. Input with either coordinate exactly 0 returns LatLng(0, 0) without conversion.
 */
package qualador.aihuishouapp.recycle.common;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class LatLngTransformUtil {

    public static double PI = 3.141592653589793;
    public static double X_PI = 52.35987755982988;

    public static double SEMI_MAJOR_AXIS = 6378245.0;
    public static double ECCENTRICITY_SQUARED = 0.006693421622965943;

    /**
     * 国测局坐标转百度地图经纬度
     *
     * @param lat
     * @param lng
     * @return
     */
    public static LatLng gcj02ToBd09(double lat, double lng) {
        LatLng latLng = null;

        if (lat != 0 && lng != 0) {
            double x = lng, y = lat;
            // z is the distance of (lng, lat) from the origin and theta its angle. Each is shifted
            // by a tiny sine or cosine term of the other coordinate before converting back.
            double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
            double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
            double lng1 = z * Math.cos(theta) + 0.0065;
            double lat1 = z * Math.sin(theta) + 0.006;
            latLng = new LatLng(lat1, lng1);
        } else {
            latLng = new LatLng(0, 0);
        }

        return latLng;
    }


    /**
     * 百度地图经纬度转国测局坐标
     *
     * @param lat
     * @param lng
     * @return
     */
    public static LatLng bd09ToGcj02(double lat, double lng) {
        LatLng latLng = null;

        if (lat != 0 && lng != 0) {
            // The offsets are subtracted before the polar step, reversing the last step of
            // gcj02ToBd09.
            double x = lng - 0.0065, y = lat - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
            double lng1 = round6(z * Math.cos(theta));
            double lat1 = round6(z * Math.sin(theta));
            latLng = new LatLng(lat1, lng1);
        } else {
            latLng = new LatLng(0, 0);
        }

        return latLng;
    }

    /**
     * 保留小数点后6位
     *
     * @param param
     * @return
     */
    private static double round6(double param) {
        // Locale.US makes the decimal separator '.', which Double.valueOf needs to parse the text.
        // Example: 121.4737021 gives 121.473702.
        return Double.valueOf(String.format(Locale.US, "%.6f", param));
    }
}
