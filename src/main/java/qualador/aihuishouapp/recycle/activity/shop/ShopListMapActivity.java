/*
 * Shows the recycling shops from UserUtils.getRecycleShopList as markers on a Baidu map, centres
 * on and labels the shop whose id was passed to start, and hands navigation to that shop to an
 * installed Baidu or Amap app. initViews builds the map first, which sets selectedShop, then
 * records which map apps are installed in mapAppStatus. The chooser dialog is built only when both
 * apps are present. Marker taps replace selectedShop and move the shared info window, so later
 * navigation targets whichever shop was selected last. The MapView follows the activity's resume,
 * pause and destroy callbacks.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.ShopEntity;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.URISyntaxException;
import java.util.List;

/**
 * 附近门店地图列表
 */
public class ShopListMapActivity extends AppBaseActivity implements View.OnClickListener {

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Kept as the raw string from the intent and parsed to an int once per shop in
     * loadShopMarkers.
     */
    private String shopId;

    /**
     * One inflated view is reused for every info window, so its two text views are rewritten
     * before each show.
     */
    View infoWindowView;
    TextView shopNameView;//门店名称
    TextView shopAddressView;//门店地址

    /**
     * Set first by the id match in loadShopMarkers, then by marker taps; stays null when no listed
     * shop has the id passed in.
     */
    ShopEntity selectedShop;//当前显示的门店

    private DialogPlus navigationDialog;//选择导航地图的弹窗

    BaiduMap baiduMap;

    //地图导航app安装状态 baidu_map,gaode_map
    int[] mapAppStatus = new int[]{0, 0};

    /**
     * Puts the id under the same "shopId" key that initVars reads back.
     */
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopListMapActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void initVars() {
        // The SDK must be initialised before initViews inflates the layout holding the MapView.
        shopId = getIntent().getStringExtra("shopId");

        // 在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_list_map);

        ButterKnife.bind(this);

        // setupMap must run after ButterKnife.bind, because it reads mMapView and tvTitle.
        setupMap();

        checkNavigationApps();
    }


    /**
     * Also creates the shared info window view. The try block then loads the markers and centres
     * on the selected shop.
     */
    private void setupMap() {
        // 地图初始化
        baiduMap = mMapView.getMap();
        // 设置地图类型
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //配置地图定位图层显示方式 true:显示精度圈，false:不显示
        MyLocationConfiguration mLocationConfiguration = new MyLocationConfiguration(null, true, null);
        baiduMap.setMyLocationConfigeration(mLocationConfiguration);

        // This listener reuses infoWindowView, shopNameView and shopAddressView, which are created
        // before the try block below. It only reads them when a marker is tapped, after setupMap has
        // finished.
        baiduMap.setOnMarkerClickListener(marker -> {
            // Returns the entity that loadShopMarkers stored in this marker's bundle. The check
            // below compares references, not equals.
            ShopEntity shopEntity = ((ShopEntity) (marker.getExtraInfo().getSerializable("entity")));
            // 如果已经是选择门店，跳过
            if (selectedShop != shopEntity) {
                // Clears the previous shop's window before the shared view is refilled for the new
                // one.
                baiduMap.hideInfoWindow();

                selectedShop = shopEntity;

                //更新弹窗门店信息
                shopNameView.setText(selectedShop.getName());
                shopAddressView.setText(selectedShop.getAddress());
                LatLng point = new LatLng(selectedShop.getLatitude(), selectedShop.getLongitude());
                InfoWindow infoWindow = new InfoWindow(infoWindowView, point, -127);
                baiduMap.showInfoWindow(infoWindow);

                tvTitle.setText(selectedShop.getName());
            }
            // Returning true marks the tap as handled.
            return true;
        });

        infoWindowView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_map_leader_loca, null);
        shopNameView = (TextView) infoWindowView.findViewById(R.id.tv_shop_name);//门店名称
        shopAddressView = (TextView) infoWindowView.findViewById(R.id.tv_shop_address);//门店地址

