/*
 * An RxJava Function bound to one CategoryChooseActivity that converts a SearchResponseEntity by
 * calling the static access$5500 with the activity and returning the result as the next item.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;

import io.reactivex.functions.Function;

final class CategoryChooseActivity$$Lambda$21 implements Function {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$21(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Function lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$21(categoryChooseActivity);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The captured activity is passed first and the cast entity second.
        return CategoryChooseActivity.access$5500(this.arg$1, (SearchResponseEntity) obj);
    }
}
