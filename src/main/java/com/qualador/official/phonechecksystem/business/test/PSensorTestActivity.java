/*
 * Runs the proximity check. onCreate looks up the default proximity sensor and either fails at
 * once or asks the user to cover it. The listener is registered only while the screen is resumed,
 * and onSensorChanged tracks whether a near reading has been seen. A far reading after that
 * passes; the fail button reports abnormal and close cancels.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.official.phonechecksystem.util.ToastUtils;

import java.util.Locale;

/**
 * 距离传感器测试: the user covers the sensor near the earpiece and then uncovers it. A near
 * reading followed by a far one passes; a device without the sensor fails at once.
 */
public class PSensorTestActivity extends BaseTestActivity implements SensorEventListener {

    /**
     * Readings under this many centimetres count as near, unless the sensor's own range is
     * smaller; binary sensors report only 0 and their maximum range.
     */
    private static final float NEAR_THRESHOLD_CM = 5f;

    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_hint)
    TextView hintText;
    @BindView(R.id.text_fail)
    TextView failText;

    private SensorManager sensorManager;
    private Sensor proximitySensor;
    /**
     * Set by the first near reading and never cleared, so any later far reading passes.
     */
    private boolean covered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_sensor_test);
        ButterKnife.bind(this);

        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Stays null when there is no sensor service or no proximity sensor; both cases lead
            // to the failure path below.
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        if (proximitySensor == null) {
            hintText.setText("未检测到距离传感器");
            // The fail button is locked because the result is already being reported as abnormal.
            failText.setEnabled(false);
            ToastUtils.showToast(this, "检测失败");
            scheduleAbnormalResult("异常");
        } else {
            hintText.setText("请用手遮挡听筒附近的距离传感器");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (proximitySensor != null) {
            // Listening only while resumed keeps the sensor off when the screen is hidden; onPause
            // undoes this.
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        if (proximitySensor != null) {
            // Removes this listener from every sensor it was registered on.
            sensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    protected String getTestName() {
        return "距离传感器";
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
            return;
        }
        float maxRange = proximitySensor.getMaximumRange();
        // Example: a sensor with range 8 uses 5; a binary sensor with range 1 uses 1, so 0 is near
        // and 1 is far; a range of 0 falls back to 5.
        float threshold = maxRange > 0 ? Math.min(maxRange, NEAR_THRESHOLD_CM) : NEAR_THRESHOLD_CM;
        boolean near = event.values[0] < threshold;
        if (near) {
            covered = true;
            hintText.setText("请移开遮挡");
        } else if (covered) {
            hintText.setText("检测到遮挡与移开，测试通过");
            failText.setEnabled(false);
            ToastUtils.showToast(this, "检测成功");
            scheduleResult("正常");
        }
    }

    /**
     * Required by SensorEventListener; accuracy plays no part in this check.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @OnClick(R.id.text_fail)
    public void onClickFail() {
        // Disabled first so a second tap cannot schedule another abnormal result.
        failText.setEnabled(false);
        ToastUtils.showToast(this, "检测失败");
        scheduleAbnormalResult("异常");
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }
}
