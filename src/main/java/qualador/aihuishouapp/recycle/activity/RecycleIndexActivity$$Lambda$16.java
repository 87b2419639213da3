/*
 * Stateless RxJava Consumer shared through a single instance from lambdaFactory$. Each emitted
 * value is cast to SingletonResponseEntity and forwarded to RecycleIndexActivity.access$5400, so
 * an item of another type throws ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$16 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$16 instance = new RecycleIndexActivity$$Lambda$16();

    private RecycleIndexActivity$$Lambda$16() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$5400((SingletonResponseEntity) obj);
    }
}
