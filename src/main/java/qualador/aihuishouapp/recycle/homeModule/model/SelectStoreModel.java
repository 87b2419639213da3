/*
 * Holds the observable state for a store-selection screen, along with the network and distance
 * helpers behind it. Data-binding fields drive what the layout shows. bindShop copies a chosen
 * shop into the name, address, type and distance fields, then switches the view from the list to
 * the detail. getRegionShops and getRegionMtaPoints fetch lists for a city id, retry failed calls
 * and turn any response code other than "200" into an error that carries the server message.
 * markNearestShop and sortShopsByDistance flag the shop closest to the stored user coordinates,
 * and do nothing when the city name is empty or the latitude is zero.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SelectStoreModel {


    @Inject CommonService commonService;
    /**
     * The last shop passed to bindShop; onMapClick opens the map with it, so it is null until a
     * shop has been bound.
     */
    public ShopEntity selectedShop;
    public ObservableField<String> storeName = new ObservableField<>("门店");
    public ObservableInt tabType = new ObservableInt(SelectStoreActivity.TYPE_STORE);

    /**
     * Name of the store already chosen; bindShop compares it with the bound shop to set selected,
     * and shows selectedVisibility only when it is non-empty.
     */
    public ObservableField<String> selectedStoreName = new ObservableField<>();

    /**
     * These fields hold View visibility constants and all start as GONE, so bindings can use them
     * directly as visibility values.
     */
    public ObservableInt tabVisibility = new ObservableInt(View.GONE);
    public ObservableInt listVisibility = new ObservableInt(View.GONE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    public ObservableInt detailVisibility = new ObservableInt(View.GONE);
    public ObservableInt selectedVisibility = new ObservableInt(View.GONE);

    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<String> shopAddress = new ObservableField<>();
    public ObservableInt storeType = new ObservableInt(SelectStoreActivity.TYPE_STORE);//门店类型
    public ObservableField<String> shopLocation = new ObservableField<>();

    public SelectStoreModel(){
        AppApplication.getInstance().getApiComponent().inject(this);
    }
    public void bindShop(ShopEntity data){
        selectedShop = data;
        String shopName = data.getName();
        this.shopName.set(shopName);
        shopAddress.set(data.getAddress());
        storeType.set(data.getStoreType());
        // The coordinates are narrowed to float before being passed to
        // ShopRecyclerViewAdapter.formatDistance; the returned text is stored in shopLocation.
        shopLocation.set(ShopRecyclerViewAdapter.formatDistance(data.getLatitude().floatValue(),data.getLongitude().floatValue()));
        // The match is by name, not by id, so any bound shop whose name equals selectedStoreName
        // shows as selected.
        if(shopName.equals(selectedStoreName.get()))
            selected.set(true);
        else
            selected.set(false);
        // Hiding the list and showing the detail together swaps the screen to the shop detail.
        listVisibility.set(View.GONE);
        detailVisibility.set(View.VISIBLE);
        // Only ever sets VISIBLE; a null or empty selected name leaves selectedVisibility as it
        // was.
        if(selectedStoreName.get()!=null && !"".equals(selectedStoreName.get()))
            selectedVisibility.set(View.VISIBLE);
    }

    public void onMapClick(View view) {
        // Starts the map screen from the application context with the bound shop and true as its
        // last argument.
        ShopMapNewActivity.startSelected(AppApplication.getAppContext(), selectedShop, true);
    }

    public Observable<List<RegionShopEntity>> getRegionShops(int cityId){
        // subscribeOn moves the request to io. retryWhen sits before flatMap, so only failures of
        // the call itself are retried, and a non-"200" error raised later is not. No observeOn is
        // applied, so subscribers choose the delivery thread.
        return commonService.getRegionShops(cityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(new Function<ListResponseEntity<RegionShopEntity>, ObservableSource<List<RegionShopEntity>>>() {
                    @Override
                    public ObservableSource<List<RegionShopEntity>> apply(ListResponseEntity<RegionShopEntity> regionShopEntityListResponseEntity) throws Exception {
                        // The code is compared with the string "200"; any other value, including
                        // null, becomes an error whose message is the server's message.
                        if("200".equals(regionShopEntityListResponseEntity.getCode())){
                            return Observable.just(regionShopEntityListResponseEntity.getData());
                        }else{
                            return Observable.error(new Throwable(regionShopEntityListResponseEntity.getMessage()));
                        }
                    }
                });
    }

    public Observable<List<RegionMtaPointEntity>> getRegionMtaPoints(int cityId){
        // Same shape as getRegionShops, except that RetryWithDelay is built with 3 and 2000
        // instead of its defaults.
        return commonService.getRegionMtaPoint(cityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2000))
                .flatMap(new Function<ListResponseEntity<RegionMtaPointEntity>, ObservableSource<List<RegionMtaPointEntity>>>() {
                    @Override
                    public ObservableSource<List<RegionMtaPointEntity>> apply(ListResponseEntity<RegionMtaPointEntity> regionMtaPointEntityListResponseEntity) throws Exception {
                        if("200".equals(regionMtaPointEntityListResponseEntity.getCode())){
                            return Observable.just(regionMtaPointEntityListResponseEntity.getData());
                        }else{
                            return Observable.error(new Throwable(regionMtaPointEntityListResponseEntity.getMessage()));
                        }
                    }
                });
    }
    public void markNearestShop(List<ShopEntity> shopList){
        double lat = UserUtils.getLatitude();
        double lng = UserUtils.getLongitude();
        // The test reads the latitude from UserUtils again and never checks the longitude; if the
        // city name is empty or the latitude is zero, no shop is marked.
        if(TextUtils.isEmpty(LocationUtil.getCityName()) || UserUtils.getLatitude() == 0){

        }else{
            Location currentLocation = new Location("");
            currentLocation.setLatitude(lat);
            currentLocation.setLongitude(lng);

            // minDis starts at Double.MAX_VALUE, so the first shop always becomes the candidate,
            // and the strict < keeps the earlier index on ties; for distances 120, 80, 80, index 1
            // is chosen.
            double minDis = Double.MAX_VALUE;
            int minIndex = 0;
            Location shopLocation = new Location("");
            for(int i = 0;i<shopList.size();i++){
                ShopEntity shopEntity = shopList.get(i);
                shopLocation.setLatitude(shopEntity.getLatitude().floatValue());
                shopLocation.setLongitude(shopEntity.getLongitude().floatValue());
                // distanceTo gives the distance in meters between the user and the shop.
                double dis = currentLocation.distanceTo(shopLocation);
                if(dis < minDis){
                    minDis = dis;
                    minIndex = i;
                }
            }
            // Only the flag is set; the order of the list is unchanged.
            shopList.get(minIndex).setNearest(true);
        }
    }

    public void sortShopsByDistance(List<RegionShopEntity> shopList){
        double lat = UserUtils.getLatitude();
        double lng = UserUtils.getLongitude();
        if(TextUtils.isEmpty(LocationUtil.getCityName()) || UserUtils.getLatitude() == 0){

        }else{

            Location currentLocation = new Location("");
            currentLocation.setLatitude(lat);
            currentLocation.setLongitude(lng);

            // Any exception in this block, such as the IndexOutOfBoundsException from get(0) on an
            // empty list, is printed and swallowed, so the caller sees no error.
            try{

                double minDis = Double.MAX_VALUE;
                int minIndex = 0;
                Location shopLocation = new Location("");
                // Only the first region's shops take part in the nearest-shop search.
                for(int i = 0;i<shopList.get(0).getShops().size();i++){
                    ShopEntity shopEntity = shopList.get(0).getShops().get(i);
                    shopLocation.setLatitude(shopEntity.getLatitude().floatValue());
                    shopLocation.setLongitude(shopEntity.getLongitude().floatValue());
                    double dis = currentLocation.distanceTo(shopLocation);
                    if(dis < minDis){
                        minDis = dis;
                        minIndex = i;
                    }
                }
                // The nearest shop of the first region is flagged and moved to the front by
                // removing it and re-inserting it at index 0; shop distances 300, 50, 900 become
                // the order 50, 300, 900 at the front.
                ShopEntity shopEntity = shopList.get(0).getShops().get(minIndex);
                shopEntity.setNearest(true);
                shopList.get(0).getShops().remove(minIndex);
                shopList.get(0).getShops().add(0,shopEntity);

                // Every region's shop list is then sorted in ascending distance using the map
                // SDK's DistanceUtil, measured from the same user coordinates.
                for(int i = 0;i<shopList.size();i++){

                    Collections.sort(shopList.get(i).getShops(), (shop1, shop2) -> {

                        Location shopLocation1 = new Location("");
                        shopLocation1.setLongitude(shop1.getLongitude().floatValue());
                        shopLocation1.setLatitude(shop1.getLatitude().floatValue());

                        Location shopLocation2 = new Location("");
                        shopLocation2.setLongitude(shop2.getLongitude().floatValue());
                        shopLocation2.setLatitude(shop2.getLatitude().floatValue());

                        // Returns -1 only when shop1 is strictly closer, and 1 otherwise,
                        // including when both distances are equal.
                        if (DistanceUtil.getDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new LatLng(shopLocation1.getLatitude(), shopLocation1.getLongitude())) < DistanceUtil.getDistance(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), new LatLng(shopLocation2.getLatitude(), shopLocation2.getLongitude()))) {
                            return -1;
                        }
                        return 1;

                    });
                }


            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
