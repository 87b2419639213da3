/*
 * Adapts an RxJava Consumer to OrderDetailModel: each instance keeps one model and passes every
 * emitted value to the static lambda$queryOrderDetailNew$2 together with that model.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$1 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$1(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$1(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Values must be SingletonResponseEntity; any other type fails the cast with
        // ClassCastException before the model code runs.
        OrderDetailModel.lambda$queryOrderDetailNew$2(this.model, (SingletonResponseEntity) obj);
    }
}
