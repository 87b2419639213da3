/*
 * Stateless RxJava error Consumer with one shared instance from lambdaFactory$. Each value is cast
 * to Throwable and passed to RecycleIndexActivity.access$4400, which may throw back out of accept.
 */
package qualador.aihuishouapp.recycle.activity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$5 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$5 instance = new RecycleIndexActivity$$Lambda$5();

    private RecycleIndexActivity$$Lambda$5() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$4400((Throwable) obj);
    }
}
