/*
 * RxJava Consumer bound to one OrderDetailModel that receives ListResponseEntity values and passes
 * each one, together with the model, to lambda$selectOrderBaseInfo$6.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$5 implements Consumer {
    private final OrderDetailModel model;

    private OrderDetailModel$$Lambda$5(OrderDetailModel orderDetailModel) {
        this.model = orderDetailModel;
    }

    public static Consumer lambdaFactory$(OrderDetailModel orderDetailModel) {
        return new OrderDetailModel$$Lambda$5(orderDetailModel);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a ListResponseEntity throws ClassCastException here.
        OrderDetailModel.lambda$selectOrderBaseInfo$6(this.model, (ListResponseEntity) obj);
    }
}
