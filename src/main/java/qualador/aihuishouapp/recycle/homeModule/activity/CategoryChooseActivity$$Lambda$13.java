/*
 * An RxJava Function bound to one CategoryChooseActivity that maps a SearchResponseEntity through
 * the activity's static access$5000 and returns the result downstream.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;

import io.reactivex.functions.Function;

final class CategoryChooseActivity$$Lambda$13 implements Function {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$13(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Function lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$13(categoryChooseActivity);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The return value becomes the next item in the chain, and its type is set by access$5000
        // alone.
        return CategoryChooseActivity.access$5000(this.arg$1, (SearchResponseEntity) obj);
    }
}
