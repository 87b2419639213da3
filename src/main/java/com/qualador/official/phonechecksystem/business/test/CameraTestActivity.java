/*
 * Subclasses supply the facing and the test name. On each resume the base opens that camera, sets
 * the display angle for the screen rotation and adds a CameraPreview that carries a frame callback
 * and a focus callback. The frame callback fires onPreviewStarted once per opening, and the focus
 * callback keeps a one-second refocus loop running on focusHandler. onPause cancels the loop,
 * detaches the preview and frees the camera.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.official.phonechecksystem.widget.CameraPreview;

import java.util.Locale;

/**
 * Camera check on the classic Camera API: the camera facing getCameraFacing() is previewed, and
 * the user taps pass when the picture is clear or fail when it is not. A device without that
 * camera, or whose camera cannot be opened, fails at once. The camera is held only between
 * onResume and onPause.
 */
public abstract class CameraTestActivity extends BaseTestActivity {
    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_hint)
    TextView hintText;
    @BindView(R.id.fl_camera_preview)
    FrameLayout previewContainer;
    @BindView(R.id.text_pass)
    TextView passText;
    @BindView(R.id.text_fail)
    TextView failText;

    /**
     * Null except between a successful open and the release.
     */
    protected Camera camera;
    private CameraPreview cameraPreview;
    /**
     * Reset on every open, so the first-frame hook runs again after each resume.
     */
    private boolean previewStarted;
    /**
     * Created on the main thread together with the activity, so the refocus posts run there.
     */
    private final Handler focusHandler = new Handler();

    /**
     * Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT.
     */
    protected abstract int getCameraFacing();

    /**
     * Called once, on the first preview frame, when the preview is running.
     */
    protected void onPreviewStarted(Camera camera) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_test);
        ButterKnife.bind(this);
        // Example: test name 后置摄像头 with currentIndex 2 and totalCount 5 gives "后置摄像头 2/5".
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
        hintText.setText("画面清晰即为正常");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opened on every resume and paired with the release in onPause, so the camera is held
        // only while this screen is in front.
        openCamera();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    private void openCamera() {
        int cameraId = findCameraId();
        if (cameraId < 0) {
            onCameraUnavailable("未检测到摄像头");
            return;
        }
        try {
            // Camera.open throws RuntimeException when the camera is in use or cannot be
            // connected; that case joins the null check below.
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            camera = null;
        }
        if (camera == null) {
            onCameraUnavailable("摄像头无法打开");
            return;
        }
        setDisplayOrientation(cameraId);
        previewStarted = false;
        cameraPreview = new CameraPreview(this, camera, previewCallback, autoFocusCallback);
        // Added on each open and removed in releaseCamera, so the container holds at most one
        // preview.
        previewContainer.addView(cameraPreview);
    }

    private int findCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first camera whose facing matches; later cameras with the same facing are
        // ignored.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == getCameraFacing()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Turns the preview upright for the current screen rotation; the front camera's image is
     * mirrored, so its angle is counted the other way.
     */
    private void setDisplayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera example: sensor orientation 270 at rotation 0 gives (360 - 270) % 360 =
            // 90; the outer modulo turns 360 into 0 when the sum is a multiple of 360.
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // Back camera example: sensor orientation 90 at rotation 90 gives (90 - 90 + 360) %
            // 360 = 0; adding 360 keeps the remainder non-negative.
            result = (info.orientation - degrees + 360) % 360;
        }
        try {
            // A failure here is only logged, and the camera stays open.
            camera.setDisplayOrientation(result);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        // Cancelled first, so a queued refocus cannot reach a camera that is about to be released.
        focusHandler.removeCallbacks(autoFocusRunnable);
        if (cameraPreview != null) {
            previewContainer.removeView(cameraPreview);
            cameraPreview = null;
        }
        if (camera != null) {
            try {
                // The frame callback is removed before the preview stops, so no frame reaches
                // previewCallback after release.
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Called even when stopping failed; setting camera to null lets the next resume start
            // cleanly.
            camera.release();
            camera = null;
        }
    }

    /**
     * Disables both buttons, because the check cannot run, and reports the check as abnormal.
     */
    private void onCameraUnavailable(String hint) {
        hintText.setText(hint);
        passText.setEnabled(false);
        failText.setEnabled(false);
        scheduleAbnormalResult("异常");
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Every frame arrives here; the flag limits the hook to the first one.
            if (!previewStarted) {
                previewStarted = true;
                onPreviewStarted(camera);
            }
        }
    };

    // Focus is asked for again one second after each focus pass, so the picture stays sharp.
    private final Runnable autoFocusRunnable = new Runnable() {
        @Override
        public void run() {
            if (camera != null) {
                try {
                    camera.autoFocus(autoFocusCallback);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // Posted whether focusing succeeded or not, so the loop runs until releaseCamera
            // removes it.
            focusHandler.postDelayed(autoFocusRunnable, 1000);
        }
    };

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        // The camera is freed in onPause, not here.
        cancelTest();
    }

    @OnClick(R.id.text_fail)
    public void onClickFail() {
        // Both buttons are disabled so the user makes only one choice.
        failText.setEnabled(false);
        failText.setSelected(true);
        passText.setSelected(false);
        passText.setEnabled(false);
        scheduleAbnormalResult("异常");
    }

    @OnClick(R.id.text_pass)
    public void onClickPass() {
        // Mirrors onClickFail: both buttons lock after one choice, with pass marked as selected.
        failText.setEnabled(false);
        failText.setSelected(false);
        passText.setSelected(true);
        passText.setEnabled(false);
        scheduleResult("正常");
    }
}
