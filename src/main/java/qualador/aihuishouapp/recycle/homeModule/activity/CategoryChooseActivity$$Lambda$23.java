/*
 * An RxJava Consumer bound to one CategoryChooseActivity that casts each item to List and hands
 * it, with the activity, to the static access$5700.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CategoryChooseActivity$$Lambda$23 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$23(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$23(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Because accept declares throws Exception, checked failures from access$5700 reach the
        // caller unwrapped.
        CategoryChooseActivity.access$5700(this.arg$1, (List) obj);
    }
}
