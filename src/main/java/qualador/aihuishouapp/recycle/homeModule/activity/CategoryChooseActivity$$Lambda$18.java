/*
 * An RxJava Action bound to one CategoryChooseActivity; run takes no input and calls the static
 * access$5400 with the captured activity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Action;

final class CategoryChooseActivity$$Lambda$18 implements Action {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$18(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Action lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$18(categoryChooseActivity);
    }

    @Override
    public void run() throws Exception {
        // Each invocation repeats the call, and the action keeps no state of its own beyond the
        // activity reference.
        CategoryChooseActivity.access$5400(this.arg$1);
    }
}
