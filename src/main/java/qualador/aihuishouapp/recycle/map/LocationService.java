/*
 * Bound service that answers location requests over a Messenger. Any message reaching its handler
 * records the sender's replyTo and starts the inherited location client. Each fix from the SDK
 * becomes a LocationEntity and is sent back to that recorded messenger as a message whose what is
 * 1. The entity rides under the "location" key only when a city name was resolved. The client is
 * stopped when the service is destroyed.
 */
package qualador.aihuishouapp.recycle.map;

import qualador.aihuishouapp.recycle.common.SensorsDataUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LocationService extends Location {
    private Messenger messenger;
    /**
     * Reply target of the latest request; each incoming message replaces it, so results go only to
     * the most recent requester.
     */
    public Messenger clientMessenger;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler ignores what and any payload; only replyTo matters.
            clientMessenger = msg.replyTo;
            startLocation(getApplicationContext());
            Log.e("TAG", "接收到客户端的定位请求");
        }
    };

    {
        // Built at construction so onBind hands out the binder of this one messenger for every
        // bind.
        messenger = new Messenger(handler);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private void startLocation(Context context) {
        start(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stop();
    }

    @Override
    @Instrumented
    public void onReceiveLocation(BDLocation location) {
        VdsAgent.onReceiveLocation(this, location);
        if (null != location) {
            // These branches only log, so error types and successes alike continue to the reply
            // step below.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                //GPS定位结果
                Log.e("TAG", "GPS定位");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                //网络定位结果
                Log.e("TAG", "网络定位");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                Log.e("TAG", "离线定位");
                //离线定位结果
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                //服务端网络定位失败
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                //网络不通导致定位失败
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                //无法获取有效定位依据导致定位失败
            }
            Log.e("TAG", "定位：市：" + location.getCity() + " | 区：" + location.getDistrict() + " | 具体地址：" + location.getAddrStr() + " | lat:" + location.getLatitude() + " | lon:" + location.getLongitude()+" | CityCode:"+location.getCityCode());
        }
        // buildLocationEntity accepts a null location and returns an entity without a city, so a
        // reply is sent even then.
        LocationEntity locationEntity = buildLocationEntity(location);
        // What value 1 is the code LocationServiceManager's handler switches on.
        Message msg=Message.obtain(null,1);//该方法第二个参数就是整型的标识
        Bundle bundle = new Bundle();
        // Without a city name no bundle is attached; the receiver reads the missing "location"
        // entry as failure and falls back to IP lookup.
        if (!TextUtils.isEmpty(locationEntity.getCityName())) {
            bundle.putSerializable("location", locationEntity);
            msg.setData(bundle);
        }
        try {
            clientMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies fields only when the location has a non-empty city, marking the entity as an SDK
     * result rather than an IP one; otherwise the entity stays blank. Coordinates go to analytics
     * for any non-null location, even one without a city.
     */
    private LocationEntity buildLocationEntity(BDLocation bdLocation) {
        LocationEntity locationEntity = new LocationEntity();
        if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getCity())) {
            locationEntity.setCityName(bdLocation.getCity());
            locationEntity.setAddrStr(bdLocation.getAddrStr());
            locationEntity.setDistrict(bdLocation.getDistrict());
            locationEntity.setLatitude(bdLocation.getLatitude());
            locationEntity.setLongitude(bdLocation.getLongitude());
            locationEntity.setHasAddr(bdLocation.hasAddr());
            locationEntity.setProvinceName(bdLocation.getProvince());
            locationEntity.setRadius(bdLocation.getRadius());
            locationEntity.setIpLocation(false);
            locationEntity.setBDLocation(true);
        }
        if (bdLocation != null) {
            SensorsDataUtil.setGpsLocation(bdLocation.getLatitude(),bdLocation.getLongitude());
        }
        return locationEntity;
    }
}
