/*
 * An RxJava Consumer bound to one CategoryChooseActivity that casts each item to List and passes
 * it, with the activity, to the static access$5200.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CategoryChooseActivity$$Lambda$15 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$15(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$15(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // accept declares throws Exception, so checked exceptions from access$5200 propagate to
        // the caller.
        CategoryChooseActivity.access$5200(this.arg$1, (List) obj);
    }
}
