/*
 * Adds a face check on top of the base camera screen. On the first frame it starts the camera's
 * face detection where that is supported. The listener turns a face held in view for more than a
 * second into a pass and locks both buttons.
 */
package com.qualador.official.phonechecksystem.business.test;

import android.hardware.Camera;
import android.util.Log;

/**
 * 前置摄像头测试 on the classic Camera API, used where FrontCameraNewTestActivity is not. Besides
 * the user's pass or fail, it passes on its own once faces have been reported for over a second,
 * where the camera supports face detection.
 */
public class FrontCameraTestActivity extends CameraTestActivity {

    /**
     * Time at which the current run of face reports began; 0 means no run is open.
     */
    private long faceDetectedTimeMillis = 0;

    @Override
    protected String getTestName() {
        return "前置摄像头";
    }

    @Override
    protected int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Face detection can only start once the preview runs, so it is started on the first frame.
     */
    @Override
    protected void onPreviewStarted(Camera camera) {
        try {
            // Zero means the camera cannot detect faces, so only the buttons decide the result.
            if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
                camera.setFaceDetectionListener(faceDetectionListener);
                camera.startFaceDetection();
            }
        } catch (RuntimeException e) {
            // startFaceDetection throws when detection is unsupported or already running; the
            // check then falls back to the buttons.
            Log.e("FrontCamera", "face detection unavailable", e);
        }
    }

    // Callbacks arrive on the main thread, the thread that opened the camera.
    private final Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            if (faces == null || faces.length == 0) {
                // The face must stay in view: losing it restarts the one-second window.
                faceDetectedTimeMillis = 0;
                return;
            }
            long now = System.currentTimeMillis();
            if (faceDetectedTimeMillis == 0) {
                faceDetectedTimeMillis = now;
            } else if (now - faceDetectedTimeMillis > 1000) {
                hintText.setText("检测到人脸，测试通过");
                passText.setEnabled(false);
                failText.setEnabled(false);
                // Goes through the resultPosted guard, so repeated detections send one result.
                scheduleResult("正常");
            }
        }
    };
}
