/*
 * Shows one shop's details and its position on a map, and lets the user pick that shop or one of
 * up to three nearby shops. Callers go through the static start methods, which put the shop and
 * two flags into the intent. initVars copies them into fields, initViews fills the shop panel and
 * builds the phone dialog, and loadData sets up the map, orders the stored shop list by distance
 * from this shop and loads comments. Picking a shop posts a ShopEntity on the default EventBus and
 * closes the screen. The activity passes its pause, resume and destroy calls on to the map view.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.CommentActivity;
import qualador.aihuishouapp.recycle.activity.shop.adapter.ShopCommentAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.dialog.ShopImgDialog;
import qualador.aihuishouapp.recycle.entity.UserCommentEntity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class ShopMapNewActivity extends AppBaseActivity {

    /**
     * Set by the API component's inject call in initVars, and used by loadData to fetch comments,
     * so injection must have happened before loadData runs.
     */
    @Inject
    UserService userService;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.mapView) MapView mMapView;
    @BindView(R.id.tv_shop_name) TextView tvShopName;
    @BindView(R.id.tv_shop_address) TextView tvShopAddress;
    @BindView(R.id.tv_shop_phone) TextView tvShopPhone;
    @BindView(R.id.tv_order_count) TextView tvOrderCount;
    @BindView(R.id.tv_user_count) TextView tvUserCount;
    @BindView(R.id.tv_user_rank) TextView tvUserRank;
    @BindView(R.id.tv_select_this) TextView tvSelectThis;
    @BindView(R.id.tv_near_shop1) TextView tvNearShop1;
    @BindView(R.id.tv_near_shop_address1) TextView tvNearShopAddress1;
    @BindView(R.id.tv_near_shop_distance1) TextView tvNearShopDistance1;
    @BindView(R.id.rl_near1) RelativeLayout rlNear1;
    @BindView(R.id.tv_select_near1) TextView tvSelectNear1;
    @BindView(R.id.tv_near_shop2) TextView tvNearShop2;
    @BindView(R.id.tv_near_shop_address2) TextView tvNearShopAddress2;
    @BindView(R.id.tv_select_near2) TextView tvSelectNear2;
    @BindView(R.id.rl_near2) RelativeLayout rlNear2;
    @BindView(R.id.tv_near_shop3) TextView tvNearShop3;
    @BindView(R.id.tv_near_shop_address3) TextView tvNearShopAddress3;
    @BindView(R.id.tv_select_near3) TextView tvSelectNear3;
    @BindView(R.id.rl_near3) RelativeLayout rlNear3;
    @BindView(R.id.tv_near_shop_distance2) TextView tvNearShopDistance2;
    @BindView(R.id.tv_near_shop_distance3) TextView tvNearShopDistance3;
    @BindView(R.id.iv_shop_img) ImageView ivShopImg;
    @BindView(R.id.rv_comment) RecyclerView rvComment;
    @BindView(R.id.rating_bar) RatingBar ratingBar;
    @BindView(R.id.tv_comment_num) TextView tvCommentNum;
    @BindView(R.id.tv_shop_tab) TextView tvShopTab;
    /**
     * Bound to R.id.tv_map, which onClick handles in the same case as tv_map_tab.
     */
    @BindView(R.id.tv_map) TextView tvMapTab;
    @BindView(R.id.ll_map) LinearLayout llMap;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.ll_shop) LinearLayout llShop;

    private BaiduMap baiduMap;

    private ShopEntity shopEntity;
    private String shopName;
    private String shopId;
    private String shopImgUrl;
    private String shopMobile;
    private String shopAddress;
    /**
     * Boxed values that stay null when no shop extra was read; loadData and initMap unbox them,
     * which relies on the start methods refusing a null shop.
     */
    private Double latitude;
    private Double longitude;
    /**
     * When false, initViews hides the select button for this shop and for the three nearby shops,
     * so the screen is view-only.
     */
    private boolean isSelected;
    /**
     * Makes the comment callback switch to the map tab once comments have loaded.
     */
    boolean isLookMap;
    /**
     * Copied from the incoming shop and set back onto the entity that tv_select_this posts, so the
     * flag survives the round trip.
     */
    private boolean nearest;
    private DialogPlus phoneDialog;
    private View infoView;
    /**
     * The stored shop list, sorted in place by distance from this shop. Entries 1 to 3 fill the
     * three nearby rows and are what their select buttons post.
     */
    private List<ShopEntity> nearShops;
    ShopCommentAdapter commentAdapter;
    UserCommentEntity commentEntity;

    /**
     * The same list instance is handed to commentAdapter; the comment callback appends to it and
     * then calls notifyDataSetChanged.
     */
    List<UserCommentEntity.CommentsBean> comments = new ArrayList<>();
    /**
     * Opens the screen without select buttons and on the shop tab.
     */
    public static void start(Context context, ShopEntity shopEntity) {
        startWithOptions(context, shopEntity, false, false);
    }

    public static void startSelected(Context context, ShopEntity shopEntity, boolean isSelected) {
        startWithOptions(context, shopEntity, isSelected, false);
    }

    /**
     * Does nothing for a null shop, so the activity never starts without coordinates to unbox.
     */
    public static void startWithOptions(Context context, ShopEntity shopEntity, boolean isSelected, boolean isLookMap) {
        if (shopEntity != null) {
            Intent i = new Intent(context, ShopMapNewActivity.class);
            i.putExtra("shopEntity", shopEntity);
            i.putExtra("isSelected", isSelected);
            i.putExtra("isLookMap", isLookMap);
            context.startActivity(i);
        }
    }

    @Override protected void initVars() {
        // The map SDK has to be initialized before any layout containing its MapView is inflated.
        SDKInitializer.initialize(getApplicationContext());
        AppApplication.getInstance().getApiComponent().inject(this);
        Intent intent = getIntent();
        isSelected = intent.getBooleanExtra("isSelected",false);
        isLookMap = intent.getBooleanExtra("isLookMap",false);
        shopEntity = (ShopEntity) intent.getSerializableExtra("shopEntity");
        if(shopEntity != null){
            shopName = shopEntity.getName();
            // Kept as a string for ShopListMapActivity and parsed back to an int by
            // Integer.parseInt when this shop is selected.
            shopId = shopEntity.getId() + "";
            shopImgUrl = shopEntity.getImgUrl();
            shopMobile = shopEntity.getMobile();
            shopAddress = shopEntity.getAddress();
            // The entity's coordinates are widened to double and boxed here.
            latitude = (double) shopEntity.getLatitude();
            longitude = (double) shopEntity.getLongitude();
            nearest = shopEntity.isNearest();
        }
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_map_new_layout);
        ButterKnife.bind(this);
        tvShopTab.setSelected(true);
        scrollView.setVisibility(View.VISIBLE);
        Glide.with(this).load(shopImgUrl).into(ivShopImg);
        tvTitle.setText(shopName);
        tvShopName.setText(shopName);
        tvShopAddress.setText(shopAddress);
        // This only changes what is displayed, and only the first comma is replaced. For example,
        // "12345,678" is shown with the extension label between 12345 and 678. The dialer still
        // receives the raw shopMobile.
        if (!TextUtils.isEmpty(shopMobile) && shopMobile.contains(",")){
            tvShopPhone.setText(shopMobile.replaceFirst(",","转分机号"));
        }else {
            tvShopPhone.setText(shopMobile);
        }

        // None of the three counters depends on the shop: each comes from a UserUtils getter that
        // takes no argument.
        tvUserCount.setText(UserUtils.getGuarantee1());
        tvUserRank.setText(UserUtils.getGuarantee2());
        tvOrderCount.setText(UserUtils.getGuarantee3());
        // The list is empty at this point and is filled later by the comment callback in loadData.
        commentAdapter = new ShopCommentAdapter(comments);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);
        // Turning off nested scrolling lets the comment list scroll together with the enclosing
        // NestedScrollView instead of on its own.
        rvComment.setNestedScrollingEnabled(false);

        if (!isSelected) {
            tvSelectThis.setVisibility(View.GONE);
            tvSelectNear1.setVisibility(View.GONE);
            tvSelectNear2.setVisibility(View.GONE);
            tvSelectNear3.setVisibility(View.GONE);
        }

        // The dialog is built once here with the current shopMobile, and rl_shop_phone only shows
        // it.
        initPhoneDialog();
    }

    @Override protected void loadData() {
        // Runs before the list work, so the map is set up even if the code below throws.
        initMap();
        try {
            nearShops = UserUtils.getRecycleShopList();
            // The reference point for the sort is this shop's own coordinates, not the user's
            // location.
            final Location bdLocation = new Location("");
            bdLocation.setLatitude(latitude);
            bdLocation.setLongitude(longitude);

            // The comparator returns -1 when p1 is closer to this shop and 1 otherwise. For
            // example, if p1 is 300 m away and p2 is 800 m away, the result is -1 and p1 comes
            // first. Equal distances also return 1.
            Collections.sort(nearShops, new Comparator() {
                @Override public int compare(Object o1, Object o2) {
                    ShopEntity p1 = (ShopEntity) o1;
                    ShopEntity p2 = (ShopEntity) o2;
                    Location o2Loca = new Location("");
                    o2Loca.setLongitude(p1.getLongitude());
                    o2Loca.setLatitude(p1.getLatitude());
                    Location o3Loca = new Location("");
                    o3Loca.setLongitude(p2.getLongitude());
                    o3Loca.setLatitude(p2.getLatitude());
                    return DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(o2Loca.getLatitude(), o2Loca.getLongitude())) < DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(o3Loca.getLatitude(), o3Loca.getLongitude())) ? -1 : 1;
                }
            });

            // Entry 0, the closest to this shop, is never shown, so only list sizes above 1 expose
            // rows. For example, size 3 keeps rows 1 and 2 and hides row 3, and size 4 or more
            // keeps all three.
            if (Util.isEmpty(nearShops) || nearShops.size() < 2) {
                rlNear1.setVisibility(View.GONE);
                rlNear2.setVisibility(View.GONE);
                rlNear3.setVisibility(View.GONE);
            } else {
                if (nearShops.size() < 3) {
                    rlNear2.setVisibility(View.GONE);
                    rlNear3.setVisibility(View.GONE);
                } else {
                    if (nearShops.size() < 4) rlNear3.setVisibility(View.GONE);
                }
            }


            // These reads run whatever the list size. With size 3, rows 1 and 2 are filled, then
            // get(3) throws IndexOutOfBoundsException and the catch below ends the block, leaving
            // the hidden row 3 unset.
            tvNearShop1.setText(nearShops.get(1).getName());
            tvNearShopAddress1.setText(nearShops.get(1).getAddress());
            // formatDistance receives only the nearby shop's coordinates; this shop's position is
            // not passed, so the shown distance is not computed from the point used for sorting.
            tvNearShopDistance1.setText("路程" + ShopRecyclerViewAdapter.formatDistance(nearShops.get(1).getLatitude(), nearShops.get(1).getLongitude()));
            tvNearShopAddress2.setText(nearShops.get(2).getAddress());
            tvNearShop2.setText(nearShops.get(2).getName());
            tvNearShopDistance2.setText("路程" + ShopRecyclerViewAdapter.formatDistance(nearShops.get(2).getLatitude(), nearShops.get(2).getLongitude()));
            tvNearShopAddress3.setText(nearShops.get(3).getAddress());
            tvNearShop3.setText(nearShops.get(3).getName());
            tvNearShopDistance3.setText("路程" + ShopRecyclerViewAdapter.formatDistance(nearShops.get(3).getLatitude(), nearShops.get(3).getLongitude()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request runs even when the nearby-shop block above threw, because that exception is
        // caught.
        showLoadingDialog();
        userService.getCommentInfo(0, 10)
                .compose(RxUtil.transformSingleton(this))
                .subscribe(new Consumer<UserCommentEntity>() {
                    @Override public void accept(UserCommentEntity userCommentEntity) throws Exception {
                        commentEntity =userCommentEntity;
                        // The rating is always set to 4, whatever the response contains.
                        ratingBar.setRating(4);
                        tvCommentNum.setText(userCommentEntity.getTotalCount()+"条评论");
                        if(!Util.isEmpty(userCommentEntity.getComments())){
                            // Only the first returned comment is listed here. The whole response
                            // is kept in commentEntity for the see-all screen.
                            comments.add(userCommentEntity.getComments().get(0));
                        }
                        commentAdapter.notifyDataSetChanged();
                        // The switch to the map tab waits for a successful comment load. On an
                        // error the screen stays on the shop tab, even if isLookMap is true.
                        if(isLookMap){
                            tvShopTab.setSelected(false);
                            tvMapTab.setSelected(true);
                            scrollView.setVisibility(View.GONE);
                            llMap.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        // Failures are reported only as a toast, and the comment list stays empty.
                        ToastUtils.showThrowableToast(ShopMapNewActivity.this,throwable);
                    }
                });
    }

    /**
     * Configures the map, adds the shop marker, centres on the shop and attaches an info window
     * showing the shop's name and address.
     */
    private void initMap() {

        baiduMap = mMapView.getMap(); // 获取当前图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); // 地图类型（普通地图）
        baiduMap.setMyLocationEnabled(true); // 是否允许定位图层
        MyLocationConfiguration config =
                new MyLocationConfiguration(null, true, null);
        baiduMap.setMyLocationConfigeration(config);

        addMarker();

        // The animation moves the centre, and the zoom to level 16 is applied straight away as a
        // separate status update.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(latitude,
            longitude));
        baiduMap.animateMapStatus(mapStatusUpdate);
        //地图的缩放级别
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16.0f));

        infoView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_map_leader_loca,null);
        // These two bound fields are reassigned to views inside the info window. From here on,
        // writes through tvShopName or tvShopAddress change the map bubble, not the shop panel
        // filled in initViews.
        tvShopName = (TextView) infoView.findViewById(R.id.tv_shop_name);
        tvShopAddress = (TextView) infoView.findViewById(R.id.tv_shop_address);

        tvShopName.setText(shopName);
        tvShopAddress.setText(shopAddress);

        LatLng llInfo = new LatLng(latitude, longitude);
        // The window is anchored at the same point as the marker.
        InfoWindow mInfoWindow = new InfoWindow(infoView,llInfo,-127);
        baiduMap.showInfoWindow(mInfoWindow);

        tvTitle.setText(shopName);
    }

    /**
     * Places one marker at the shop's coordinates using a fixed icon and attaches an empty Bundle
     * as its extra info.
     */
    private void addMarker(){
        //这是百度地图上的一个点
        LatLng point = new LatLng(latitude,longitude);
        // 定义点标记的图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_icon_mendianditu);

        //定义标记点
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在百度地图上添加
        Marker marker = (Marker)baiduMap.addOverlay(option);
        // 给标记设置附加信息
        Bundle bundle = new Bundle();
        marker.setExtraInfo(bundle);
    }

    @OnClick({R.id.iv_back_icon, R.id.tv_select_this, R.id.rl_shop_address, R.id.rl_shop_phone, R.id.rl_comment_all,
            R.id.tv_select_near1, R.id.tv_select_near2, R.id.tv_select_near3,R.id.iv_shop_img,R.id.tv_shop_tab,R.id.tv_map_tab,R.id.tv_map})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both analytics hooks run for every click before the switch, including ids that no case
        // handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        Tracker tracker = AppApplication.getPiwikTracker();
        switch (view.getId()) {
            case R.id.iv_back_icon:
                if (tracker!=null){
                    TrackHelper.track().a("ShopDetailMap","onBack").a(tracker);
                }
                finish();
                break;
            // The two tabs are shown by toggling the scroll view and the map container; only one
            // is visible at a time.
            case R.id.tv_shop_tab:
                tvShopTab.setSelected(true);
                tvMapTab.setSelected(false);
                scrollView.setVisibility(View.VISIBLE);
                llMap.setVisibility(View.GONE);
                break;
            case R.id.tv_map:
            case R.id.tv_map_tab:
                tvShopTab.setSelected(false);
                tvMapTab.setSelected(true);
                scrollView.setVisibility(View.GONE);
                llMap.setVisibility(View.VISIBLE);
                break;
            // The window attributes are changed after show(), making the image dialog full width
            // with wrapped height.
            case R.id.iv_shop_img:
                ShopImgDialog dialog = new ShopImgDialog(this,shopImgUrl);
                dialog.show();
                WindowManager windowManager = getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置高度
                dialog.getWindow().setAttributes(lp);
                break;
            case R.id.tv_select_this:
                // A new entity is rebuilt from the copied fields rather than reposting the
                // received one. parseInt relies on shopId having been built from an int id.
                ShopEntity shopEntity = new ShopEntity(Integer.parseInt(shopId), shopName, shopAddress, latitude.floatValue(),
                        longitude.floatValue(), shopMobile, shopImgUrl);
                shopEntity.setNearest(nearest);
                EventBus.getDefault().post(shopEntity);
                finish();
                if (tracker!=null){
                    TrackHelper.track().a("ShopDetailMap","chooseStore").a(tracker);
                }
                break;
            case R.id.rl_shop_address:
                    // Passes only the id string; the map screen it opens looks the shop up from
                    // that id.
                    ShopListMapActivity.start(this,shopId);
                break;
            case R.id.rl_shop_phone:
                phoneDialog.show();
                break;
            case R.id.rl_comment_all:
                // commentEntity is still null if the comment request has not finished or has
                // failed.
                startActivity(new Intent(this, CommentActivity.class).putExtra("comment",commentEntity));
                if (tracker!=null){
                    TrackHelper.track().a("ShopDetailMap","showMore").a(tracker);
                }
                break;
            case R.id.tv_select_near1:
                // Posts list entry 1, the shop shown in nearby row 1. The select buttons for rows
                // 2 and 3 likewise post entries 2 and 3.
                EventBus.getDefault().post(nearShops.get(1));
                finish();
                if (tracker!=null){
                    TrackHelper.track().a("ShopDetailMap","chooseNearStore").a(tracker);
                }
                break;
            case R.id.tv_select_near2:
                EventBus.getDefault().post(nearShops.get(2));
                finish();
                if (tracker!=null){
                    TrackHelper.track().a("ShopDetailMap","chooseNearStore").a(tracker);
                }
                break;
            case R.id.tv_select_near3:
                EventBus.getDefault().post(nearShops.get(3));
                finish();
                if (tracker!=null){
                    TrackHelper.track().a("ShopDetailMap","chooseNearStore").a(tracker);
                }
                break;
        }
    }

    /**
     * Each lifecycle override calls super first and then the matching MapView method.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        // 在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // 在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    /**
     * Builds a centred, cancelable dialog that shows shopMobile. Its click listener closes the
     * dialog on cancel, or opens the dialer and then closes it on call.
     */
    protected void initPhoneDialog() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_dial, null);
        TextView phoneTV = (TextView) view.findViewById(R.id.phone_tv);
        phoneTV.setText(shopMobile);
        phoneDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth((android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
                .setContentHeight((android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.cancel_tv:
                                dialog.dismiss();
                                break;

                            case R.id.call_tv:
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL only fills in the dialer and places no call. The
                                // number goes in unchanged, including any comma.
                                intent.setData(Uri.parse(String.format(Locale.getDefault(), "tel:%s", shopMobile)));
                                ShopMapNewActivity.this.startActivity(intent);
                                dialog.dismiss();
                                break;

                            default:
                                break;
                        }
                    }
                })
                .create();
    }
}
