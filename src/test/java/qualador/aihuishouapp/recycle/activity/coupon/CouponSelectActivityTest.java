package qualador.aihuishouapp.recycle.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;

public class CouponSelectActivityTest extends UserScreens {

    @Test
    public void aCodeRedeemedHereAddsACouponAndTheBiggestFittingOneIsReturned() {
        signIn("13900000011");
        call("POST", "user/redeemcoupons", "code=BIG50");
        Intent intent = extra("pickUpType", 1).putStringArrayListExtra("inquiryKeys", new ArrayList<>(Collections.singletonList(inquiry())));
        CouponSelectActivity screen = launch(CouponSelectActivity.class, intent);
        waitFor("可用加价券(1)");

        typeHint("请输入兑换码", "WELCOME10");
        clickText("兑换");
        waitFor("兑换成功！");
        waitFor("可用加价券(2)");

        clickText("确定");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("大额回收加价券", ((AppCoupons) shadowOf(screen).getResultIntent().getSerializableExtra("coupon")).title);
    }
}
