/*
 * Wraps a ShopEntity as a map cluster item: it keeps the marker position given at construction,
 * passes region and store-type queries on to the shop, and picks the marker icon from the shop's
 * store type.
 */
package qualador.aihuishouapp.recycle.entity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;

import com.qualador.officiallibrary.entity.ShopEntity;
import com.baidu.mapapi.clusterutil.clustering.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

/**
 * ClusterManager的一个item 需要实现ClusterItem接口
 */
public class MyItem implements ClusterItem {
    private final LatLng mPosition;
    /**
     * Must not be null, because the icon, region and store-type getters all dereference it.
     */
    private ShopEntity shopEntity;

    public MyItem(LatLng latLng, ShopEntity shopEntity) {
        mPosition = latLng;
        this.shopEntity = shopEntity;
    }

    public ShopEntity getShopEntity() {
        return shopEntity;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        BitmapDescriptor bitmapDescriptor;
        // Shops whose type equals the activity's store constant get the store icon; any other type
        // gets the second icon.
        if (shopEntity.getStoreType() == SelectStoreActivity.TYPE_STORE.intValue()) {
            bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_map_store);
        } else {
            bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_map_mta);
        }

        return bitmapDescriptor;
    }

    @Override
    public String getRegionName() {
        return shopEntity.getRegionName();
    }

    @Override
    public int getRegionId() {
        return shopEntity.getRegionId();
    }

    @Override
    public int getStoreType() {
        return shopEntity.getStoreType();
    }
}
