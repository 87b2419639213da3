/*
 * Stateless RxJava error Consumer with one shared instance from lambdaFactory$. It casts each
 * value to Throwable and hands it to LogUtils.a, and its accept declares no checked exception.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.recycle.utils.LogUtils;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RecycleIndexActivity$$Lambda$17 implements Consumer {
    private static final RecycleIndexActivity$$Lambda$17 instance = new RecycleIndexActivity$$Lambda$17();

    private RecycleIndexActivity$$Lambda$17() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        LogUtils.a((Throwable) obj);
    }
}
