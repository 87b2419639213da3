/*
 * Tests the order detail screen against orders made on the host's backend: a customer-sent order,
 * a courier pick-up order and a shop order. Each order is quoted through host.inquire and
 * submitted through host.expressOrder or an order/submit call. The detail is then launched with
 * the order number and checked by its text and by its operation bar. Backend calls such as
 * order/deliver and order/cancelorder change an order's state between launches, and each test
 * first signs in its own phone number.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.order.AppointSfExpressActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;

public class OrderNewDetailActivityTest extends TradeBase {

    /** The operation buttons shown, in the bar's order. */
    private List<String> operations() {
        ViewGroup bar = (ViewGroup) host.find("ll_operations");
        List<String> shown = new ArrayList<>();
        // The loop ends at once when the bar itself is hidden, returning an empty list, and it
        // skips hidden buttons, so the list holds only what a user sees. Every child is cast to
        // TextView.
        for (int i = 0; bar.isShown() && i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).isShown()) {
                shown.add(((TextView) bar.getChildAt(i)).getText().toString());
            }
        }
        return shown;
    }

    /**
     * The detail shows the order's state, answers and amounts, and offers only the operations the
     * order allows: an unsent parcel can be cancelled, after saying whether it was mailed, or sent.
     * An unknown order shows the error.
     */
    @Test
    public void theDetailShowsTheOrderWithItsOperationsAndAnUnknownOrderTheError() {
        host.signIn("13800000051");
        String orderNo = host.expressOrder(host.inquire(101, 1102, 1201, 1301, 2102));
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText(orderNo, 10_000);
        // sent by the customer, the order names no region activity: no region bonus among its amounts
        assertTrue(host.texts().toString(), host.texts().contains("待寄出") && host.texts().contains("¥ 2162")
                && !host.texts().contains("+¥ 20"));
        // List equality checks both which operations show and their left-to-right order.
        assertEquals(Arrays.asList("取消订单", "立即发货"), operations());
        host.tapText("取消订单");
        // Choosing 没邮寄物品 answers whether the parcel was mailed, and that answer leads on to the
        // cancel screen.
        host.tapText("没邮寄物品");
        host.runUntil(a -> a instanceof OrderCancelActivity, 5_000);

        // RO000 is not an order on the backend, so the screen shows its reload prompt and none of
        // an order's state.
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", "RO000"));
        host.waitForText("重新加载", 10_000);
        assertTrue(host.texts().toString(), !host.texts().contains("待寄出"));
    }

    /** A sent order's 查看物流 opens its tracking page; inspected, it offers the report, the return and the deal, and no longer the cancel. */
    @Test
    public void aSentOrderShowsItsTrackingAndInspectedOffersTheReportTheReturnAndTheDeal() throws Exception {
        host.signIn("13800000052");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText(orderNo, 10_000);
        // The delivery is posted straight to the backend, and updateOrderList on the default
        // EventBus makes the open detail reload. That is why 查看物流 can appear within 1.5 seconds
        // without a relaunch.
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF1");
        EventBus.getDefault().post("updateOrderList");
        host.waitForText("查看物流", 1_500);
        host.tapText("查看物流");
        host.runUntil(a -> a instanceof BrowserActivity, 5_000);
        String page = host.activity().getIntent().getStringExtra("url");
        // The tracking URL is fetched directly, and the \A delimiter reads the whole body as one
        // token. The body must name the express number SF1 given above.
        assertTrue(page, new Scanner(new URL(page).openStream(), "UTF-8").useDelimiter("\\A").next().contains("顺丰速运 SF1"));

        // The backend moves the order on by itself. The loop polls the order detail until the
        // status is 32, and only then is the screen relaunched to show the new state.
        host.runUntil(a -> host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null)
                .getAsJsonObject("data").get("status").getAsInt() == 32, 10_000);
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText("待确认成交", 10_000);
        // 取消订单 is no longer among the operations once the order reaches this state.
        assertEquals(Arrays.asList("质检报告", "申请退货", "确认成交"), operations());
        host.tapText("质检报告");
        host.runUntil(a -> a instanceof InspectionReportNewActivity, 5_000);
    }

    /**
     * The pick-up part: a booked courier's, while it is awaited, shows the customer's contact, address
     * and slot, which can be changed, and the order can be cancelled; a self-sent order's shows no
     * pick-up time; a shop order's its booked time.
     */
    @Test
    public void thePickUpPartShowsTheBookedCourierAndTheShopTime() throws Exception {
        host.signIn("13800000053");
        // The slot is tomorrow's date in yyyy-MM-dd followed by 13:00:00, the same form the detail
        // later prints.
        String slot = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 86_400_000L)) + " 13:00:00";
        // The courier order is submitted straight to order/submit with contact, region, address
        // and slot, and its number is read from data.orderNo.
        String courier = host.call("POST", "order/submit", "{\"inquiryKeys\":[\"" + host.inquire(102, 1101, 1201, 1301)
                + "\"],\"pickUpType\":4,\"contact\":\"张三\",\"expressInfo\":{\"expressRegionId\":\"101\","
                + "\"expressAddress\":\"黄浦区南京东路1号\",\"expressPickupDate\":\"" + slot + "\"}}").getAsJsonObject("data").get("orderNo").getAsString();
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", courier));
        host.waitForText("黄浦区南京东路1号", 10_000);
        // The contact line joins the contact name with the signed-in phone, and the slot must
        // appear exactly as it was sent.
        assertTrue(host.texts().toString(), host.texts().contains("待取件") && host.texts().contains("发货人：")
                && host.texts().toString().contains("张三 13800000053") && host.texts().toString().contains(slot));
        assertEquals(Arrays.asList("取消订单"), operations());
        // its pick-up is changed to another day's slot, which the detail then shows
        OrderNewDetailActivity detail = (OrderNewDetailActivity) host.activity();
        host.tapText("修改上门取件信息");
        host.runUntil(a -> a instanceof AppointSfExpressActivity, 5_000);
        AppointSfExpressActivity change = (AppointSfExpressActivity) host.activity();
        host.waitForText("黄浦区南京东路1号", 10_000);
        host.settle(500, 5_000);
        // Two days ahead differs from the booked day, and the day is tapped by the label the
        // picker shows: month, day and weekday in the Chinese locale.
        Date later = new Date(System.currentTimeMillis() + 2 * 86_400_000L);
        host.tapText("取件时间");
        host.tapText(new SimpleDateFormat("MM月dd日 EEE", Locale.CHINA).format(later));
        host.tapText("15:00-17:00");
        host.tapText("保存");
        host.runUntil(a -> change.isFinishing() || change.isDestroyed(), 10_000);
        // The change screen's result goes back to the detail by hand. The detail then shows the
        // new day with 15:00:00, the start of the chosen range.
        host.returnResult(change, detail, 1001);
        String moved = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(later) + " 15:00:00";
        host.waitForText(moved, 10_000);
        host.tapText("取消订单");
        host.runUntil(a -> a instanceof OrderCancelActivity, 5_000);

        // the form sends the next day's start as pickUpDate, which the self-sent order's detail doesn't show
        String midnight = slot.replace("13:00:00", "00:00:00");
        // pickUpDate is sent as epoch milliseconds, parsed from the midnight string in the default
        // time zone.
        String self = host.call("POST", "order/submit", "{\"inquiryKeys\":[\"" + host.inquire(101, 1101, 1201, 1301)
                + "\"],\"pickUpType\":4,\"contact\":\"张三\",\"customerExpress\":true,\"pickUpDate\":"
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(midnight).getTime() + "}").getAsJsonObject("data").get("orderNo").getAsString();
        // The order is cancelled on the backend before its detail opens, and even then the
        // midnight date must not show.
        host.call("POST", "order/cancelorder", "{\"orderNo\":\"" + self + "\",\"reasonId\":1}");
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", self));
        host.waitForText("收货人：", 10_000);
        assertTrue(host.texts().toString(), !host.texts().toString().contains(midnight));

        // The shop order carries the same slot as its reservation start, and the detail prints it
        // after 预约时间：.
        String shop = host.call("POST", "order/submit", "{\"inquiryKeys\":[\"" + host.inquire(101, 1101, 1201, 1301)
                + "\"],\"pickUpType\":5,\"cityId\":1,\"shopId\":1,\"shopReservationStartTime\":\"" + slot + "\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", shop));
        host.waitForText("预约时间：" + slot, 10_000);
    }
}
