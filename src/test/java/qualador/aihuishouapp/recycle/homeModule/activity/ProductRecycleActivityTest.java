/*
 * Exercises the recycle screen for one quote. Express orders need a contact name and then reach
 * the backend with the price and coupon applied, and the same quote can't be ordered twice.
 * Door-to-door orders carry the picked day and the searched address. A booked courier is
 * announced, with a region chosen through nested dialog lists. With a location and a bound
 * location service, the nearest shop is preselected. Without one, the store picker opens. pickRow
 * and listIn find and tap rows in the latest dialog's list.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.map.LocationService;

import static qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivityTest.view;

public class ProductRecycleActivityTest extends TradeBase {

    /**
     * Clears the location properties one test sets, so that no later test sees a location.
     */
    @After
    public void clearLocation() {
        System.clearProperty("app.location.lat");
        System.clearProperty("app.location.lng");
        System.clearProperty("app.location.city");
    }

    /** Taps the row of the list in the dialog (the region picker's current level) that shows the name. */
    public static void pickRow(String name) {
        ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                // Passes the child index as both position and id, as a tap on that row would.
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Depth-first search for the first ListView inside the view, or null if there is none.
     */
    private static ListView listIn(View view) {
        // The loop runs only for view groups that are not themselves a list; a list or a plain
        // view skips straight to the return.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Returns the view itself when it is the list, and null for a leaf that is not.
        return view instanceof ListView ? (ListView) view : null;
    }

    /** The recycle screen of a 小米 8 quote, loaded. */
    private ProductRecycleActivity open(String inquiryKey) {
        // Opens the screen for product 102 and the given inquiry, then settles so prices and
        // options have loaded.
        ProductRecycleActivity screen = host.launch(host.intent(ProductRecycleActivity.class)
                .putExtra("productId", "102").putExtra("inquirykey", inquiryKey));
        host.settle(1_000, 10_000);
        return screen;
    }

    /**
     * Express recycling needs a contact name; with it the order is made at the backend, worth the
     * price and the coupon the screen applied, and the success page asks to send the phone. The
     * form scrolls to its fields, and 提交订单 stays on the screen.
     */
    @Test
    public void submittingAnExpressOrderCreatesItAtTheBackend() {
        host.signIn("13800000021");
        // The redeemed coupon is what the screen applies to the express order.
        host.call("POST", "user/redeemcoupons", "code=BIG50");
        // Kept so the same quote can be opened again for the second order.
        String key = host.inquire(102, 1101, 1201, 1301);
        ProductRecycleActivity screen = open(key);
        // Both the product name and the price must be reachable, not only the submit button.
        assertTrue(host.reach(screen.binding.tvProductName) && host.reach(screen.binding.tvProductPriceBig));
        assertEquals("提交订单", screen.binding.tvSubmit.getText().toString());
        assertTrue(host.reach(screen.binding.tvSubmit));
        // Picks express delivery and the self-send option, which reveals the contact fields
        // checked next.
        screen.binding.expressTypeLayout.performClick();
        host.tapText("自行寄出");
        assertTrue(host.reach(screen.binding.etMobileCustom));
        screen.binding.tvSubmit.performClick();
        // With no name entered, submit stops at the name toast and makes no order.
        host.runUntil(a -> "请输入姓名".equals(host.toast()), 5_000);

        screen.binding.etName.setText("张三");
        host.settle(2_100, 5_000); // a second tap within two seconds is dropped
        screen.binding.tvSubmit.performClick();
        host.runUntil(a -> a instanceof OrderSubmitSuccessActivity, 10_000);
        host.waitForText("请在10天内尽快寄出您的宝贝。", 5_000);
        JsonObject order = host.call("GET", "order/getorderlist", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("小米 8", order.get("productName").getAsString());
        // 1100 for this quote plus the coupon's 50 applied by the screen gives 1150.
        assertEquals(1150, order.get("amount").getAsInt());
        assertEquals(64, order.get("orderStatus").getAsInt());
        assertEquals("张三", order.get("contactName").getAsString());
        assertTrue(host.call("GET", "cart/count", null).get("data").getAsInt() == 0);

        // The same quote cannot make a second order: the submit error is shown.
        ProductRecycleActivity again = open(key);
        again.binding.expressTypeLayout.performClick();
        host.tapText("自行寄出");
        again.binding.etName.setText("张三");
        host.settle(2_100, 5_000);
        again.binding.tvSubmit.performClick();
        // The close button being shown means the submit error dialog appeared and no second order
        // was made.
        host.runUntil(a -> host.find("tv_close") != null && host.find("tv_close").isShown(), 10_000);
        // The backend still holds exactly one order.
        assertEquals(1, host.call("GET", "order/getorderlist", null).getAsJsonArray("data").size());
    }

    /** Door-to-door: the day picked from the stand-in's pickup dates and the searched address go with the order. */
    @Test
    public void aDoorToDoorOrderIsBookedForThePickedDay() {
        host.signIn("13800000022");
        String key = host.inquire(102, 1101, 1201, 1301);
        ProductRecycleActivity screen = open(key);
        screen.binding.doorTypeLayout.performClick();
        host.settle(300, 2_000);
        // Tomorrow's month and day, formatted the way the date picker writes them, must appear
        // among the offered days.
        String tomorrow = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86_400_000L));
        assertTrue(host.texts().toString(), host.texts().toString().contains(tomorrow));
        view(screen.binding, "mboundView39").performClick();
        host.settle(300, 2_000);
        // Takes the matching "MM月dd日 周X" texts, skips three and picks the next one.
        String third = host.texts().stream().filter(t -> t.matches("\\d+月\\d+日 周.")).skip(3).findFirst().get();
        host.tapText(third);
        view(screen.binding, "mboundView35").performClick();
        // The address row opens the location search screen.
        host.runUntil(a -> a instanceof FaceAddressLocaActivity, 5_000);
        FaceAddressLocaActivity pick = (FaceAddressLocaActivity) host.activity();
        ((EditText) host.find("tv_search")).setText("徐家汇");
        host.waitForText("徐家汇公园", 5_000);
        host.tapText("徐家汇公园");
        // Waits until the picker closes itself after the result is tapped.
        host.runUntil(a -> pick.isFinishing() || pick.isDestroyed(), 5_000);
        // Hands the picker's result back to the recycle screen as the request code it opened with.
        host.returnResult(pick, screen, 1027);
        // The door plate is set through the view model directly rather than typed.
        screen.viewModel.doorPlate.set("1号楼");
        host.settle(2_100, 5_000);
        screen.binding.tvSubmit.performClick();
        host.runUntil(a -> a instanceof OrderSubmitSuccessActivity, 10_000);
        host.settle(1_000, 5_000);
        // The first six characters are the "MM月dd日" part of the picked day.
        assertTrue(host.texts().toString(), host.texts().contains("上门回收") && host.texts().toString().contains(third.substring(0, 6)));
        String orderNo = host.call("GET", "order/getorderlist", null).getAsJsonArray("data").get(0).getAsJsonObject().get("orderNo").getAsString();
        JsonObject order = host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).getAsJsonObject("data");
        // The backend joins the district, the searched place and the door plate into one address.
        assertEquals("徐汇区徐家汇公园1号楼", order.get("ondoorAddress").getAsString());
        // without a coupon the screen applied the Shanghai region's 20 and named its activity
        assertEquals(1120, order.get("amount").getAsInt());
        // The backend keeps the pickup day as milliseconds; formatted the same way, it must match
        // the day picked.
        assertEquals(third.substring(0, 6), new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(order.get("pickupDate").getAsLong())));
    }

    /**
     * A courier booked with the order: the success page says the courier will call. With two
     * products in the cart, its badge leaves the price and 提交订单 on the screen.
     */
    @Test
    public void aBookedCourierIsAnnouncedOnTheSuccessPage() {
        host.signIn("13800000023");
        host.call("POST", "cart/add", "inquiryKey=" + host.inquire(103, 1102, 1201, 1301));
        // Two other quotes in the cart make the cart badge show 2, which must not hide the price
        // or the submit button.
        host.call("POST", "cart/add", "inquiryKey=" + host.inquire(104, 1402, 1502));
        LocationUtil.saveCity("上海", 1); // the city chosen on the main screen: its regions are offered
        ProductRecycleActivity screen = open(host.inquire(102, 1101, 1201, 1301));
        screen.binding.expressTypeLayout.performClick();
        view(screen.binding, "mboundView45").performClick();
        view(screen.binding, "mboundView54").performClick();
        // Picks province, city and district in turn; each pick opens the next level, so each waits
        // for its list to load.
        for (String region : new String[]{"上海", "上海", "黄浦区"}) {
            host.settle(300, 2_000);
            pickRow(region);
        }
        screen.binding.etReceiveAddress2.setText("南京东路1号");
        screen.binding.etName.setText("张三");
        host.settle(2_100, 5_000);
        // The badge counts the two cart items, not the quote being ordered.
        assertEquals("2", screen.binding.tvCartProductNum.getText().toString());
        assertTrue(host.reach(screen.binding.tvProductPrice) && host.reach(screen.binding.tvSubmit));
        host.tapText("提交订单");
        host.runUntil(a -> a instanceof OrderSubmitSuccessActivity, 10_000);
        // The success page's courier message shows the courier was booked with the order.
        host.waitForText("请保持电话通畅，顺丰快递会联系您。", 5_000);
    }

    /** In 北京 the stand-in has no on-door dates; the city's shops still load and the nearest one is preselected. */
    @Test
    public void withoutOnDoorDatesTheNearestShopIsStillPreselected() {
        host.signIn("13800000024");
        LocationUtil.saveCity("北京", 2);
        // The user is at 三里屯, allows location, and the system binds the app's location service.
        System.setProperty("app.location.lat", "39.9340");
        System.setProperty("app.location.lng", "116.4540");
        System.setProperty("app.location.city", "北京市");
        // Location permissions are granted before the screen opens, so it asks for the location
        // instead of skipping it.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent bind = new Intent(host.app, LocationService.class);
        // Registers the service's real binder, so the screen's bindService call connects to the
        // location service.
        shadowOf(host.app).setComponentNameAndServiceForBindService(new ComponentName(host.app, LocationService.class),
                Robolectric.buildService(LocationService.class, bind).create().get().onBind(bind));

        ProductRecycleActivity screen = open(host.inquire(102, 1101, 1201, 1301));
        // The nearest shop's name shows that the shops loaded even though no door-to-door dates
        // exist for the city.
        host.runUntil(a -> "三里屯店".equals(screen.binding.productRecycleShopName.getText().toString()), 10_000);
        // The preselected shop's id 4 also goes into the order body.
        assertEquals(Integer.valueOf(4), screen.submitBody.getShopId());
    }

    /** Before a nearest shop is known (this host reports no location), 选择门店 opens the city's shops to pick from. */
    @Test
    public void theStorePickerOpensBeforeANearestShopIsKnown() {
        host.signIn("13800000022");
        ProductRecycleActivity screen = open(host.inquire(102, 1101, 1201, 1301));
        // With no nearest shop known, tapping the shop row opens the store picker.
        screen.binding.rlShopInfoSelected.performClick();
        host.runUntil(a -> a instanceof SelectStoreActivity, 5_000);
        // The picker lists the city's three shops under its all tab.
        host.waitForText("全部(3)", 10_000);
    }
}
