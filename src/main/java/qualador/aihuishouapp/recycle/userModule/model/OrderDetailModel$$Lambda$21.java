/*
 * RxJava Consumer that receives Throwable values and passes each one, together with its captured
 * OrderDetailModel, to lambda$setCancelledCode$29.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$21 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$21(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$21(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Anything emitted that is not a Throwable fails this cast with ClassCastException.
        OrderDetailModel.lambda$setCancelledCode$29(this.model, (Throwable) obj);
    }
}
