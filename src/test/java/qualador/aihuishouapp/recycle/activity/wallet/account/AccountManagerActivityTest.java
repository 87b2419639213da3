/*
 * Signs a user in, opens the account screen as the user centre would and checks that it shows the
 * masked phone number. After its own load, the phone row must lead to the phone code check, and
 * signing out must end the session both locally and on the backend.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.wallet.account.changephone.VerifyPhoneCodeActivity;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class AccountManagerActivityTest extends UserScreens {

    @Test
    public void theAccountShowsTheUserLeadsToThePasswordAndSignsOut() {
        signIn("13800138000");
        AccountManagerActivity screen = launch(AccountManagerActivity.class, new Intent().putExtra("flag_from", "UserCenterFragment"));
        waitFor(StringUtils.maskPhone("13800138000"));
        // the stored user shows at once; its own load, under a loading dialog, saves the user again when it answers
        runUntil(() -> !screen.mLoadingDialog.isShowing(), "the account's load");
        ((View) field(screen.binding, "mboundView6")).performClick();
        assertEquals(VerifyPhoneCodeActivity.class, startedNext());

        clickText("退出登录");
        runUntil(screen::isFinishing, "the sign-out");
        assertFalse(UserUtils.getLoginStatus());
        // The backend's user query answers with code 1010 once the user is signed out.
        assertEquals("1010", call("GET", "user/getloginuser", null).get("code").getAsString());
    }
}
