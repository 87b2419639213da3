/*
 * RxJava Consumer bound to one OrderDetailModel that takes BaseResponseEntity values and passes
 * each one, together with the model, to lambda$getExpressTicket$31.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$23 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$23(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$23(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a BaseResponseEntity throws ClassCastException at this cast, so the
        // model method is never reached.
        OrderDetailModel.lambda$getExpressTicket$31(this.model, (BaseResponseEntity) obj);
    }
}
