/*
 * RxJava Action that keeps one OrderDetailModel and calls lambda$setCancelledCode$30 with it each
 * time run is invoked. It takes no input and returns no value.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Action;

final class OrderDetailModel$$Lambda$22 implements Action {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$22(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Action lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$22(orderDetailModel);
    }

    @Override
    public void run() throws Exception {
        OrderDetailModel.lambda$setCancelledCode$30(this.model);
    }
}
