/*
 * Opens a delivered order's detail and follows its state row to the trace screen, which must list
 * the shipping entry and a logistics heading.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class OrderStateProcessActivityTest extends TradeBase {

    /** The order detail's sending state opens the order's traces. */
    @Test
    public void theOrdersTracesAreListed() {
        host.signIn("13800000171");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        // Delivery is posted to the backend first, so the order has a shipping trace to show.
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF77");
        host.launch(host.intent(OrderDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText(orderNo, 10_000);
        host.tap("rl_to_order_state");
        host.runUntil(a -> a instanceof OrderStateProcessActivity, 10_000);
        host.waitForText("已发货", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("物流详情"));
    }
}
