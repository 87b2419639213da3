/*
 * Checks the order list screen against two express orders of one user, the first of them cancelled
 * through the backend.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class OrderCenterActivityTest extends TradeBase {

    /** The order list shows the user's orders, newest first, with their state and amount. */
    @Test
    public void theOrderListShowsTheUsersOrders() {
        host.signIn("13800000041");
        String first = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        String second = host.expressOrder(host.inquire(101, 1101, 1201, 1301));
        host.call("POST", "order/cancelorder", "{\"orderNo\":\"" + first + "\",\"reasonId\":1}");
        host.launch(host.intent(OrderCenterActivity.class));
        host.waitForText("订单号：" + first, 10_000);
        List<String> texts = host.texts();
        // The second, newer order must come above the first in the on-screen text order.
        assertTrue(texts.toString(), texts.indexOf("订单号：" + second) < texts.indexOf("订单号：" + first));
        // The list must show one cancelled order and one waiting to be sent, with an amount of
        // ¥1100.
        assertTrue(texts.toString(), texts.contains("已取消") && texts.contains("待寄出") && texts.contains("¥1100"));
    }
}
