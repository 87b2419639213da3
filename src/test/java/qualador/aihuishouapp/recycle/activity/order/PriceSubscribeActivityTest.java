/*
 * Subscribes to a price through the backend, cancels that subscription from the subscription list
 * screen and checks that the backend list is empty.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class PriceSubscribeActivityTest extends UserScreens {

    @Test
    public void theUsersSubscriptionIsListedAndCancelled() {
        signIn("13900000010");
        call("POST", "subscribe/subscribe", "{\"inquiryKey\":\"" + inquiry() + "\",\"isOwner\":false}");
        launch(PriceSubscribeActivity.class, null);
        waitFor("iPhone X");
        // The status button opens a confirm dialog, and tv_confirm carries out the cancel.
        click("tv_subscribe_status");
        click("tv_confirm");
        waitFor("取消成功");
        assertEquals(0, call("GET", "subscribe/list", "pageIndex=0&pageSize=15").getAsJsonArray("data").size());
    }
}
