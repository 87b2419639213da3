/*
 * Click listener that captures an activity, a DialogPlus and a URL. Each click is reported to the
 * SensorsData and GrowingIO helpers. BaseCompatActivity.dismissDialogAndOpenBrowser then closes
 * the dialog if it is showing and opens the URL in BrowserActivity.
 */
package qualador.aihuishouapp.recycle.common;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class BaseCompatActivity$$Lambda$2 implements View.OnClickListener {
  private BaseCompatActivity activity;
  private DialogPlus dialog;
  private String url;

  BaseCompatActivity$$Lambda$2(BaseCompatActivity activity, DialogPlus dialog, String url) {
    this.activity = activity;
    this.dialog = dialog;
    this.url = url;
  }

  @Override
  @Instrumented
  @SensorsDataInstrumented
  public void onClick(View view) {
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    VdsAgent.onClick(this, view);
    // The URL opens even when the dialog is already closed.
    BaseCompatActivity.dismissDialogAndOpenBrowser(this.activity, this.dialog, this.url, view);
  }
}
