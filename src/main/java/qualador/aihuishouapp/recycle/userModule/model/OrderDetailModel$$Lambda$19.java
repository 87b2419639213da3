/*
 * RxJava Action bound to one OrderDetailModel. When it is run, it calls lambda$getCancelledCode$26
 * with that model; there is no value to receive and nothing is returned.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Action;

final class OrderDetailModel$$Lambda$19 implements Action {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$19(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Action lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$19(orderDetailModel);
    }

    @Override
    public void run() throws Exception {
        OrderDetailModel.lambda$getCancelledCode$26(this.model);
    }
}
