/*
 * An RxJava Action bound to one CategoryChooseActivity; run calls the static access$5600 with that
 * activity each time the chain triggers it.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Action;

final class CategoryChooseActivity$$Lambda$22 implements Action {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$22(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Action lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$22(categoryChooseActivity);
    }

    @Override
    public void run() throws Exception {
        // No value flows in or out, so only the side effects of access$5600 matter.
        CategoryChooseActivity.access$5600(this.arg$1);
    }
}
