package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class InspectionReportActivityTest extends TradeBase {

    private int status(String orderNo) {
        return host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).getAsJsonObject("data").get("status").getAsInt();
    }

    /** The report of an inspected order shows its price and, unfolded, its items; confirming the final price deals the order. */
    @Test
    public void theReportIsShownAndTheDealConfirmed() {
        host.signIn("13800000161");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF1");
        host.runUntil(a -> status(orderNo) == 32, 5_000);
        host.launch(host.intent(InspectionReportActivity.class).putExtra("orderNo", orderNo).putExtra("productName", "小米 8"));
        host.waitForText("￥1100", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("小米 8") && host.texts().contains("11项")
                && host.find("ll_check_failed").isShown());
        host.tap("ll_is_to_show3");
        host.settle(300, 2_000);
        assertTrue("the matching items unfold: " + host.texts(), host.texts().contains("容量") && host.texts().contains("64G"));
        host.tap("ll_is_to_show3");
        assertFalse("the matching items fold away", host.find("rv_inspection3").isShown());

        host.tap("tv_sure_commit");
        host.tap("text_ok");
        host.runUntil(a -> status(orderNo) == 65536, 10_000);
        host.runUntil(a -> !host.find("ll_check_failed").isShown(), 5_000);
    }
}
