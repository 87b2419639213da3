/*
 * Exercises the locked-balance list. A submitted order locks at least its 2200 at the backend, and
 * the screen then lists that one order with its product name.
 */
package qualador.aihuishouapp.recycle.activity.wallet.detail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class LockBalanceDetailActivityTest extends UserScreens {

    @Test
    public void anOpenOrdersAmountIsListedAsLocked() {
        signIn("13900000012");
        // Submitting an order for a fresh inquiry with pickUpType 4 is what locks its amount in
        // the wallet.
        call("POST", "order/submit", "{\"inquiryKeys\":[\"" + inquiry() + "\"],\"pickUpType\":4}");
        assertTrue(wallet().get("lockAmount").getAsDouble() >= 2200);
        LockBalanceDetailActivity screen = launch(LockBalanceDetailActivity.class, null);
        // The adapter is null until the screen has its data, so it is checked before its size.
        runUntil(() -> screen.adapter != null && screen.adapter.getData().size() == 1, "the locked order");
        waitFor("iPhone X");
    }
}
