/*
 * Comparator for ExpressCabinet objects that passes both arguments to
 * lambda$getExpressCabinetListNew$48 and returns its result. It holds no state, so one shared
 * instance serves every caller.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;

import java.util.Comparator;

final class OrderDetailModel$$Lambda$27 implements Comparator {
    private static final OrderDetailModel$$Lambda$27 instance = new OrderDetailModel$$Lambda$27();

    private OrderDetailModel$$Lambda$27() {
    }

    public static Comparator lambdaFactory$() {
        return instance;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // The result follows the Comparator rule: negative puts obj first, positive puts obj2
        // first, zero means they are equal.
        return OrderDetailModel.lambda$getExpressCabinetListNew$48((ExpressCabinet) obj, (ExpressCabinet) obj2);
    }
}
