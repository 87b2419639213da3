/*
 * Handles a list of express cabinets: it measures each cabinet's distance from the captured point,
 * sorts the list nearest first and hands the nearest cabinet's formatted distance to
 * showNearestCabinetDistance. An empty result goes to onNoExpressCabinet instead. accept only
 * forwards to handleEntity, which does all the work.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.utils.Util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class ProductRecycleViewModel$23 implements Consumer<ListResponseEntity<ExpressCabinet>> {
    final /* synthetic */ ProductRecycleViewModel this$0;
    final /* synthetic */ LatLng val$latLng;

    ProductRecycleViewModel$23(ProductRecycleViewModel productRecycleViewModel, LatLng latLng) {
        this.this$0 = productRecycleViewModel;
        this.val$latLng = latLng;
    }

    @Override
    public void accept(ListResponseEntity<ExpressCabinet> listResponseEntity) throws Exception {
        handleEntity(listResponseEntity);
    }

    public void handleEntity(ListResponseEntity<ExpressCabinet> listResponseEntity) throws Exception {
        List<ExpressCabinet> collection = listResponseEntity.getData();
        // The early return keeps the sort and get(0) below from running when Util.isEmpty reports
        // no cabinets.
        if (Util.isEmpty(collection)) {
            this.this$0.onNoExpressCabinet();
            return;
        }
        for (ExpressCabinet expressCabinet : collection) {
            // Latitude and longitude are parsed with Double.valueOf, so a value that is not a
            // number throws NumberFormatException and stops handling for the whole list.
            double distance = DistanceUtil.getDistance(new LatLng(Double.valueOf(expressCabinet.getLatitude()).doubleValue(), Double.valueOf(expressCabinet.getLongitude()).doubleValue()), this.val$latLng);
            // The cast truncates, e.g. 1234.9 becomes 1234, so cabinets within the same whole unit
            // compare as equal in the sort.
            expressCabinet.setDistance((long) distance);
            expressCabinet.setDistanceStr(CommonUtil.formatDistance(distance));
        }
        // Nearest cabinet first
        Collections.sort(collection, new Comparator<ExpressCabinet>() {
            @Override
            public int compare(ExpressCabinet expressCabinet, ExpressCabinet expressCabinet2) {
                return Long.valueOf(expressCabinet.getDistance()).compareTo(Long.valueOf(expressCabinet2.getDistance()));
            }
        });
        // After sorting, index 0 holds the smallest distance; ties keep their original order
        // because Collections.sort is stable.
        ProductRecycleViewModel.showNearestCabinetDistance(this.this$0, collection.get(0).getDistanceStr());
    }
}
