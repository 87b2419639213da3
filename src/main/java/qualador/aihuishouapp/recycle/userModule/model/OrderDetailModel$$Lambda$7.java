/*
 * RxJava Consumer that captures one OrderDetailModel and one Baidu LatLng when it is created, and
 * passes both, along with each ListResponseEntity it receives, to lambda$getExpressCabinetList$9.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import com.baidu.mapapi.model.LatLng;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$7 implements Consumer {
    private final OrderDetailModel model;
    /**
     * The position is fixed at construction, so every list this consumer handles is paired with
     * the same coordinates; a new position needs a new lambdaFactory$ call.
     */
    private final LatLng latLng;

    private OrderDetailModel$$Lambda$7(OrderDetailModel orderDetailModel, LatLng latLng) {
        this.model = orderDetailModel;
        this.latLng = latLng;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel, LatLng latLng) {
        return new OrderDetailModel$$Lambda$7(orderDetailModel, latLng);
    }

    @Override
    public void accept(Object obj) throws Exception {
        OrderDetailModel.lambda$getExpressCabinetList$9(this.model, this.latLng, (ListResponseEntity) obj);
    }
}
