package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class BindNewPhoneActivityTest extends UserScreens {

    @Test
    public void theNewMobileIsBoundWithTheCaptchaSentToIt() {
        signIn("13900000007");
        BindNewPhoneActivity screen = launch(BindNewPhoneActivity.class, null);
        screen.binding.oldPhoneEdit.setText("13900000008");
        screen.binding.nextButton.performClick();
        waitFor("验证码已发送，请耐心等待");
        String code = backend.lastSmsCaptcha("13900000008");
        screen.binding.newPhoneEdit.setText("000000".equals(code) ? "111111" : "000000");
        screen.binding.submitButton.performClick();
        waitFor("短信验证码校验不通过");

        screen.binding.newPhoneEdit.setText(code);
        screen.binding.submitButton.performClick();
        waitFor("绑定新手机号成功！");
        assertEquals(AccountManagerActivity.class, startedNext());
        assertEquals("13900000008", UserUtils.getUserMobile());
        assertEquals("13900000008", user().get("mobile").getAsString());
    }
}
