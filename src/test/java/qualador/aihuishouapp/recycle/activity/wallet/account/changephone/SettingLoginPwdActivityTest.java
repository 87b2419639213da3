/*
 * Exercises setting the login password with from_flag 1. Too short a password and a mismatched
 * confirmation are each refused with a message. A valid pair is saved, the screen closes, and
 * logging in at the backend with the new password proves it was stored.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class SettingLoginPwdActivityTest extends UserScreens {

    /**
     * Fills both fields by their hints and then confirms, so each case differs only in the two
     * strings.
     */
    private void submit(String password, String confirm) {
        typeHint("请输入6-16位字符密码", password);
        typeHint("请再次输入密码", confirm);
        clickText("确认");
    }

    @Test
    public void theLoginPasswordIsCheckedThenSetAtTheStandIn() {
        signIn("13900000006");
        SettingLoginPwdActivity screen = launch(SettingLoginPwdActivity.class, extra("from_flag", 1));
        // Three characters fall below the 6–16 range; the refusal repeats the hint's wording.
        submit("abc", "abc");
        waitFor("请输入6-16位字符密码");
        submit("abcdef", "abcdeg");
        waitFor("两次密码输入不一致");

        submit("abcdef", "abcdef");
        waitFor("密码设置成功");
        runUntil(screen::isFinishing, "the screen to close");
        // A login response with code 200 shows that the backend now holds the new password.
        assertEquals("200", call("POST", "user/loginbypwd", "mobile=13900000006&password=abcdef").get("code").getAsString());
    }
}
