/*
 * Exercises binding a new mobile number by SMS captcha. A captcha is requested for the new number
 * and read from the backend. A code that is surely wrong is refused first, then the real code
 * binds the number. The test checks the next screen, the locally kept mobile and the mobile the
 * backend holds for the user.
 */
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
        launch(BindNewPhoneActivity.class, null);
        typeHint("请输入新手机号", "13900000008");
        clickText("获取验证码");
        waitFor("验证码已发送，请耐心等待");
        String code = backend.lastSmsCaptcha("13900000008");
        // Picks a code that can't equal the real one: 111111 when the captcha happens to be
        // 000000, and 000000 otherwise.
        typeHint("请输入验证码", "000000".equals(code) ? "111111" : "000000");
        clickText("绑定");
        waitFor("短信验证码校验不通过");

        typeHint("请输入验证码", code);
        clickText("绑定");
        waitFor("绑定新手机号成功！");
        // On success the account manager screen follows, and both the local and the server copies
        // of the mobile change.
        assertEquals(AccountManagerActivity.class, startedNext());
        assertEquals("13900000008", UserUtils.getUserMobile());
        assertEquals("13900000008", user().get("mobile").getAsString());
    }
}
