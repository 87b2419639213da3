/*
 * RxJava Consumer bound to one OrderDetailModel that receives SingletonResponseEntity values and
 * passes each one, together with the model, to lambda$queryOrderRecyclingOrders$4.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$3 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$3(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$3(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any other value type fails this cast with ClassCastException before the model is
        // reached.
        OrderDetailModel.lambda$queryOrderRecyclingOrders$4(this.model, (SingletonResponseEntity) obj);
    }
}
