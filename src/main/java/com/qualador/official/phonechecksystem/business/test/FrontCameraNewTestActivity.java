/*
 * Runs the front camera check: it opens the first front-facing camera through Camera2, streams a
 * preview with simple face detection, and passes the test once a face has been seen for more than
 * a second, or lets the user pass or fail it by hand. Setup is a chain of callbacks: the
 * TextureView becoming available opens the camera, the opened device creates a capture session,
 * and the configured session starts a repeating preview request whose completed frames feed
 * onFacesDetected. Camera callbacks run on a dedicated HandlerThread, so UI work is sent back with
 * runOnUiThread, and a transparent SurfaceView above the preview holds the drawn face box.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.Face;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.DensityUtil;
import com.qualador.official.phonechecksystem.widget.AutoFitTextureView;

import java.util.Arrays;
import java.util.Locale;

public class FrontCameraNewTestActivity extends BaseTestActivity{
    @BindView(R.id.texture_view)
    AutoFitTextureView mPreviewView;
    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_hint)
    TextView hintText;
    @BindView(R.id.text_fail)
    TextView failText;
    @BindView(R.id.text_pass)
    TextView passText;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    private CameraDevice cameraDevice; // 摄像头设备(CameraDevice)的引用
    private CameraCaptureSession captureSession; // 定义一个缓存显示预览数据的CameraCaptureSession。
    private Surface previewSurface; // 显示预览图的Surface
    private CaptureRequest.Builder previewRequestBuilder; // 相机预览请求的构造器
    private HandlerThread cameraThread;
    private Handler cameraHandler;

    /**
     * Both stay 0 until a front camera is found, and getFaceRect divides by them.
     */
    private int sensorWidth, sensorHeight;

    /**
     * faceDetected is never cleared, so the one-second wait counts from the first frame with a
     * face, not from an unbroken run of such frames.
     */
    private boolean faceDetected;
    private long faceDetectedTimeMillis = 0;

    @Override
    protected String getTestName() {
        return "前置摄像头";
    }

    @RequiresApi(api = 21)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_camera_new_test);
        ButterKnife.bind(this);
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));
        // Placing the overlay on top with a transparent format lets the drawn box show over the
        // preview while the rest of the view stays see-through.
        surfaceView.setZOrderOnTop(true);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        surfaceHolder = surfaceView.getHolder();
        // Camera state callbacks and capture results are delivered on this thread's looper, which
        // keeps them off the main thread.
        cameraThread = new HandlerThread("CAMERA2");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        // Nothing is opened until the texture exists, because onOpened needs its SurfaceTexture to
        // build the preview Surface.
        mPreviewView.setSurfaceTextureListener(textureListener);
    }

    // 摄像头打开后创建一个CameraCaptureSession对话
    private CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @RequiresApi(api = 21)
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            try {
                SurfaceTexture texture = mPreviewView.getSurfaceTexture();
                // The buffer is sized to the view, so preview frames match the on-screen texture
                // size.
                texture.setDefaultBufferSize(mPreviewView.getWidth(), mPreviewView.getHeight());
                previewSurface = new Surface(texture);
                // 创建作为预览的CaptureRequest.Builder
                try {
                    previewRequestBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                } catch (CameraAccessException exception) {
                    exception.printStackTrace();
                }
                // 创建CameraCaptureSession，该对象负责管理处理预览请求
                camera.createCaptureSession(Arrays.asList(previewSurface),
                        sessionStateCallback, cameraHandler);
            } catch (CameraAccessException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            // The parameter hides the cameraDevice field, so this closes the device handed to the
            // callback.
            cameraDevice.close();
        }

        @Override
        public void onError(CameraDevice cameraDevice, int i) {
            cameraDevice.close();
        }
    };

    // TextureView初始化完成时执行
    @RequiresApi(api = 21)
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
            try {
                // Starts empty so that, with no CameraManager, the loop is skipped and no camera
                // is opened.
                String[] ids = new String[0];
                if (cameraManager != null) {
                    ids = cameraManager.getCameraIdList();
                }
                for (String id : ids) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    // Only the first front-facing camera in the id list is used; the break ends
                    // the scan once it is opened.
                    int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (facing == CameraCharacteristics.LENS_FACING_FRONT) { // 使用前置摄像头
                        Rect rect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

                        // The active array's right and bottom edges are stored as the sensor width
                        // and height used to scale face bounds.
                        sensorWidth = rect.right;
                        sensorHeight = rect.bottom;
                        Log.e("tagsss", "onSurfaceTextureAvailable: " + characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
                        Log.e("tagsss", "onSurfaceTextureAvailable: " + characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT));
                        Log.e("tagsss", "onSurfaceTextureAvailable: " + characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES));
                        Log.e("tagsss", "onSurfaceTextureAvailable: " + characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES));
                        // Without camera permission this throws SecurityException, which is caught
                        // below and only printed, leaving the screen without a preview.
                        cameraManager.openCamera(id, cameraStateCallback, cameraHandler);
                        break;
                    }
                }
            } catch (CameraAccessException | SecurityException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            closeCamera();
            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    // 定义CameraCaptureSession状态的回调
    private CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @RequiresApi(api = 21)
        @Override
        public void onConfigured(CameraCaptureSession cameraCaptureSession) {
            captureSession = cameraCaptureSession;
            try {
                Rect im = new Rect();
                mPreviewView.getDrawingRect(im);
                previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                // SIMPLE mode makes each capture result report face rectangles and scores, which
                // onFacesDetected reads.
                previewRequestBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CameraCharacteristics.STATISTICS_FACE_DETECT_MODE_SIMPLE); //设置人脸识别模式
                previewRequestBuilder.addTarget(previewSurface);
                // The repeating request keeps producing preview frames, and each completed frame
                // goes to captureCallback on cameraHandler.
                cameraCaptureSession.setRepeatingRequest(previewRequestBuilder.build(),
                        captureCallback, cameraHandler);
            } catch (CameraAccessException exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {

        }

    };
    @RequiresApi(api = 21)
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            // Called on the camera thread for every frame, not only for frames that contain faces.
            onFacesDetected(result);
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        }
    };

    // 人脸持续被检测到超过1秒后, 关闭摄像头并判定测试通过
    @RequiresApi(api = 21)
    private void onFacesDetected(TotalCaptureResult result) {
        Face[] faces = result.get(CaptureResult.STATISTICS_FACES);
        for (Face face : faces) {
            // The first face with a positive score starts the timer; later frames do not move it.
            if (!faceDetected && face != null && face.getScore() > 0) {
                faceDetected = true;
                faceDetectedTimeMillis = System.currentTimeMillis();
            }
            // Example: if a face first scored at 10,000 ms, any face frame after 11,000 ms passes
            // here, while a frame at 10,800 ms keeps waiting.
            if (System.currentTimeMillis() - faceDetectedTimeMillis > 1000 && face != null && face.getScore() > 0) {
                try {
                    // Closed on the camera thread to stop further frames; any exception is
                    // swallowed so the pass still goes ahead.
                    cameraDevice.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This method runs on the camera thread, so the canvas and view updates are sent
                // to the UI thread.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Paint paint = new Paint();
                        paint.setColor(Color.GREEN);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(2);
                        Canvas canvas = surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            // Clears whatever the overlay showed before the new green box is
                            // drawn.
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            Rect rect = getFaceRect(face);
                            if (rect != null) {
                                canvas.drawRect(rect, paint);
                                surfaceHolder.unlockCanvasAndPost(canvas);
                            }
                        }
                        hintText.setText("检测到人脸，测试通过");
                        passText.setEnabled(false);
                        failText.setEnabled(false);
                        // Frames already in flight can reach this block again; the base class
                        // resultPosted flag drops every call after the first.
                        scheduleResult("正常");
                    }
                });


            }
        }
    }

    // 将人脸在传感器中的位置换算到SurfaceView上, 返回以人脸中心为中心的方框
    @RequiresApi(api = 21)
    public Rect getFaceRect(Face face) {
        Rect rect = null;
        try {
            Rect bounds = face.getBounds();
            int xMapParams = surfaceView.getWidth();
            int yMapParams = surfaceView.getHeight();

            // Each center coordinate is scaled by view size over sensor size. Example: a 1000 px
            // wide view, sensorWidth 4000 and a face centered at sensor x 3000 give centerX 750.
            int centerX = xMapParams * bounds.centerX() / sensorWidth;
            int centerY = yMapParams * bounds.centerY() / sensorHeight;
            // A center in the top-left or bottom-right quadrant is reflected through the view
            // center. Example: on a 1000 by 2000 view, (750, 1500) becomes (250, 500); centers in
            // the other two quadrants, or on a half line, are kept.
            if ((centerX > xMapParams / 2 && centerY > yMapParams / 2)
                    || (centerX < xMapParams / 2 && centerY < yMapParams / 2)) {
                centerX = xMapParams - centerX;
                centerY = yMapParams - centerY;
            }

            int left = xMapParams * bounds.left / sensorWidth;
            int top = yMapParams * bounds.top / sensorHeight;
            int right = xMapParams * bounds.right / sensorWidth;
            int bottom = yMapParams * bounds.bottom / sensorHeight;

            // The box reaches 60 dp from the center on every side, so its size does not follow the
            // detected face size.
            int w = DensityUtil.dip2px(this, 60);
            rect = new Rect(centerX - w, centerY - w, centerX + w, centerY + w);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rect;

    }


    @RequiresApi(api = 21)
    private void closeCamera() {
        // Nulling the field makes a second call, for example from a button after the texture was
        // destroyed, do nothing.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        closeCamera();
        // The camera is closed first so the preview stops before cancelTest finishes the activity.
        cancelTest();
    }

    @OnClick(R.id.text_fail)
    public void onClickFail() {
        // Both buttons are disabled so only one manual verdict can be given, and the selected
        // state marks which one was picked.
        failText.setEnabled(false);
        failText.setSelected(true);
        passText.setSelected(false);
        passText.setEnabled(false);
        closeCamera();
        scheduleAbnormalResult("异常");
    }

    @OnClick(R.id.text_pass)
    public void onClickPass() {
        failText.setEnabled(false);
        failText.setSelected(false);
        passText.setSelected(true);
        passText.setEnabled(false);
        closeCamera();
        // A manual pass sends the same "正常" result as an automatic face pass.
        scheduleResult("正常");
    }
}
