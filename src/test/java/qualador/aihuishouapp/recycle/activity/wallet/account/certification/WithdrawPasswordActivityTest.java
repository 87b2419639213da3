/*
 * Exercises the cash-password screen in its set mode (extra 2). The password is entered and then
 * confirmed, and a mismatch is refused on submit. A matching pair makes the screen send an SMS
 * captcha; the test reads that code from the backend and types it. Accepting it sets the password
 * and turns on the user's payPwdSet flag.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class WithdrawPasswordActivityTest extends UserScreens {

    /**
     * Sets the whole password at once and steps twice, so the screen has reacted before the caller
     * waits or enters again.
     */
    private void enter(WithdrawPasswordActivity screen, String password) {
        screen.binding.passwordInput.setText(password);
        step();
        step();
    }

    @Test
    public void theCashPasswordIsEnteredTwiceAndSetWithTheSmsCaptcha() {
        signIn("13900000003");
        WithdrawPasswordActivity screen = launch(WithdrawPasswordActivity.class, extra("set_withdraw_password", 2));
        enter(screen, "246810");
        waitFor("请再次输入密码");
        // Differs from the first entry in its last digit only, so the mismatch shows on submit and
        // not while typing.
        enter(screen, "246811");
        screen.binding.submitButton.performClick();
        waitFor("两次密码输入不一致，请重新输入");

        // The retry enters both the password and its confirmation again, and this time they match.
        enter(screen, "246810");
        enter(screen, "246810");
        screen.binding.submitButton.performClick();
        waitFor("验证码已发送，请耐心等待");
        type("et_phone_code", backend.lastSmsCaptcha("13900000003"));
        click("text_ok");
        waitFor("设置钱包成功，可以去提现了！");
        assertTrue(user().get("payPwdSet").getAsBoolean());
    }
}
