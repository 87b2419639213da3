/*
 * RxJava Consumer that passes each Throwable it receives to lambda$selectOrderBaseInfo$7. It holds
 * no model, so every lambdaFactory$ call returns the same instance.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$6 implements Consumer {
    private static final OrderDetailModel$$Lambda$6 instance = new OrderDetailModel$$Lambda$6();

    private OrderDetailModel$$Lambda$6() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A non-Throwable value throws ClassCastException at this cast.
        OrderDetailModel.lambda$selectOrderBaseInfo$7((Throwable) obj);
    }
}
