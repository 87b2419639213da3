/*
 * Stateless RxJava Consumer shared through a single instance from lambdaFactory$. Each emitted
 * value is cast to BaseResponseEntity and forwarded to RecycleIndexActivity.access$4100, so an
 * item of another type throws ClassCastException.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$2 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$2 instance = new RecycleIndexActivity$$Lambda$2();

    private RecycleIndexActivity$$Lambda$2() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$4100((BaseResponseEntity) obj);
    }
}
