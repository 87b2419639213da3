package qualador.aihuishouapp.recycle.activity.shop;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;

public class ShopListMapActivityTest extends TradeBase {

    /** The store chooser counts the city's shops by district, with no 已选 before a shop is chosen; the shop map then opens on a chosen shop. */
    @Test
    public void theStoreChooserCountsTheShopsAndTheMapShowsOne() {
        host.launch(host.intent(SelectStoreActivity.class));
        host.waitForText("全部(3)", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("黄浦区(1)") && host.texts().contains("徐汇区(1)")
                && !host.texts().toString().contains("已选"));

        host.launch(host.intent(ShopListMapActivity.class).putExtra("shopId", "2"));
        host.waitForText("徐家汇店", 5_000);
    }

    /** The shop list fills the sheet under the map; a district's tab lists its shops, and a shop opens its map. */
    @Test
    public void aDistrictTabListsItsShopsAndAShopOpensItsMap() {
        host.launch(host.intent(SelectStoreActivity.class));
        host.waitForText("全部(3)", 10_000);
        assertTrue(host.find("map_view").getHeight() > 0 && host.find("shop_rv").getHeight() > 0);
        host.tapText("徐汇区(1)");
        host.settle(300, 3_000);
        assertTrue(host.texts().toString(), host.texts().contains("徐家汇店") && !host.texts().contains("人民广场店"));

        host.tapText("徐家汇店");
        host.runUntil(a -> a instanceof ShopMapNewActivity, 5_000);
    }
}
