/*
 * Shows a live camera preview on a SurfaceView. The constructor stores an already-opened camera
 * and two callbacks and registers the view with its own surface holder. When the surface is
 * created or resized, the camera is pointed at it, preview restarts with the frame callback, and
 * one auto-focus pass begins. Surface destruction leaves the camera untouched, so opening and
 * releasing it stay with the caller.
 */
package com.qualador.official.phonechecksystem.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 相机预览类实现代码
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;
    private Camera camera;
    private Camera.PreviewCallback previewCallback;
    private Camera.AutoFocusCallback autoFocusCallback;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCb, Camera.AutoFocusCallback autoFocusCb) {
        super(context);
        this.camera = camera;
        this.previewCallback = previewCb;
        this.autoFocusCallback = autoFocusCb;

        // 在SurfaceHolder中安装回调
        holder = getHolder();
        // Registering this view makes the holder's lifecycle drive surfaceCreated, surfaceChanged
        // and surfaceDestroyed below.
        holder.addCallback(this);
        
        // 以前在Android开发中需要此设置，现在不再需要. 
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    // Surface SurfaceView创建之后设置相机的预览位置。 
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            Log.d("DBG", "Error setting camera preview: " + e.getMessage());
        }
    }

    // SurfaceView销毁不需要做相关的事情。 
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    // SurfaceView改变时，设置相机的预览位置。 
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // The field holder is checked rather than the parameter; with no surface there is nothing
        // to render into, so the camera is left as it is.
        if (this.holder.getSurface() == null) return;

        // Preview is stopped before the display is reset; any exception is swallowed so the
        // restart below still runs.
        try {
            // 先停止预览。
            camera.stopPreview();
        } catch (Exception e) {
        }

        // The display and frame callback are set before startPreview, and autoFocus is requested
        // only once preview runs; a failure at any step silently skips the remaining steps.
        try {
            camera.setPreviewDisplay(this.holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
        }
    }
}
