/*
 * An RxJava Action bound to one CategoryChooseActivity; when the reactive chain invokes run, it
 * calls the activity's onLoadFinished.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Action;

final class CategoryChooseActivity$$Lambda$10 implements Action {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$10(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Action lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$10(categoryChooseActivity);
    }

    @Override
    public void run() throws Exception {
        // The call uses the activity reference captured at construction by lambdaFactory$.
        this.arg$1.onLoadFinished();
    }
}
