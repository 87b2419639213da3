/*
 * Stateless RxJava Consumer shared through a single instance from lambdaFactory$. Each emitted
 * value is cast to ListResponseEntity and forwarded to RecycleIndexActivity.access$5100, so an
 * item of another type throws ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$12 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$12 instance = new RecycleIndexActivity$$Lambda$12();

    private RecycleIndexActivity$$Lambda$12() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$5100((ListResponseEntity) obj);
    }
}
