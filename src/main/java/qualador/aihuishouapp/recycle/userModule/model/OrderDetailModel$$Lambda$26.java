/*
 * RxJava Consumer of Long values that forwards each one to lambda$checkPermission$40. It holds no
 * model, so every factory call returns one shared instance.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$26 implements Consumer {
    private static final OrderDetailModel$$Lambda$26 instance = new OrderDetailModel$$Lambda$26();

    private OrderDetailModel$$Lambda$26() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Long throws ClassCastException at this cast.
        OrderDetailModel.lambda$checkPermission$40((Long) obj);
    }
}
