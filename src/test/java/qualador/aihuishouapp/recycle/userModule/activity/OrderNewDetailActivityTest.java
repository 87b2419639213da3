package qualador.aihuishouapp.recycle.userModule.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class OrderNewDetailActivityTest extends TradeBase {

    /** The detail shows the order's state, answers and amounts; an unknown order shows the error. */
    @Test
    public void theDetailShowsTheOrderAndAnUnknownOrderTheError() {
        host.signIn("13800000051");
        String orderNo = host.expressOrder(host.inquire(101, 1102, 1201, 1301, 2102));
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText(orderNo, 10_000);
        // sent by the customer, the order names no region activity: no region bonus among its amounts
        assertTrue(host.texts().toString(), host.texts().contains("待寄出") && host.texts().contains("¥ 2162")
                && !host.texts().contains("+¥ 20"));

        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", "RO000"));
        host.waitForText("重新加载", 10_000);
        assertTrue(host.texts().toString(), !host.texts().contains("待寄出"));
    }
}
