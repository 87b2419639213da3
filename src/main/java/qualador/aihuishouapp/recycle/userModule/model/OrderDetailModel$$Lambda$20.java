/*
 * RxJava Consumer bound to one OrderDetailModel that receives BaseResponseEntity values and passes
 * each one, together with the model, to lambda$setCancelledCode$28.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$20 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$20(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$20(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value of any other type throws ClassCastException here, before the model method is
        // called.
        OrderDetailModel.lambda$setCancelledCode$28(this.model, (BaseResponseEntity) obj);
    }
}
