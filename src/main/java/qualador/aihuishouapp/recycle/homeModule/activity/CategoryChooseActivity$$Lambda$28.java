/*
 * An RxJava Function bound to one CategoryChooseActivity that turns a SearchResponseEntity into
 * whatever the static access$4100 returns for the activity and that entity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;

import io.reactivex.functions.Function;

final class CategoryChooseActivity$$Lambda$28 implements Function {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$28(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Function lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$28(categoryChooseActivity);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The result is returned as Object, so its concrete type is fixed only by access$4100.
        return CategoryChooseActivity.access$4100(this.arg$1, (SearchResponseEntity) obj);
    }
}
