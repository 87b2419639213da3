/*
 * Routes item clicks from a BaseQuickAdapter list to one CategoryChooseActivity: onItemClick
 * forwards the clicked view and position to onRightItemClick unchanged.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CategoryChooseActivity$$Lambda$3 implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private final CategoryChooseActivity arg$1;

    private CategoryChooseActivity$$Lambda$3(CategoryChooseActivity categoryChooseActivity) {
        this.arg$1 = categoryChooseActivity;
    }

    public static BaseQuickAdapter.OnRecyclerViewItemClickListener lambdaFactory$(CategoryChooseActivity categoryChooseActivity) {
        return new CategoryChooseActivity$$Lambda$3(categoryChooseActivity);
    }

    @Override
    public void onItemClick(View view, int i) {
        // The position i is passed exactly as the adapter reports it, with no bounds check or
        // offset applied here.
        this.arg$1.onRightItemClick(view, i);
    }
}
