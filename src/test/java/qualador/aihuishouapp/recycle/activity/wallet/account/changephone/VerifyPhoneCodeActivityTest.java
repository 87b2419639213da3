package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class VerifyPhoneCodeActivityTest extends UserScreens {

    @Test
    public void theOldMobileIsVerifiedByItsSmsCaptchaBeforeANewOneIsBound() {
        signIn("13800138000");
        VerifyPhoneCodeActivity screen = launch(VerifyPhoneCodeActivity.class, extra("verify_type", 1));
        screen.binding.nextButton.performClick();
        waitFor("验证码已发送，请耐心等待");
        String code = backend.lastSmsCaptcha("13800138000");
        screen.binding.phoneEditText.setText("000000".equals(code) ? "111111" : "000000");
        screen.binding.sendCodeButton.performClick();
        waitFor("短信验证码校验不通过");
        assertNull(startedNext());

        screen.binding.phoneEditText.setText(code);
        screen.binding.sendCodeButton.performClick();
        assertEquals(BindNewPhoneActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
