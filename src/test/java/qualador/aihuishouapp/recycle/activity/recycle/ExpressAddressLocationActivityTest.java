/*
 * Supplies two helpers that the other recycle screen tests import. view reads a binding's private
 * view, and openTypes reaches the recycle types screen through a committed quote. The test uses
 * them for a courier pick-up: the place searched on the location picker is handed back to the
 * types screen, goes with the submitted order, and is then read from the backend's stored pick-up
 * info.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.TradeHost;
import qualador.aihuishouapp.recycle.activity.queryprice.QuotepriceActivity;

public class ExpressAddressLocationActivityTest extends TradeBase {

    /** A view a screen's binding keeps private. */
    public static View view(ViewDataBinding binding, String name) {
        try {
            // getDeclaredField looks only at the binding's own class, not at its superclasses. A
            // wrong name or a denied access becomes an AssertionError, so the calling test fails
            // without handling a checked exception.
            Field field = binding.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (View) field.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in, prices a phone and commits the quote, as the quote page does; returns the recycle types screen. */
    static RecycleAllTypeActivity openTypes(TradeHost host, String mobile) {
        host.signIn(mobile);
        String key = host.inquire(103, 1101, 1201, 1302);
        host.launch(host.intent(QuotepriceActivity.class).putExtra("productid", "103").putExtra("inquirykey", key));
        host.waitForText("1100", 10_000);
        host.tap("tv_commit_order");
        host.runUntil(a -> a instanceof RecycleAllTypeActivity, 10_000);
        // Settling lets the types screen load its form before the caller reads its binding.
        host.settle(1_000, 10_000);
        return (RecycleAllTypeActivity) host.activity();
    }

    /** Sending by courier: the pick-up address found by search goes with the submitted order, and the success page follows. */
    @Test
    public void theSearchedPickupAddressGoesWithTheSubmittedOrder() {
        RecycleAllTypeActivity types = openTypes(host, "13800000203");
        // Choosing the courier type shows the address row that opens the picker.
        types.binding.expressTypeLayout.performClick();
        view(types.binding, "addressTextView").performClick();
        host.runUntil(a -> a instanceof ExpressAddressLocationActivity, 5_000);
        ExpressAddressLocationActivity pick = (ExpressAddressLocationActivity) host.activity();
        pick.editTextWithDel.setText("徐家汇");
        host.waitForText("徐家汇公园", 5_000);
        host.tapText("徐家汇公园");
        host.tap("tv_confirm");
        // The picker closes itself after the confirm. Its result is then handed to the types
        // screen by returnResult under 1030.
        host.runUntil(a -> pick.isFinishing() || pick.isDestroyed(), 5_000);
        host.returnResult(pick, types, 1030);
        host.settle(1_000, 10_000);

        // A contact name is entered, and settling lets the form take it in before submitting.
        types.binding.contactEdit.setText("张三");
        host.settle(300, 2_000);
        types.binding.submitOrderView.performClick();
        host.runUntil(a -> a instanceof OrderSuccessActivity, 10_000);
        host.settle(1_000, 10_000);
        // get(0) is this test's order, the only one under the number it signed in with.
        JsonObject order = host.call("GET", "order/getorderlist", null).getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject pickup = host.call("GET", "order/express-pickup-info?orderNo=" + order.get("orderNo").getAsString(), null).getAsJsonObject("data");
        assertEquals("徐汇区", pickup.get("districtName").getAsString());
        // Only the end of the stored address is checked: it must be the chosen place's name.
        assertTrue(pickup.get("address").getAsString().endsWith("徐家汇公园"));
        assertTrue(host.texts().toString(), host.texts().contains("请保持电话畅通，顺丰快递会联系您")
                && host.texts().contains("上海市闵行区回收路1号质检中心"));
    }
}
