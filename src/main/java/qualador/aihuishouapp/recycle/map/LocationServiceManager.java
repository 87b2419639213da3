/*
 * Runs a location lookup for an activity and hands the resulting city to a LocationCallback.
 * requestLocation asks for permission and binds LocationService, or resends a request if already
 * bound. The service's reply reaches the local handler, which reverse-geocodes the coordinates
 * through CommonService. When no city came back or permission is refused, it asks the server for
 * an IP-based city instead. Both paths end in handleCity, which in cache mode compares the result
 * with the cached chosen and last-located cities and may show a switch dialog before delivering.
 */
package qualador.aihuishouapp.recycle.map;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.Permission;
import qualador.aihuishouapp.recycle.entity.CityInfo;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LocationServiceManager {
    /**
     * Nulled after each delivery unless keepCallback is true; every delivery path checks it for
     * null, so later results are silently dropped.
     */
    LocationCallback callback = null;
    /**
     * Set by the connection callbacks and cleared by a failed bindService; requestLocation uses it
     * to choose between resending a request and binding again.
     */
    boolean bound = false;
    /**
     * Together with canPrompt, gates the permission dialog: it shows only when enabled by the
     * owner and not yet shown by this instance, since showPermissionDialog clears canPrompt.
     */
    boolean promptEnabled = false;
    boolean canPrompt = true;
    /**
     * When false, handleCity delivers the fresh result directly and leaves both cached cities
     * alone.
     */
    private boolean useCache = false;
    private boolean keepCallback = false;
    @Inject
    CommonService commonService;
    public Activity activity;

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
            localMessenger = null;
            bound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The first request goes out at once with localMessenger as replyTo, so the service
            // knows where to answer.
            bound = true;
            //使用Messenger传递消息
            serviceMessenger = new Messenger(service);
            localMessenger = new Messenger(handler);
            //联系服务端
            Message msg = Message.obtain(null, null);
            msg.replyTo = localMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };
    private Messenger serviceMessenger, localMessenger;
    /**
     * Runs on the looper of the thread that created this manager. getData() yields an empty Bundle
     * when the service attached none, so the missing "location" entry is what routes to the IP
     * fallback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.getData() != null && (msg.getData().getSerializable("location") != null)) {
                        LocationEntity locationEntity = (LocationEntity) msg.getData().getSerializable("location");
                        queryCityByLocation(locationEntity);
                    } else {
                        requestIpLocation();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    public void setPromptEnabled(boolean enabled) {
        promptEnabled = enabled;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    /**
     * Read from LocationUtil at construction; either may be null, and which ones are null selects
     * the branch in handleCity.
     */
    LocationEntity chosenCity;
    LocationEntity locationCity;

    public LocationServiceManager(Activity activity) {
        AppApplication.getInstance().getApiComponent().inject(this);
        this.activity = activity;
        // Both cached cities are read once here. Only a city switch in the dialog refreshes these
        // fields in this instance.
        chosenCity = LocationUtil.getLocationEntity("key_choose_city");
        locationCity = LocationUtil.getLocationEntity("key_location_city");
    }

    /**
     * Granted: binds LocationService, and the actual request is sent from onServiceConnected. An
     * error from the permission stream falls back to IP location.
     */
    public void requestPermission() {
        RxPermissionUtil.getRxPermissions(activity).request(Permission.LOCATION).subscribe(
                hasPermission -> {
                    if (hasPermission) {
                        Intent intent = new Intent(activity, LocationService.class);
                        /*  BIND_AUTO_CREATE   一旦绑上就启动Service*/
                        if (!activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                            Log.e("TAG", "绑定失败");
                            bound = false;
                        }
                        Log.e("TAG", "定位权限允许");
                    } else {
                        // Once the dialog has shown, canPrompt stays false, so a later refusal
                        // goes straight to IP location.
                        if (!canPrompt || !promptEnabled || activity == null || activity.isFinishing()) {
                            requestIpLocation();
                        } else {
                            showPermissionDialog();
                        }

                        Log.e("TAG", "定位权限不允许");
                    }
                },
                throwable -> requestIpLocation());
    }

    public void unbindLocationService() {
        // Does nothing unless a connection was established.
        if (activity != null && bound) {
            activity.unbindService(serviceConnection);
        }
    }

    /**
     * Not cancelable, so the user must pick: cancel falls back to IP location, settings opens the
     * app details page and waits for onActivityResult.
     */
    public void showPermissionDialog() {
        canPrompt = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.location_notifyTitle);
        builder.setMessage(R.string.location_notifyMsg);
        builder.setNegativeButton(R.string.location_cancel, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                VdsAgent.onClick(this, dialog, which);
                requestIpLocation();
            }
        });
        builder.setPositiveButton(R.string.location_setting, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                VdsAgent.onClick(this, dialog, which);
                openAppSettings();
            }
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();
        VdsAgent.showAlertDialogBuilder(builder, dialog);
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Request code 1 is the one onActivityResult checks.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * The hosting activity must forward its results here; returning from settings with code 1 asks
     * for the permission again, which binds the service if it is now granted.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            requestPermission();
        }
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    /**
     * When bound, sends another request over the existing channel, and the service restarts its
     * client and replies to this localMessenger; otherwise runs the permission-and-bind path.
     */
    public void requestLocation() {
        if (bound) {
            Message msg = Message.obtain(null, null);
            msg.replyTo = localMessenger;
            try {
                serviceMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            requestPermission();
        }
    }

    /**
     * An entity without a city name goes to IP location. Otherwise the coordinates, longitude
     * first, go to CommonService; errors pass through RetryWithDelay before reaching the error
     * consumer, and results are handled on the main thread.
     */
    private void queryCityByLocation(LocationEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getCityName())) {
            requestIpLocation();
            return;
        }
        commonService.locateCityByCoordinates(entity.getLongitude(), entity.getLatitude())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleCityResponse((SingletonResponseEntity<CityInfo.AllCitiesBean>) o);
                    }

                    public void handleCityResponse(SingletonResponseEntity<CityInfo.AllCitiesBean> response)
                            throws Exception {
                        // Only code "200" with data counts: the server's city id and name
                        // overwrite the same entity, keeping its coordinates, before handleCity.
                        // Anything else reports failure.
                        if (response != null && "200".equals(response.getCode()) && response.getData() != null) {
                            Log.e("TAG", "根据经纬度定位：" + response.getData().getName() + response.getData().getId());
                            entity.setCityId(response.getData().getId());
                            entity.setCityName(response.getData().getName());
                            handleCity(entity);
                        } else {
                            notifyFailure();
                        }
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable tr) throws Exception {
                        notifyFailure();
                    }
                });
    }

    /**
     * With useCache on, branches on the cached cities. No chosen city: a city differing from the
     * last located one opens dialog source 1; otherwise it is delivered and saved as located city.
     * Chosen city but no located city: compares with the chosen one, dialog source 2 on a
     * difference; otherwise saves located, clears chosen and delivers. Both present: compares with
     * the located city, and on a match delivers the chosen city, not the new one.
     */
    private void handleCity(LocationEntity entity) {
        if (callback == null) {
            return;
        }
        if (!useCache) {
            callback.onLocationSuccess(entity);
            clearCallback();
        } else if (chosenCity == null) {//未选择过城市
            // A null name on the new result skips the dialog and delivers it as is.
            if (locationCity != null && entity.getCityName() != null && !isSameCity(entity.getCityName(), locationCity.getCityName())) {
                showSwitchCityDialog(entity, 1);
            } else {
                callback.onLocationSuccess(entity);
                LocationUtil.saveLocationEntity("key_location_city", entity);
                clearCallback();
            }
        } else if (locationCity == null) {//选择过城市，没有保存的定位城市
            if (entity.getCityName() != null && !isSameCity(entity.getCityName(), chosenCity.getCityName())) {
                showSwitchCityDialog(entity, 2);
            } else {
                LocationUtil.saveLocationEntity("key_location_city", entity);
                LocationUtil.saveLocationEntity("key_choose_city", null);
                callback.onLocationSuccess(entity);
                clearCallback();
            }
        } else {//选择过城市，也有保存的定位城市
            if (entity.getCityName() != null && !isSameCity(entity.getCityName(), locationCity.getCityName())) {
                showSwitchCityDialog(entity, 2);
            } else {
                callback.onLocationSuccess(chosenCity);
                clearCallback();
            }
        }
    }

    /**
     * An empty string on either side counts as different. Otherwise a substring match either way
     * is a match, so "Shanghai" and "Shanghai City" are the same; a cached city with an empty name
     * therefore always opens the dialog.
     */
    private boolean isSameCity(String city1, String city2) {
        return (!TextUtils.isEmpty(city1) && !TextUtils.isEmpty(city2)) && (city1.contains(city2) || city2.contains(city1));
    }

    private void notifyFailure() {
        if (callback == null) {
            return;
        }
        callback.onLocationFailed();
        clearCallback();
    }

    /**
     * With keepCallback set, the callback survives and receives every later result, for example
     * one per requestLocation call.
     */
    private void clearCallback() {
        if (!keepCallback) {
            callback = null;
        }
    }

    /**
     * Source 1 means no chosen city exists; source 2 means one does. Both buttons deliver a city
     * and then clear the callback.
     */
    private void showSwitchCityDialog(LocationEntity entity, int source) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("定位到您在" + entity.getCityName() + ",是否切换至该城市?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                VdsAgent.onClick(this, dialog, which);
                // Cancel keeps the old city. Source 1 delivers the saved located city. Source 2
                // delivers the chosen city but still stores the new result as located city, so a
                // later manager reading the cache finds them equal and shows no dialog.
                if (source == 1) {//回调上次保存的定位城市
                    notifyCallback(locationCity);
                } else {//回调用户选择的城市
                    notifyCallback(chosenCity);
                    LocationUtil.saveLocationEntity("key_location_city", entity);
                }
                clearCallback();
            }
        });
        builder.setPositiveButton("切换", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                VdsAgent.onClick(this, dialog, which);
                // Switching adopts the new result in storage and in this instance; for source 2
                // the chosen city is also cleared, so later results are judged against the located
                // city alone.
                LocationUtil.saveLocationEntity("key_location_city", entity);
                locationCity = entity;
                notifyCallback(entity);
                if (source == 2) {
                    LocationUtil.saveLocationEntity("key_choose_city", null);
                    chosenCity = null;
                }
                clearCallback();
            }
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    /**
     * Delivers without clearing; the callers clear afterwards.
     */
    public void notifyCallback(LocationEntity entity) {
        if (callback != null) {
            callback.onLocationSuccess(entity);
        }
    }

    /**
     * Fallback when there are no coordinates or no permission: asks the server for the city by the
     * request's IP. The entity carries only name and id, flagged as IP-based, and goes through the
     * same handleCity. A non-200 code, missing data or an error ends in onLocationFailed.
     */
    final void requestIpLocation() {
        commonService.getLocatedCity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleIpLocationResponse((SingletonResponseEntity<CityInfo.AllCitiesBean>) o);
                    }

                    public void handleIpLocationResponse(SingletonResponseEntity<CityInfo.AllCitiesBean> response) {
                        if (response != null && "200".equals(response.getCode()) && response.getData() != null) {
                            Log.e("TAG", "IP定位：" + response.getData().getName());
                            LocationEntity entity = new LocationEntity();
                            entity.setCityName(response.getData().getName());
                            entity.setCityId(response.getData().getId());
                            entity.setIpLocation(true);
                            handleCity(entity);
                        } else {
                            notifyFailure();
                        }
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handleIpLocationError((Throwable) o);
                    }

                    public void handleIpLocationError(Throwable error) {
                        notifyFailure();
                    }
                });
    }
}
