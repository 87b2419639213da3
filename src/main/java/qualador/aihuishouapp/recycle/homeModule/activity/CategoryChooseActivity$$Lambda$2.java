/*
 * Connects the list adapter's load-more request to one CategoryChooseActivity: each
 * onLoadMoreRequested callback calls the static access$4400 with the captured activity.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CategoryChooseActivity$$Lambda$2 implements BaseQuickAdapter.RequestLoadMoreListener {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$2(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$2(categoryChooseActivity);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the BaseQuickAdapter when it asks for more items; this class adds no paging
        // logic itself.
        CategoryChooseActivity.access$4400(this.arg$1);
    }
}
