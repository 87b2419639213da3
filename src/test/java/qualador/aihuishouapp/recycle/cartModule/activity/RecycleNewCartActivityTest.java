/*
 * Exercises the cart. Two priced inquiries are added at the backend and listed with their total
 * and the count on the settle button. Each deletion is confirmed in a dialog and removes the item
 * at the backend, until the count is 0 and neither price is left on the screen.
 */
package qualador.aihuishouapp.recycle.cartModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class RecycleNewCartActivityTest extends TradeBase {

    /** The cart lists the priced inquiries with their total; deleting one removes it at the backend. */
    @Test
    public void theCartListsItsItemsAndDeletingOneRemovesItUntilItIsEmpty() {
        host.signIn("13800000012");
        host.call("POST", "cart/add", "inquiryKey=" + host.inquire(102, 1101, 1201, 1301));
        host.call("POST", "cart/add", "inquiryKey=" + host.inquire(103, 1102, 1201, 1301));
        host.launch(host.intent(RecycleNewCartActivity.class));
        // 1100 for the Mi 8 and 1300 + 150 for the 128G P20
        host.waitForText("2550", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("结算(2)") && host.texts().contains("¥1100"));
        // getGlobalVisibleRect is true only if some part of the first row's delete button is on
        // screen.
        assertTrue("the first row's delete is on screen", host.find("tv_delete").getGlobalVisibleRect(new Rect()));

        host.tapText("删除");
        host.tapText("确定");
        // The settle button's count changing from 2 shows the list has reloaded after the first
        // deletion.
        host.runUntil(a -> !host.texts().contains("结算(2)"), 10_000);
        // The backend now holds a single item, so the deletion reached it and did not only change
        // the list.
        assertEquals("1", host.call("GET", "cart/count", null).get("data").getAsString());

        host.tapText("删除");
        host.tapText("确定");
        // Polls the backend until the cart is empty.
        host.runUntil(a -> "0".equals(host.call("GET", "cart/count", null).get("data").getAsString()), 10_000);
        // Lets the screen redraw after the last deletion, before its texts are read.
        host.settle(500, 5_000);
        assertFalse(host.texts().toString(), host.texts().contains("¥1100") || host.texts().contains("¥1450"));
    }
}
