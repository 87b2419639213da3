/*
 * An RxJava Function that captures both a CategoryChooseActivity and a BrandTab when built, then
 * maps each ListResponseEntity through the static access$4700 with both.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.recycle.activity.brand.BrandTab;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;

import io.reactivex.functions.Function;

final class CategoryChooseActivity$$Lambda$6 implements Function {
    private final CategoryChooseActivity arg$1;
    /**
     * The BrandTab is fixed at construction, so every mapping done by this instance uses the same
     * tab.
     */
    private final BrandTab arg$2;

    private CategoryChooseActivity$$Lambda$6(CategoryChooseActivity categoryChooseActivity, BrandTab brandTab) {
        this.arg$1 = categoryChooseActivity;
        this.arg$2 = brandTab;
    }

    public static Function lambdaFactory$(CategoryChooseActivity categoryChooseActivity, BrandTab brandTab) {
        return new CategoryChooseActivity$$Lambda$6(categoryChooseActivity, brandTab);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Arguments go in the order activity, then tab, then the cast entity.
        return CategoryChooseActivity.access$4700(this.arg$1, this.arg$2, (ListResponseEntity) obj);
    }
}
