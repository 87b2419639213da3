/*
 * Screen for choosing a city, reachable by the "/city/select" route or start(). initData injects
 * services, binds views, reads extras and sets up the location header and listeners, then calls
 * onReloadBtnClicked to fetch the city list. On success, fillCities builds pinyin-sorted models,
 * the side letter index, the hot-city header and the list adapter, and typing in the search box
 * re-filters that list. A choice made from the list, the hot grid or the located city goes through
 * selectCity. selectCity saves the city, posts a ChangeCityEvent and then either opens an RN page
 * or returns the city as the activity result before finishing.
 */
package qualador.aihuishouapp.recycle.activity.cityselect;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.CityListViewSortAdapter;
import qualador.aihuishouapp.recycle.adapter.GridViewCityAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.CityInfo;
import qualador.aihuishouapp.recycle.entity.CitySortModel;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.ui.SideBar;
import qualador.aihuishouapp.recycle.utils.PinyinComparator;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.anthonycr.grant.PermissionsManager;
import com.github.promeg.pinyinhelper.Pinyin;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/city/select")
public class CitySelectActivity extends BaseCompatActivity {

    @Inject
    CommonService commonService;
    /**
     * Filled from the "rn" and "path" extras by ARouter inject in initData; when useRn is true,
     * selectCity opens rnPath instead of setting a result.
     */
    @Autowired boolean useRn;
    @Autowired String rnPath;
    @BindView(R.id.lv_countryList)
    ListView mCountryLvcountryLV;
    @BindView(R.id.dialog_center_tv)
    TextView mDialogCenterTV;
    @BindView(R.id.sm_sidrbar)
    SideBar mSidrbarSBAR;
    @BindView(R.id.et_search)
    EditText mSearchET;
    @BindView(R.id.tv_title)
    TextView mTitleTV;
    @BindView(R.id.iv_back_icon)
    ImageView ivBackIcon;
    /**
     * Stays null until the first successful fetch, which filterCities checks before doing
     * anything.
     */
    private List<CitySortModel> sortedCities;
    private CityListViewSortAdapter cityAdapter;
    private GridViewCityAdapter hotCityAdapter;
    /**
     * Inflated once in initHeaderView and added to the list as its header in fillCities, so every
     * list position is one ahead of its adapter index.
     */
    private View headView;
    private TextView locationStatusTV;
    TextView locationCityTV;
    private ImageView locationIcon;
    private LinearLayout itemContainer;
    private String fromSource;
    /**
     * Last fetched city data; the located-city click handler searches it to turn a displayed name
     * into a city id.
     */
    CityInfo cityInfo;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    String files[] = new String[]{"北京", "上海", "广州", "深圳", "成都", "天津", "苏州", "杭州", "南京", "东莞", "武汉", "无锡", "福州", "济南", "宁波"};
    /**
     * Read from the "flag_from" extra; when it is true the back control is hidden and the back key
     * is blocked, so a city must be chosen.
     */
    private boolean flagFrom = false;
    LocationServiceManager locationManager=null;
    /**
     * 进入选择城市页面的方法
     *
     */
    public static void start(Context context,boolean flagFrom) {
        Intent intent = new Intent(context, CitySelectActivity.class);
        intent.putExtra("flag_from",flagFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    protected void initData() {
        // The order matters: commonService must be injected before onReloadBtnClicked uses it,
        // views must be bound before the side bar is touched, and ARouter inject fills useRn and
        // rnPath.
        AppApplication.getInstance().getApiComponent().inject(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mSidrbarSBAR.setTextView(mDialogCenterTV);
        fromSource = getIntent().getStringExtra("from");
        // flagFrom must be read before initHeaderView, which decides the back control's visibility
        // from it.
        flagFrom = getIntent().getBooleanExtra("flag_from", false);
        initHeaderView();
        initLocation();
        initListeners();
        onReloadBtnClicked();
    }

    private void initHeaderView() {
        headView = getLayoutInflater().inflate(R.layout.activity_city_select_listview_headview_city, null);
        itemContainer = (LinearLayout) headView.findViewById(R.id.item_container);
        locationStatusTV = (TextView) headView.findViewById(R.id.loca_tv);
        locationCityTV = (TextView) headView.findViewById(R.id.tv_loc_city);
        locationIcon = (ImageView) headView.findViewById(R.id.loca_icon);
        // Disabled views receive no clicks, so the located-city text cannot be tapped until a real
        // city name arrives.
        locationCityTV.setEnabled(false);
        if (flagFrom) {
            rl_back.setVisibility(View.INVISIBLE);
        } else {
            rl_back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initBinding(ViewDataBinding bind) {

    }

    void initLocation() {
        locationManager=new LocationServiceManager(this);
        // The permission answer comes back through onRequestPermissionsResult below.
        locationManager.requestPermission();
        locationManager.setCallback(new LocationCallback() {
            @Override
            public void onLocationSuccess(LocationEntity locationEntity) {
                // A null entity or an empty city name is handled the same way as a failed
                // location.
                if (locationEntity != null && !TextUtils.isEmpty(locationEntity.getCityName())) {
                    String city = locationEntity.getCityName();
                    locationCityTV.setText(city);
                    locationCityTV.setEnabled(true);
                    locationIcon.setImageResource(R.mipmap.activity_city_locate_active);
                    locationStatusTV.setText(R.string.location_GPS);
                }else {
                    locationIcon.setImageResource(R.mipmap.activity_city_select_loca_error);
                    locationStatusTV.setText(R.string.location_fail);
                }
            }

            @Override
            public void onLocationFailed() {
                locationIcon.setImageResource(R.mipmap.activity_city_select_loca_error);
                locationStatusTV.setText(R.string.location_fail);
            }
        });
    }

    /**
     * 初始化监听事件
     */
    private void initListeners() {
        /**
         * 右侧按字母快速索引监听
         */
        mSidrbarSBAR.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                if (s.equals("#")) {
                    mCountryLvcountryLV.setSelection(0);
                }
                // getPositionForSection gives the first adapter index for the letter, or -1 if
                // none; the +1 skips the header row, so a first "B" city at index 3 selects list
                // row 4.
                int position = cityAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mCountryLvcountryLV.setSelection(position + 1);
                }

            }
        });
        /**
         * Listview的点击事件
         */
        mCountryLvcountryLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                // Row 0 is the header view, so list position p maps to adapter item p-1.
                if (position >= 1) {
                    selectCity(((CitySortModel)cityAdapter.getItem(position-1)).getName(), ((CitySortModel)cityAdapter.getItem(position-1)).getId());
                }

            }
        });

        //根据输入框输入值l的改变来过滤搜索
        mSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterCities(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }
    /**
     * 搜索匹配到的城市
     *
     * @param str
     */
    private void filterCities(String str) {
        // Before the data loads there is nothing to filter; fillCities reapplies any pending query
        // once the list exists.
        if (sortedCities == null || cityAdapter == null) {
            return;
        }
        List<CitySortModel> filteredCities = new ArrayList<>();
        // An empty query restores the full list and brings back the header content and letter
        // index.
        if (TextUtils.isEmpty(str)) {
            filteredCities = sortedCities;
            itemContainer.setVisibility(View.VISIBLE);
            mSidrbarSBAR.setVisibility(View.VISIBLE);
            if (cityAdapter != null)
                cityAdapter.setHideFirstHeader(Boolean.FALSE);
        } else {
            filteredCities.clear();
            for (CitySortModel city : sortedCities) {
                String name = city.getName();
                // A city matches if the query appears, ignoring case, in its joined pinyin or
                // literally in its Chinese name; for example "hang" matches 杭州 through HANGZHOU.
                if (toPinyin(name).toUpperCase().contains(str.toString().toUpperCase())
                        || name.contains(str)) {
                    filteredCities.add(city);
                }
            }
            // While filtering, the header content and the side index are hidden, because letter
            // jumps no longer line up with the shortened list.
            itemContainer.setVisibility(View.GONE);
            mSidrbarSBAR.setVisibility(View.GONE);
            cityAdapter.setHideFirstHeader(Boolean.TRUE);
        }

        //根据a-z进行排序
        Collections.sort(filteredCities, new PinyinComparator());
        cityAdapter.setCities(filteredCities);
    }

    /**
     * Each character is converted separately and the results are joined with no separator, so a
     * two-character name yields one run such as BEIJING.
     */
    public String toPinyin(String text) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            String py = Pinyin.toPinyin(text.charAt(i));
            sb.append(py);
        }
        return sb.toString();
    }

    private void fillCities(CityInfo cityInfo) {
        sortedCities = buildSortModels(cityInfo.getAllCities());
        //根据a-z进行排序源数据
        Collections.sort(sortedCities, new PinyinComparator());
        cityAdapter = new CityListViewSortAdapter(this, sortedCities);
        // The header is added before setAdapter, as older ListView versions require.
        mCountryLvcountryLV.addHeaderView(createHotCityView(cityInfo.getHotCities()));
        mCountryLvcountryLV.setAdapter(cityAdapter);
        // A query typed while the list was loading is applied now.
        if (!TextUtils.isEmpty(mSearchET.getText().toString().trim())) {
            filterCities(mSearchET.getText().toString().trim());
        }
    }

    private List<CitySortModel> buildSortModels(List<CityInfo.AllCitiesBean> cities) {
        List<CitySortModel> sortedCities = new ArrayList<CitySortModel>();
        ArrayList<String> indexString = new ArrayList<String>();

        for (int i = 0; i < cities.size(); i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(cities.get(i).getName());
            sortModel.setId(cities.get(i).getId());
            // Takes the first letter of the name's pinyin, upper-cased, which requires a non-empty
            // name.
            String sortString = toPinyin(cities.get(i).getName()).substring(0, 1).toUpperCase();
            //保存字母索引
            if (sortString.matches("[A-Z]")) {
                //将其设成大写
                sortModel.setSortLetters(sortString.toUpperCase());
                // Only A–Z letters are given sortLetters and added to the index, and each letter
                // is added once.
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            }
            //以多音字"重"、"长"开头的城市归入C
            if (sortModel.getName().startsWith("重") || sortModel.getName().startsWith("长")) {
                sortModel.setSortLetters("C");
            }
            sortedCities.add(sortModel);
        }
        // The side bar shows only letters that occur, in alphabetical order; for example 北京, 上海
        // and 包头 give [B, S].
        Collections.sort(indexString);
        mSidrbarSBAR.setIndexText(indexString);
        return sortedCities;
    }

    private View createHotCityView(final List<CityInfo.HotCitiesBean> hotCities) {
        // The hot-city grid lives inside the shared headView, so this method returns that same
        // header.
        GridView hotCityViewGV = (GridView) headView.findViewById(R.id.gv_hot_city);
        //手动定位的点击事件
        locationCityTV.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                VdsAgent.onClick(this, view);
                // The displayed located name is matched against all cities to recover its id; with
                // no exact match the tap does nothing.
                for(int i = 0; i < cityInfo.getAllCities().size(); i++){
                    if(locationCityTV.getText().toString().equals(cityInfo.getAllCities().get(i).getName())){
                        selectCity(cityInfo.getAllCities().get(i).getName(), cityInfo.getAllCities().get(i).getId());
                        break;
                    }
                }
            }
        });
        //热门城市的显示及点击事件
        hotCityAdapter = new GridViewCityAdapter(this, R.layout.activity_city_select_gridview_item_hot_city, hotCities);
        hotCityViewGV.setAdapter(hotCityAdapter);
        hotCityViewGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                // Grid positions map one-to-one onto hotCities because the grid has no header.
                selectCity(hotCities.get(position).getName(), hotCities.get(position).getId());
            }
        });
        return headView;
    }


    /**
     * 左上角关闭按钮的方法
     *
     */
    @OnClick(R.id.iv_back_icon)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.rl_back)
    public void onBackClick() {
        finish();
    }

    /**
     * 进入该界面时，对应的手机权限的判断
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to PermissionsManager so that the request made in initLocation
        // receives its answer.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * 选用城市的方法
     *
     * @param name Locate城市
     * @param id   城市id
     */
    public void selectCity(String name, int id) {
        LocationEntity locationEntity = new LocationEntity();
        locationEntity.setCityName(name);
        locationEntity.setCityId(id);
        // Saves the choice twice, once under "key_choose_city" and once through saveCity, before
        // notifying EventBus subscribers.
        LocationUtil.saveLocationEntity("key_choose_city", locationEntity);
        LocationUtil.saveCity(name, id);
        EventBus.getDefault().post(new ChangeCityEvent(name));
        Intent intent = new Intent();
        intent.putExtra("city_id", id);
        intent.putExtra("city_name", name);
        if (useRn) {//跳转rn
            // The RN page receives the city as a query string; for example 上海 with id 2 gives
            // "cityName=上海&cityId=2".
            RNPreloadActivity.openPage(this, rnPath, "cityName=" + name + "&cityId=" + id);
        } else {
            setResult(RESULT_OK, intent);
        }
        // Runs in both branches, so the screen always closes after a choice.
        finish();
    }

    /**
     * @param loading-true: showing loading view
     *                       false: hide loading view
     */
    private void showLoading(boolean loading) {
        View layout = findViewById(R.id.loading_layout_id);
        // Skips silently when the current layout has no loading view.
        if (null != layout) {
            if (loading) {
                layout.setVisibility(View.VISIBLE);
                // bringToFront draws the overlay above the list.
                layout.bringToFront();
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    private void showNoNetwork(boolean visible) {
        View layout = findViewById(R.id.no_network_layout_id);
        if (null != layout) {
            if (visible) {
                layout.setVisibility(View.VISIBLE);
                layout.bringToFront();
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重新获取网络数据的方法
     *
     */
    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        // Also bound to the reload button, so a failed fetch can be retried.
        showLoading(true);
        commonService.getAllCities()
                .compose(RxUtil.transformSingleton(this))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // On success the response is cast to CityInfo, stored for the located-city
                        // lookup, and both overlays are cleared before the list is built.
                        cityInfo = (CityInfo) o;
                        showLoading(false);
                        showNoNetwork(false);
                        fillCities(cityInfo);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        // On error only the no-network view is shown.
                        showNoNetwork(true);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is created in initLocation; the null check covers a destroy that happens
        // before that.
        if(locationManager!=null){
            locationManager.unbindLocationService();
        }
    }
    @Override
    public void onBackPressed() {
        // When flagFrom is set, the back key shows a toast instead of closing the screen.
        if (flagFrom) {
            ToastUtil.showToast("请手动选择城市");
        } else {
            super.onBackPressed();
        }
    }
}
