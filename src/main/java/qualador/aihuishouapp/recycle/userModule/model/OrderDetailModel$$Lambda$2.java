/*
 * RxJava Consumer for Throwable values: each error it receives, together with the captured
 * OrderDetailModel, is passed to lambda$queryOrderDetailNew$3.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$2 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$2(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$2(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // An emitted object that is not a Throwable makes this cast fail with ClassCastException.
        OrderDetailModel.lambda$queryOrderDetailNew$3(this.model, (Throwable) obj);
    }
}
