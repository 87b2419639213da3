/*
 * An RxJava Function bound to one CategoryChooseActivity that takes a ListResponseEntity and
 * returns whatever the static access$5300 produces for it and the activity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final class CategoryChooseActivity$$Lambda$17 implements Function {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$17(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Function lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$17(categoryChooseActivity);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The input is cast without a check, so any other item type fails here with
        // ClassCastException before access$5300 runs.
        return CategoryChooseActivity.access$5300(this.arg$1, (ListResponseEntity) obj);
    }
}
