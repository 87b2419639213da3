/*
 * Opens the inspection report of an order the backend has inspected, then checks what the report
 * shows, the deal confirmation and a reload. inspectedOrder() signs in, creates an order, posts
 * its delivery straight to the backend and waits for status 32. Every test calls it first with its
 * own phone number.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

import qualador.aihuishouapp.recycle.TradeBase;

public class InspectionReportActivityTest extends TradeBase {

    private int status(String orderNo) {
        return host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).getAsJsonObject("data").get("status").getAsInt();
    }

    /** Signs this user in and sends a courier order that the stand-in then inspects (status 32). */
    private String inspectedOrder(String phone) {
        host.signIn(phone);
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF1");
        host.runUntil(a -> status(orderNo) == 32, 5_000);
        return orderNo;
    }

    /** The report of an inspected order shows its price and, unfolded, its items; confirming the final price deals the order. */
    @Test
    public void theReportIsShownAndTheDealConfirmed() {
        String orderNo = inspectedOrder("13800000161");
        host.launch(host.intent(InspectionReportActivity.class).putExtra("orderNo", orderNo).putExtra("productName", "小米 8"));
        host.waitForText("￥1100", 10_000);
        // The texts serve as the failure message, so a failed check shows what was on screen.
        assertTrue(host.texts().toString(), host.texts().contains("小米 8") && host.texts().contains("11项")
                && host.find("ll_check_failed").isShown());
        // ll_is_to_show3 toggles the third item group: the first tap unfolds its rows, and the
        // second hides rv_inspection3 again.
        host.tap("ll_is_to_show3");
        host.settle(300, 2_000);
        assertTrue("the matching items unfold: " + host.texts(), host.texts().contains("容量") && host.texts().contains("64G"));
        host.tap("ll_is_to_show3");
        assertFalse("the matching items fold away", host.find("rv_inspection3").isShown());

        host.tap("tv_sure_commit");
        host.tap("text_ok");
        host.runUntil(a -> status(orderNo) == 65536, 10_000);
        // Once the order is dealt, the panel of failed checks is hidden.
        host.runUntil(a -> !host.find("ll_check_failed").isShown(), 5_000);
    }

    /** Reloaded after a return (ReturnOrderViewModel posts 1011), the report shows each item once, as before. */
    @Test
    public void aReloadShowsTheSameReport() {
        String orderNo = inspectedOrder("13800000162");
        host.launch(host.intent(InspectionReportActivity.class).putExtra("orderNo", orderNo).putExtra("productName", "小米 8"));
        host.waitForText("￥1100", 10_000);
        host.tap("ll_is_to_show3");
        host.settle(300, 2_000);
        List<String> before = host.texts();

        // The loading layout is checked straight after the post, so the screen must start its
        // reload within the post itself.
        EventBus.getDefault().post(1011);
        assertTrue("reloading", host.find("loading_layout_id").isShown());
        host.runUntil(a -> !host.find("loading_layout_id").isShown(), 10_000);
        host.settle(300, 2_000);
        // Comparing the whole text list, with the unfolded group included, catches rows that the
        // reload adds twice.
        assertEquals(before, host.texts());
    }
}
