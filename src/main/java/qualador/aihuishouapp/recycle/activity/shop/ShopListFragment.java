/*
 * Shows one city's shops as region tabs above a list, and either returns a tapped shop to the
 * hosting ShopCheckActivity as its result or opens that shop's map page. newInstance stores the
 * city id, and initData passes it to refreshShop, which loads the regions from CommonService and
 * puts a combined "all" region first. It then fills the pager adapter that backs the tabs and the
 * list adapter with that "all" region, and starts a location lookup. When a location in the app's
 * city arrives, shop distances are filled in and every region's list is sorted nearest first. The
 * activity reference set in onAttach and cleared in onDetach is read by nearly every step.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.RegionShopPagerAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class ShopListFragment extends RxFragment {
    /**
     * Bundle key under which newInstance stores the city id and initData reads it back.
     */
    private static final String ARG_CITY_ID = "city_id";
    @Inject
    CommonService commonService;
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.shops_rv)
    RecyclerView mShopRv;
    @BindView(R.id.select_shop_ll)
    LinearLayout mSelectShopLl;
    @BindView(R.id.select_shop_tv)
    TextView mSelectShopTv;

    private View mEmptyView;
    private ViewPager mViewPager = null;
    private ShopCheckActivity mActivity;
    private RegionShopPagerAdapter mPagerAdapter = null;
    private ShopRecyclerViewAdapter mAdapter = null;
    private LocationServiceManager mServiceManager = null;

    /**
     * The id goes into the arguments rather than a constructor so that it survives when the
     * framework recreates the fragment from its arguments.
     */
    public static ShopListFragment newInstance(int cityId) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_CITY_ID, cityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ShopCheckActivity or this cast throws ClassCastException; its
        // selectStore and shopName fields decide how clicks behave and what the bottom bar shows.
        mActivity = (ShopCheckActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before refreshShop uses commonService; the adapters are built here,
        // before any view exists, so that onViewCreated can attach them.
        AppApplication.getInstance().getApiComponent().inject(this);
        // Registration lets onEvent receive posted ShopEntity objects until onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViewPager();
        initRecyclerViewAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initViewPager() {
        mPagerAdapter = new RegionShopPagerAdapter();
        // This pager is not placed in the layout here; it only gives SmartTabLayout the region
        // titles from mPagerAdapter.
        mViewPager = new ViewPager(mActivity.getApplicationContext());
        mViewPager.setAdapter(mPagerAdapter);
    }

    private void initRecyclerViewAdapter() {

        mAdapter = new ShopRecyclerViewAdapter(new ArrayList<>());
        mAdapter.setSelectable(mActivity.selectStore);
        mAdapter.setSelectedName(mActivity.shopName);
        // The phone button dials through a permission check, the map button logs an event and
        // opens the map with options, and call_fl opens the map in selected mode.
        mAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            ShopEntity shopInfo = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.fl_call_phone://拨打电话
                    callPhone(position);
                    break;
                case R.id.fl_look_map://查看地图
                    Tracker tracker = AppApplication.getPiwikTracker();
                    if (tracker != null) {
                        TrackHelper.track().event("ShopList", "lookMap").with(tracker);
                    }
                    ShopMapNewActivity.startWithOptions(mActivity, shopInfo, mActivity.selectStore, true);
                    break;
                case R.id.call_fl:
                    ShopMapNewActivity.startSelected(mActivity, shopInfo, mActivity.selectStore);
                    break;
            }
        });

        // In selection mode a row click ends the activity with the shop as its result and logs the
        // previous and new shop names; otherwise it opens the shop's map page.
        mAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            ShopEntity shopInfo = mAdapter.getItem(position);
            if (mActivity.selectStore) {
                setResult(shopInfo);

                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.track().event("ShopList", "chooseStore").name("shop_before/" + mActivity.shopName + ";" + "shop_current/" + shopInfo.getName()).with(tracker);
                }
            } else {
                ShopMapNewActivity.startSelected(mActivity, shopInfo, mActivity.selectStore);
            }

        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views and the empty view must be ready before initData, because refreshShop's
        // handlers write to mTabLayout, mAdapter and mEmptyView.
        initTabLayout();
        initRecyclerView();
        initEmptyView();
        initData();
        loadBottomData();
    }

    private void initTabLayout() {
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabClickListener(position -> onClickTab(position));
    }

    private void initRecyclerView() {
        mShopRv.setLayoutManager(new LinearLayoutManager(mActivity.getApplicationContext()));
        mShopRv.setAdapter(mAdapter);
        mShopRv.setNestedScrollingEnabled(false);
    }

    private void initEmptyView() {
        // Inflated against the list's parent so the layout params fit, but not attached; the
        // adapter shows it when there are no shops.
        mEmptyView = LayoutInflater.from(getContext().getApplicationContext())
                .inflate(R.layout.activity_order_empty_view, (ViewGroup) mShopRv.getParent(), false);
        TextView textView = (TextView) mEmptyView.findViewById(R.id.tv_content);
        textView.setText("你的城市暂无门店哦～");
    }

    private void initData() {
        // Without arguments, that is when not created through newInstance, no shops are loaded.
        if (getArguments() != null) {
            int cityId = getArguments().getInt(ARG_CITY_ID);
            refreshShop(cityId);
        }
    }

    private void loadBottomData() {
        // The "already selected" bar appears only in selection mode when a shop name is set that
        // differs from the default prompt text.
        if (mActivity.selectStore && !TextUtils.isEmpty(mActivity.shopName) && !"选择离你最近的门店".equals(mActivity.shopName)) {
            mSelectShopLl.setVisibility(View.VISIBLE);
            mSelectShopTv.setText("已选择-" + mActivity.shopName);
        }
    }

    /**
     * Shows the loading dialog, which doAfterTerminate hides again. bindUntilEvent drops the
     * result if the fragment is destroyed first. Successful responses go to the first handler and
     * failures to the second.
     */
    public void refreshShop(int cityId) {
        mActivity.showLoadingDialog();
        commonService.getRegionShops(cityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doAfterTerminate(() -> mActivity.dismissLoadingDialog())
                .flatMap(entity -> {
                    // Only the string code "200" counts as success; any other code becomes an
                    // error carrying the server message and goes to the error handler.
                    if ("200".equals(entity.getCode())) {
                        List<RegionShopEntity> regionShopEntityList = entity.getData();
                        return Observable.just(regionShopEntityList);
                    } else {
                        return Observable.error(new Throwable(entity.getMessage()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(entityList -> {
                    // If region A has 2 shops and B has 3, "all" gets 5 entries and the list
                    // becomes [all, A, B]. Index 0 is then always the combined region, which the
                    // initial list and sortDataByDistance rely on.
                    List<ShopEntity> allShopEntities = new ArrayList<>();
                    for (RegionShopEntity entity1 : entityList) {
                        allShopEntities.addAll(entity1.getShops());
                    }
                    RegionShopEntity all =
                            new RegionShopEntity(0, String.format(Locale.getDefault(), "全部"), allShopEntities);
                    entityList.add(0, all);
                    // With no shops at all, the tabs are hidden and the empty view is shown;
                    // otherwise the full list is also saved locally.
                    if (allShopEntities == null || allShopEntities.size() == 0) {
                        mTabLayout.setVisibility(View.GONE);
                        mAdapter.setEmptyView(mEmptyView);
                    } else {
                        mTabLayout.setVisibility(View.VISIBLE);
                        //顺便做下本地保存
                        UserUtils.saveRecycleShopList(allShopEntities);
                    }
                    mPagerAdapter.setNewData(entityList);
                    // Rebinding rebuilds the tabs from the new regions; the list starts on the
                    // combined region.
                    mTabLayout.setViewPager(mViewPager);
                    mAdapter.setNewData(mPagerAdapter.getRegionShop(0).getShops());
                    // 必须在绑定viewpager之后获取，否则获取不到
                    mTabLayout.getTabAt(0).performClick();
                    // The location is requested only after data has loaded, so sorting has regions
                    // to work on.
                    getLocation();
                }, throwable -> {
                    // On failure, the tabs are hidden and the list is emptied so that the empty
                    // view shows instead of stale shops.
                    mActivity.dismissLoadingDialog();
                    mTabLayout.setVisibility(View.GONE);
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(mEmptyView);
                });
    }

    protected void onClickTab(int position) {
        // Tab positions match the pager adapter's order, so position 0 shows every shop.
        mAdapter.setNewData(mPagerAdapter.getRegionShop(position).getShops());
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            TrackHelper.track().event("ShopList", mPagerAdapter.getRegionShop(position).getRegionName()).with(tracker);
        }
    }

    //拨打电话
    private void callPhone(int position) {
        // The call dialog opens with the shop's mobile number only when CALL_PHONE is granted; a
        // denial shows a toast that points the user to settings, and errors from the request are
        // ignored.
        RxPermissionUtil.getRxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                new ContactServiceDialog(getContext(), R.style.Dialog, mAdapter.getItem(position).getMobile()).show();
            } else {
                ToastUtil.showToast("缺少必要权限,请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT);
            }
        }, throwable -> {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopEntity shopEntity) {
        setResult(shopEntity);
    }

    /**
     * A null shop is ignored. A missing distance string is computed before the shop is returned,
     * and the result carries "distanceKm" and "shop_info" before the activity finishes.
     */
    private void setResult(ShopEntity shopInfo) {
        if (shopInfo != null) {
            if (TextUtils.isEmpty(shopInfo.getDistanceStr())) {
                shopInfo.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(shopInfo.getLatitude().floatValue(), shopInfo.getLongitude().floatValue()));
            }
            Intent intent = new Intent();
            intent.putExtra("distanceKm", ShopRecyclerViewAdapter.formatDistanceKm(shopInfo.getLatitude().floatValue(), shopInfo.getLongitude().floatValue()));
            intent.putExtra("shop_info", shopInfo);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }

    }

    /**
     * The manager is kept in a field so onDestroy can unbind it. Only a result with a city name is
     * saved and used for sorting; a failed lookup leaves the list unsorted.
     */
    private void getLocation() {
        mServiceManager = new LocationServiceManager(getActivity());
        mServiceManager.requestPermission();
        LocationCallback mCallback = new LocationCallback() {
            @Override
            public void onLocationSuccess(LocationEntity result) {
                if (result != null && !TextUtils.isEmpty(result.getCityName())) {
                    LocationUtil.saveLocation(result);
                    sortDataByDistance(result);
                }
            }

            @Override
            public void onLocationFailed() {
            }
        };
        mServiceManager.setCallback(mCallback);
    }

    private void sortDataByDistance(LocationEntity locationEntity) {
        // Sorting runs only when the located city name contains the app's current city and the
        // result has an address, so distances are measured only against shops in the city the user
        // is in.
        if (locationEntity.getCityName() != null && locationEntity.getCityName().contains(AppApplication.getInstance().getLocationCity()) && locationEntity.isHasAddr()) {
            final Location locationme = new Location("");
            locationme.setLatitude(locationEntity.getLatitude());
            locationme.setLongitude(locationEntity.getLongitude());
            List<ShopEntity> shopEntities = null;
            try {
                Location locationshop = new Location("");
                ShopEntity shopInfo;
                // The "all" region was filled by addAll from each region's own list, so setting
                // distances on its entries reaches the same ShopEntity objects that the other
                // regions hold.
                RegionShopEntity regionShopEntity = mPagerAdapter.getRegionShop(0);
                for (int i = 0; i < regionShopEntity.getShops().size(); i++) {
                    shopInfo = regionShopEntity.getShops().get(i);
                    locationshop.setLatitude(shopInfo.getLatitude().floatValue());
                    locationshop.setLongitude(shopInfo.getLongitude().floatValue());
                    float distance = locationme.distanceTo(locationshop);
                    // distanceTo returns metres, truncated here for the comparator; for example
                    // 1234.7 m is stored as 1234.
                    shopInfo.setDistance((long) distance);
                    shopInfo.setDistanceStr(CommonUtil.formatDistance(distance));
                    shopInfo.setNearest(false);
                }

                //排序
                for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                    // Each region, including "all", is sorted in ascending order of distance.
                    Collections.sort(mPagerAdapter.getRegionShop(i).getShops(), (ShopEntity shop1, ShopEntity shop2) -> {
                        Long distance1 = shop1.getDistance();
                        Long distance2 = shop2.getDistance();
                        return distance1.compareTo(distance2);
                    });
                }

                if (!Util.isEmpty(regionShopEntity.getShops())) {
                    // Every flag was reset to false above, so after sorting only the closest shop
                    // overall is marked nearest.
                    regionShopEntity.getShops().get(0).setNearest(true);
                }
                shopEntities = regionShopEntity.getShops();

                // The list switches to the sorted combined region.
                mAdapter.setNewData(shopEntities);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate; the location service is unbound only if
        // getLocation created a manager.
        EventBus.getDefault().unregister(this);

        if (mServiceManager != null)
            mServiceManager.unbindLocationService();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detaching.
        mActivity = null;
    }
}
