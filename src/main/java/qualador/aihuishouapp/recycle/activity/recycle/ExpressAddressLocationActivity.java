/*
 * Lets the user choose an address, either from places near the device's location or from place
 * suggestions for typed text, and returns the choice to the caller as an activity result. loadData
 * asks for the fine-location permission and starts the location client. The listener keeps the
 * first fix with a city and fills nearList with nearby places. Typing in the edit box feeds a
 * debounced search that fills searchResults. Tapping a row in either list copies its name into the
 * box and sets address, district, lat and lng, and confirm packs these into the result Intent.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.adapter.NearAddressAdapter;
import qualador.aihuishouapp.recycle.adapter.SearchAddressRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.PointEntity;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ExpressAddressLocationActivity extends AppBaseActivity {
    NearAddressAdapter nearAdapter;
    SearchAddressRecycleViewAdapter searchAdapter;
    @BindView(R.id.tv_error_content)
    TextView tvErrorContent;
    @BindView(R.id.ll_address_error)
    LinearLayout llAddressError;
    @BindView(R.id.editTextWithDel)
    EditText editTextWithDel;
    @BindView(R.id.rv_near_list)
    RecyclerView rvNearList;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    List<changeAddressEntity.ResultBean.PoisBean> nearList = new ArrayList<>();
    List<SearchAddressEntity.ResultBean> searchResults = new ArrayList<>();
    LocationClient locationClient;
    MyLocationListener locationListener;
    /**
     * lat and lng stay 0.0 until a tapped row carries coordinates; confirm returns them as the
     * "lat" and "lon" extras.
     */
    double lat;
    double lng;
    /**
     * Returned as the "address" extra; a row tap sets it, and on confirm the edit box text
     * replaces it whenever the box is not empty.
     */
    String address;
    /**
     * Set only by a location fix with a non-empty city; the near-list click handler and both POI
     * loaders read it, so they depend on such a fix having arrived first.
     */
    BDLocation currentLocation;
    String district;
    @Inject
    CommonService commonService;
    SearchAddressService searchService = HttpMethods.getInstance().getSearchAddressService();
    /**
     * Set by a row tap so that the text change the tap causes is not searched again; the search
     * filter and the result handlers clear it.
     */
    boolean addressSelected = false;

    /**
     * The preset locations go into a static field rather than the Intent, so the value is shared
     * by every instance until the next call; the caller receives the chosen address in
     * onActivityResult under requestCode.
     */
    public static void start(AppBaseActivity context, List<List<LatLng>> presetLocations, int requestCode) {
        Intent intent = new Intent(context, ExpressAddressLocationActivity.class);
        ExpressAddressLocationActivity.presetLocations = presetLocations;
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initVars() {
        // Injection fills commonService, which fetchLocationPois needs, so it has to run before
        // any location fix is handled.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.search_express_address_layout);
        ButterKnife.bind(this);
        searchAdapter = new SearchAddressRecycleViewAdapter(searchResults);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(searchAdapter);
        // Every row is unselected first and then only the tapped one is marked, so one row shows
        // as selected. Example: city "C", district "D", name "N" gives address "DN" and district
        // "C/D".
        searchAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            for (SearchAddressEntity.ResultBean bean : searchResults) {
                bean.setSelected(false);
            }
            editTextWithDel.setText(searchResults.get(position).getName());
            if (searchResults.get(position).getName() != null)
                editTextWithDel.setSelection(searchResults.get(position).getName().length());
            addressSelected = true;
            address = searchResults.get(position).getDistrict() + searchResults.get(position).getName();
            district = searchResults.get(position).getCity() + "/" + searchResults.get(position).getDistrict();
            // lat and lng are kept from any earlier choice when the row has no location.
            if (searchResults.get(position).getLocation() != null) {
                lat = searchResults.get(position).getLocation().getLat();
                lng = searchResults.get(position).getLocation().getLng();
            }
            searchResults.get(position).setSelected(true);
            searchAdapter.notifyDataSetChanged();
        });
        nearAdapter = new NearAddressAdapter(nearList);
        rvNearList.setLayoutManager(new LinearLayoutManager(this));
        rvNearList.setAdapter(nearAdapter);
        // Unlike a search row, a near row takes its district from the current fix, and its point's
        // Y is used as latitude and X as longitude.
        nearAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            for (changeAddressEntity.ResultBean.PoisBean bean : nearList) {
                bean.setSelected(false);
            }
            editTextWithDel.setText(nearList.get(position).getName());
            if (nearList.get(position).getName() != null)
                editTextWithDel.setSelection(nearList.get(position).getName().length());
            addressSelected = true;
            address = nearList.get(position).getAddr();
            // currentLocation is non-null here in practice, because nearList is only filled after
            // a fix with a city was stored.
            district = currentLocation.getCity() + "/" + currentLocation.getDistrict();
            if (nearList.get(position).getPoint() != null) {
                lat = nearList.get(position).getPoint().getY();
                lng = nearList.get(position).getPoint().getX();
            }
            nearList.get(position).setSelected(true);
            nearAdapter.notifyDataSetChanged();
        });
        // Each pause of 500 ms in typing starts a search in the current location city. switchMap
        // drops the reply of an older search once newer text arrives. After a failed search the
        // toast is shown and later typing still starts new searches.
        RxTextView.textChanges(editTextWithDel)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(address -> {
                    // Only non-empty text typed by the user passes. Example: tapping a row sets
                    // addressSelected and puts the name into the box; 500 ms later that text
                    // arrives here, the flag is cleared and the text is dropped, so the list the
                    // user picked from stays in place, and the next typed change passes.
                    boolean emptyText = false;
                    if (!TextUtils.isEmpty(address)) {
                        if (addressSelected) {
                            addressSelected = false;
                            emptyText = false;
                        } else {
                            emptyText = true;
                        }
                    }
                    return emptyText;
                })
                .map(address -> TextUtils.isEmpty(address) ? null : address.toString())
                .switchMap(address -> searchService.searchPlaceSuggestions(
                        HttpMethods.getInstance()
                                .buildPlaceSearchParams(address, AppApplication.getInstance().getLocationCity())
                ).retryWhen(new RetryWithDelay(3, 2000))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> ToastUtils.showErrorToast(this, "网络异常,请检查网络"))
                        .onErrorResumeNext(Observable.<SearchAddressEntity>empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSearchResults, throwable -> {
                    ToastUtils.showErrorToast(this, "网络异常,请检查网络");
                })
        ;
    }

    @Override
    protected void loadData() {
        // If permission is denied, no client is started, so currentLocation stays null and the
        // near list stays empty.
        RxPermissionUtil.getRxPermissions(this).request("android.permission.ACCESS_FINE_LOCATION").subscribe(granted -> {
            if (granted) {
                //声明LocationClient类
                locationClient = new LocationClient(this);
                //注册监听函数
                locationListener = new MyLocationListener();
                // The listener is registered before start so that the first fix is delivered to
                // it.
                locationClient.registerLocationListener(locationListener);
                // Options are applied after the client exists and before start, so the first
                // request already uses them.
                configureLocationClient();
                locationClient.start();
            }
        });

    }

    /**
     * Called on the main thread for each search reply, and replaces the whole result list rather
     * than appending.
     */
    public void showSearchResults(SearchAddressEntity response) {
        gLogger.debug("e" + response.getClass());
        rvSearch.setVisibility(View.VISIBLE);
        llAddressError.setVisibility(View.GONE);
        // The keyword is handed to the adapter before notifyDataSetChanged, so rebinding rows sees
        // the text that produced these results.
        searchAdapter.setKeyword(editTextWithDel.getText().toString());
        searchResults.clear();
        // Clearing the flag here lets the next typed change search even if a tap's change was
        // never filtered.
        addressSelected = false;
        searchResults.addAll(response.getResult());
        searchAdapter.notifyDataSetChanged();
        // With no results, the list is hidden and the hint panel shown instead; a later non-empty
        // reply reverses this at the top of the method.
        if (Util.isEmpty(searchResults)) {
            rvSearch.setVisibility(View.GONE);
            llAddressError.setVisibility(View.VISIBLE);
            tvErrorContent.setText(Html.fromHtml("<span>没有搜索到相关地址 ,<br />建议<font color=\"#FF3737\">输入小区/大厦/街道全称</font>\n" +
                    "</span>"));

        }

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                CommonUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.tv_confirm:
                // Confirm is refused only when both the box and address are empty. When the box
                // has text it wins: after tapping the row in the earlier example, the box holds
                // "N", so "N" is returned rather than "DN".
                if (TextUtils.isEmpty(editTextWithDel.getText().toString()) && TextUtils.isEmpty(address)) {
                    ToastUtil.showToast("请输入详细地址");
                    return;
                } else if (!TextUtils.isEmpty(editTextWithDel.getText().toString())) {
                    address = editTextWithDel.getText().toString();
                }
                Intent intent = new Intent();
                intent.putExtra("address", address);
                // district is left out of the Intent when empty, while lat and lon are always
                // attached, as 0.0 if never set.
                if (!TextUtils.isEmpty(district))
                    intent.putExtra("district", district);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lng);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reverse-geocodes around the stored fix and, on status 0, replaces nearList with the returned
     * places that pass isAddressValid; any other status leaves the list as it was.
     */
    public void searchNearbyPoi() {
        searchService.geocodeAddress(
                HttpMethods.getInstance().buildNearbyParams("" + currentLocation.getLatitude(), "" + currentLocation.getLongitude()))
                .compose(RxUtil.passThroughDismiss(this))
                .subscribe(response -> {
                    changeAddressEntity result = response;
                    if (result.getStatus() == 0) {
                        nearList.clear();
                        addressSelected = false;
                        for (changeAddressEntity.ResultBean.PoisBean bean : result.getResult().getPois()) {
                            // The point's Y goes in as the first LocationBean argument, the same
                            // slot the listener fills with latitude.
                            if (isAddressValid(new SearchAddressEntity.ResultBean.LocationBean(bean.getPoint().getY(), bean.getPoint().getX()))) {
                                nearList.add(bean);
                            }
                        }
                        nearAdapter.notifyDataSetChanged();
                    }
                }, throwable -> ToastUtils.showThrowableToast(this, throwable))
        ;
    }

    /**
     * Asks the backend for the nearest on-door point for the app's location code and the fix's
     * coordinates, then reverse-geocodes around that point instead of around the device.
     */
    public void fetchLocationPois() {
        // Longitude is passed before latitude here, in the order this service call takes them.
        commonService.getNearestOnDoorPoint(AppApplication.getInstance().getLocationCode(),
                currentLocation.getLongitude(), currentLocation.getLatitude())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(bindToLifecycle())
                .flatMap((Function<SingletonResponseEntity<PointEntity>, ObservableSource<changeAddressEntity>>) response -> {
                    // Only code "200" continues to the geocode call; any other code becomes an
                    // ApiException with the backend's code and message, which ends in the error
                    // toast.
                    if ("200".equals(response.getCode())) {
                        return searchService.geocodeAddress(
                                HttpMethods.getInstance().buildNearbyParams("" + response.getData().getLat(), "" + response.getData().getLng()))
                                .retryWhen(new RetryWithDelay(3, 2000));
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(ExpressAddressLocationActivity.this::dismissLoadingDialog)
                .subscribe(response -> {
                    changeAddressEntity result = response;
                    if (result.getStatus() == 0) {
                        nearList.clear();
                        for (changeAddressEntity.ResultBean.PoisBean bean : result.getResult().getPois()) {
                            if (isAddressValid(new SearchAddressEntity.ResultBean.LocationBean(bean.getPoint().getX(), bean.getPoint().getY()))) {
                                nearList.add(bean);
                            }
                        }
                        nearAdapter.notifyDataSetChanged();
                    }
                }, throwable -> ToastUtils.showThrowableToast(this, throwable))
        ;

    }

    /**
     * Receives fixes from the location client and chooses how the near list is loaded.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());// 单位：公里每小时
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());// 单位度
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            // A fix without a city is ignored, so currentLocation and the near list are left
            // unchanged.
            if (location.getCity() != null && !location.getCity().equals("")) {
                currentLocation = location;
                // The fix's own coordinates go through isAddressValid to decide between searching
                // around the device and searching around the nearest on-door point.
                if (isAddressValid(new SearchAddressEntity.ResultBean.LocationBean(location.getLatitude(), location.getLongitude()))) {
                    searchNearbyPoi();
                } else {
                    fetchLocationPois();
                }
            }
            // The client is stopped after the first callback, whatever its result, so the 1800000
            // ms (30 minute) scan interval never produces a second fix.
            locationClient.stop();
        }

    }

    /**
     * Requires locationClient to be created already; loadData calls it between construction and
     * start.
     */
    final void configureLocationClient() {
        LocationClientOption option = new LocationClientOption();
        ///设置定位模式：高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll"); /// 设置返回经纬度坐标类型
        ///bd09ll：百度经纬度坐标；
        option.setScanSpan(1800000); ///设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true); ///设置需要地址信息
        option.setOpenGps(true); ///设置使用gps
        locationClient.setLocOption(option);
    }

    /**
     * Written by start before the activity launches and kept for the life of the process.
     */
    static List<List<LatLng>> presetLocations;

    // every location is accepted
    private boolean isAddressValid(SearchAddressEntity.ResultBean.LocationBean location) {
        return true;
    }
}
