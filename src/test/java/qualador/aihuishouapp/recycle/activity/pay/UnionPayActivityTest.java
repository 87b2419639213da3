/*
 * Binds a bank card on UnionPayActivity. The card number and a chosen bank enable saving, a wrong
 * SMS code is refused, and the right code closes the screen and puts the card in the wallet.
 */
package qualador.aihuishouapp.recycle.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class UnionPayActivityTest extends UserScreens {

    @Test
    public void aCardIsBoundAtTheStandInWithTheSmsCaptcha() {
        signIn("13800138000");
        UnionPayActivity screen = launch(UnionPayActivity.class, extra("bind_type", 1));
        runUntil(() -> !screen.bankList.isEmpty(), "the banks");
        typeHint("请输入银行卡号", "6222021234567890");
        // No bank chosen yet: saving waits for one.
        assertFalse(screen.saveBtn.isEnabled());
        clickText("开户银行");
        clickText("确定");
        assertEquals("中国工商银行", screen.bankTV.getText().toString());
        assertTrue(screen.saveBtn.isEnabled());

        clickText("保存");
        waitFor("验证码已发送，请耐心等待");
        String code = backend.lastSmsCaptcha("13800138000");
        // The wrong code is whichever of 000000 and 111111 differs from the real one, so it is
        // always wrong.
        type("et_phone_code", "000000".equals(code) ? "111111" : "000000");
        click("text_ok");
        waitFor("验证码不通过");
        type("et_phone_code", code);
        click("text_ok");
        runUntil(screen::isFinishing, "the screen to close");
        // The wallet keeps the card's last four digits: 6222021234567890 gives 7890.
        assertEquals("7890", wallet().getAsJsonObject("bankCard").get("tailNum").getAsString());
    }
}
