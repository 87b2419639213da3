/*
 * Lets the user pick an on-door pickup address, either by typing a search keyword, by taking the
 * device's own location fix, or by tapping a nearby point, and returns it to the caller as
 * "address", "lat" and "lon" extras with RESULT_OK. A caller must go through start, which stores
 * the service-area polygons in the static overlayPolygons before launching. Every candidate is
 * checked with isInOverlay against those polygons. After location permission is granted, one
 * location fix decides the nearby list: inside the area, loadNearbyAddresses lists points around
 * the fix; outside it, loadRegionMtaPoints first asks for the nearest on-door point and lists
 * points around that.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.recycle.adapter.NearAddressAdapter;
import qualador.aihuishouapp.recycle.adapter.SearchAddressRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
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

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Screen for choosing an address, driven by injected and HTTP services. Its search, location and
 * nearby panels are shown and hidden by toggling visibility.
 */
public class FaceAddressLocaActivity extends AppBaseActivity{
    @BindView(R.id.editTextWithDel)
    EditText editTextWithDel;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.rv_near_list)
    RecyclerView rvNearList;
    @BindView(R.id.tv_oper_contect)
    TextView tvOverContent;
    @BindView(R.id.ll_address_ovrelay)
    LinearLayout llAddressOverlay;
    @BindView(R.id.tv_error_content)
    TextView tvErrorContent;
    @BindView(R.id.ll_address_error)
    LinearLayout llAddressError;
    @BindView(R.id.tv_address_content1)
    TextView tvLocaAddress1;
    @BindView(R.id.tv_address_content2)
    TextView tvLocaAddress2;
    @BindView(R.id.ll_loca_address)
    LinearLayout llLocaAddress;
    /**
     * Backing list of nearAddressAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same list instance and only needs notifyDataSetChanged.
     */
    List<changeAddressEntity.ResultBean.PoisBean> nearAddresses=new ArrayList<>();
    NearAddressAdapter nearAddressAdapter;

    /**
     * Static, so it is shared by every instance and only written by start. Launching the activity
     * another way leaves the value from an earlier start, or null, in which case isInOverlay
     * rejects every point.
     */
    static List<List<LatLng>> overlayPolygons;
    /**
     * Stores the polygons before startActivityForResult so they are already set when the new
     * activity runs its checks; the result comes back to the caller under requestCode.
     */
    public static void start(AppBaseActivity context, List<List<LatLng>> pointList,int requestCode) {
        Intent intent = new Intent(context, FaceAddressLocaActivity.class);
        overlayPolygons=pointList;
        context.startActivityForResult(intent,requestCode);
    }
    public static void start(BaseCompatActivity context, List<List<LatLng>> pointList, int requestCode) {
        Intent intent = new Intent(context, FaceAddressLocaActivity.class);
        overlayPolygons=pointList;
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initVars() {
        // Fills the @Inject fields such as commonService. These are used later by
        // loadRegionMtaPoints.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Inject
    CommonService commonService;
    LocationClient locationClient;
    MyLocationListener locationListener;
    private SearchAddressRecycleViewAdapter searchAdapter;
    List<SearchAddressEntity.ResultBean> searchResults=new ArrayList<>();
    /**
     * Last fix that reported a non-empty city. It stays null until then, which the
     * current-location click relies on its try block to survive.
     */
    com.baidu.location.BDLocation location;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.search_ondoor_address_layout);
        ButterKnife.bind(this);
        // The adapter wraps searchResults itself, so showSearchResults mutates that list rather
        // than replacing it.
        searchAdapter=new SearchAddressRecycleViewAdapter(searchResults);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            public void onItemClick(View view, int position) {
                // A result is only usable if its city contains the app's chosen location city; a
                // result from another city is refused before the area check is even made.
                if(!searchResults.get(position).getCity().contains(AppApplication.getInstance().getLocationCity())){
                    ToastUtils.showStoreRecoverToast(FaceAddressLocaActivity.this,"当前城市不支持搜索其它城市，请返回修改城市");
                }else{
                    // Inside the area, the district plus name becomes the returned address.
                    // Outside it, the search list is swapped for the overlay panel that points the
                    // user to nearby points or the shop and express options below.
                    if(isInOverlay(searchResults.get(position).getLocation())){
                        Intent intent=new Intent();
                        intent.putExtra("address",searchResults.get(position).getDistrict()+searchResults.get(position).getName());
                        intent.putExtra("lat",searchResults.get(position).getLocation().getLat());
                        intent.putExtra("lon",searchResults.get(position).getLocation().getLng());
                        setResult(RESULT_OK,intent);
                        finish();
                    }else{
                        ToastUtils.showErrorToast(FaceAddressLocaActivity.this,"该地址超出上门范围");
                        rvSearch.setVisibility(View.GONE);
                        llLocaAddress.setVisibility(View.GONE);
                        llAddressError.setVisibility(View.GONE);
                        llAddressOverlay.setVisibility(View.VISIBLE);
                        tvOverContent.setText(Html.fromHtml("<span>该地址超出上门范围，<br />为您推荐附近可<font color=\"#Fc6232\">支持上门地址/回收方式</font>\n" +
                                "</span>"));
                    }

                }

            }
        });
        // Bind adapter to recycler view object
        nearAddressAdapter=new NearAddressAdapter(nearAddresses);
        rvNearList.setLayoutManager(new LinearLayoutManager(this));
        rvNearList.setAdapter(nearAddressAdapter);
        // Nearby points are already filtered to the area when loaded, so a tap returns directly
        // without another isInOverlay check.
        nearAddressAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            public void onItemClick(View view, int position) {
                Intent intent=new Intent();
                intent.putExtra("address",nearAddresses.get(position).getAddr());
                // POI points carry longitude in X and latitude in Y, so Y is returned as "lat" and
                // X as "lon"; the same mapping is used when these points are filtered.
                intent.putExtra("lat",nearAddresses.get(position).getPoint().getY());
                intent.putExtra("lon",nearAddresses.get(position).getPoint().getX());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        // Live search pipeline, disposed on DESTROY. Typing is debounced by 500 ms, so "abc" typed
        // quickly triggers one search. Empty text is filtered out, and switchMap drops the pending
        // request when a newer keyword arrives, so stale results never overwrite newer ones.
        RxTextView.textChanges(editTextWithDel)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test( CharSequence keyword) throws Exception {
                        boolean isKeywordEmpty = TextUtils.isEmpty(keyword);

                        if (isKeywordEmpty) { // short circuit the entire flow
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }

                        // Returning false for empty text means clearing the box sends no request
                        // and leaves the last results on screen.
                        return !isKeywordEmpty;
                    }
                })
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply( CharSequence keyword) throws Exception {
                        // The filter above has already removed empty text, so this always yields a
                        // non-null keyword.
                        return TextUtils.isEmpty(keyword) ? null : keyword.toString();
                    }
                })

                .switchMap(new Function<String, Observable<SearchAddressEntity>>() {
                    @Override
                    public Observable<SearchAddressEntity> apply( String keyword) throws Exception {
                        // The search is scoped to the app's location city and retried through
                        // RetryWithDelay(3, 2000). A search that still fails shows a toast and
                        // ends only that keyword, so later typing searches again.
                        return searchAddressService.searchPlaceSuggestions(HttpMethods.getInstance().buildPlaceSearchParams(keyword,AppApplication.getInstance().getLocationCity()))
                                .retryWhen(new RetryWithDelay(3, 2000))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastUtils.showErrorToast(FaceAddressLocaActivity.this, "网络异常,请检查网络");
                                    }
                                })
                                .onErrorResumeNext(Observable.<SearchAddressEntity>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SearchAddressEntity>() {
                    @Override
                    public void accept(SearchAddressEntity searchAddressEntity) throws Exception {
                        // Runs on the main thread because of the observeOn before subscribe, so
                        // the views can be touched directly.
                        showSearchResults(searchAddressEntity);

                    }
                }, new Consumer<Throwable>() {
                    // Reached only if the text stream itself fails; search errors are handled
                    // per keyword above.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showErrorToast(FaceAddressLocaActivity.this, "网络异常,请检查网络");
                    }
                });



    }

    @Override
    protected void loadData() {
        // Location work starts only if ACCESS_FINE_LOCATION is granted. On denial locationClient
        // stays null, no fix ever arrives, and the relocate button skips its restart.
        RxPermissionUtil.getRxPermissions(this).request(android.Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept( Boolean aBoolean) throws Exception {
                if(aBoolean){
                    locationClient = new LocationClient(FaceAddressLocaActivity.this);

                    locationListener=new MyLocationListener();
                    locationClient.registerLocationListener(locationListener);
                    // Options must be set after the client exists and before start, since
                    // setLocationOption writes into locationClient.
                    setLocationOption();

                    locationClient.start();
                }

            }
        });
    }

    /**
     * Replaces the whole result list with the response and reveals the search list. An empty
     * response instead hides every panel except the "no address found" error panel.
     */
    public void showSearchResults(SearchAddressEntity searchAddressEntity){
        gLogger.debug("e"+searchAddressEntity.getClass());

        rvSearch.setVisibility(View.VISIBLE);
        llAddressError.setVisibility(View.GONE);
        // The adapter gets the current box text, which may already differ from the keyword that
        // produced this response.
        searchAdapter.setKeyword(editTextWithDel.getText().toString());

        searchResults.clear();
        searchResults.addAll(searchAddressEntity.getResult());
        searchAdapter.notifyDataSetChanged();
        if(Util.isEmpty(searchResults)){
            rvSearch.setVisibility(View.GONE);
            llAddressError.setVisibility(View.VISIBLE);
            llAddressOverlay.setVisibility(View.GONE);
            llLocaAddress.setVisibility(View.GONE);
            tvErrorContent.setText(Html.fromHtml("<span>没有搜索到相关地址 ,<br />建议<font color=\"#FF3737\">输入小区/大厦/街道全称</font>\n" +
                    "</span>"));
        }
    }

    /** 实现实位回调监听 */
    public class MyLocationListener implements BDLocationListener {

        /**
         * Callback for a fix from the location client. It updates the shown address only when the
         * fix names a city, then picks the nearby source by whether the fix lies in the service
         * area.
         */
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
            if (location.getLocType() == BDLocation.TypeGpsLocation){// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){// 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());

            } else if (location.getLocType() == BDLocation.TypeOffLineLocation){// 离线定位结果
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
            // A fix without a city (for example a failed lookup) leaves location and the labels
            // unchanged, but the client is still stopped below.
            if (location.getCity() != null&&!location.getCity().equals("")){
                FaceAddressLocaActivity.this.location=location;
                // Drops a two-character country prefix from the full address before display; other
                // addresses are shown unchanged.
                tvLocaAddress1.setText(location.getAddrStr().startsWith("中国")?location.getAddrStr().substring(2):location.getAddrStr());
                tvLocaAddress2.setText(location.getDistrict());
                // Decides which loader runs: inside the area the list centres on the fix itself,
                // outside it centres on the nearest on-door point from the server.
                if(isInOverlay(new SearchAddressEntity.ResultBean.LocationBean(location.getLatitude(), location.getLongitude()))){
                    loadNearbyAddresses();
                }else{
                    loadRegionMtaPoints();
                }
            }
            // Stopping after the first callback turns the periodic client into a one-shot lookup;
            // re_loca calls start again for a new fix.
            locationClient.stop();
        }


    }

    /**
     * 设置相关参数
     */
    final void setLocationOption() {
        // Built fresh on each call and handed to the client; it needs locationClient to be
        // non-null.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度
        // The fix is requested in bd09ll and is compared directly with overlayPolygons and sent to
        // the address services, with no conversion anywhere in between.
        option.setCoorType("bd09ll");
        // 1000*60*30 = 1,800,000 ms between scans, though the listener stops the client after its
        // first fix anyway.
        option.setScanSpan(1000*60*30);//每30分钟定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        locationClient.setLocOption(option);
    }
    @OnClick({R.id.tv_cancel,R.id.re_loca,R.id.ll_loca_address_click,R.id.tv_shop_recycle,R.id.tv_express_recycle})
    public void onClick(View view) {
        // The tracker may be null, so each tracking call below checks it first.
        Tracker tracker = AppApplication.getPiwikTracker();
        switch (view.getId()) {
            case R.id.tv_cancel:
                CommonUtil.hideKeyboard(this);
                finish();
                break;
            case R.id.ll_loca_address_click:
            // Returns the current fix if it lies in the area. Before any fix location is null, so
            // the call throws and the empty catch turns the tap into a no-op.
            try{
                if(isInOverlay(new SearchAddressEntity.ResultBean.LocationBean(location.getLatitude(), location.getLongitude()))){
                    Intent intent=new Intent();
                    intent.putExtra("address",location.getAddrStr());
                    intent.putExtra("lat",location.getLatitude());
                    intent.putExtra("lon",location.getLongitude());
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    // Outside the area the two toasts tell a wrong-city fix apart from an
                    // out-of-range fix in the right city.
                    if(!location.getCity().contains(AppApplication.getInstance().getLocationCity())){
                        ToastUtils.showStoreRecoverToast(FaceAddressLocaActivity.this,"当前城市不支持搜索其它城市，请返回修改城市");
                    }else{
                        ToastUtils.showErrorToast(FaceAddressLocaActivity.this,"该地址超出上门范围");
                    }
                }

            }catch (Exception e){

            }
                break;
            case R.id.re_loca:
                tvLocaAddress1.setText("定位中...");
                tvLocaAddress2.setText("正在定位地址...");
                // Null when permission was denied, in which case only the labels change to the
                // in-progress text.
                if(locationClient!=null){
                    locationClient.start();
                }

                if(null!=tracker) {
                    TrackHelper.track().event("FaceAddressLoca","re_Loca").with(tracker);
                }
                break;
            case R.id.tv_shop_recycle:
                Intent shopIntent=new Intent();
                // Instead of an address, these extras tell the caller to switch recycle type: 5
                // for the shop option here and 4 for express below.
                shopIntent.putExtra("changeType",true);
                shopIntent.putExtra("type",5);
                setResult(RESULT_OK,shopIntent);
                finish();
                // finish() only schedules closing, so the tracking event after it still runs.
                if(null!=tracker) {
                    TrackHelper.track().event("FaceAddressLoca","chooseShop").with(tracker);
                }
                 break;
            case R.id.tv_express_recycle:
                Intent expressIntent=new Intent();
                expressIntent.putExtra("changeType",true);
                expressIntent.putExtra("type",4);
                setResult(RESULT_OK,expressIntent);
                finish();
                if(null!=tracker) {
                    TrackHelper.track().event("FaceAddressLoca","chooseExpress").with(tracker);
                }
                break;
        }
    }


    /**
     * Lists POIs around the current fix, which must be non-null because it is read here. Only a
     * status of 0 replaces the list, and only points inside the area are kept, so a valid reply
     * with nothing in range shows an empty list.
     */
    public void loadNearbyAddresses(){

        // Coordinates are sent as strings built by concatenation. The call is retried by
        // RetryWithDelay(3, 2000) and bound to the activity lifecycle.
        Observable<changeAddressEntity> nearbyObservable =
                searchAddressService.geocodeAddress(HttpMethods.getInstance().buildNearbyParams(location.getLatitude()+"", location.getLongitude()+""))
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000)).compose(bindToLifecycle());

        nearbyObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<changeAddressEntity>() {
                    @Override
                    public void accept(changeAddressEntity result) throws Exception {
                        // A non-zero status keeps the previous list unchanged and shows no
                        // message.
                        if (result.getStatus() == 0) {
                            nearAddresses.clear();
                            for (changeAddressEntity.ResultBean.PoisBean bean:result.getResult().getPois()) {
                                if(isInOverlay(new SearchAddressEntity.ResultBean.LocationBean(bean.getPoint().getY(),  bean.getPoint().getX()))){
                                    nearAddresses.add(bean);
                                }
                            }
                            nearAddressAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showThrowableToast(FaceAddressLocaActivity.this, throwable);
                    }
                });
    }




    /**
     * Assigned when the instance is constructed, before initViews and loadData run, so the search
     * pipeline and both loaders can use it.
     */
    SearchAddressService searchAddressService = HttpMethods.getInstance().getSearchAddressService();

    /**
     * Used when the fix lies outside the service area. It asks commonService for the nearest
     * on-door point (sending longitude before latitude), then lists POIs around that point, again
     * keeping only those inside the area.
     */
    public void loadRegionMtaPoints(){

        Observable<SingletonResponseEntity<PointEntity>> pointObservable =
                commonService.getNearestOnDoorPoint(AppApplication.getInstance().getLocationCode(),location.getLongitude(), location.getLatitude())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000)).compose(bindToLifecycle());
        // flatMap chains the second request onto the first reply. A code other than "200" becomes
        // an ApiException, which reaches the error consumer as a toast.
        pointObservable
                .flatMap(new Function<SingletonResponseEntity<PointEntity>, Observable<changeAddressEntity>>() {
                    @Override
                    public Observable<changeAddressEntity> apply( SingletonResponseEntity<PointEntity> pointEntity) throws Exception {
                        if("200".equals(pointEntity.getCode())){
                            return searchAddressService.geocodeAddress(HttpMethods.getInstance().buildNearbyParams(pointEntity.getData().getLat()+"", pointEntity.getData().getLng()+""))
                                    .retryWhen(new RetryWithDelay(3, 2000));
                        }else{
                            return Observable.error(new ApiException(pointEntity.getCode(),pointEntity.getMessage()));
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    // Runs after success or error alike, so the loading dialog is dismissed either
                    // way.
                    @Override
                    public void run() throws Exception {
                        dismissLoadingDialog();
                    }
                })
                .subscribe(new Consumer<changeAddressEntity>() {
                    @Override
                    public void accept(changeAddressEntity result) throws Exception {
                        // Same handling as in loadNearbyAddresses: only status 0 replaces
                        // nearAddresses, filtered by isInOverlay with Y as latitude and X as
                        // longitude.
                        if (result.getStatus() == 0) {

                            nearAddresses.clear();
                            for (changeAddressEntity.ResultBean.PoisBean bean:result.getResult().getPois()) {
                                if(isInOverlay(new SearchAddressEntity.ResultBean.LocationBean(bean.getPoint().getY(),  bean.getPoint().getX()))){
                                    nearAddresses.add(bean);
                                }
                            }
                            nearAddressAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showThrowableToast(FaceAddressLocaActivity.this, throwable);
                    }
                });
    }

    /**
     * True when the point lies in at least one polygon of overlayPolygons. With two polygons and a
     * point in the second, the loop returns true at i=1.
     */
    private boolean  isInOverlay(SearchAddressEntity.ResultBean.LocationBean location) {
        // With no polygons every point counts as outside the area, so search taps show the
        // out-of-range panel and the nearby list stays empty.
        if(BaseUtil.isEmpty(overlayPolygons)){
            return false;
        }
        // A null point, or one with latitude or longitude exactly 0, is treated as missing and is
        // rejected without testing any polygon.
        if (location != null&&location.getLat()!=0&&location.getLng()!=0){
            for (int i=0;i<overlayPolygons.size();i++) {
                if (SpatialRelationUtil.isPolygonContainsPoint(overlayPolygons.get(i), new LatLng(location.getLat(), location.getLng()))) {
                    return true;
                }
            }
        }
        return false;
    }

}
