package qualador.aihuishouapp.recycle.activity.bankcard;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class BankCardManagerActivityTest extends UserScreens {

    @Test
    public void theBoundCardIsShownAndUnboundWithTheSmsCaptcha() {
        signIn("13800138000");
        bindCard(2, "6217001234561234");
        launch(BankCardManagerActivity.class, null);
        waitFor("中国建设银行");
        View cardNumber = ((ViewGroup) view("cardType").getParent()).getChildAt(2);
        cardNumber.performClick();
        click("text_unbind");
        waitFor("验证码已发送，请耐心等待");
        type("et_phone_code", backend.lastSmsCaptcha("13800138000"));
        click("text_ok");
        runUntil(() -> cardNumber.getVisibility() == View.GONE, "the card to go");
        assertFalse(wallet().has("bankCard"));
    }
}
