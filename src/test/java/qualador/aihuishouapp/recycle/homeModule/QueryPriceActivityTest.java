/*
 * Exercises the inquiry flow. Each answer tapped opens the next question, and submitting opens the
 * recycle screen with the quote. The inquiry's price is checked at the backend. Switching to
 * door-to-door adds the region's 20.
 */
package qualador.aihuishouapp.recycle.homeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;

public class QueryPriceActivityTest extends TradeBase {

    /** The new inquiry flow: each answer opens the next question; the quote is priced from them. */
    @Test
    public void answeringTheQuestionsOpensTheQuote() {
        host.signIn("13800000121");
        host.launch(host.intent(QueryPriceActivity.class).putExtra("productid", "102"));
        // The answers are tapped in order; each wait covers the next question being shown.
        for (String answer : new String[]{"128G", "白色", "其他渠道"}) {
            host.waitForText(answer, 10_000);
            host.tapText(answer);
        }
        host.waitForText("3", 5_000);
        // The submit button must be reachable on screen before it is tapped.
        assertTrue(host.reach(host.find("btn_submit")));
        host.tapText("提交");
        host.runUntil(a -> a instanceof ProductRecycleActivity, 10_000);
        // 1100 + 150 for 128G - 200 for another channel, and the Shanghai region's 20 on top for door-to-door
        assertEquals(1050, host.call("GET", "user/getinquiryrecords", null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("amount").getAsInt());
        // Lets the recycle screen finish loading before its door-to-door row is tapped.
        host.settle(1_000, 10_000);
        ((ProductRecycleActivity) host.activity()).binding.doorTypeLayout.performClick();
        // 1050 plus the region's 20 gives the door-to-door 1070.
        host.waitForText("1070", 10_000);
    }
}
