/*
 * Tests the login screen's SMS, password and image-captcha flows against the backend through
 * UserScreens. open() launches the screen and ticks the protocol box, so the agreement is already
 * ticked in every test. The backend exposes the last SMS and image captchas it issued, so each
 * flow types a wrong code first and then the right one. Afterwards the tests check the stored
 * mobile and token.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;

import java.time.Duration;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class LoginActivityTest extends UserScreens {

    private LoginActivity open() {
        LoginActivity login = launch(LoginActivity.class, extra("from_flag", 1));
        login.binding.protocolCheckBox.setChecked(true);
        return login;
    }

    /** The login button, found by its label before the code's countdown may run on a button. */
    private View loginButton() {
        View label = shownText("登录");
        // If the label itself is not clickable, its parent view is taken as the button.
        return label.isClickable() ? label : (View) label.getParent();
    }

    @Test
    public void smsLoginWithTheIssuedCaptchaSignsInAndAWrongOneIsRefused() {
        LoginActivity login = open();
        View loginButton = loginButton();
        typeHint("请输入手机号", "13800138000");
        clickText("获取验证码");
        waitFor("验证码已发送至13800138000");
        // The countdown runs on the code button; the login button keeps its label.
        assertTrue(login.binding.getCodeButton.getText().toString().matches("\\d+s"));
        assertFalse(login.binding.getCodeButton.isEnabled());
        assertEquals("登录", login.binding.submitButton.getText().toString());
        String code = backend.lastSmsCaptcha("13800138000");
        // The wrong code always differs from the issued one: 000000 is used, unless 000000 is the
        // issued code, in which case 111111 is used.
        typeHint("请输入验证码", "000000".equals(code) ? "111111" : "000000");
        loginButton.performClick();
        waitFor("验证码不正确！");
        assertFalse(login.isFinishing());

        typeHint("请输入验证码", code);
        loginButton.performClick();
        runUntil(login::isFinishing, "login to finish");
        assertEquals("13800138000", UserUtils.getUserMobile());
        // The token stored in the application must equal the userKey the backend holds for this
        // user.
        assertEquals(user().get("userKey").getAsString(), AppApplication.getInstance().userToken);
    }

    @Test
    public void theCodeCountdownGoesOnWhenTheLoginScreenIsOpenedAgain() {
        LoginActivity first = open();
        typeHint("请输入手机号", "13800138000");
        first.binding.getCodeButton.performClick();
        waitFor("验证码已发送至13800138000");
        // The first screen is finished while its countdown still runs, so the countdown seen on
        // the next screen cannot come from this screen's button.
        first.finish(); // the user leaves and comes back to log in

        LoginActivity again = open();
        assertFalse(again.binding.getCodeButton.isEnabled());
        assertTrue(again.binding.getCodeButton.getText().toString(), again.binding.getCodeButton.getText().toString().matches("\\d+s"));
        // The countdown runs out on the new button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        runUntil(again.binding.getCodeButton::isEnabled, "the countdown to end");
        assertEquals("重新发送", again.binding.getCodeButton.getText().toString());
    }

    @Test
    public void fromTheFourthSmsTheImageCaptchaTheStandInIssuedMustBeTyped() {
        LoginActivity login = open();
        typeHint("请输入手机号", "13900000001");
        // The first three sends need no image captcha. Each one waits until the loading dialog
        // closes, so the sends never overlap.
        for (int i = 0; i < 3; i++) {
            login.binding.getCodeButton.performClick();
            runUntil(() -> !login.mLoadingDialog.isShowing(), "the send");
        }
        login.binding.getCodeButton.performClick();
        // The fourth send opens the image captcha dialog instead of sending.
        runUntil(() -> login.viewModel.imageCodeDialog != null, "the image captcha");
        type("edit_code", "0000");
        click("tv_sure");
        waitFor("图片验证码校验不通过");
        // After the refusal the dialog stays open, so the issued captcha can be typed into the
        // same field.
        type("edit_code", backend.lastImageCaptcha());
        click("tv_sure");
        waitFor("验证码已发送，请耐心等待");
    }

    @Test
    public void passwordLoginChecksThePasswordAtTheStandIn() {
        LoginActivity login = open();
        // Switches to the password form, whose phone field has the same hint as the SMS form.
        clickText("密码登录");
        typeHint("请输入手机号", "13800138000");
        typeHint("请输入密码", "abc999");
        clickText("登录");
        waitFor("密码错误。请重新输入");

        // abc123 is the password the backend accepts for this number, and abc999 is refused.
        typeHint("请输入密码", "abc123");
        clickText("登录");
        runUntil(login::isFinishing, "login to finish");
        assertEquals("13800138000", UserUtils.getUserMobile());
    }
}
