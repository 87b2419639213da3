/*
 * Launches the brand product list with the category id, brand id, brand name and image URL that a
 * caller passes. It waits for the list, checks that only that brand's products show, and checks
 * that tapping a product opens the property screen with that product's id.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;

public class BrandItemActivityTest extends TradeBase {

    /** The brand screen lists the brand's products in the category; a product opens its properties. */
    @Test
    public void theBrandsProductsAreListedAndOneOpensItsProperties() {
        // The image URL is built from the test backend's base URL, so the image is loaded from
        // that server.
        host.launch(host.intent(BrandItemActivity.class).putExtra("categoryId", 1).putExtra("brandId", 3)
                .putExtra("brandName", "华为").putExtra("brandImg", host.backend.url() + "img/b3.png"));
        host.waitForText("华为 P20", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("华为"));
        assertFalse(host.texts().toString(), host.texts().contains("iPhone X"));
        host.tapText("华为 P20");
        host.runUntil(a -> a instanceof ProductPropertyActivity, 10_000);
        // The id arrives as a string extra; "103" is the id the backend's catalogue gives the
        // tapped product.
        assertEquals("103", host.activity().getIntent().getStringExtra("productId"));
    }
}
