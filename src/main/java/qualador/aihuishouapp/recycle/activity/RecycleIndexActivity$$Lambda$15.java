/*
 * Stateless RxJava error Consumer with one shared instance from lambdaFactory$. Each value is cast
 * to Throwable and passed to RecycleIndexActivity.access$5300, which may throw back out of accept.
 */
package qualador.aihuishouapp.recycle.activity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$15 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$15 instance = new RecycleIndexActivity$$Lambda$15();

    private RecycleIndexActivity$$Lambda$15() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$5300((Throwable) obj);
    }
}
