/*
 * Opens a shop's page from the city's shop list and checks its address and the order in which the
 * other shops are listed on it.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class ShopCheckActivityTest extends TradeBase {

    /** The city's shop list opens a shop's page, which names the shops nearest to it. */
    @Test
    public void aShopFromTheListShowsItsNearestShops() {
        host.launch(host.intent(ShopCheckActivity.class));
        host.waitForText("陆家嘴店", 10_000);
        host.tapText("徐家汇店");
        host.runUntil(a -> a instanceof ShopMapNewActivity, 5_000);
        host.waitForText("条评论", 10_000);
        // The address confirms the tapped shop's page. The two other shops' positions in the text
        // list give their order, nearest first.
        assertTrue(host.texts().toString(), host.texts().contains("上海市徐汇区漕溪北路200号")
                && host.texts().indexOf("人民广场店") < host.texts().indexOf("陆家嘴店"));
    }
}
