package qualador.aihuishouapp.recycle.userModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;

public class OrderNewDetailActivityTest extends TradeBase {

    /** The operation buttons shown, in the bar's order. */
    private List<String> operations() {
        ViewGroup bar = (ViewGroup) host.find("ll_operations");
        List<String> shown = new ArrayList<>();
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
        assertEquals(Arrays.asList("取消订单", "立即发货"), operations());
        host.tapText("取消订单");
        host.tapText("没邮寄物品");
        host.runUntil(a -> a instanceof OrderCancelActivity, 5_000);

        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", "RO000"));
        host.waitForText("重新加载", 10_000);
        assertTrue(host.texts().toString(), !host.texts().contains("待寄出"));
    }

    /** An inspected order offers the report, the return and the deal, and no longer the cancel. */
    @Test
    public void anInspectedOrderOffersTheReportTheReturnAndTheDeal() {
        host.signIn("13800000052");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF1");
        host.runUntil(a -> host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null)
                .getAsJsonObject("data").get("status").getAsInt() == 32, 10_000);
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText("待确认成交", 10_000);
        assertEquals(Arrays.asList("质检报告", "申请退货", "确认成交"), operations());
        host.tapText("质检报告");
        host.runUntil(a -> a instanceof InspectionReportNewActivity, 5_000);
    }
}
