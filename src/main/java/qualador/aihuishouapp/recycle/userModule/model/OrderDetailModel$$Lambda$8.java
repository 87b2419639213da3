/*
 * RxJava Consumer that passes each Throwable it receives to lambda$getExpressCabinetList$10. It
 * holds no state, so lambdaFactory$ always returns the same instance.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$8 implements Consumer {
    private static final OrderDetailModel$$Lambda$8 instance = new OrderDetailModel$$Lambda$8();

    private OrderDetailModel$$Lambda$8() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Throwable throws ClassCastException at this cast.
        OrderDetailModel.lambda$getExpressCabinetList$10((Throwable) obj);
    }
}
