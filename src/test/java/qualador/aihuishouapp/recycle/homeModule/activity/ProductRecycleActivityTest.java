package qualador.aihuishouapp.recycle.homeModule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class ProductRecycleActivityTest extends TradeBase {

    /**
     * Express recycling needs a contact name; with it the order is made at the backend. The form
     * scrolls to its fields, and 提交订单 stays on the screen.
     */
    @Test
    public void submittingAnExpressOrderCreatesItAtTheBackend() {
        host.signIn("13800000021");
        String key = host.inquire(102, 1101, 1201, 1301);
        ProductRecycleActivity screen = host.launch(host.intent(ProductRecycleActivity.class)
                .putExtra("productId", "102").putExtra("inquirykey", key));
        host.settle(1_000, 10_000);
        assertTrue(host.reach(screen.binding.tvProductName) && host.reach(screen.binding.tvProductPriceBig));
        assertEquals("提交订单", screen.binding.tvSubmit.getText().toString());
        assertTrue(host.reach(screen.binding.tvSubmit));
        screen.binding.expressTypeLayout.performClick();
        host.tapText("自行寄出");
        assertTrue(host.reach(screen.binding.etMobileCustom));
        screen.binding.tvSubmit.performClick();
        host.runUntil(a -> "请输入姓名".equals(host.toast()), 5_000);

        screen.binding.etName.setText("张三");
        host.settle(2_100, 5_000); // a second tap within two seconds is dropped
        screen.binding.tvSubmit.performClick();
        host.runUntil(a -> a instanceof OrderSubmitSuccessActivity, 10_000);
        JsonObject order = host.call("GET", "order/getorderlist", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("小米 8", order.get("productName").getAsString());
        assertEquals(64, order.get("orderStatus").getAsInt());
        assertEquals("张三", order.get("contactName").getAsString());
        assertTrue(host.call("GET", "cart/count", null).get("data").getAsInt() == 0);

        // The same quote cannot make a second order: the submit error is shown.
        ProductRecycleActivity again = host.launch(host.intent(ProductRecycleActivity.class)
                .putExtra("productId", "102").putExtra("inquirykey", key));
        host.settle(1_000, 10_000);
        again.binding.expressTypeLayout.performClick();
        host.tapText("自行寄出");
        again.binding.etName.setText("张三");
        host.settle(2_100, 5_000);
        again.binding.tvSubmit.performClick();
        host.runUntil(a -> host.find("tv_close") != null && host.find("tv_close").isShown(), 10_000);
        assertEquals(1, host.call("GET", "order/getorderlist", null).getAsJsonArray("data").size());
    }
}
