/*
 * Drives the brand screens against the test backend's catalogue through the shared host from
 * TradeBase. Each test launches an activity by intent with a category id extra, waits for a
 * product label to load, then checks the visible texts and that chosen views can be reached on
 * screen. The second test also filters the list by tapping a brand label, and it follows a product
 * tap to the price inquiry screen.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;

public class BrandActivityTest extends TradeBase {

    /** The brand screen lists the category's brands and their products from the catalogue. */
    @Test
    public void brandScreenListsTheBrandsProducts() {
        // The key here is spelled "categoryid", while CategoryChooseActivity below is given
        // "categoryId". Each key is kept exactly as written for its own activity.
        host.launch(host.intent(BrandActivity.class).putExtra("categoryid", 1));
        // Waiting for a product label first makes sure the catalogue request has returned before
        // texts() is read. The 10_000 is the wait limit handed to the host.
        host.waitForText("iPhone X", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("苹果"));
        assertTrue(host.reach(host.textView("iPhone X")) && host.reach(host.textView("苹果")));
    }

    /** Choosing a brand shows only its products; a product opens its inquiry. */
    @Test
    public void categoryChooseFiltersByBrandAndOpensTheInquiry() {
        host.launch(host.intent(CategoryChooseActivity.class).putExtra("categoryId", 1));
        host.waitForText("华为 P20", 10_000);
        TextView search = (TextView) host.find("tv_search_content");
        // An empty search field with a non-empty hint shows that the screen opens with no preset
        // query.
        assertTrue(search.getText().length() == 0 && search.getHint().length() > 0);
        assertTrue(host.reach(host.textView("暂不支持回\n收国产小众手机")));
        host.tapText("小米");
        // runUntil polls until the list has swapped: the other brand's product must be gone and
        // the tapped brand's product must be present.
        host.runUntil(a -> !host.texts().contains("华为 P20") && host.texts().contains("小米 8"), 10_000);
        assertFalse(host.texts().contains("iPhone X"));
        assertTrue(host.reach(host.textView("小米 8")));
        host.tapText("小米 8");
        host.runUntil(a -> a instanceof QueryPriceActivity, 10_000);
    }
}
