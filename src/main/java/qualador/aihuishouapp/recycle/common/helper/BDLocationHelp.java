/*
 * Turns a free-text address into coordinates by querying a place suggestion service scoped to the
 * app's current location city, then hands the first suggestion's latitude and longitude to a
 * callback. The request runs on an IO thread and is retried through RetryWithDelay, and the
 * callback is invoked on the main thread. A failure, a response of another type, an empty list or
 * a missing location is reported as LatLng(0.0, 0.0).
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.HttpMethods;

import com.baidu.mapapi.model.LatLng;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BDLocationHelp {

    /**
     * Overwritten by every locateAddress call, so a reply to an earlier request goes to the most
     * recent callback.
     */
    private LatLngCallback callback;

    public void locateAddress(String address, LatLngCallback callback) {
        this.callback = callback;
        HttpMethods.getInstance().getSearchAddressService()
                .searchPlaceSuggestions(HttpMethods.getInstance().buildPlaceSearchParams(address
                        , AppApplication.getInstance().getLocationCity()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object httpResult) throws Exception {
                        if (httpResult != null
                                && httpResult instanceof SearchAddressEntity) {
                            List<SearchAddressEntity.ResultBean> resultBeanList = ((SearchAddressEntity) httpResult).getResult();
                            // Only the first suggestion is used: a result list of three entries
                            // yields the first entry's lat and lng.
                            if (resultBeanList != null
                                    && resultBeanList.size() > 0
                                    && resultBeanList.get(0).getLocation() != null) {
                                LatLng loc = new LatLng(resultBeanList.get(0).getLocation().getLat(),
                                        resultBeanList.get(0).getLocation().getLng());
                                deliverLocation(loc);
                            } else
                                deliverLocation(new LatLng(0.0, 0.0));
                        } else
                            deliverLocation(new LatLng(0.0, 0.0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors arrive here once the retry operator passes them on, and are
                        // reported as the zero coordinate.
                        deliverLocation(new LatLng(0.0, 0.0));
                    }
                });
    }

    final void deliverLocation(LatLng latLng) {
        // A null callback makes delivery a no-op.
        if (callback != null)
            callback.onLocation(latLng);
    }

    public interface LatLngCallback {
        void onLocation(LatLng latLng);
    }
}
