package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class VerifyLoginPasswordActivityTest extends UserScreens {

    @Test
    public void theLoginPasswordIsCheckedAtTheStandInBeforeANewMobile() {
        signIn("13800138000");
        VerifyLoginPasswordActivity screen = launch(VerifyLoginPasswordActivity.class, null);
        screen.binding.etPassword.setText("abc999");
        screen.binding.btnConfirm.performClick();
        waitFor("登录密码错误");
        assertNull(startedNext());

        screen.binding.etPassword.setText("abc123");
        screen.binding.btnConfirm.performClick();
        assertEquals(BindNewPhoneActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
