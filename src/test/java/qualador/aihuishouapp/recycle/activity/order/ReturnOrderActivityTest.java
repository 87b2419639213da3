package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class ReturnOrderActivityTest extends TradeBase {

    private int status(String orderNo) {
        return host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).getAsJsonObject("data").get("status").getAsInt();
    }

    /** The return form offers the inspected order's return; the detail then shows where it goes. */
    @Test
    public void theReturnOfAnInspectedOrderIsOfferedAndDetailed() {
        host.signIn("13800000091");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF1");
        host.runUntil(a -> status(orderNo) == 32, 5_000);
        host.launch(host.intent(ReturnOrderActivity.class).putExtra(ReturnOrderActivity.orderNoExtra, orderNo));
        host.waitForText("13800000091", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("申请退货") && host.texts().contains("￥1100")
                && host.texts().contains("张三"));

        host.call("POST", "order/applyreturn", "orderNo=" + orderNo + "&contact=李四&mobile=13900000000&address=上海市徐汇区某路1号");
        host.launch(host.intent(ReturnOrderActivity.class).putExtra(ReturnOrderActivity.orderNoExtra, orderNo)
                .putExtra(ReturnOrderActivity.isReturnOrderExtra, false));
        host.waitForText("收件人：李四", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("收件地址：上海市徐汇区某路1号"));
    }
}
