/*
 * Forwards a BaseQuickAdapter item click in the left list to the held activity's onClickLeft.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class LeftItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
  private final BrandActivity activity;

  private LeftItemClickListener(BrandActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnRecyclerViewItemClickListener lambdaFactory$(BrandActivity activity) {
    return new LeftItemClickListener(activity);
  }

  @Override public void onItemClick(View view, int position) {
    // The view and position are passed exactly as the adapter reports them, so onClickLeft must
    // map the position to its data.
    activity.onClickLeft(view, position);
  }
}
