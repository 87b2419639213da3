/*
 * Connects SwipeRefreshLayout's pull-to-refresh callback to BrandActivity's static
 * _lambda$initViews$7 for the held activity.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final BrandActivity activity;

  private RefreshListener(BrandActivity activity) {
    this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(BrandActivity activity) {
    return new RefreshListener(activity);
  }

  @Override public void onRefresh() {
    // onRefresh carries no arguments, so the held activity is the only context passed on.
    BrandActivity._lambda$initViews$7(activity);
  }
}
