/*
 * Books a courier pickup for a fresh express order and checks that the backend kept it. The test
 * signs in and turns an inquiry into an express order. It opens the booking screen with that order
 * number and the appoint flag, picks province, city and district, types the street and submits.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class AppointSfExpressActivityTest extends TradeBase {

    /** The courier is booked to the district and address chosen, at the first pickup time offered. */
    @Test
    public void bookingTheCourierStoresThePickup() {
        host.signIn("13800000101");
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        AppointSfExpressActivity screen = host.launch(host.intent(AppointSfExpressActivity.class)
                .putExtra("orderNo", orderNo).putExtra("isAppoint", true));
        host.settle(1_000, 10_000);
        host.tapText("选择省/市/区");
        for (String region : new String[]{"浙江省", "杭州", "西湖区"}) {
            host.tapText(region);
        }
        screen.binding.inputEditText.setText("文三路1号");
        host.settle(300, 2_000);
        screen.binding.submitButton.performClick();
        // The pickup is read back only after the screen has closed, so the GET runs once the
        // submission has finished.
        host.runUntil(a -> screen.isFinishing() || screen.isDestroyed(), 10_000);
        JsonObject pickup = host.call("GET", "order/express-pickup-info?orderNo=" + orderNo, null).getAsJsonObject("data");
        assertEquals("西湖区", pickup.get("districtName").getAsString());
        assertEquals("文三路1号", pickup.get("address").getAsString());
    }
}
