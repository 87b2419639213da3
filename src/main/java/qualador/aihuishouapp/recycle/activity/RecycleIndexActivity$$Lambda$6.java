/*
 * Stateless RxJava Consumer shared through a single instance from lambdaFactory$. Each emitted
 * value is cast to SingletonResponseEntity and forwarded to RecycleIndexActivity.access$4500, so
 * an item of another type throws ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$6 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$6 instance = new RecycleIndexActivity$$Lambda$6();

    private RecycleIndexActivity$$Lambda$6() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$4500((SingletonResponseEntity) obj);
    }
}
