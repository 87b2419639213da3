/*
 * Opens the coupon chooser for one inquiry with a pickup type, the way an order screen would. It
 * checks ticking a coupon by tap, redeeming a code inside the chooser, and the coupon returned
 * when the user confirms.
 */
package qualador.aihuishouapp.recycle.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;

public class CouponSelectActivityTest extends UserScreens {

    /** No coupon chosen shows none ticked until one is tapped; a code redeemed here adds a coupon and the biggest is chosen. */
    @Test
    public void aCouponIsTickedByATapAndACodeRedeemedHereAddsOneAndTheBiggestFittingOneIsReturned() {
        signIn("13900000011");
        // One coupon exists before the screen opens, so the available count starts at 1.
        call("POST", "user/redeemcoupons", "code=BIG50");
        // The inquiry keys go in as an ArrayList, because putStringArrayListExtra requires one.
        Intent intent = extra("pickUpType", 1).putStringArrayListExtra("inquiryKeys", new ArrayList<>(Collections.singletonList(inquiry())));
        CouponSelectActivity screen = launch(CouponSelectActivity.class, intent);
        waitFor("可用加价券(1)");
        // Nothing is preselected on open, even though a fitting coupon exists.
        assertFalse(((CheckBox) view("cb_store")).isChecked());
        clickText("大额回收加价券");
        assertTrue(((CheckBox) view("cb_store")).isChecked());

        typeHint("请输入兑换码", "WELCOME10");
        clickText("兑换");
        waitFor("兑换成功！");
        // The count rising to 2 shows that the redeemed coupon joined the list without reopening
        // the screen.
        waitFor("可用加价券(2)");

        clickText("确定");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the whole coupon as a Serializable extra under "coupon", and its
        // title identifies which coupon was returned.
        assertEquals("大额回收加价券", ((AppCoupons) shadowOf(screen).getResultIntent().getSerializableExtra("coupon")).title);
    }
}
