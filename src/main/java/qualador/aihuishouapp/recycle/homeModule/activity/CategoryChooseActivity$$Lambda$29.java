/*
 * An RxJava Action bound to one CategoryChooseActivity; each run calls the static access$4200 with
 * the captured activity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Action;

final class CategoryChooseActivity$$Lambda$29 implements Action {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$29(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Action lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$29(categoryChooseActivity);
    }

    @Override
    public void run() throws Exception {
        // The activity is fixed at construction by lambdaFactory$ and cannot change afterwards,
        // since the field is final.
        CategoryChooseActivity.access$4200(this.arg$1);
    }
}
