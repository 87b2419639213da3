/*
 * An RxJava Consumer bound to one CategoryChooseActivity that passes each Throwable it receives to
 * onLoadLeftError.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

final class CategoryChooseActivity$$Lambda$12 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$12(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$12(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) {
        // A non-Throwable value raises ClassCastException, while a null passes through the cast
        // unchanged.
        this.arg$1.onLoadLeftError((Throwable) obj);
    }
}
