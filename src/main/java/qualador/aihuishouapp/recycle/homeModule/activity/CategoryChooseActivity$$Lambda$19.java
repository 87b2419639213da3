/*
 * An RxJava Consumer bound to one CategoryChooseActivity that forwards each received list to
 * showRightItems.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CategoryChooseActivity$$Lambda$19 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$19(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$19(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) {
        // The raw List cast leaves element types unchecked here, so a wrong element type surfaces
        // only where the elements are used.
        this.arg$1.showRightItems((List) obj);
    }
}
