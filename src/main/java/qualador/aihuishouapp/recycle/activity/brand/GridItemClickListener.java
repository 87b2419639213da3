/*
 * Handles a click on a view built in the grid layout by reporting it to the Sensors Data and
 * GrowingIO helpers, then calling BrandActivity's static _lambda$initGridLayout$2.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class GridItemClickListener implements View.OnClickListener {
  private final BrandActivity activity;

  private GridItemClickListener(BrandActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener lambdaFactory$(BrandActivity activity) {
    return new GridItemClickListener(activity);
  }

  @Override @Instrumented @SensorsDataInstrumented public void onClick(View view) {
    // The two tracking calls run before the handler, so the click is recorded even if the handler
    // then throws.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    VdsAgent.onClick(this, view);
    BrandActivity._lambda$initGridLayout$2(activity, view);
  }
}
