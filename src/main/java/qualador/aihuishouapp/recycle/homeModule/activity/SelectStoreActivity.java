/*
 * Shows recycling stores and/or self-service machines for a city on a Baidu map, with a
 * bottom-sheet list grouped into region tabs. The user can browse them or pick one to hand back to
 * the caller. initData reads the intent extras (support type, city, previous selection) and sets
 * model.loading, which decides whether tapping a shop selects it or opens its map page. It then
 * calls initViews to build the sheet, tabs, lists and map, and loadShops to fetch data. Store
 * results fill the tabs, list and map clusters, while machine results only become map clusters.
 * Location fixes and the orientation sensor both rebuild the my-location marker from shared
 * latitude, longitude, accuracy and direction fields.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivitySelectstoreBinding;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.adapter.RegionShopPagerAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.MyItem;
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity;
import qualador.aihuishouapp.recycle.entity.ShopInfoBean;
import qualador.aihuishouapp.recycle.homeModule.adapter.NewRegionRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.homeModule.adapter.SelectStoreAdapter;
import qualador.aihuishouapp.recycle.homeModule.model.SelectStoreModel;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;
import qualador.aihuishouapp.recycle.widget.ScaleDownShowBehavior;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import io.codetail.animation.ViewAnimationUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

@Route(path = "/homemodule/selectstore")
public class SelectStoreActivity extends BaseCompatActivity implements SensorEventListener,
        BaiduMap.OnMapLoadedCallback {

    /**
     * Values for supportType: loadShops loads stores for 1, machines for 2 and both for 3; any
     * other value loads nothing.
     */
    public static final Integer SUPPORT_STORE = 1, SUPPORT_MACHINE = 2, SUPPORT_ALL = 3;
    /**
     * Kind stamped on each ShopEntity: TYPE_STORE for region shops and event-bus shops,
     * TYPE_MTA_POINT for entries built in loadMachines.
     */
    public static final Integer TYPE_STORE = 1, TYPE_MTA_POINT = 2;

    /**
     * Injected by ARouter, but initData then overwrites it with the "support_type" intent extra,
     * which defaults to SUPPORT_ALL.
     */
    @Autowired
    int supportType = SUPPORT_ALL;
    /**
     * openInRn makes returnSelectedShop open the React Native page rnPageName instead of setting
     * an activity result; selectMode seeds model.loading only when no shop bean is passed in.
     */
    @Autowired
    boolean openInRn, selectMode;

    @Autowired
    String rnPageName;

    /**
     * Assigned in initBinding together with model; storeAdapter is created later in initViews.
     */
    ActivitySelectstoreBinding binding;
    SelectStoreModel model;
    SelectStoreAdapter storeAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectstore;
    }

    @Override
    protected void initData() {
        // Registers for EventBus so onEvent can receive posted ShopEntity objects; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        // The intent extra takes precedence over the value ARouter injected on the line above.
        supportType = getIntent().getIntExtra("support_type", SUPPORT_ALL);
        // Defaults to the application's location code; loadShops passes it on as the region id for
        // stores and as the city id for machines.
        int cityId = getIntent().getIntExtra("city_id", AppApplication.getInstance().getLocationCode());
        ShopInfoBean shopInfoBean = null;
        if (getIntent().getSerializableExtra("shop_info_bean") != null) {
            shopInfoBean = (ShopInfoBean) getIntent().getSerializableExtra("shop_info_bean");
        }

        // 如果已经选择了 门店
        if (shopInfoBean != null) {
            // Keeping the previous shop's id lets loadStores and loadMachines centre the map on
            // that shop once it appears in the results.
            selectedShopId = shopInfoBean.getShopId();
            String storeName = shopInfoBean.getShopName();
            model.selectedStoreName.set(storeName);
            model.tabType.set(shopInfoBean.getShopType());
            // Selection mode comes from the bean's isSelectStore flag when a previous choice is
            // passed back in.
            model.loading.set(shopInfoBean.isSelectStore());
            if (!TextUtils.isEmpty(shopInfoBean.getShopName())) {
                model.selectedVisibility.set(View.VISIBLE);
            }
        } else {
            model.loading.set(selectMode);
        }

        // Must run before loadShops, because the load callbacks use storeAdapter, regionAdapter,
        // regionPagerAdapter and baiduMap, all created in initViews.
        initViews();
        loadShops(cityId);
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // Creates the model that initData reads, so it has to exist before initData runs.
        binding = (ActivitySelectstoreBinding) viewDataBinding;
        model = new SelectStoreModel();
        binding.setModel(model);
    }

    /**
     * Shows the shops of the tab at index. It records that region's id, highlights it in the
     * region grid, replaces the list contents and, when a tracker exists, sends a "ShopList" event
     * carrying the region name. Index 0 is the all-shops region that loadStores prepends.
     */
    protected void onRegionSelected(int index) {
        currentRegionId = regionPagerAdapter.getRegionShop(index).getRegionId();
        regionAdapter.selectedRegionId = currentRegionId;
        regionAdapter.notifyDataSetChanged();
        storeAdapter.setNewData(regionPagerAdapter.getRegionShop(index).getShops());
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a().a("ShopList", regionPagerAdapter.getRegionShop(index).getRegionName())).a(piwikTracker);
        }
    }

    /**
     * Id of the shop passed in as "shop_info_bean"; stays 0 when none was given and is matched
     * against shop ids in both load pipelines.
     */
    int selectedShopId;
    ScaleDownShowBehavior bottomSheetBehavior;
    View emptyView;
    BaiduMap baiduMap;

    @Override
    public void onResume() {
        // The MapView receives lifecycle calls, and the orientation sensor is registered on every
        // resume (unregistered in onStop) so that onSensorChanged keeps the heading current.
        binding.mapView.onResume();
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Last status built by onMapLoaded.
     */
    MapStatus mapStatus;

    protected void initViews() {
        // Builds the bottom sheet, the region tabs and grid, and the shop list with its click
        // handling, then sets up the map through initMap.
        bottomSheetBehavior = (ScaleDownShowBehavior) BottomSheetBehavior.from(binding.storeInfoLayout);
        // Peek height is half the screen minus the status bar and 45dp; for example, with a 1920
        // px screen, a 72 px status bar and dip2px giving 135 for 45dp, it is 960 - 72 - 135 = 753
        // px.
        bottomSheetBehavior.setPeekHeight(CommonUtil.getScreenHeight(this) / 2 - CommonUtil.getStatusBarHeight(this) - Util.dip2px(this, 45.0F));
        ViewGroup.LayoutParams layoutParams = binding.storeInfoLayout.getLayoutParams();
        layoutParams.width = CommonUtil.getScreenWidth(this);
        // Exact match on a display density of 2.75: only that density subtracts 12dp from the
        // expanded sheet height, while all others subtract 60dp.
        if (2.75 == getResources().getDisplayMetrics().density) {
            layoutParams.height = CommonUtil.getScreenHeight(this) - CommonUtil.getStatusBarHeight(this) - Util.dip2px(this, 12.0F);
        } else {
            layoutParams.height = CommonUtil.getScreenHeight(this) - CommonUtil.getStatusBarHeight(this) - Util.dip2px(this, 60.0F);
        }
        // Inflated with the list's parent for layout params but not attached; loadStores sets it
        // as the empty view when no regions arrive.
        emptyView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_order_empty_view,
                (ViewGroup) binding.shopRecycler.getParent(), false);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The arrow icon only changes at the two settled states; intermediate states keep
                // the current icon.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.arrowIcon.setBackgroundResource(R.mipmap.line_down_selectstore);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.arrowIcon.setBackgroundResource(R.mipmap.line_selectstore);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // While the sheet top minus 20dp is within twice the tab frame height, the frame
                // is shown, faded in by slideOffset and shifted by the remaining gap, so it slides
                // down with the sheet. For example, with a tab height of 100 and top minus 20dp
                // equal to 150, translationY is 150 - 200 = -50. The arrow layout fades out as
                // slideOffset rises.
                if (bottomSheet.getTop() - Util.dip2px(SelectStoreActivity.this, 20.0F) <
                        binding.tabFrame.getHeight() * 2) {
                    binding.tabFrame.setVisibility(View.VISIBLE);
                    binding.tabFrame.setAlpha(slideOffset);
                    binding.tabFrame.setTranslationY(bottomSheet.getTop() - Util.dip2px(SelectStoreActivity.this, 20.0F) - binding.tabFrame.getHeight
                            () * 2);
                } else {
                    binding.tabFrame.setVisibility(View.INVISIBLE);
                }
                binding.arrowLayout.setAlpha(1 - slideOffset);
            }
        });
        regionPagerAdapter = new RegionShopPagerAdapter();
        // Built in code rather than inflated; it only gives tabLayout a source of tabs, taken from
        // regionPagerAdapter.
        regionPager = new ViewPager(getApplicationContext());
        regionPager.setAdapter(regionPagerAdapter);
        binding.tabLayout.setViewPager(regionPager);
        binding.tabLayout.setOnTabClickListener(index -> onRegionSelected(index));

        regionAdapter = new NewRegionRecyclerViewAdapter(new ArrayList<>());
        // Tapping a grid cell clicks the tab with the same index, so both adapters must hold
        // regions in the same order; loadStores feeds them the same list. The panel then closes.
        regionAdapter.setOnRecyclerViewItemClickListener((view, index) -> {
            binding.tabLayout.getTabAt(index).performClick();
            toggleRegionPanel();
        });
        binding.regionRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        binding.regionRecycler.setAdapter(regionAdapter);
        // 全部门店列表 recyclerview adapter初始化与设置
        storeAdapter = new SelectStoreAdapter(new ArrayList<>());
        binding.shopRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.shopRecycler.setAdapter(storeAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_storelist));
        binding.shopRecycler.addItemDecoration(divider);
        // Only the look-map button responds; it opens ShopMapNewActivity with the shop and the
        // current selection mode.
        storeAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            ShopEntity shop = storeAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.fl_look_map:
                    ShopMapNewActivity.startWithOptions(SelectStoreActivity.this, shop, model.loading.get(), false);
                    break;
                default:
                    break;
            }
        });
        storeAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            ShopEntity shop = storeAdapter.getItem(position);
            // In selection mode the tapped shop is returned at once; otherwise its map page opens.
            if (model.loading.get()) {
                returnSelectedShop(shop);
            } else {
                ShopMapNewActivity.start(SelectStoreActivity.this, shop);
            }
        });
        // Runs last because it needs binding.mapView and the bottom sheet set up above.
        initMap();
    }

    private void returnSelectedShop(ShopEntity shop) {
        // Packs name, type, distance, id and the nearest flag under the same "shop_info_bean" key
        // that initData reads, so a caller can pass the choice back in next time.
        ShopInfoBean shopInfoBean = new ShopInfoBean(shop.getName(), shop.getStoreType(), true);
        shopInfoBean.setDistance(shop.getDistanceStr());
        shopInfoBean.setShopId(shop.getId());
        shopInfoBean.setNearest(shop.isNearest());
        Intent intent = new Intent();
        intent.putExtra("shop_info_bean", shopInfoBean);
        if (openInRn) {
            // Passes the shop as a query string, for example "shopName=A&shopId=12" for a shop
            // named A with id 12.
            RNPreloadActivity.openPage(SelectStoreActivity.this, rnPageName, "shopName=" + shop.getName() + "&shopId=" + shop.getId());
        } else {
            setResult(Activity.RESULT_OK, intent);
        }
        // Both branches end the activity.
        finish();
    }

    public void onSelectClick(View view) {
        // model.selectedShop is set by model.bindShop when a map marker is tapped, so nothing
        // happens until a marker has been chosen. Choosing a machine also sends a tracking event.
        if (model.selectedShop != null) {
            if (model.storeType.get() == TYPE_MTA_POINT) {
                PiwikUtil.trackEvent("basicInfo", "chooseMTA", "android/quotePriceMapPage");
            }
            returnSelectedShop(model.selectedShop);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopEntity event) {
        if (event != null) {
            event.setStoreType(TYPE_STORE);
            event.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(event.getLatitude().floatValue(),
                    event.getLongitude().floatValue()));
            returnSelectedShop(event);
        }
    }

    /**
     * 地图相关
     */
    LocationServiceManager locationManager = null;
    /**
     * Region id of the last chosen tab, mirrored into regionAdapter.selectedRegionId for
     * highlighting.
     */
    private int currentRegionId;
    private InfoWindow infoWindow;
    /**
     * Holds every MyItem marker; it reclusters on map status changes and routes marker clicks to
     * the listeners set in initMap.
     */
    private ClusterManager<MyItem> clusterManager;


    //定位图层显示方式
    private MyLocationData locationData;
    /**
     * Radius of the last fix, reused by onSensorChanged so that heading updates keep the same
     * accuracy circle.
     */
    private float accuracy;
    private SensorManager sensorManager;

    public void initMap() {
        // Order matters: the location layer is enabled before initLocation starts delivering
        // fixes, and the cluster manager is created before it is registered as the map's listener.
        baiduMap = binding.mapView.getMap();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        //开启定位图层
        baiduMap.setMyLocationEnabled(true);

        //定位初始化
        initLocation();

        baiduMap.setOnMapLoadedCallback(this);


        clusterManager = new ClusterManager<MyItem>(this, baiduMap);


        // Registering clusterManager for both status changes and marker clicks lets it regroup
        // markers on zoom and dispatch clicks to the cluster and item listeners below.
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);

        clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                // Zooms to the bounds of every item in the tapped cluster, fitted to the map view
                // size; returning true consumes the click.
                Collection<MyItem> items = cluster.getItems();
                LatLngBounds.Builder bld = new LatLngBounds.Builder();
                for (MyItem item : items) {
                    bld = bld.include(item.getPosition());

                }
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngBounds(bld.build(),
                        binding.mapView.getWidth(), binding.mapView.getHeight());
                baiduMap.animateMapStatus(msu);
                return true;
            }
        });
        clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener() {

            @Override
            public boolean onClusterItemClick(ClusterItem clusterItem) {
                // Only MyItem objects are added, through showShopsOnMap, so this cast holds.
                MyItem item = (MyItem) clusterItem;
                return showInfoWindow(item);
            }

            // Shows a popup with the shop's name and address at the marker, using a y offset of
            // minus 40dp converted by dpToPxSigned. It binds the shop to the model so
            // onSelectClick can return it, and returns false.
            public boolean showInfoWindow(MyItem MyItem) {
                View view = getLayoutInflater().inflate(R.layout.item_map_infowindow_layout, null);
                TextView tvStoreName = (TextView) view.findViewById(R.id.store_name_tv);
                TextView tvStoreAddress = (TextView) view.findViewById(R.id.store_address_tv);
                tvStoreName.setText(MyItem.getShopEntity().getName());
                tvStoreAddress.setText(MyItem.getShopEntity().getAddress());
                LatLng latLng = MyItem.getPosition();
                infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view)
                        , latLng, -Util.dpToPxSigned(SelectStoreActivity.this, 40.0F), null);
                baiduMap.showInfoWindow(infoWindow);
                model.bindShop(MyItem.getShopEntity());
                return false;
            }
        });
    }

    /**
     * 控制顶部栏 显示的提示
     *
     * @param regionId
     */
    public void loadShops(int regionId) {
        // Shows the loading dialog; each started load dismisses it on termination or in its error
        // handler. The header uses the store label, the machine label, or both joined by a slash,
        // prefixed with the select wording in selection mode and the view wording otherwise.
        showLoadingDialog();
        String title = "门店";
        if (supportType == SUPPORT_ALL) {
            title = "门店/自助回收机";
            loadStores(regionId);
            loadMachines(regionId);
        } else if (supportType == SUPPORT_STORE) {
            title = "门店";
            loadStores(regionId);
        } else if (supportType == SUPPORT_MACHINE) {
            title = "自助回收机";
            loadMachines(regionId);
        }
        if (model.loading.get()) {
            model.storeName.set("选择" + title);
        } else {
            model.storeName.set("查看" + title);
        }
    }

    public void loadStores(int regionId) {
        model.getRegionShops(regionId)
                .flatMap(regionShopEntities -> {
                    List<ShopEntity> allShops = new ArrayList<>();
                    for (RegionShopEntity region : regionShopEntities) {
                        for (ShopEntity shop : region.getShops()) {
                            shop.setRegionId(region.getRegionId());
                            shop.setRegionName(region.getRegionName());
                            shop.setStoreType(TYPE_STORE);
                            shop.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(shop.getLatitude().floatValue(),
                                    shop.getLongitude().floatValue()));
                            if (selectedShopId == shop.getId()) {
                                targetLatitude = shop.getLatitude().floatValue();
                                targetLongitude = shop.getLongitude().floatValue();
                            }
                        }
                        allShops.addAll(region.getShops());
                    }
                    // 在最前面加入包含所有门店的"全部"区域
                    regionShopEntities.add(0, new RegionShopEntity(0, String.format(Locale.getDefault(), "全部"), allShops));
                    UserUtils.saveRecycleShopList(allShops);
                    return Observable.just(regionShopEntities);
                })
                .flatMap(regionShopEntities -> {
                    // Sorting runs after the combined region is added, so it applies to that
                    // region too.
                    model.sortShopsByDistance(regionShopEntities);
                    return Observable.just(regionShopEntities);
                })
                .doAfterTerminate(() -> {
                    dismissLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regions -> {
                            if (regions.size() == 0) {
                                storeAdapter.setEmptyView(emptyView);
                            } else {
                                regionAdapter.setNewData(new ArrayList<>(regions));
                                regionPagerAdapter.setNewData(regions);
                                binding.tabLayout.setViewPager(regionPager);
                                storeAdapter.setSelectedShopName(model.selectedStoreName.get());
                                storeAdapter.setNewData(regionPagerAdapter.getRegionShop(0).getShops());
                                showShopsOnMap(regionPagerAdapter.getRegionShop(0).getShops());
                                model.listVisibility.set(View.VISIBLE);
                                model.tabVisibility.set(View.VISIBLE);
                            }
                            // A longitude of 0.0 means no target has been found yet, so the map
                            // falls back to the first shop of region 0. The target fields are
                            // shared with loadMachines, so when both loads run, whichever sets
                            // them first fixes the fallback.
                            if (targetLongitude == 0.0) {
                                targetLongitude = regions.get(0).getShops().get(0).getLongitude().floatValue();
                                targetLatitude = regions.get(0).getShops().get(0).getLatitude().floatValue();
                            }
                            LatLng target = new LatLng(targetLatitude, targetLongitude);
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(target).zoom(14.0f);
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        },
                        throwable -> dismissLoadingDialog());
    }


    public void loadMachines(int cityId) {
        model.getRegionMtaPoints(cityId)
                .flatMap(regionEntities -> {
                    List<ShopEntity> shops = new ArrayList<>();
                    for (RegionMtaPointEntity point : regionEntities) {
                        ShopEntity shop = new ShopEntity(point.getId(), point.getName(), point.getAddress(),
                                point.getLatitude(), point.getLongitude(), "", "", TYPE_MTA_POINT);
                        shop.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(point.getLatitude().floatValue(),
                                point.getLongitude().floatValue()));
                        shops.add(shop);
                        if (selectedShopId == shop.getId()) {
                            targetLatitude = shop.getLatitude().floatValue();
                            targetLongitude = shop.getLongitude().floatValue();
                        }
                    }
                    return Observable.just(shops);
                })
                .flatMap(shops -> {
                    // Machines are only marked for nearness here; they never enter the list or the
                    // region tabs.
                    model.markNearestShop(shops);
                    return Observable.just(shops);
                })
                .doAfterTerminate(() -> {
                    dismissLoadingDialog();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shops -> {
                            // An empty result leaves the map where it is and adds no markers.
                            if (shops.size() > 0) {
                                if (targetLongitude == 0.0) {
                                    targetLongitude = shops.get(0).getLongitude().floatValue();
                                    targetLatitude = shops.get(0).getLatitude().floatValue();
                                }
                                LatLng target = new LatLng(targetLatitude, targetLongitude);
                                MapStatus.Builder builder = new MapStatus.Builder();
                                builder.target(target).zoom(14.0f);
                                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                                showShopsOnMap(shops);
                            }
                        },
                        throwable -> dismissLoadingDialog());
    }

    public void onClickAllStoreList(View view) {
        // If the list is hidden behind the detail view, swap back to the list; either way the
        // sheet expands.
        if (View.GONE == model.listVisibility.get()) {
            model.detailVisibility.set(View.GONE);
            model.listVisibility.set(View.VISIBLE);
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Wraps each shop as a MyItem at its coordinates. addItems appends, so in SUPPORT_ALL mode
     * store and machine markers share the same cluster manager.
     */
    public void showShopsOnMap(List<ShopEntity> shops) {
        List<MyItem> items = new ArrayList<>();
        LatLng latLng;
        MyItem item;
        for (ShopEntity shopEntity : shops) {
            latLng = new LatLng(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue());
            item = new MyItem(latLng, shopEntity);
            items.add(item);
        }
        clusterManager.addItems(items);
    }


    ViewPager regionPager = null;
    RegionShopPagerAdapter regionPagerAdapter = null;
    NewRegionRecyclerViewAdapter regionAdapter = null;
    /**
     * regionExpanded tracks the region panel state for toggleRegionPanel; pendingLocate is set by
     * onLocationClick and cleared by the next fix.
     */
    private boolean regionExpanded = false;
    boolean pendingLocate = false;

    void initLocation() {
        locationManager = new LocationServiceManager(this);
        //配置定位服务
        locationManager.requestPermission();
        // Keeping the callback means every fix updates the location layer. Only a fix that arrives
        // after a location-button tap is saved through LocationUtil and moves the map to zoom 16.
        // Failures are ignored.
        locationManager.setKeepCallback(true);
        locationManager.setCallback(new LocationCallback() {

            @Override
            public void onLocationSuccess(LocationEntity location) {
                if (location != null && binding.mapView != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Latitude, longitude and radius are kept so onSensorChanged can rebuild the
                    // marker without waiting for a new fix.
                    accuracy = location.getRadius();
                    locationData = new MyLocationData.Builder().accuracy(location.getRadius())
                            .direction(direction).latitude(location.getLatitude())
                            .longitude(location.getLongitude()).build();
                    baiduMap.setMyLocationData(locationData);
                    if (pendingLocate) {
                        // Cleared first, so later periodic fixes update the marker without moving
                        // the camera again.
                        pendingLocate = false;
                        LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());

                        //存储定位信息 之后的界面公用
                        LocationUtil.saveLocation(location);
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(myLocation).zoom(16.0f);
                        baiduMap.animateMapStatus(
                                MapStatusUpdateFactory.newMapStatus(builder.build()));

                    }
                }
            }

            @Override
            public void onLocationFailed() {

            }
        });
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stops the orientation updates that onResume registered.
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Tears down in order: event bus, location service and location layer, then the map view
        // before super.onDestroy.
        EventBus.getDefault().unregister(this);
        if (locationManager != null) {
            locationManager.unbindLocationService();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    //缩放到指定好店的大小
    @Override
    public void onMapLoaded() {
        // Targets the horizontal centre of the screen and the vertical middle of the area above
        // the peeked sheet. For example, with a 1920 px screen, 135 px for 45dp and a 753 px peek,
        // y = (1920 - 135 - 753) / 2 = 516. This runs separately from the load callbacks, which
        // animate to their own target at zoom 14.
        android.graphics.Point p = new android.graphics.Point();
        p.x = CommonUtil.getScreenWidth(this) / 2;
        p.y = (CommonUtil.getScreenHeight(this) - Util.dip2px(this, 45.0F) - bottomSheetBehavior.getPeekHeight()) / 2;

        mapStatus = new MapStatus.Builder().zoom(13).targetScreen(p).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    public void onOpenGegionClick(View view) {
        toggleRegionPanel();
    }


    /**
     * regionExpanded flips at the start of each call, so tapping again during the 200 ms animation
     * reverses direction. Both branches run three 200 ms animators together. The icon rotates, the
     * mask fades, and the animator from ViewAnimationUtils.a runs on tabContainer, centred on the
     * icon, with a radius that spans the container's diagonal; for example, 1080 by 600 gives
     * hypot ≈ 1235.5.
     */
    protected void toggleRegionPanel() {
        if (regionExpanded) {
            regionExpanded = false;
            ObjectAnimator icon = ObjectAnimator.ofFloat(binding.showMoreRegionIcon, "rotation", 0);
            icon.setDuration(200);
            icon.setInterpolator(new LinearInterpolator());

            int cx = (binding.showMoreRegionIcon.getLeft() + binding.showMoreRegionIcon.getRight()) / 2;
            int cy = (binding.showMoreRegionIcon.getTop() + binding.showMoreRegionIcon.getBottom()) / 2;
            // The radius goes from the diagonal down to 0 when collapsing.
            float finalRadius = (float) Math.hypot(binding.tabContainer.getWidth(), binding.tabContainer.getHeight());
            Animator
                    animator = ViewAnimationUtils.a(binding.tabContainer, cx, cy, finalRadius, 0);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(200);

            ObjectAnimator alphaIcon = ObjectAnimator.ofFloat(binding.maskLayout, View.ALPHA, 1.0f, 0.0f);
            alphaIcon.setDuration(200);
            alphaIcon.setInterpolator(new LinearInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Views are hidden only when the animation ends, so they stay visible while it
                    // plays.
                    binding.tabContainer.setVisibility(View.INVISIBLE);
                    binding.maskLayout.setVisibility(View.GONE);
                    binding.showMoreRegionIcon.setVisibility(View.GONE);
                    // The icon gets a white background when collapsed and a transparent one (0)
                    // while expanded.
                    binding.showMoreRegionIcon.setBackgroundColor(0xFFFFFFFF);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.playTogether(icon, animator, alphaIcon);
            animatorSet.start();
        } else {
            regionExpanded = true;
            ObjectAnimator icon = ObjectAnimator.ofFloat(binding.showMoreRegionIcon, "rotation", 180);
            icon.setDuration(200);
            icon.setInterpolator(new LinearInterpolator());

            int cx = (binding.showMoreRegionIcon.getLeft() + binding.showMoreRegionIcon.getRight()) / 2;
            int cy = (binding.showMoreRegionIcon.getTop() + binding.showMoreRegionIcon.getBottom()) / 2;
            float finalRadius = (float) Math.hypot(binding.tabContainer.getWidth(), binding.tabContainer.getHeight());
            Animator animator = ViewAnimationUtils.a(binding.tabContainer, cx, cy, 0, finalRadius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(200);
            ObjectAnimator alphaIcon = ObjectAnimator.ofFloat(binding.maskLayout, View.ALPHA, 0.0f, 1.0f);
            alphaIcon.setDuration(200);
            alphaIcon.setInterpolator(new LinearInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Views are made visible as soon as the animation starts, so the expanding
                    // animation has something to draw.
                    binding.tabContainer.setVisibility(View.VISIBLE);
                    binding.maskLayout.setVisibility(View.VISIBLE);
                    binding.showMoreRegionIcon.setBackgroundColor(0);
                    binding.showMoreRegionIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.playTogether(icon, animator, alphaIcon);
            animatorSet.start();
        }
    }

    /**
     * Last heading and fix shared by the location callback and onSensorChanged; latitude and
     * longitude stay 0 until the first fix.
     */
    private int direction = 0;
    private double latitude = 0;
    private double longitude = 0;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // DATA_X is index 0, the azimuth in degrees for the orientation sensor. The marker is
        // rebuilt only when the reading moves more than 1 degree from the previous reading.
        // Because lastSensorValue is updated on every event, a drift from 90.4 to 91.2 (0.8) does
        // not trigger a rebuild.
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastSensorValue) > 1.0) {
            direction = (int) x;
            locationData = new MyLocationData.Builder().accuracy(accuracy).direction(direction).latitude(latitude).longitude(longitude).build();
            baiduMap.setMyLocationData(locationData);
        }
        lastSensorValue = x;
    }

    /**
     * Boxed, and unboxed in the subtraction above.
     */
    private Double lastSensorValue = 0.0;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Map target chosen by the load pipelines; 0.0 means no target has been found yet.
     */
    double targetLatitude = 0.0, targetLongitude = 0.0;

    public void onLocationClick(View view) {
        // Set before requesting, so the callback that answers this request moves the map to the
        // fix.
        pendingLocate = true;
        if (locationManager != null) {
            locationManager.requestLocation();
        }
    }

    public void onBackClick(View view) {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish();
    }
}
