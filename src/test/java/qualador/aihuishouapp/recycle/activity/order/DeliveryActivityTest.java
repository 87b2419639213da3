/*
 * Follows a courier order through self-shipping and then through the inspection report, driving
 * each step from the screens while reading the order's state from the backend. status() reads the
 * detail endpoint, and the tests poll it because the order changes state without any action on the
 * screen.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class DeliveryActivityTest extends TradeBase {

    private int status(String orderNo) {
        return host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).getAsJsonObject("data").get("status").getAsInt();
    }

    /** Sending it oneself: the carrier and tracking number entered ship the order to inspection. */
    @Test
    public void shippingWithCarrierAndTrackingNumberSendsTheOrderToInspection() {
        host.signIn("13800000071");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.launch(host.intent(ExpressDeliveryActivity.class).putExtra("orderNo", orderNo));
        // The express screen's contract-express entry leads to DeliveryActivity, which shows the
        // inspection centre's address once it has loaded.
        host.tap("ll_contract_express");
        host.runUntil(a -> a instanceof DeliveryActivity, 5_000);
        host.waitForText("上海市闵行区回收路1号质检中心", 10_000);
        host.tap("rl_logistics");
        host.tapText("EMS");
        ((EditText) host.find("et_delivery_no")).setText("EMS0001");
        host.tap("btn_deliver");
        host.runUntil(a -> status(orderNo) == 128, 10_000);
        assertTrue(host.call("GET", "order/getordertrace?orderNo=" + orderNo, null).toString().contains("EMS EMS0001"));
    }

    /** The report of an inspected order shows the checked answers; confirming it closes the deal. */
    @Test
    public void confirmingTheInspectionReportClosesTheDeal() {
        host.signIn("13800000072");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301, 2102));
        // Delivery is posted straight to the backend, so the order can reach inspection without
        // going through the delivery screen.
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF1");
        host.launch(host.intent(InspectionReportNewActivity.class).putExtra("orderNo", orderNo));
        // This first launch sees the order before it is inspected and shows only the reload
        // prompt. Once status 32 is reached, the report is opened again and shows the price.
        host.waitForText("重新加载", 5_000);
        host.runUntil(a -> status(orderNo) == 32, 5_000);
        host.launch(host.intent(InspectionReportNewActivity.class).putExtra("orderNo", orderNo));
        host.waitForText("￥1012", 10_000);
        host.tap("tv_sure_commit");
        host.tap("text_ok");
        host.runUntil(a -> status(orderNo) == 65536, 10_000);
        // 1100 less 8% for the scratches (an order naming no region activity gets no region bonus)
        assertEquals(1012.0, host.call("GET", "user/wallet-info", null).getAsJsonObject("data").get("balance").getAsDouble(), 0.001);
    }
}
