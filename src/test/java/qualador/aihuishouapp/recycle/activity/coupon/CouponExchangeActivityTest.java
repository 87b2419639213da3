/*
 * Exercises coupon redemption and the coupon list with the UserScreens helpers. The user's coupons
 * are counted straight from the backend, to see what each redeem really changed.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class CouponExchangeActivityTest extends UserScreens {

    private int coupons() {
        // Counts the first page of up to 20 coupons, which is enough for the one or two coupons
        // these tests add.
        return call("GET", "user/searchusercoupons", "pageIndex=0&pageSize=20").getAsJsonArray("data").size();
    }

    @Test
    public void aCodeIsRedeemedOnceAndAnUnknownOneIsRefused() {
        signIn("13900000004");
        CouponExchangeActivity screen = launch(CouponExchangeActivity.class, null);
        type("et_edit_text", "NOPE");
        click("tv_exchange");
        waitFor("兑换码无效");
        // A refused code adds nothing, so the count stays at 0.
        assertEquals(0, coupons());

        // The code is entered in lowercase and is still accepted.
        type("et_edit_text", "welcome10");
        click("tv_exchange");
        waitFor("兑换成功！");
        assertEquals(1, coupons());
        click("tv_close");
        runUntil(screen::isFinishing, "the screen to close");
    }

    /** Each tab lists the user's coupons of its platform: recycling, then new phones. */
    @Test
    public void theCouponListShowsTheUsersCoupons() {
        signIn("13900000005");
        // Both coupons are redeemed by direct calls, so the list holds one coupon of each platform
        // before the screen opens.
        call("POST", "user/redeemcoupons", "code=BIG50");
        call("POST", "user/redeemcoupons", "code=NEWPHONE100");
        launch(CouponActivity.class, null);
        waitFor("大额回收加价券");
        assertFalse(texts().contains("换新机立减券"));
        // Switching to the second tab swaps the shown coupons rather than adding to them.
        clickText("新机优惠券");
        waitFor("换新机立减券");
        assertFalse(texts().contains("大额回收加价券"));
    }
}
