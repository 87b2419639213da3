/*
 * Opens the brand tab screen at its first tab and checks which brands that tab lists. It then
 * follows a brand tap to BrandItemActivity and reads the ids the screen put in the intent.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class BrandNewActivityTest extends TradeBase {

    /** The 手机 tab lists its brands; a brand opens the brand screen with the category and brand. */
    @Test
    public void theTabListsItsBrandsAndABrandOpensItsProducts() {
        // The extra key is spelled "tabPositon" as written; position 0 is the tab checked here.
        host.launch(host.intent(BrandNewActivity.class).putExtra("tabPositon", 0));
        host.waitForText("小米", 10_000);
        // The brand that must be absent is not part of this tab's list, so the check confirms the
        // tab holds only its own brands.
        assertTrue(host.texts().toString(), host.texts().contains("苹果") && host.texts().contains("华为")
                && !host.texts().contains("海尔"));
        host.tapText("小米");
        host.runUntil(a -> a instanceof BrandItemActivity, 10_000);
        // getIntExtra falls back to 0, so both checks fail if the extras are missing.
        assertEquals(2, host.activity().getIntent().getIntExtra("brandId", 0));
        assertEquals(1, host.activity().getIntent().getIntExtra("categoryId", 0));
        host.waitForText("小米 8", 10_000);
    }
}
