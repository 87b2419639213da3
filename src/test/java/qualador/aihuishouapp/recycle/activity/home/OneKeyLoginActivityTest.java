/*
 * Checks the one-key login screen when no carrier service answers. Without the agreement ticked,
 * it only shows a prompt; once the agreement is ticked, it falls back to starting LoginActivity
 * and closes.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class OneKeyLoginActivityTest extends UserScreens {

    @Test
    public void withoutTheCarriersServiceOneKeyLoginFallsBackToSmsLogin() {
        OneKeyLoginActivity screen = launch(OneKeyLoginActivity.class, null);
        click("one_key_login_tv");
        waitFor("请勾选同意下方的用户协议进入示例应用");
        // startedNext() returns null here, because the prompt starts no screen.
        assertNull(startedNext());

        // Clicking the protocol text ticks the agreement before the second attempt.
        click("protocol_tv");
        click("one_key_login_tv");
        waitFor("一键登录失败，请使用短信验证码登录");
        assertEquals(LoginActivity.class, startedNext());
        runUntil(screen::isFinishing, "the screen to close");
    }
}
