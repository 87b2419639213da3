/*
 * Covers the store chooser and the shop map. The chooser counts the shops by district, tabs filter
 * its list, and a shop opens its map page. The map opened on an unknown shop id centres on a
 * location given by system properties, and a touch on its marker shows that shop's details.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;

public class ShopListMapActivityTest extends TradeBase {

    /** The store chooser counts the city's shops by district, with no 已选 before a shop is chosen; the shop map then opens on a chosen shop. */
    @Test
    public void theStoreChooserCountsTheShopsAndTheMapShowsOne() {
        host.launch(host.intent(SelectStoreActivity.class));
        // 全部(3) counts all three shops, and each district label carries its own count.
        host.waitForText("全部(3)", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("黄浦区(1)") && host.texts().contains("徐汇区(1)")
                && !host.texts().toString().contains("已选"));

        host.launch(host.intent(ShopListMapActivity.class).putExtra("shopId", "2"));
        host.waitForText("徐家汇店", 5_000);
    }

    /** Opened on a shop id that matches no shop, the map still shows a tapped shop marker's name and address. */
    @Test
    public void aTappedMarkerShowsItsShopWhenTheOpenedShopIsUnknown() {
        host.launch(host.intent(SelectStoreActivity.class));
        host.waitForText("全部(3)", 10_000);
        // The map opens on the location, here that of 人民广场店.
        System.setProperty("app.location.lat", "31.2336");
        System.setProperty("app.location.lng", "121.4752");
        try {
            host.launch(host.intent(ShopListMapActivity.class).putExtra("shopId", "99"));
        } finally {
            System.clearProperty("app.location.lat");
            System.clearProperty("app.location.lng");
        }
        View map = host.find("map_view");
        // The tap point depends on the map's size, which stays zero until it is laid out.
        host.runUntil(a -> map.getHeight() > 0, 5_000);
        // No shop is named yet, as id 99 matches none.
        assertFalse(host.texts().contains("人民广场店"));

        // A tap just above the map's centre hits the marker standing on it.
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f - 10;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, make one tap.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.waitForText("上海市黄浦区南京东路100号", 5_000);
        assertTrue(host.texts().toString(), host.texts().contains("人民广场店"));
    }

    /** The shop list fills the sheet under the map; a district's tab lists its shops, and a shop opens its map. */
    @Test
    public void aDistrictTabListsItsShopsAndAShopOpensItsMap() {
        host.launch(host.intent(SelectStoreActivity.class));
        host.waitForText("全部(3)", 10_000);
        // Both the map and the list under it must be laid out with a height.
        assertTrue(host.find("map_view").getHeight() > 0 && host.find("shop_rv").getHeight() > 0);
        host.tapText("徐汇区(1)");
        // Settling lets the tab's filtered list be drawn before it is read.
        host.settle(300, 3_000);
        assertTrue(host.texts().toString(), host.texts().contains("徐家汇店") && !host.texts().contains("人民广场店"));

        host.tapText("徐家汇店");
        host.runUntil(a -> a instanceof ShopMapNewActivity, 5_000);
    }
}
