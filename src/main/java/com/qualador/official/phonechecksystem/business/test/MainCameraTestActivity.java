/*
 * Supplies the back-facing camera and the test name to the shared camera check.
 */
package com.qualador.official.phonechecksystem.business.test;

import android.hardware.Camera;

/**
 * 后置摄像头测试: previews the back camera; the user judges the picture.
 */
public class MainCameraTestActivity extends CameraTestActivity {

    @Override
    protected String getTestName() {
        return "后置摄像头";
    }

    /**
     * Leads to the first back camera that the base class finds.
     */
    @Override
    protected int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }
}
