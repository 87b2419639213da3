/*
 * An RxJava Action bound to one CategoryChooseActivity whose run calls the activity's
 * onLoadFinished.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Action;

final class CategoryChooseActivity$$Lambda$5 implements Action {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$5(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Action lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$5(categoryChooseActivity);
    }

    @Override
    public void run() throws Exception {
        // Each invocation of run makes one call, and the action holds no state besides the
        // activity.
        this.arg$1.onLoadFinished();
    }
}
