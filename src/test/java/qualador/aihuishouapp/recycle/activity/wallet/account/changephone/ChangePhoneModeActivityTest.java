/*
 * Exercises the screen that picks how the user proves ownership before changing the mobile. The
 * SMS path starts the code check with verify_type 1, and the password path starts the
 * login-password check. The back button closes the screen. A user without a login password is
 * offered only the SMS way.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class ChangePhoneModeActivityTest extends UserScreens {

    @Test
    public void theNewMobileIsReachedBySmsOrByTheLoginPassword() {
        signIn("13800138000");
        ChangePhoneModeActivity screen = launch(ChangePhoneModeActivity.class, null);
        clickText("通过短信验证码验证");
        Intent next = awaitStarted();
        assertEquals(VerifyPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        // verify_type 1 is what the code-check screen receives on this path; -1 is only the
        // default when the extra is missing.
        assertEquals(1, next.getIntExtra("verify_type", -1));
        clickText("通过登录密码验证");
        assertEquals(VerifyLoginPasswordActivity.class, startedNext());
        screen.binding.backButton.performClick();
        // isFinishing shows that the back button called finish on the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutALoginPasswordOnlyTheSmsWayIsOffered() {
        // This seeded user has no login password, so the password option must be absent from the
        // screen's texts.
        signIn("13900000013");
        launch(ChangePhoneModeActivity.class, null);
        assertFalse(texts().contains("通过登录密码验证"));
        assertTrue(texts().contains("通过短信验证码验证"));
    }
}
