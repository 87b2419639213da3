package qualador.aihuishouapp.recycle.activity.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;

public class BankCardManagerActivityTest extends UserScreens {

    @Test
    public void theBoundCardIsShownAndUnboundWithTheSmsCaptcha() {
        signIn("13800138000");
        bindCard(2, "6217001234561234");
        launch(BankCardManagerActivity.class, null);
        waitFor("中国建设银行");
        // The card is opened by tapping the shown tail of its account number.
        clickText("1234");
        click("text_unbind");
        waitFor("验证码已发送，请耐心等待");
        type("et_phone_code", backend.lastSmsCaptcha("13800138000"));
        click("text_ok");
        runUntil(() -> texts().contains("绑定银行卡"), "the card to go");
        assertFalse(texts().contains("中国建设银行"));
        assertFalse(wallet().has("bankCard"));
    }

    @Test
    public void withoutARealNameBindingACardAsksForTheCertification() {
        signIn("13900000021");
        launch(BankCardManagerActivity.class, null);
        clickText("绑定银行卡");
        waitFor("绑定银行卡请先进行实名认证");
        clickText("实名认证");
        Intent next = awaitStarted();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the default, so it shows when the certification type extra is missing, not that it
        // was 2.
        assertEquals(2, next.getIntExtra("certification_type", -1));
    }
}
