/*
 * Drives the property questions of product 101 through the host that TradeBase provides. One test
 * answers every question, follows the quote screen's price into the cart and checks the cart on
 * the backend. The other opens the picture viewer of an appearance value and turns its tabs. Both
 * wait for each label to be shown before tapping it.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class ProductPropertyActivityTest extends TradeBase {

    /** Answers the questions of iPhone X; the quote shows the price the backend computed from them. */
    @Test
    public void answeringThePropertiesShowsTheComputedQuoteWhichGoesIntoTheCart() {
        host.signIn("13800000011");
        host.launch(host.intent(ProductPropertyActivity.class).putExtra("productId", "101"));
        host.waitForText("拍照故障", 10_000);
        host.tapText("拍照故障");
        // The test stops here unless the finish button can be reached. Only then is it tapped.
        assertTrue(host.reach(host.find("tv_finish_next")));
        host.tap("tv_finish_next");
        // Tapped in order: storage, colour, region of sale, appearance, display and touch.
        for (String answer : new String[]{"128G", "黑色", "大陆国行", "轻微划痕", "显示正常", "触摸正常"}) {
            host.waitForText(answer, 5_000);
            host.tapText(answer);
        }
        // The last answer leads to the quote screen without a further tap.
        host.runUntil(a -> a instanceof QuotepriceActivity, 10_000);
        // (2200 + 150) * (100% - 10% camera - 8% scratches) = 1927
        host.waitForText("1927", 10_000);

        host.tap("tv_join_recycle_car");
        // The cart count is read from the backend and polled until it is "1", so the check does
        // not run before the add has reached it.
        host.runUntil(a -> "1".equals(host.call("GET", "cart/count", null).get("data").getAsString()), 10_000);
        assertTrue(host.call("GET", "cart/getcartitems", null).toString().contains("\"amount\":1927"));
    }

    /** 查看大图 of a value opens its pictures under its name; the numbered tabs turn to the other values' pictures. */
    @Test
    public void theLargePicturesOfAnAppearanceValueTurnByTheirTabs() {
        host.launch(host.intent(ProductPropertyActivity.class).putExtra("productId", "101"));
        host.waitForText("拍照故障", 10_000);
        host.tap("tv_finish_next");
        // Three answers bring up the appearance question, whose 查看大图 link opens the viewer on its
        // first value.
        for (String answer : new String[]{"128G", "黑色", "大陆国行", "查看大图"}) {
            host.waitForText(answer, 5_000);
            host.tapText(answer);
        }
        TextView title = (TextView) host.find("tv_text1");
        assertEquals("轻微划痕", title.getText().toString());
        assertTrue(host.reach(host.find("roll_view_pager")));
        // Tab 3 turns to the third value's pictures, and the title follows it.
        host.tapText("3");
        assertEquals("明显磕碰", title.getText().toString());
    }
}
