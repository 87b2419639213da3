/*
 * RxJava Consumer for Throwable values: each error it receives is passed, together with the
 * captured OrderDetailModel, to lambda$getExpressTicket$32.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$24 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$24(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$24(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Throwable value throws ClassCastException at this cast.
        OrderDetailModel.lambda$getExpressTicket$32(this.model, (Throwable) obj);
    }
}
