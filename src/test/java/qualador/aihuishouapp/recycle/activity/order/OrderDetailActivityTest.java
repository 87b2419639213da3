/*
 * Checks the older order detail screen. For a live order it shows product, price and a cancel
 * action, and leads through 立即发货 to the express choice and self-shipping. After a backend cancel
 * it shows the order as cancelled, without the cancel action.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class OrderDetailActivityTest extends TradeBase {

    /** The older detail screen reads the detail in its older form, sends the parcel by the chosen way and shows a cancelled order as such. */
    @Test
    public void theOlderDetailShowsTheOrderAndItsCancelledState() {
        host.signIn("13800000061");
        String orderNo = host.expressOrder(host.inquire(101, 1102, 1201, 1301, 2102));
        host.launch(host.intent(OrderDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText(orderNo, 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("iPhone X") && host.texts().contains("￥2162")
                && host.texts().contains("取消订单"));
        host.tapText("立即发货");
        host.runUntil(a -> a instanceof ExpressDeliveryActivity, 5_000);
        host.tapText("自行寄件，填写快递单号");
        host.runUntil(a -> a instanceof DeliveryActivity, 5_000);

        // The cancel goes straight to the backend, and the screen is opened anew so that it reads
        // the changed detail.
        host.call("POST", "order/cancelorder", "{\"orderNo\":\"" + orderNo + "\",\"reasonId\":1}");
        host.launch(host.intent(OrderDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText("订单已取消", 10_000);
        assertTrue(host.texts().toString(), !host.texts().contains("取消订单"));
    }
}
