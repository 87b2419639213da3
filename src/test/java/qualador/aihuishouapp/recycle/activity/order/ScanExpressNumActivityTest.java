/*
 * Feeds the barcode scanner screen a decoded frame without a camera, then checks that the screen
 * returns the number and closes.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class ScanExpressNumActivityTest extends TradeBase {

    /** A scanned tracking number is handed back to the delivery screen, and the scanner closes. */
    @Test
    public void aScannedNumberIsReturned() throws ReflectiveOperationException {
        ScanExpressNumActivity screen = host.launch(host.intent(ScanExpressNumActivity.class));
        // The decorated view wraps the BarcodeView that owns the result handler.
        BarcodeView scanner = ((DecoratedBarcodeView) host.find("zxing_barcode_scanner")).getBarcodeView();
        // The scanner's decoder thread reports a decoded frame to the view's result handler.
        java.lang.reflect.Field field = BarcodeView.class.getDeclaredField("resultHandler");
        field.setAccessible(true);
        Handler results = (Handler) field.get(scanner);
        // A zxing_decode_succeeded message with a CODE_128 result of SF1234567890 is what the
        // decoder thread would send. sendToTarget queues it on the handler's looper, which
        // runUntil then drives.
        results.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result("SF1234567890", null, null, BarcodeFormat.CODE_128), null)).sendToTarget();
        host.runUntil(a -> screen.isFinishing() || screen.isDestroyed(), 5_000);
        // The screen sets RESULT_OK and puts the scanned text under express_no.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("SF1234567890", shadowOf(screen).getResultIntent().getStringExtra("express_no"));
    }
}
