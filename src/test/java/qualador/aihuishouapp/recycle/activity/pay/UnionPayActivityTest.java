package qualador.aihuishouapp.recycle.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class UnionPayActivityTest extends UserScreens {

    @Test
    public void aCardIsBoundAtTheStandInWithTheSmsCaptcha() {
        signIn("13800138000");
        UnionPayActivity screen = launch(UnionPayActivity.class, extra("bind_type", 1));
        runUntil(() -> !screen.bankList.isEmpty(), "the banks");
        type("account_number_et", "6222021234567890");
        click("choose_bank_ll");
        clickText("确定");
        assertEquals("中国工商银行", screen.bankTV.getText().toString());
        assertTrue(screen.saveBtn.isEnabled());

        click("save_btn");
        waitFor("验证码已发送，请耐心等待");
        String code = backend.lastSmsCaptcha("13800138000");
        type("et_phone_code", "000000".equals(code) ? "111111" : "000000");
        click("text_ok");
        waitFor("验证码不通过");
        type("et_phone_code", code);
        click("text_ok");
        runUntil(screen::isFinishing, "the screen to close");
        assertEquals("7890", wallet().getAsJsonObject("bankCard").get("tailNum").getAsString());
    }
}
