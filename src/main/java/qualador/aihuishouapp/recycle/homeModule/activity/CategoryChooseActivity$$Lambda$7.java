/*
 * An RxJava Consumer bound to one CategoryChooseActivity that passes each received list to
 * showLeftItems.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CategoryChooseActivity$$Lambda$7 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$7(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$7(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) {
        // The raw List cast checks only that the item is a list, and element types are not
        // verified here.
        this.arg$1.showLeftItems((List) obj);
    }
}
