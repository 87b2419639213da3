/*
 * Applies for the return of an inspected order on ReturnOrderActivity and checks both the
 * filled-in path and the empty-address path. inspectedOrder() brings each user's order to status
 * 32 through the backend. The first test fills in region and street, confirms, and checks the
 * return detail and the order's tip; the second submits at once and checks that nothing is sent.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;

public class ReturnOrderActivityTest extends TradeBase {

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

    /** The return form offers the inspected order's return to the address chosen; the detail then shows where it goes, and the order's tip speaks of the return. */
    @Test
    public void theReturnOfAnInspectedOrderIsAppliedForAndDetailed() {
        String orderNo = inspectedOrder("13800000091");
        // The order number goes in under the activity's own extra key, and the form is ready once
        // it shows the user's phone number.
        ReturnOrderActivity screen = host.launch(host.intent(ReturnOrderActivity.class).putExtra(ReturnOrderActivity.orderNoExtra, orderNo));
        host.waitForText("13800000091", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("申请退货") && host.texts().contains("￥1100")
                && host.texts().contains("张三"));

        // textViewAction is read from the binding by reflection, and it must be enabled before the
        // region picker is used.
        View chooseAddress = ReflectionHelpers.getField(screen.binding, "textViewAction");
        assertTrue(chooseAddress.isEnabled());
        host.tapText("选择地址");
        for (String region : new String[]{"浙江省", "杭州", "西湖区"}) {
            host.tapText(region);
        }
        // The region text joins province, city and district with no separator: 浙江省 plus 杭州 plus
        // 西湖区 gives 浙江省杭州西湖区.
        host.runUntil(a -> "浙江省杭州西湖区".equals(screen.binding.regionTextView.getText().toString()), 5_000);
        screen.binding.editTextFirst.setText("文三路1号");
        host.tapText("提交");
        // 提交 opens a confirm dialog. Its 确定 sends the return, after which the screen shows the
        // recipient and the full address.
        host.waitForText("确定", 10_000);
        host.tapText("确定");
        host.waitForText("收件人：张三", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("收件地址：浙江省杭州西湖区文三路1号"));
        // the returning order's detail tells of the return
        host.launch(host.intent(OrderNewDetailActivity.class).putExtra("orderNo", orderNo));
        host.waitForText("退货已受理，商品将寄回您的退货地址", 10_000);
    }

    /** 提交 with no region chosen and no street typed asks for the address and sends nothing. */
    @Test
    public void submittingWithoutAnAddressAsksForIt() {
        String orderNo = inspectedOrder("13800000092");
        host.launch(host.intent(ReturnOrderActivity.class).putExtra(ReturnOrderActivity.orderNoExtra, orderNo));
        host.waitForText("13800000092", 10_000);
        host.tapText("提交");
        host.runUntil(a -> "请完善收件地址".equals(host.toast()), 5_000);
        // A status still at 32 and no 确定 dialog show that nothing was sent.
        assertEquals(32, status(orderNo));
        assertFalse(host.texts().toString(), host.texts().contains("确定"));
    }
}
