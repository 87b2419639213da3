/*
 * Handles a click on a guide view by reporting it to the Sensors Data and GrowingIO helpers, then
 * calling BrandActivity's static _lambda$initGuide$8.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class GuideClickListener implements View.OnClickListener {
  private final BrandActivity activity;

  private GuideClickListener(BrandActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener lambdaFactory$(BrandActivity activity) {
    return new GuideClickListener(activity);
  }

  @Override @Instrumented @SensorsDataInstrumented public void onClick(View view) {
    // Both tracking calls come first, so the click is already recorded if the handler then fails.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    VdsAgent.onClick(this, view);
    BrandActivity._lambda$initGuide$8(activity, view);
  }
}
