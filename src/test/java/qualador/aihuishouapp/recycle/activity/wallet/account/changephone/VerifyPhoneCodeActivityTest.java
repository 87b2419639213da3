/*
 * Exercises checking the current mobile by SMS captcha with verify_type 1. A code that is surely
 * wrong is refused and starts nothing. The real code, read from the backend, opens the new-mobile
 * binding screen.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class VerifyPhoneCodeActivityTest extends UserScreens {

    @Test
    public void theOldMobileIsVerifiedByItsSmsCaptchaBeforeANewOneIsBound() {
        signIn("13800138000");
        launch(VerifyPhoneCodeActivity.class, extra("verify_type", 1));
        clickText("获取验证码");
        waitFor("验证码已发送，请耐心等待");
        String code = backend.lastSmsCaptcha("13800138000");
        // Picks a code that can't match: 111111 if the captcha is 000000, otherwise 000000.
        typeHint("请输入验证码", "000000".equals(code) ? "111111" : "000000");
        clickText("下一步");
        waitFor("短信验证码校验不通过");
        // Nothing is started after the refusal, so the user stays on this step.
        assertNull(startedNext());

        typeHint("请输入验证码", code);
        clickText("下一步");
        assertEquals(BindNewPhoneActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
