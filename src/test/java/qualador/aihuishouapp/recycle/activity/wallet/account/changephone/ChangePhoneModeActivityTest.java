package qualador.aihuishouapp.recycle.activity.wallet.account.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class ChangePhoneModeActivityTest extends UserScreens {

    private View row(ChangePhoneModeActivity screen, String name) {
        return field(screen.binding, name);
    }

    @Test
    public void theNewMobileIsReachedBySmsOrByTheLoginPassword() {
        signIn("13800138000");
        ChangePhoneModeActivity screen = launch(ChangePhoneModeActivity.class, null);
        row(screen, "cashRow").performClick();
        Intent next = awaitStarted();
        assertEquals(VerifyPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("verify_type", -1));
        row(screen, "loginRow").performClick();
        assertEquals(VerifyLoginPasswordActivity.class, startedNext());
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutALoginPasswordOnlyTheSmsWayIsOffered() {
        signIn("13900000013");
        ChangePhoneModeActivity screen = launch(ChangePhoneModeActivity.class, null);
        assertEquals(View.GONE, row(screen, "loginRow").getVisibility());
        assertEquals(View.VISIBLE, row(screen, "cashRow").getVisibility());
    }
}
