/*
 * Comparator for OrderFlowItemConfigModel objects that returns the result of
 * lambda$getBaseInfoOrderFlowConfigs$11 for each pair. It holds no state, so every caller gets one
 * shared instance.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.userModule.bean.OrderFlowItemConfigModel;

import java.util.Comparator;

final class OrderDetailModel$$Lambda$9 implements Comparator {
    private static final OrderDetailModel$$Lambda$9 instance = new OrderDetailModel$$Lambda$9();

    private OrderDetailModel$$Lambda$9() {
    }

    public static Comparator lambdaFactory$() {
        return instance;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // A negative result puts obj first, a positive result puts obj2 first, and zero ranks the
        // two as equal.
        return OrderDetailModel.lambda$getBaseInfoOrderFlowConfigs$11((OrderFlowItemConfigModel) obj, (OrderFlowItemConfigModel) obj2);
    }
}
