/*
 * Stateless RxJava Consumer shared through a single instance from lambdaFactory$. Each emitted
 * value is cast to SingletonResponseEntity and forwarded to RecycleIndexActivity.access$5200, so
 * an item of another type throws ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$14 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$14 instance = new RecycleIndexActivity$$Lambda$14();

    private RecycleIndexActivity$$Lambda$14() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$5200((SingletonResponseEntity) obj);
    }
}
