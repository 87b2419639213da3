/*
 * Binds each shop to a row showing name, address, distance from the user, a nearest badge and an
 * optional checkbox, and routes call, phone and map taps to the item-child-click listener.
 * Distances come from the static formatDistance, which compares the shop's coordinates with the
 * user's stored location through the Baidu map SDK's DistanceUtil. The constructor initialises
 * that SDK with the application before any row is bound. formatDistanceKm returns the same
 * distance as a plain kilometre figure.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import com.qualador.officiallibrary.entity.ShopEntity;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ShopRecyclerViewAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    private boolean selectable;
    private String selectedName;

    public ShopRecyclerViewAdapter(List<ShopEntity> data){
        super(R.layout.item_shop__shop,data);
        SDKInitializer.initialize(AppApplication.getInstance());
    }
    @Override
    protected void convert(BaseViewHolder holder, ShopEntity item) {
        if (selectable) {
            holder.setVisible(R.id.cb_store, true);
            // A row is checked only when selectedName is non-empty and equals the shop's name, so
            // shops that share a name are all checked.
            holder.setChecked(R.id.cb_store, !Util.isEmpty(selectedName) && selectedName.equals(item.getName()));

        } else {
            holder.setVisible(R.id.cb_store, false);
        }

        if (item.isNearest()) {
            holder.setVisible(R.id.tv_nearist, true);
        } else {
            holder.setVisible(R.id.tv_nearist, false);

        }
        holder.setText(R.id.shop_name_tv,item.getName());
        holder.setText(R.id.shop_address_tv,item.getAddress());
        // The shop coordinates are narrowed to float before the distance is computed.
        holder.setText(R.id.tv_distance,formatDistance(item.getLatitude().floatValue(),item.getLongitude().floatValue()));
        holder.setOnClickListener(R.id.call_fl, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.fl_call_phone, new BaseQuickAdapter.OnItemChildClickListener());
        holder.setOnClickListener(R.id.fl_look_map, new BaseQuickAdapter.OnItemChildClickListener());

    }

    public static String formatDistance(double lat, double lon) {
        String distance = "";
        // Returns an empty string when the shop or user coordinates are exactly 0, or when the
        // located city is not the current one, which leaves the label blank.
        if (lat == 0 || lon == 0) {
            return "";
        }
        if (UserUtils.getLatitude() == 0 || UserUtils.getLongitude() == 0) {
            return "";
        }

        if (!LocationUtil.isLocatedCityCurrent()) {
            return "";
        }

        double shopDistance = DistanceUtil.getDistance(new LatLng(lat, lon), new LatLng(UserUtils.getLatitude(), UserUtils.getLongitude()));
        DecimalFormat df = new DecimalFormat("######0");
        // Under 1000 m the metre value is truncated, so 850.7 gives '850m'. Otherwise kilometres
        // are rounded to a whole number with DecimalFormat's half-even mode, so 2600 gives '3km'
        // and 1200 gives '1km'.
        if (shopDistance < 1000) {
            distance = (int) shopDistance + "m";
        } else {
            distance = df.format(shopDistance / 1000) + "km";
        }

        return distance;
    }
    public static String formatDistanceKm(double lat, double lon) {

        String distance = "";
        if (lat == 0 || lon == 0) {
            return "";
        }
        if (UserUtils.getLatitude() == 0 || UserUtils.getLongitude() == 0) {
            return "";
        }

        if (!LocationUtil.isLocatedCityCurrent()) {
            return "";
        }

        double shopDistance = DistanceUtil.getDistance(new LatLng(lat, lon), new LatLng(UserUtils.getLatitude(), UserUtils.getLongitude()));

        // Applies the same empty-string rules as formatDistance, then gives kilometres to two
        // decimals with no unit; 850 m gives '0.85' and 2500 m gives '2.50'.
        DecimalFormat df = new DecimalFormat("#0.00");
        if (shopDistance / 1000 < 1) {
            distance = "" +df.format(shopDistance / 1000);
        } else {
            distance =df.format(shopDistance / 1000) ;
        }

        return distance;
    }

    public void setSelectable(boolean selectable) {
        // Takes effect on the next bind, because the adapter does not refresh itself.
        this.selectable = selectable;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
}
