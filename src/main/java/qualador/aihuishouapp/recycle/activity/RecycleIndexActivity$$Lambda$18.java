/*
 * RxJava Consumer bound to one RecycleIndexActivity; unlike the shared stateless consumers,
 * lambdaFactory$ creates a new instance per call. Each value is cast to SingletonResponseEntity
 * and passed, with that activity, to RecycleIndexActivity.access$5500.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$18 implements Consumer {
    /**
     * Holds the activity for as long as this consumer is referenced.
     */
    private final RecycleIndexActivity arg$1;

    private RecycleIndexActivity$$Lambda$18(RecycleIndexActivity recycleIndexActivity) {
        this.arg$1 = recycleIndexActivity;
    }

    public static Consumer lambdaFactory$(RecycleIndexActivity recycleIndexActivity) {
        return new RecycleIndexActivity$$Lambda$18(recycleIndexActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        RecycleIndexActivity.access$5500(this.arg$1, (SingletonResponseEntity) obj);
    }
}
