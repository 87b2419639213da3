/*
 * Shows express cabinets near a location as a list sorted by distance. initData injects the
 * service, builds the adapter over the shared cabinets list and then starts locating. A fix with
 * nonzero coordinates is queried directly; otherwise a city name is geocoded through
 * BDLocationHelp and that point is queried instead. queryNearbyCabinets refills cabinets in place
 * and notifies the adapter, and the search result, locate button and refresh button all lead back
 * into it. Tapping a row opens CabinetMapActivity with the whole list and the tapped position.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.helper.BDLocationHelp;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class CabinetListActivity extends BaseCompatActivity {


    @Inject
    CommonService commonService;

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_search)
    TextView mSearchTv;
    @BindView(R.id.recycle)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_current_address)
    TextView mCurrentAddrTv;
    @BindView(R.id.iv_address_location)
    ImageView mRefreshIv;

    /**
     * The adapter is built over cabinets itself, so the list is only ever cleared, filled and
     * sorted in place, never reassigned, or the adapter would keep showing the old list.
     */
    BaseQuickAdapter<ExpressCabinet, BaseViewHolder> adapter;
    List<ExpressCabinet> cabinets = new ArrayList<>();

    View emptyView;
    /**
     * Created in initData; null before that, which refreshLocation and onDestroy check for.
     */
    private LocationServiceManager locationManager = null;
    /**
     * Set only by a location fix whose latitude and longitude are both nonzero; null means no
     * usable fix yet, so onLocationClick locates again instead of querying.
     */
    private LatLng currentLatLng;

    public static void start(Activity activity){
        Intent intent = new Intent(activity,CabinetListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cabinet_list;
    }

    @Override
    protected void initData() {
        // Injection must come before any query, since queryNearbyCabinets calls commonService.
        AppApplication.getInstance().getApiComponent().inject(this);
        initAdapter();
        locationManager = new LocationServiceManager(this);
        locateCurrentPosition();
    }

    private void initAdapter() {
        mTitleTv.setText("智能快递柜");
        adapter = new BaseQuickAdapter<ExpressCabinet, BaseViewHolder>(R.layout.activity_cabinet_item,cabinets) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ExpressCabinet cabinet) {
                baseViewHolder.setText(R.id.tv_name,cabinet.getBoxName());
                baseViewHolder.setText(R.id.tv_address,cabinet.getAddress());
                // The count string takes three arguments in order: usable small, medium and big
                // box counts.
                baseViewHolder.setText(R.id.tv_count,CabinetListActivity.this.getString(R.string.cabinet_count_txt,cabinet.getUsableSmallBoxCount(),cabinet.getUsableMediumBoxCount(),cabinet.getUsableBigBoxCount()));
                // The distance is set to an empty string rather than skipped, because a recycled
                // row would otherwise keep the previous cabinet's distance.
                if (!TextUtils.isEmpty(cabinet.getDistanceStr())){
                    baseViewHolder.setText(R.id.tv_distance,cabinet.getDistanceStr());
                }else {
                    baseViewHolder.setText(R.id.tv_distance,"");
                }
            }

        };
        adapter.setOnRecyclerViewItemClickListener(((view, position) -> {
            // Keeps the index passed to CabinetMapActivity inside the bounds of cabinets.
            if (position < cabinets.size()){
                CabinetMapActivity.start(this,cabinets,position);
            }
        }));
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        // Inflated against the RecyclerView's parent for layout parameters but not attached; it
        // appears only when showEmptyView hands it to the adapter.
        emptyView = LayoutInflater.from(this).inflate(R.layout.activity_cabinet_list_empty_view,(ViewGroup)mRecycleView.getParent(),false);
    }

    private void locateCurrentPosition() {
        locationManager.requestPermission();
        // The refresh icon stays hidden while locating and comes back once a fix with an address,
        // a failure or the city fallback arrives.
        mCurrentAddrTv.setText("定位中...");
        mRefreshIv.setVisibility(View.GONE);
        locationManager.setCallback(new LocationCallback() {
            @Override
            public void onLocationSuccess(LocationEntity locationEntity) {
                if (locationEntity != null){
                    // A zero latitude or longitude counts as no fix, so the entity's city name is
                    // geocoded instead.
                    if (locationEntity.getLatitude() != 0 && locationEntity.getLongitude() != 0){
                        currentLatLng = new LatLng(locationEntity.getLatitude(), locationEntity.getLongitude());
                        LocationUtil.saveLocation(locationEntity);
                        if (!TextUtils.isEmpty(locationEntity.getAddrStr())){
                            // Removes every occurrence of "中国" from the address before showing it.
                            mCurrentAddrTv.setText(locationEntity.getAddrStr().replace("中国",""));
                            mRefreshIv.setVisibility(View.VISIBLE);
                        }
                        queryNearbyCabinets(currentLatLng);
                    }else {
                        locateCity(locationEntity.getCityName());
                    }
                }else {
                    // With no entity at all, the city held by AppApplication is used as the
                    // fallback.
                    locateCity(AppApplication.getInstance().getLocationCity());
                }

            }

            @Override
            public void onLocationFailed() {
                mCurrentAddrTv.setText("定位失败");
                mRefreshIv.setVisibility(View.VISIBLE);
                locateCity(AppApplication.getInstance().getLocationCity());
            }
        });

    }


    private void locateCity(String city){
        mCurrentAddrTv.setText(city);
        mRefreshIv.setVisibility(View.VISIBLE);
        // Geocodes the city name and runs the same nearby query on the resulting point.
        new BDLocationHelp().locateAddress(city, new BDLocationHelp.LatLngCallback() {
            @Override
            public void onLocation(LatLng latLng) {
                queryNearbyCabinets(latLng);
            }
        });
    }

    public void queryNearbyCabinets(LatLng latLng){
        try {
            // The converted point is used both for the request and for every distance below, so
            // request and distances share one coordinate system.
            LatLng destLatLng = LatLngTransformUtil.bd09ToGcj02(latLng.latitude, latLng.longitude);
            showLoadingDialog();
            // doAfterTerminate dismisses the loading dialog whether the request completes or
            // fails.
            commonService.getExpressCabinets(1,destLatLng.latitude,destLatLng.longitude).compose(RxUtil.passThroughDismiss(this)).doAfterTerminate(() -> {
                dismissLoadingDialog();
            }).subscribe(e ->{
                // Cleared first so results from an earlier query never mix with this one.
                cabinets.clear();
                if (!Util.isEmpty(e.getData())){
                    for (ExpressCabinet cabinet : e.getData()){
                        // Cabinets lacking either coordinate are left out of the list entirely.
                        if (!TextUtils.isEmpty(cabinet.getLatitude()) && !TextUtils.isEmpty(cabinet.getLongitude())){
                            double dis = DistanceUtil.getDistance(new LatLng(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude())), destLatLng);
                            // The cast truncates the fraction, e.g. 1234.7 is stored as 1234 and
                            // used as the sort key.
                            cabinet.setDistance((long)dis);
                            cabinet.setDistanceStr(CommonUtil.formatDistance(dis));
                            cabinets.add(cabinet);
                        }
                    }
                    if (cabinets.size() > 0){
                        Collections.sort(cabinets, new Comparator<ExpressCabinet>() {
                            @Override
                            public int compare(ExpressCabinet o1, ExpressCabinet o2) {
                                // Ascending by distance: distances 800, 120 and 450 are shown as
                                // 120, 450, 800.
                                return Long.valueOf(o1.getDistance()).compareTo(o2.getDistance());
                            }
                        });
                    }
                }else {
                    // The empty view is set only when the response holds no data.
                    showEmptyView();
                }
                adapter.notifyDataSetChanged();
            },throwable -> {
                // request failures are ignored
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    final void showEmptyView(){
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1027 is the request code onSearchClick passes to CabinetSearchActivity; missing lat or
        // lon extras read as 0.
        if (requestCode == 1027 && resultCode == RESULT_OK){
            double longitude = data.getDoubleExtra("lon",0);
            double latitude = data.getDoubleExtra("lat",0);
            String address = data.getStringExtra("address");
            mSearchTv.setText(address);
            queryNearbyCabinets(new LatLng(latitude,longitude));
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(){
        finish();
    }

    @OnClick(R.id.iv_location)
    public void onLocationClick(){
        // Clears the searched address, since the list returns to the device's own location.
        mSearchTv.setText("");
        if (currentLatLng == null) {
            locateCurrentPosition();
        }else {
            queryNearbyCabinets(currentLatLng);
        }

    }

    @OnClick(R.id.iv_address_location)
    public void refreshLocation(){
        if (locationManager != null){
            // Unbinds the running location service, then locateCurrentPosition registers a new
            // callback and locates again.
            locationManager.unbindLocationService();
            mSearchTv.setText("");
            locateCurrentPosition();
        }

    }

    @OnClick(R.id.ll_search)
    public void onSearchClick(){
        CabinetSearchActivity.start(this,1027);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationManager is still null if initData never ran.
        if (locationManager != null){
            locationManager.unbindLocationService();
        }
    }


}
