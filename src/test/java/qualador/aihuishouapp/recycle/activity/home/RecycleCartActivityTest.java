/*
 * Adds one inquiry to a fresh user's cart by backend call, then checks the cart screen's item and
 * total and settles to RecycleAllTypeActivity. It then empties the cart through the backend and
 * relaunches the screen to see the empty state.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;

public class RecycleCartActivityTest extends TradeBase {

    /** A cart item is listed with its price and settled to the recycle types; an emptied cart offers to start recycling. */
    @Test
    public void theCartShowsItsItemOrOffersToRecycleWhenEmpty() {
        host.signIn("13800000111");
        // The product and property ids of this inquiry set the price that is summed in the comment
        // below.
        host.call("POST", "cart/add", "inquiryKey=" + host.inquire(104, 1402, 1502));
        host.launch(host.intent(RecycleCartActivity.class));
        // Waiting for the one-item count makes sure the list has loaded before the texts are read.
        host.waitForText("(1)", 10_000);
        // 900 + 200 for 128G + 120 for cellular
        assertTrue(host.texts().toString(), host.texts().contains("iPad Air 2") && host.texts().contains("￥1220"));
        host.tapText("结算");
        host.runUntil(a -> a instanceof RecycleAllTypeActivity, 10_000);

        // The key to remove is read from the cart itself, and removelist takes a JSON body with a
        // list of keys.
        host.call("POST", "cart/removelist", "{\"inquiryKeys\":[\"" + host.call("GET", "cart/getcartitems", null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("inquiryKey").getAsString() + "\"]}");
        // The screen is relaunched so the cart is read again after the removal.
        host.launch(host.intent(RecycleCartActivity.class));
        host.waitForText("立即回收", 10_000);
        assertTrue(host.texts().toString(), !host.texts().contains("iPad Air 2"));
    }
}