        // A null or non-numeric shopId (parseInt) or a missing match (null selectedShop) lands in
        // the empty catch. Markers added before the failure stay, but the map is not centred and
        // no window opens. Example: shopId "7" with shop ids 3, 7, 9 gives three markers, with
        // shop 7 centred and labelled.
        try {
            // 加载并更新门店点位
            loadShopMarkers();

            // 根据选择的shop定位
            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(
                    new LatLng(selectedShop.getLatitude(), selectedShop.getLongitude()));
            // Moves the camera to the shop; the zoom below is applied as a separate status update.
            baiduMap.animateMapStatus(status);

            //缩放地图放大等级值（比例尺）
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

            //弹出信息窗显示门店名字地址
            shopNameView.setText(selectedShop.getName());
            shopAddressView.setText(selectedShop.getAddress());
            LatLng point = new LatLng(selectedShop.getLatitude(), selectedShop.getLongitude());
            InfoWindow infoWindow = new InfoWindow(infoWindowView, point, -127);
            baiduMap.showInfoWindow(infoWindow);

            tvTitle.setText(selectedShop.getName());
        } catch (Exception e) {
            //地图显示窗口失败
        }
    }

    /**
     * Adds one marker per listed shop and attaches the entity for the tap listener. An empty list
     * adds nothing and leaves selectedShop untouched. If ids repeat, the last match wins.
     */
    private void loadShopMarkers() {
        List<ShopEntity> shopEntities = UserUtils.getRecycleShopList();

        for (ShopEntity shopEntity : shopEntities) {
            // shopId is parsed on every pass; a bad value throws on the first shop, before any
            // marker is added.
            if (Integer.parseInt(shopId) == shopEntity.getId()) {
                selectedShop = shopEntity;
            }

            LatLng point = new LatLng(shopEntity.getLatitude(), shopEntity.getLongitude());
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_mendianditu);
            MarkerOptions overlayOptions = new MarkerOptions().position(point).icon(bitmapDescriptor);

            Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);

            //extraInfo可以保存额外的shop信息
            Bundle extraInfo = new Bundle();
            // The entity is stored as a Serializable under "entity", the key the marker listener
            // reads.
            extraInfo.putSerializable("entity", shopEntity);
            marker.setExtraInfo(extraInfo);
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is told about the lifecycle after the activity has resumed.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // Before the activity pauses, the map view is paused.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is turned off before the map view is destroyed.
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }


    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Records the click with both analytics libraries before navigating.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        navigateToShop();
    }

    /**
     * 导航到门店
     */
    private void navigateToShop() {
        //同时安装百度和高德地图时，弹出供用户选择导航的地图列表
        if (mapAppStatus[0] == 1 && mapAppStatus[1] == 1) {
            // Not null here: checkNavigationApps builds the dialog under exactly this
            // both-installed condition.
            navigationDialog.show();
        } else {
            // mapAppStatus holds 1 for installed and -1 for missing once checkNavigationApps has
            // run, so 0 (unchecked) also falls through to the toast.
            if (mapAppStatus[0] == 1) {
                try {
                    // Route from the user's coordinates in UserUtils to the selected shop in
                    // transit mode. The catch covers both a URI parse failure and a failed launch,
                    // and shows the install toast.
                    Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:" +
                            UserUtils.getLatitude() + "," +
                            UserUtils.getLongitude() +
                            "|name:起点&destination=latlng:" +
                            selectedShop.getLatitude() + "," +
                            selectedShop.getLongitude() +
                            "|name:" + selectedShop.getName() + "&mode=transit&region=上海&src=observerapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    startActivity(intent); //启动调用
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(this, "请安装百度地图或高德地图");
                }
            } else if (mapAppStatus[1] == 1) {
                try {
                    // Amap receives only the shop's point and name, not a route from the user's
                    // position.
                    Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=示例应用&poiname="
                            + selectedShop.getName()
                            + "&lat=" + selectedShop.getLatitude()
                            + "&lon=" + selectedShop.getLongitude()
                            + "&dev=0");
                    startActivity(intent); //启动调用
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(this, "请安装百度地图或高德地图");
                }
            } else {
                ToastUtils.showToast(this, "请安装百度地图或高德地图");
            }
        }
    }


    /**
     * 检查地图导航app是否安装
     */
    public boolean isAppInstalled(Context context, String packageName) {
        // Returns false for a null or empty package name without asking the package manager.
        boolean installed = false;
        if (packageName != null && !"".equals(packageName))
            try {
                // The lookup throws NameNotFoundException when the package is unknown, which
                // yields false. The flag also matches packages uninstalled but with data kept.
                context.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }

        return installed;
    }

    /**
     * Sets each slot of mapAppStatus to 1 or -1, Baidu in slot 0 and Amap in slot 1. The dialog is
     * built only when both are installed.
     */
    private void checkNavigationApps() {
        //检查百度地图导航app安装状态
        if (isAppInstalled(this, "com.baidu.BaiduMap")) {
            mapAppStatus[0] = 1;
        } else {
            mapAppStatus[0] = -1;
        }

        //检查高德地图导航app安装状态
        if (isAppInstalled(this, "com.autonavi.minimap")) {
            mapAppStatus[1] = 1;
        } else {
            mapAppStatus[1] = -1;
        }

        // When only one app is present, navigateToShop launches it directly and never needs the
        // dialog.
        if (mapAppStatus[0] == 1 && mapAppStatus[1] == 1) {
            //同时安装了百度和高德地图时，弹出选择导航的dialog
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_map_navigation, null);

            navigationDialog = DialogPlus.newDialog(ShopListMapActivity.this)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOnClickListener((dialog, clickedView) -> {
                        // Stays null if parsing fails. The launch is then skipped, but the dialog
                        // still closes.
                        Intent intent = null;
                        switch (clickedView.getId()) {
                            case R.id.tv_baidu_map://百度导航

                                try {
                                    // Same Baidu route as navigateToShop, with the start labelled
                                    // differently.
                                    intent = Intent.getIntent("intent://map/direction?origin=latlng:" +
                                            UserUtils.getLatitude() + "," +
                                            UserUtils.getLongitude() +
                                            "|name:我的位置&destination=latlng:" +
                                            selectedShop.getLatitude() + "," +
                                            selectedShop.getLongitude() +
                                            "|name:" + selectedShop.getName() + "&mode=transit&region=上海&src=observerapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                if (intent != null) startActivity(intent);

                                dialog.dismiss();
                                break;
                            case R.id.tv_gaode_map://高德导航
                                try {
                                    // Same Amap point view as navigateToShop.
                                    intent = Intent.getIntent("androidamap://viewMap?sourceApplication=示例应用&poiname="
                                            + selectedShop.getName()
                                            + "&lat=" + selectedShop.getLatitude()
                                            + "&lon=" + selectedShop.getLongitude()
                                            + "&dev=0");
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                if (intent != null) startActivity(intent);
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel://取消
                                dialog.dismiss();
                                break;
                        }
                    })
                    .create();
        }
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_back_icon)
    public void onClickFinish(View view) {
        finish();
    }
}
