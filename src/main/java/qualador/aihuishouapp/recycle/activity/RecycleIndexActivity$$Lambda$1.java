/*
 * Stateless RxJava Consumer with one shared instance from lambdaFactory$. Each value is cast to
 * Boolean and passed to RecycleIndexActivity.access$4000, so a value of any other type throws
 * ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$1 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$1 instance = new RecycleIndexActivity$$Lambda$1();

    private RecycleIndexActivity$$Lambda$1() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$4000((Boolean) obj);
    }
}
