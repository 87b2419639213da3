/*
 * RxJava Consumer that takes Boolean values and passes each one, with its captured
 * OrderDetailModel, to lambda$onCodeCallPermissionSuccess$59.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$14 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$14(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$14(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast lets null through unchanged but throws ClassCastException for any non-Boolean
        // value.
        OrderDetailModel.lambda$onCodeCallPermissionSuccess$59(this.model, (Boolean) obj);
    }
}
