/*
 * An RxJava Consumer bound to one CategoryChooseActivity that passes each received list to
 * appendRightItems.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CategoryChooseActivity$$Lambda$26 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$26(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$26(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) {
        // The value is cast to a raw List, so only the list itself is checked, not the types of
        // its elements.
        this.arg$1.appendRightItems((List) obj);
    }
}
