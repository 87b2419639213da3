/*
 * Shows shops with their name, address, a nearest label and their distance from the user's stored
 * location, and highlights the shop whose name matches the one given to setSelectedShopName. The
 * distance text comes from the static formatDistance, which uses the Baidu map SDK that the
 * constructor initialises.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import com.qualador.officiallibrary.entity.ShopEntity;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SelectStoreAdapter extends BaseQuickAdapter<ShopEntity,BaseViewHolder> {
    public SelectStoreAdapter(List<ShopEntity> data) {
        super(R.layout.item_storelist_layout, data);
        // 在调用SDK组件接口之前加上以下初始化代码
        SDKInitializer.initialize(AppApplication.getInstance());
    }
    @Override
    protected void convert(BaseViewHolder holder, ShopEntity item) {
        bindShop(holder,item);
    }
    private String selectedShopName;
    protected void bindShop(BaseViewHolder holder, ShopEntity shopEntity) {
        if(shopEntity.isNearest()){
            holder.setVisible(R.id.tv_nearist,true);
        }else{
            holder.setVisible(R.id.tv_nearist,false);
        }
        holder.setText(R.id.shop_name_tv,shopEntity.getName());
        holder.setText(R.id.shop_address_tv,shopEntity.getAddress());
        // The coordinates are narrowed to float before being passed as doubles, so some precision
        // is lost.
        holder.setText(R.id.tv_distance,formatDistance(shopEntity.getLatitude().floatValue(),shopEntity.getLongitude().floatValue()));
        holder.setOnClickListener(R.id.fl_look_map,new OnItemChildClickListener());
        // Because the match is by name, every shop sharing the selected name is highlighted, and a
        // null selected name highlights none.
        if(shopEntity.getName().equals(this.selectedShopName))
        {
            holder.setBackgroundRes(R.id.content_layout,R.drawable.bg_storelist_selected);
        }else{
            holder.setBackgroundColor(R.id.content_layout,mContext.getResources().getColor(R.color.white));
        }
    }
    public static String formatDistance(double latitude,double longitude){
        String distanceStr = "";
        // Zero coordinates on either side, or a located city that is not the current one, give an
        // empty string instead of a distance.
        if(latitude == 0 || longitude == 0)
        {
            return distanceStr;
        }
        if(UserUtils.getLatitude()==0 || UserUtils.getLongitude()==0)
        {
            return distanceStr;
        }
        if(!LocationUtil.isLocatedCityCurrent()){
            return distanceStr;
        }
        double distance = DistanceUtil.getDistance(new LatLng(latitude,longitude),new LatLng(UserUtils.getLatitude(),UserUtils.getLongitude()));
        DecimalFormat decimalFormat = new DecimalFormat("######0");
        // Below 1000 m the metres are truncated, so 999.7 gives 999m; otherwise the km value is
        // rounded to a whole number, so 2600 gives 3km.
        distanceStr = distance<1000?((int)distance + "m"):(decimalFormat.format(distance / 1000) + "km");
        return distanceStr;
    }

    public void setSelectedShopName(String shopName){
        this.selectedShopName = shopName;
    }
}
