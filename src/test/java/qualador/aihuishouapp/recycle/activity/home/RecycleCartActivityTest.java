package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class RecycleCartActivityTest extends TradeBase {

    /** A cart item is listed with its price; an emptied cart offers to start recycling. */
    @Test
    public void theCartShowsItsItemOrOffersToRecycleWhenEmpty() {
        host.signIn("13800000111");
        host.call("POST", "cart/add", "inquiryKey=" + host.inquire(104, 1402, 1502));
        host.launch(host.intent(RecycleCartActivity.class));
        // 900 + 200 for 128G + 120 for cellular
        host.waitForText("￥1220", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("iPad Air 2"));

        host.call("POST", "cart/removelist", "{\"inquiryKeys\":[\"" + host.call("GET", "cart/getcartitems", null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("inquiryKey").getAsString() + "\"]}");
        host.launch(host.intent(RecycleCartActivity.class));
        host.waitForText("立即回收", 10_000);
        assertTrue(host.texts().toString(), !host.texts().contains("iPad Air 2"));
    }
}
