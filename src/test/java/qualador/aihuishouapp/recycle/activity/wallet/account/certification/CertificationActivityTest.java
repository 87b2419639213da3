/*
 * Runs identity certification on its screen for two users. One user types a name and ID number, is
 * refused for a bad number, confirms a good one and goes on to the cash password. The other
 * already holds an identity on the backend, so the screen shows the number fixed and only the
 * matching name gets through. Each result is checked in UserUtils and in the backend's user.
 */
package qualador.aihuishouapp.recycle.activity.wallet.account.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class CertificationActivityTest extends UserScreens {

    @Test
    public void aValidIdentityIsConfirmedStoredAndLeadsToTheCashPassword() {
        signIn("13900000002");
        CertificationActivity screen = launch(CertificationActivity.class, extra("certification_type", 1));
        screen.binding.etName.setText("张三");
        // This number and the next differ only in their last character. This one is refused with
        // 身份证号错误.
        screen.binding.etIdNo.setText("110105194912310021");
        // step() runs between typing and clicking, so the form has taken the text in before it is
        // submitted.
        step();
        screen.binding.tvSubmit.performClick();
        waitFor("身份证号错误");

        screen.binding.etIdNo.setText("11010519491231002X");
        step();
        screen.binding.tvSubmit.performClick();
        // A dialog repeats the number, and text_ok sends it.
        waitFor("身份证号：11010519491231002X");
        click("text_ok");
        waitFor("实名认证成功");
        assertEquals(WithdrawPasswordActivity.class, startedNext());
        assertTrue(UserUtils.isIdentitySet());
        // The backend's user now carries the confirmed name.
        assertEquals("张三", user().get("name").getAsString());

        screen.binding.tvProtocol.performClick();
        // awaitStarted gives the intent that the protocol link started. It is launched to test the
        // back button.
        ProtocolActivity protocol = launch(ProtocolActivity.class, awaitStarted());
        click("iv_back");
        assertTrue(protocol.isFinishing());
    }

    @Test
    public void aKnownIdentityStandsInTheFixedFieldAndIsVerifiedWithTheName() {
        signIn("13900000003");
        // The identity is set on the backend directly. The user that the backend returns is then
        // stored locally, where the screen reads it.
        call("POST", "user/checkidentification", "name=李四&identityNo=11010519491231002X");
        // The user as the account screen stores it from the backend.
        UserUtils.saveLoginUser(new Gson().fromJson(user(), LoginUserEntity.class));
        CertificationActivity screen = launch(CertificationActivity.class, extra("certification_type", 1));
        assertEquals("11010519491231002X", screen.binding.etIdNo.getText().toString());
        // The known number is shown and cannot be edited.
        assertFalse(screen.binding.etIdNo.isEnabled());
        // another name gets the mismatch dialog and changes nothing
        screen.binding.etName.setText("张三");
        step();
        screen.binding.tvSubmit.performClick();
        waitFor("好哒");
        clickText("好哒");
        // After the mismatch the backend still holds the name 李四.
        assertEquals("李四", user().get("name").getAsString());
        screen.binding.etName.setText("李四");
        step();
        // Once the matching name is typed, submit is enabled and goes through.
        assertTrue(screen.binding.tvSubmit.isEnabled());
        screen.binding.tvSubmit.performClick();
        waitFor("实名认证成功");
        assertEquals(WithdrawPasswordActivity.class, startedNext());
    }
}
