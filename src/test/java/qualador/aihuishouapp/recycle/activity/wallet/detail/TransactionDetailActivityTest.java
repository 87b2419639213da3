/*
 * Exercises the wallet's transaction list: the opening balance shows as an incoming booking, with
 * the time exactly as the backend returns it.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class TransactionDetailActivityTest extends UserScreens {

    /** The wallet's bookings are listed; money coming in (the opening balance) is signed "+". */
    @Test
    public void theWalletsBookingsAreListed() {
        signIn("13800138000");
        launch(TransactionDetailActivity.class, null);
        waitFor("初始余额");
        waitFor("+￥300.00");
        // Each booking shows the server's date-time, not the date at midnight.
        String time = call("GET", "user/getwallettraceinfo", null).getAsJsonObject("data").getAsJsonArray("walletTraces").get(0).getAsJsonObject().get("operateTime").getAsString();
        // Passes the screen's texts as the failure message, so a mismatch shows what was actually
        // displayed.
        assertTrue(texts().toString(), texts().contains(time));
    }
}
