/*
 * An RxJava Consumer bound to one CategoryChooseActivity whose accept casts the value to Throwable
 * and reports it through onLoadLeftError.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

final class CategoryChooseActivity$$Lambda$24 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$24(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$24(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) {
        // A null value is passed on as null, since the cast does not reject it.
        this.arg$1.onLoadLeftError((Throwable) obj);
    }
}
