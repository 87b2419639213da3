/*
 * Books a shop visit and cancels it, checking each step on the backend's home data. The booking
 * form's shop comes from the shop list through a handed-back result under 1026. The success screen
 * that follows also holds the cancel action. Both screens are driven through their data bindings,
 * fetched by the binding helper.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.google.gson.JsonElement;

import org.junit.Test;

import qualador.aihuishouapp.databinding.ActivityShopOrderBinding;
import qualador.aihuishouapp.databinding.ActivityShopSuccessBinding;
import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;

public class OrderShopActivityTest extends TradeBase {

    private static <T extends android.databinding.ViewDataBinding> T binding(Activity screen) {
        // Reads the data binding of the view set as the screen's content. The caller's assignment
        // fixes T, and a binding of another class fails there with ClassCastException.
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The shop of the user's booked visit, as the home page gets it; null when none. */
    private String reservedShop() {
        JsonElement booked = host.call("GET", "home?cityId=1", null).getAsJsonObject("data").get("shopReservationOrder");
        // Both an absent key and a JSON null mean no booked visit.
        return booked == null || booked.isJsonNull() ? null : booked.getAsJsonObject().getAsJsonObject("shop").get("name").getAsString();
    }

    /** Booking a shop visit: the shop chosen from the city's list, this phone's model and the first free hour; then cancelling it. */
    @Test
    public void bookingTheChosenShopStoresTheVisitAndCancellingRemovesIt() {
        host.signIn("13800000201");
        OrderShopActivity order = host.launch(host.intent(OrderShopActivity.class));
        ActivityShopOrderBinding form = binding(order);
        // The title is empty until the form's load answers.
        host.runUntil(a -> form.titleText.getText().length() > 0, 10_000);

        // On this form the cancel text is what opens the shop list.
        form.cancelText.performClick();
        host.runUntil(a -> a instanceof ShopCheckActivity, 5_000);
        Activity check = host.activity();
        host.waitForText("徐家汇店", 10_000);
        host.tapText("徐家汇店");
        host.runUntil(a -> check.isFinishing() || check.isDestroyed(), 5_000);
        // The list screen closes itself on the tap. Its result is then handed to the form by
        // returnResult.
        host.returnResult(check, order, 1026);
        assertEquals("徐家汇店", form.titleText.getText().toString());

        // The submit waits until the subtitle shows this device's model.
        host.runUntil(a -> form.subtitleText.getText().toString().contains("小米"), 10_000);
        form.submitButton.performClick();
        host.runUntil(a -> a instanceof ShopOrderSuccessActivity, 10_000);
        host.waitForText("预约成功", 5_000);
        assertTrue(host.texts().toString(), host.texts().contains("上海市徐汇区漕溪北路200号"));
        assertEquals("徐家汇店", reservedShop());

        Activity done = host.activity();
        ActivityShopSuccessBinding success = binding(done);
        // actionText starts the cancellation and tv_ok confirms it. The success screen then
        // closes.
        success.actionText.performClick();
        host.tap("tv_ok");
        host.runUntil(a -> done.isFinishing() || done.isDestroyed(), 10_000);
        assertNull(reservedShop());
    }
}
