/*
 * An RxJava Consumer bound to one CategoryChooseActivity; each error value it receives is cast to
 * Throwable and given to onLoadLeftError.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

final class CategoryChooseActivity$$Lambda$16 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$16(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$16(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) {
        // The cast fails with ClassCastException for a value that is not a Throwable.
        this.arg$1.onLoadLeftError((Throwable) obj);
    }
}
