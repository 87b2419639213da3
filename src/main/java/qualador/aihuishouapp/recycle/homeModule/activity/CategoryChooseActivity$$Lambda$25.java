/*
 * An RxJava Function bound to one CategoryChooseActivity that maps each SearchResponseEntity to
 * the value the static access$4500 returns for that activity and entity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;

import io.reactivex.functions.Function;

final class CategoryChooseActivity$$Lambda$25 implements Function {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$25(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Function lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$25(categoryChooseActivity);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // A cast failure or any exception from access$4500 escapes apply, which declares throws
        // Exception.
        return CategoryChooseActivity.access$4500(this.arg$1, (SearchResponseEntity) obj);
    }
}
