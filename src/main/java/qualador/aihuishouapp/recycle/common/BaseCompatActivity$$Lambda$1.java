/*
 * Click listener bound to one DialogPlus. Each click is first reported to the SensorsData and
 * GrowingIO tracking helpers, then passed to BaseCompatActivity.dismissDialog, which closes the
 * dialog only when it is showing.
 */
package qualador.aihuishouapp.recycle.common;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class BaseCompatActivity$$Lambda$1 implements View.OnClickListener {
  private DialogPlus dialog;

  BaseCompatActivity$$Lambda$1(DialogPlus dialog) {
    this.dialog = dialog;
  }

  @Override
  @Instrumented
  @SensorsDataInstrumented
  public void onClick(View view) {
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
    VdsAgent.onClick(this, view);
    BaseCompatActivity.dismissDialog(this.dialog, view);
  }
}
