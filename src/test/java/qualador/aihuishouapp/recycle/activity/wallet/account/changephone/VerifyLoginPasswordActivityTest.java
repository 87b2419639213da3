/*
 * Exercises checking the login password before a new mobile is bound. A wrong password is refused
 * and starts nothing. The seeded password opens the new-mobile binding screen.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class VerifyLoginPasswordActivityTest extends UserScreens {

    @Test
    public void theLoginPasswordIsCheckedAtTheStandInBeforeANewMobile() {
        signIn("13800138000");
        launch(VerifyLoginPasswordActivity.class, null);
        typeHint("请输入登录密码", "abc999");
        clickText("下一步");
        waitFor("登录密码错误");
        // A null next activity shows the refusal kept the user on this screen.
        assertNull(startedNext());

        typeHint("请输入登录密码", "abc123");
        clickText("下一步");
        assertEquals(BindNewPhoneActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
