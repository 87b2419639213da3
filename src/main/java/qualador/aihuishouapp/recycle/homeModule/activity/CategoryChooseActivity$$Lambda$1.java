/*
 * Turns a pull-to-refresh gesture into a call on one CategoryChooseActivity: the factory wraps the
 * activity, and each onRefresh forwards it to access$4000.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class CategoryChooseActivity$$Lambda$1 implements SwipeRefreshLayout.OnRefreshListener {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$1(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$1(categoryChooseActivity);
    }

    @Override
    public void onRefresh() {
        // Runs once for every refresh the layout reports, passing the activity captured at
        // construction.
        CategoryChooseActivity.access$4000(this.arg$1);
    }
}
