/*
 * Connects the adapter's load-more callback to BrandActivity's static _lambda$initVars$1 for the
 * held activity.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class LoadMoreRequestListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final BrandActivity activity;

  private LoadMoreRequestListener(BrandActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener lambdaFactory$(BrandActivity activity) {
    return new LoadMoreRequestListener(activity);
  }

  /**
   * The callback carries no arguments, so the held activity reference is all that reaches the
   * handler.
   */
  @Override public void onLoadMoreRequested() {
    BrandActivity._lambda$initVars$1(activity);
  }
}
