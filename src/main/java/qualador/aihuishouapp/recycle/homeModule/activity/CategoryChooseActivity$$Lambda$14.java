/*
 * An RxJava Action bound to one CategoryChooseActivity; each run calls the static access$5100 with
 * that activity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import io.reactivex.functions.Action;

final class CategoryChooseActivity$$Lambda$14 implements Action {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$14(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static Action lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$14(categoryChooseActivity);
    }

    @Override
    public void run() throws Exception {
        // The activity reference is held for this object's lifetime, so the activity stays
        // reachable while the chain keeps this action.
        CategoryChooseActivity.access$5100(this.arg$1);
    }
}
