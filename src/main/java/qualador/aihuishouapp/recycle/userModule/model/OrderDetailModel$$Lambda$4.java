/*
 * RxJava Consumer that passes each Throwable it receives to lambda$queryOrderRecyclingOrders$5. It
 * holds no model, so lambdaFactory$ always returns the same instance.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import io.reactivex.functions.Consumer;

final class OrderDetailModel$$Lambda$4 implements Consumer {
    private static final OrderDetailModel$$Lambda$4 instance = new OrderDetailModel$$Lambda$4();

    private OrderDetailModel$$Lambda$4() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Non-Throwable values throw ClassCastException at this cast.
        OrderDetailModel.lambda$queryOrderRecyclingOrders$5((Throwable) obj);
    }
}
