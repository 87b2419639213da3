/*
 * Cancels an express order on OrderCancelActivity with a chosen reason, then checks both the
 * backend and the screen's result.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class OrderCancelActivityTest extends TradeBase {

    /**
     * The status is read as text here and compared with 131072, the value the first cancel must
     * reach.
     */
    private String status(String orderNo) {
        return host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).getAsJsonObject("data").get("status").getAsString();
    }

    /** A reason chosen and confirmed cancels the order; a cancelled order cannot be cancelled again. */
    @Test
    public void cancellingWithAReasonCancelsTheOrderOnce() {
        host.signIn("13800000031");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.launch(host.intent(OrderCancelActivity.class).putExtra("ordernum", orderNo));
        host.waitForText("不想卖了", 10_000);
        host.tapText("不想卖了");
        host.tap("btn_do_cancel");
        host.runUntil(a -> "131072".equals(status(orderNo)), 10_000);
        // The chosen reason text ends up in the order's trace.
        assertTrue(host.call("GET", "order/getordertrace?orderNo=" + orderNo, null).toString().contains("不想卖了"));

        // A second cancel of the same order must fail. The screen closes with a result intent
        // whose cancel_order_status is false and whose cancel_order_code is 1001; the defaults of
        // true and 0 make a missing extra fail both checks.
        OrderCancelActivity again = host.launch(host.intent(OrderCancelActivity.class).putExtra("ordernum", orderNo));
        host.waitForText("不想卖了", 10_000);
        host.tapText("不想卖了");
        host.tap("btn_do_cancel");
        host.runUntil(a -> again.isFinishing() || again.isDestroyed(), 10_000);
        Intent result = shadowOf(again).getResultIntent();
        assertFalse(result.getBooleanExtra("cancel_order_status", true));
        assertEquals(1001, result.getIntExtra("cancel_order_code", 0));
    }
}
