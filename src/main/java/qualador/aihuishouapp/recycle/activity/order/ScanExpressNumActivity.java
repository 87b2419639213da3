/*
 * Scans a courier tracking number with the camera and hands it back to the caller as the
 * "express_no" extra with RESULT_OK. onCreate binds the views, starts continuous decoding, hides
 * the flash button on devices without a camera flash, and requests the camera permission. The
 * scanner follows the activity's resume and pause. The back and manual-input buttons finish
 * without a result, and the flash button toggles the torch using a text tag kept on the button.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.dialog.ExpressInfoDialog;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * 扫描输入物流单号
 *
 */
public class ScanExpressNumActivity extends AppBaseActivity {
    @BindView(R.id.img_btn_flash)
    ImageButton          mFlash;
    @BindView(R.id.iv_input_trade_no)
    ImageButton                   inputTradeNo;
    ExpressInfoDialog             expressInfoDialog;
    private DecoratedBarcodeView  barcodeView;
    /**
     * Decoding is continuous, so this callback can run for every decoded frame; any result with
     * non-null text sets the result and finishes.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result.getText() != null) {
                Log.d("TAG", result.getText().toString());
                //扫码成功后，结束自身并返回当前扫码到的物流单号
                Intent intent = new Intent();
                intent.putExtra("express_no", result.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints){

        }
    };
    private BeepManager beepManager;


    @Override
    protected void initVars() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_express_num);
        ButterKnife.bind(this);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);

        barcodeView.decodeContinuous(barcodeCallback);
        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!isFlashAvailable()) {
            mFlash.setVisibility(View.GONE);
        }
        beepManager = new BeepManager(this);
        // The returned flag is not used here; the permission outcome is only logged inside
        // checkPermissions.
        checkPermissions(Manifest.permission.CAMERA);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner view's camera is resumed here and paused in onPause, so it follows the
        // activity's foreground lifetime.
        barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first, and the activity's default handling runs only if
        // the view does not consume it.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void loadData() {
    }


    private boolean isFlashAvailable() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @OnClick(R.id.back_button_id)
    void back() {
        finish();
    }

    @OnClick(R.id.img_btn_flash)
    void flashSwitch() {
        // A tag of "flashOff" turns the torch on, and any other tag, including none, turns it off,
        // so the first tap depends on the tag the layout gives the button.
        if ("flashOff".equals(mFlash.getTag())) {
            barcodeView.setTorchOn();
            mFlash.setTag("flashOn");
        } else {
            barcodeView.setTorchOff();
            mFlash.setTag("flashOff");
        }
    }
    @OnClick(R.id.iv_input_trade_no)
    void inputTradeNo() {
        // Like back, this finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no express number.
        finish();
    }

    /**
     * Called from the dialog's click listener; it does nothing when no dialog was created or the
     * dialog is already hidden.
     */
    final void dismissDialog() {
        if (expressInfoDialog != null && expressInfoDialog.isShowing()) {
            expressInfoDialog.dismiss();
        }
    }

    /**
     * Below Android 6.0 no request is made and true is returned. From 6.0 on, each permission's
     * answer is logged and written to one shared array slot, so with several permissions the last
     * answer reported wins. The method returns whatever that slot holds when subscribe returns.
     */
    protected boolean checkPermissions(String... permissions) {
        final boolean[] result = {false};
        // Android6.0以上版本做权限检查
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissionUtil.getRxPermissions(this)
                    .requestEach(permissions)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            Log.d(ContentValues.TAG, permission.name + " is granted.");
                            result[0] = true;
                        } else {
                            Log.d(ContentValues.TAG, permission.name + " is denied.");

                            result[0] = false;

                        }
                    });
        } else {
            result[0] = true;
        }
        return result[0];
    }


}
