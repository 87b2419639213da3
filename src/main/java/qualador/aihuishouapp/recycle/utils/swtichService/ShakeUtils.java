/*
 * Watches the accelerometer and, when a shake passes a fixed threshold, shows a single-choice
 * dialog of server addresses. Picking an entry other than the current one rewrites the static base
 * URLs in UrlConstant and UrlConfig, stores flags in shared preferences, logs out and records the
 * new position. It then relaunches the app's launch activity in a cleared task. Shake detection
 * only runs between registerSensor and unregisterSensor, and the sensor manager and dialog are
 * each created once and reused.
 */
package qualador.aihuishouapp.recycle.utils.swtichService;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v7.app.AlertDialog;

import com.qualador.official.phonechecksystem.config.UrlConfig;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.qualador.official.phonechecksystem.util.ToastUtils;
import com.qualador.officiallibrary.request.UrlConstant;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShakeUtils implements SensorEventListener {
    Activity activity;
    private Dialog dialog;

    private SensorManager sensorManager;

    public ShakeUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Created on first use and cached, so registerSensor and unregisterSensor always work on the
     * same manager instance.
     */
    private SensorManager getSensorManager() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        }
        return sensorManager;
    }

    /**
     * Each call should be matched by unregisterSensor, or shake events keep reaching this listener
     * after the activity stops.
     */
    public void registerSensor(){
        getSensorManager().registerListener(this, getSensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }
    public void unregisterSensor(){
        getSensorManager().unregisterListener(this);
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();

        float[] values = event.values;
        // Readings are in m/s², so a device at rest shows about 9.8 on the axis facing down, well
        // under 30. Each axis is tested on its own, so (2, 31, 5) triggers but (20, 20, 20) does
        // not.
        if (type == Sensor.TYPE_ACCELEROMETER) {

            // A strong shake on any axis opens the server switch dialog
            if (Math.abs(values[0]) > 30 || Math.abs(values[1]) > 30 || Math.abs(values[2]) > 30) {
                System.out.println("sensor value == "+" "+values[0]+" "+values[1]+" "+values[2]);
                // One shake delivers several events in a row; showSwitchDialog's isShowing check
                // keeps them from stacking dialogs.
                showSwitchDialog();
            }

        }
    }

    public void showSwitchDialog() {

        // The checked item comes from CURRENT_SERVICE_POS when the dialog is first built and is
        // not refreshed on later shows.
        if (dialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.select_url_address));
            builder.setCancelable(false);
            builder.setSingleChoiceItems(activity.getResources().getStringArray(R.array.url_address),
                    UrlConstant.CURRENT_SERVICE_POS,
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            VdsAgent.onClick(this, dialog, which);
                            // Tapping the active entry only closes the dialog, with no logout or
                            // restart.
                            if (which == UrlConstant.CURRENT_SERVICE_POS) {
                                dialog.dismiss();
                            } else {
                                // Cases follow the order of R.array.url_address. Any other index
                                // matches no case but still dismisses and restarts.
                                switch (which) {
                                    case 0:
                                        switchToProduction();
                                        break;
                                    case 1:
                                        switchToTest();
                                        break;
                                    case 2:
                                        switchToUat();
                                        break;
                                }

                                dialog.dismiss();
                                // The relaunch makes screens start fresh against the base URLs
                                // just assigned.
                                restartApp(activity);
                            }
                        }
                    });
            dialog = builder.create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    // Switch to production environment
    public void switchToProduction() {
        // Both base URL fields must change together, because each environment has one address for
        // each. Logout drops the session from the previous server, and CURRENT_SERVICE_POS keeps
        // the dialog's selection in step with the choice.
        UrlConstant.OFFICIAL_API_BASE_URL = "https://gw.shop.example/app-portal/";

        UrlConfig.baseUrl = "https://203.0.113.10:8080/servicefactory/";
        SharedPreferenceUtils.putBoolean("IS_TEST_URL_KEY", false);
        SharedPreferenceUtils.putBoolean("IS_TEST_URL_EVER_CHANGED", true);
        AppApplication.getInstance().logout();
        ToastUtils.showToast(activity, "\u5df2\u5207\u6362\u5230\u751f\u4ea7\u73af\u5883");
        UrlConstant.CURRENT_SERVICE_POS = 0;
        UrlConstant.IS_PRODUCT_URL = true;
    }

    // switch to test environment
    public void switchToTest() {
        UrlConstant.OFFICIAL_API_BASE_URL = "http://203.0.113.20:57001/";

        UrlConfig.baseUrl = "http://203.0.113.30:8850/servicefactory/";
        // Test and UAT both set this flag to true, so only CURRENT_SERVICE_POS tells them apart.
        SharedPreferenceUtils.putBoolean("IS_TEST_URL_KEY", true);
        SharedPreferenceUtils.putBoolean("IS_TEST_URL_EVER_CHANGED", true);
        AppApplication.getInstance().logout();
        ToastUtils.showToast(activity, "\u5df2\u5207\u6362\u5230\u6d4b\u8bd5\u73af\u5883");
        UrlConstant.CURRENT_SERVICE_POS = 1;
        UrlConstant.IS_PRODUCT_URL = false;
    }

    // switch to UAT environment
    public void switchToUat() {
        UrlConstant.OFFICIAL_API_BASE_URL = "http://uat-portal-app.shop.example/";

        UrlConfig.baseUrl = "http://uat-portal-app.shop.example/servicefactory/";
        SharedPreferenceUtils.putBoolean("IS_TEST_URL_KEY", true);
        SharedPreferenceUtils.putBoolean("IS_TEST_URL_EVER_CHANGED", true);
        AppApplication.getInstance().logout();
        ToastUtils.showToast(activity, "\u5df2\u5207\u6362\u5230UAT\u6d4b\u8bd5\u73af\u5883");
        UrlConstant.CURRENT_SERVICE_POS = 2;
        UrlConstant.IS_PRODUCT_URL = false;
    }

    final void restartApp(Activity activity) {
        // CLEAR_TASK together with NEW_TASK removes the existing activities and starts the launch
        // activity as the new root. The process is not killed, so the static URLs set just before
        // still apply.
        Intent intent = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
