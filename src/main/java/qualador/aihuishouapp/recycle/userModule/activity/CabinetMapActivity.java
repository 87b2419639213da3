/*
 * Shows express cabinets on a Baidu map and lets the user re-centre the search on a picked
 * address. start passes a cabinet list and a chosen cabinet through the intent. initData injects
 * the service, reads those extras, sets up the map and the stored user position, then calls
 * refreshUi to fill the info panel and draw the markers. Tapping a marker highlights it and shows
 * its cabinet. Tapping search opens CabinetSearchActivity for request code 1010, and the returned
 * point drives queryNearbyCabinets, which replaces the list with fetched cabinets sorted by
 * distance. The fields cabinets, selectedCabinet and selectedMarker are shared by all these paths.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

public class CabinetMapActivity extends BaseCompatActivity {

    @Inject
    CommonService commonService;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.ll_cabinet_info)
    LinearLayout llCabinetInfo;
    @BindView(R.id.tv_count)
    TextView mCountTv;
    @BindView(R.id.tv_address)
    TextView mAddrTv;
    @BindView(R.id.tv_name)
    TextView mCabinetNameTv;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_search)
    TextView mSearchTv;
    /**
     * Cabinets drawn as markers; filled from the intent at start, then cleared and refilled by
     * each nearby query.
     */
    List<ExpressCabinet> cabinets = new ArrayList<>();
    BaiduMap baiduMap;
    MapStatus mapStatus;
    ExpressCabinet selectedCabinet;
    /**
     * Marker currently shown with currentMarkerIcon; drawMarkers sets it back to null because
     * clearing the map removes it, so the next tap does not restyle a marker that is gone.
     */
    Marker selectedMarker;
    /**
     * Icons are decoded once per activity and reused for every marker; onDestroy recycles all
     * three.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_cabinet_marker);
    private BitmapDescriptor startMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_cabinet_start_marker);
    BitmapDescriptor currentMarkerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_cabinet_current_marker);
    /**
     * User position from stored preferences, or null when unknown; drawMarkers only adds the start
     * marker when it is set.
     */
    private LatLng myLatLng;
    private LatLng targetLatLng;

    /**
     * A null list, or a position at or past its end, starts nothing. The list is cast to
     * Serializable for the intent, so callers must pass a serializable List such as an ArrayList.
     */
    public static void start(Activity activity, List<ExpressCabinet> list, int position) {
        if (list != null && position < list.size()) {
            Intent starter = new Intent(activity, CabinetMapActivity.class);
            starter.putExtra("cabinet", list.get(position));
            starter.putExtra("cabinet_list", (Serializable) list);
            activity.startActivity(starter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cabinet_map;
    }

    @Override
    protected void initData() {
        // Order matters: injection supplies commonService, initMap assigns baiduMap and myLatLng,
        // and refreshUi uses both.
        AppApplication.getInstance().getApiComponent().inject(this);
        loadIntentData();
        initMap();
        refreshUi();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        selectedCabinet = (ExpressCabinet) intent.getSerializableExtra("cabinet");
        List<ExpressCabinet> list = (List<ExpressCabinet>) intent.getSerializableExtra("cabinet_list");
        // A null or empty list leaves cabinets empty, so only the selected cabinet's panel and the
        // user marker can appear.
        if (!Util.isEmpty(list)) {
            cabinets.addAll(list);
        }
    }

    private void initMap() {
        mTitleTv.setText("智能快递柜");
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Once the map loads it zooms to 14 without setting a centre; showCabinetInfo supplies the
        // centre.
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapStatus = new MapStatus.Builder().zoom(14f).build();
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            }
        });
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only cabinet markers carry extraInfo, so taps on the user-position marker are
                // ignored. The previous selection is restored to the normal icon before the new
                // one is highlighted.
                if (marker.getExtraInfo() != null) {
                    if (selectedMarker != null) {
                        selectedMarker.setIcon(markerIcon);
                    }
                    selectedMarker = marker;
                    selectedMarker.setIcon(currentMarkerIcon);
                    ExpressCabinet cabinet = (ExpressCabinet) marker.getExtraInfo().get("cabinet");
                    showCabinetInfo(cabinet);
                }
                return false;
            }
        });
        loadUserLocation();
    }

    /**
     * latLng is treated as BD-09 and converted to GCJ-02 before the request; the constant 1 is
     * passed through to the service unchanged. Request failures reach the empty error consumer, so
     * the screen keeps its old state. Exceptions thrown while building the request are caught and
     * printed.
     */
    public void queryNearbyCabinets(LatLng latLng){
        try {
            final LatLng gcjLatLng = LatLngTransformUtil.bd09ToGcj02(latLng.latitude, latLng.longitude);
            commonService.getExpressCabinets(1, gcjLatLng.latitude, gcjLatLng.longitude)
                    .compose(RxUtil.transformListChecked(this))
                    .subscribe(new Consumer<ListResponseEntity<ExpressCabinet>>() {
                        @Override
                        public void accept(ListResponseEntity<ExpressCabinet> listResponseEntity) throws Exception {
                            cabinets.clear();
                            // The map is cleared here. With no results it stays empty and the
                            // panel is hidden; otherwise refreshUi redraws everything.
                            baiduMap.clear();
                            if (!Util.isEmpty(listResponseEntity.getData())) {
                                for (ExpressCabinet cabinet : listResponseEntity.getData()) {
                                    LatLng ll = new LatLng(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude()));
                                    // The distance is measured from the cabinet's raw coordinates
                                    // to the GCJ-02 point and truncated by the long cast, for
                                    // example 532.8 becomes 532.
                                    cabinet.setDistance((long) DistanceUtil.getDistance(ll, gcjLatLng));
                                    cabinets.add(cabinet);
                                }
                            }
                            if (cabinets.size() > 0) {
                                // Sorts ascending by distance; Collections.sort is stable, so
                                // equal distances keep the server's order. The nearest cabinet
                                // becomes the selection.
                                Collections.sort(cabinets, new Comparator() {
                                    @Override
                                    public int compare(Object first, Object second) {
                                        Long k1 = ((ExpressCabinet) first).getDistance();
                                        Long k2 = ((ExpressCabinet) second).getDistance();
                                        return k1.compareTo(k2);
                                    }
                                });
                                selectedCabinet = cabinets.get(0);
                                refreshUi();
                            } else {
                                llCabinetInfo.setVisibility(View.GONE);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showCabinetInfo runs first, then drawMarkers rebuilds every overlay, so no marker is
     * highlighted right after a refresh.
     */
    final void refreshUi() {
        showCabinetInfo(selectedCabinet);
        drawMarkers();
    }

    /**
     * A null cabinet leaves the panel and camera unchanged. The centre uses the cabinet's
     * coordinates without the GCJ-02 to BD-09 conversion that drawMarkers applies. The count text
     * is formatted from the small, medium and big usable box counts, in that order.
     */
    private void showCabinetInfo(ExpressCabinet cabinet) {
        if (cabinet != null) {
            llCabinetInfo.setVisibility(View.VISIBLE);
            mCabinetNameTv.setText(cabinet.getBoxName());
            mAddrTv.setText(cabinet.getAddress());
            mCountTv.setText(getString(R.string.cabinet_count_txt,
                    cabinet.getUsableSmallBoxCount(),
                    cabinet.getUsableMediumBoxCount(),
                    cabinet.getUsableBigBoxCount()));
            targetLatLng = new LatLng(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude()));
            mapStatus = new MapStatus.Builder().target(targetLatLng).zoom(14f).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        }
    }

    /**
     * The user marker is added without extraInfo, so the click handler skips it. Each cabinet
     * marker stores its cabinet in a Bundle, which onMarkerClick reads back.
     */
    public void drawMarkers() {
        baiduMap.clear();
        selectedMarker = null;
        if (this.myLatLng != null) {
            MarkerOptions option = new MarkerOptions()
                    .position(this.myLatLng)
                    .icon(startMarkerIcon);
            baiduMap.addOverlay(option);
        }
        for (ExpressCabinet cabinet : cabinets) {
            LatLng position;
            try {
                position = LatLngTransformUtil.gcj02ToBd09(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
                position = null;
            }
            // If the conversion threw, the raw coordinates are used instead.
            if (position == null) {
                position = new LatLng(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude()));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("cabinet", cabinet);
            MarkerOptions option = new MarkerOptions()
                    .position(position)
                    .icon(markerIcon)
                    .extraInfo(bundle);
            baiduMap.addOverlay(option);
        }
    }

    /**
     * A zero latitude or longitude is taken as "no location" and leaves myLatLng null, as does any
     * exception.
     */
    private void loadUserLocation() {
        try {
            LatLng latLng = new LatLng(UserUtils.getLatitude(), UserUtils.getLongitude());
            if (latLng.latitude != 0 && latLng.longitude != 0) {
                this.myLatLng = latLng;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 matches the request code used in onSearchClick, and the extra keys match those that
        // CabinetSearchActivity sets. Missing coordinates default to 0. The point is passed on
        // unconverted to queryNearbyCabinets, which treats it as BD-09.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            double lng = data.getDoubleExtra("lon", 0d);
            double lat = data.getDoubleExtra("lat", 0d);
            targetLatLng = new LatLng(lat, lng);
            String addr = data.getStringExtra("address");
            mSearchTv.setText(addr);
            queryNearbyCabinets(targetLatLng);
        }
    }

    @Override
    public void onResume() {
        // MapView needs the activity lifecycle forwarded to it.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Location display is switched off and the map destroyed before the shared icons are
        // recycled.
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        markerIcon.recycle();
        startMarkerIcon.recycle();
        currentMarkerIcon.recycle();
        mMapView = null;
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.ll_search)
    public void onSearchClick() {
        CabinetSearchActivity.start(this, 1010);
    }
}
