/*
 * Wraps a location SDK client inside a service base class. start builds and configures one client
 * the first time, registers this object as its listener, starts it and asks for a fix. stop shuts
 * the client down and drops it, so the next start builds a fresh one. Subclasses receive each
 * result through onReceiveLocation.
 */
package qualador.aihuishouapp.recycle.map;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public abstract class Location extends Service implements BDLocationListener {
    /**
     * Null until the first start and again after stop succeeds; the null check in start decides
     * whether a new client with new options is built.
     */
    private LocationClient locationClient = null;

    public void start(Context context) {
        if (locationClient == null) {
            // 声明LocationClient类
            locationClient = new LocationClient(context);
            // 配置定位SDK参数
            LocationClientOption option = new LocationClientOption();
            // 设置定位模式为高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

            // 设置定位优先级
            option.setPriority(2);
            option.setCoorType("bd09ll");//设置返回值的坐标类型。


            // 1800000 ms is 30 minutes between periodic requests.
            option.setScanSpan(1800000);//设置发起定位请求的间隔，int类型，单位ms

            option.setIsNeedAddress(true);//设置需要地址信息

            option.setOpenGps(true);//设置是否使用gps
            locationClient.setLocOption(option);
        }
        //注册监听函数
        locationClient.registerLocationListener(this);
        //开始定位SDK
        locationClient.start();
        //请求定位数据
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.requestLocation();
        }
    }

    public void stop() {
        //停止使用百度SDK定位
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
            locationClient = null;
        }
        Log.e("TAG", "结束定位");
    }

}
