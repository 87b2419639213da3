/*
 * Hosts the store list screen, showing the current city name and placing a ShopListFragment for
 * that city under the tag "shop_list". When a new city arrives, it refreshes that fragment. A city
 * comes either from CitySelectActivity, started with request code 1 and routed back through
 * onActivityResult to onRequestCityOk, or from a CityListFragment via onCitySelected. An intent
 * flag switches the screen to store selection, which hides the city row and changes the title.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.common.LocationUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.RegionEntity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;

import onactivityresult.ActivityResult;
import onactivityresult.ExtraInt;
import onactivityresult.ExtraString;
import onactivityresult.OnActivityResult;

@Route(path = "/store/list")
public class ShopCheckActivity extends AppBaseActivity implements CityListFragment.SelectCityListener{

    @BindView(R.id.show_more_city_iv)
    ImageView showMoreCityIV;
    @BindView(R.id.city_name_tv)
    TextView cityNameTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.show_more_city_ll)
    LinearLayout llCity;


    /**
     * Decides whether back closes the screen or pops the back stack, and it starts true and the
     * city handlers set it back to true.
     */
    private boolean shopListShown = true;
    public boolean selectStore;
    public String shopName;

    @Override
    protected void initVars() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_check);
        ButterKnife.bind(this);
        int cityId = LocationUtil.getCityId();
        String cityName = LocationUtil.getCityName();
        cityNameTV.setText(cityName);
        // Defaults to false when the extra is absent, which keeps the city row visible.
        selectStore = getIntent().getBooleanExtra("isSelectStore", false);
        if(selectStore){
            //隐藏城市选择按钮
            llCity.setVisibility(View.GONE);
            tvTitle.setText("选择门店");
        }
        shopName = getIntent().getStringExtra("shopName");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ShopListFragment shopListFragment = ShopListFragment.newInstance(cityId);
        // transaction.replace is evaluated as an argument, so the replace happens once and the
        // VdsAgent call receives its result.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.content_fl_id, shopListFragment, "shop_list",
                transaction.replace(R.id.content_fl_id, shopListFragment, "shop_list"));
        transaction.addToBackStack("shop_list");
        transaction.commit();
        // Runs the commit now so the fragment can be found by its tag right away rather than after
        // the next main-loop pass.
        getSupportFragmentManager().executePendingTransactions();

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onBackPressed() {
        if (shopListShown) {
            finish();
        } else {
            shopListShown = true;
            getSupportFragmentManager().popBackStack();
            showMoreCityIV.setImageResource(R.drawable.ic_arrow_down_black);

        }
    }

    @OnClick(R.id.back_iv)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.show_more_city_ll)
    public void onShowMoreCity() {
        Intent intent = new Intent(this, CitySelectActivity.class);
        // Request code 1 must match the requestCode in the annotation on onRequestCityOk, or the
        // result is not delivered there.
        startActivityForResult(intent, 1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the annotation-based dispatcher, which calls onRequestCityOk for
        // code 1 with RESULT_OK.
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }


    @OnActivityResult(requestCode = 1, resultCodes = RESULT_OK)
    protected void onRequestCityOk(@ExtraInt(name = "city_id") int cityId, @ExtraString(name = "city_name") String cityName) {
        cityNameTV.setText(cityName);
        ShopListFragment shopListFragment = (ShopListFragment) getSupportFragmentManager()
                .findFragmentByTag("shop_list");
        // Assumes the fragment added in initViews is still registered under that tag, and
        // otherwise this throws NullPointerException.
        shopListFragment.refreshShop(cityId);
    }

    @Override
    public void onCitySelected(RegionEntity regionEntity) {
        //选择新的城市后，需要定位到门店列表
        shopListShown = true;
        // The pop is queued rather than run at once, and the shop list is then fetched by tag and
        // refreshed with the chosen region's id.
        getSupportFragmentManager().popBackStack();
        showMoreCityIV.setImageResource(R.drawable.ic_arrow_down_black);
        cityNameTV.setText(regionEntity.getName());

        ShopListFragment shopListFragment = (ShopListFragment) getSupportFragmentManager()
                .findFragmentByTag("shop_list");
        shopListFragment.refreshShop(regionEntity.getId());
    }
}
