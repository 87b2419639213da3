/*
 * An RxJava Consumer bound to one CategoryChooseActivity that casts each item to List and shows it
 * through showRightItems.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

final class CategoryChooseActivity$$Lambda$30 implements Consumer {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$30(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Consumer lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$30(categoryChooseActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // accept declares throws Exception, though the body only casts and delegates.
        this.arg$1.showRightItems((List) obj);
    }
}
