/*
 * Forwards a BaseQuickAdapter item click in the right list to the held activity's onClickRight.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RightItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
  private final BrandActivity activity;

  private RightItemClickListener(BrandActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnRecyclerViewItemClickListener lambdaFactory$(BrandActivity activity) {
    return new RightItemClickListener(activity);
  }

  @Override public void onItemClick(View view, int position) {
    // The position is passed exactly as the adapter reports it, so onClickRight must resolve it
    // against its own data.
    activity.onClickRight(view, position);
  }
}
