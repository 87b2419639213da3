/*
 * Exercises the withdraw flow for the seeded user (300 in the wallet) with a bound card. The
 * amount screen caps input at the balance, refuses amounts under 2 and needs a real number before
 * confirm is enabled. A valid amount leads to the password screen. There the backend checks the
 * password and the balance, and it books a valid withdrawal, so the balance drops.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class WithdrawTest extends UserScreens {

    /**
     * The bound card's id as the backend reports it, read after binding in the setup.
     */
    private int cardId;

    /** The seeded user (300 yuan, cash password 123456) with a bank card bound at the stand-in. */
    @Before
    public void signInWithCard() {
        signIn("13800138000");
        bindCard(1, "6222021234567890");
        // Keeps the backend's wallet in the app's local store before any screen launches, so the
        // screens start with the bound card and the balance.
        UserUtils.saveWalletInfo(new Gson().fromJson(wallet(), WalletInfoEntity.class));
        // Read again from the backend after binding, so it names the card that was just bound.
        cardId = wallet().getAsJsonObject("bankCard").get("cardId").getAsInt();
    }

    /**
     * Builds the launch intent shared by both screens: bank-card withdrawal (type 1), the bound
     * card and the amount.
     */
    private Intent to(double amount) {
        return extra("withdraw_type", 1).putExtra("card_id", cardId).putExtra("amount", amount);
    }

    @Test
    public void theAmountIsCappedAtTheBalanceAndConfirmLeadsToThePassword() {
        // Amount 0 opens the screen with an empty amount for the test to type into.
        WithdrawActivity withdraw = launch(WithdrawActivity.class, to(0));
        assertEquals("￥300.00", withdraw.balanceText.getText().toString());
        type("edit_amount", "500");
        // Typing 500 over a 300 balance replaces the field with the balance itself, formatted to
        // two decimals.
        assertEquals("300.00", withdraw.amountEdit.getText().toString());
        type("edit_amount", "1");
        click("text_confirm");
        // 1 is below the 2-yuan minimum, so confirm shows the message and starts nothing.
        waitFor("提现金额不能少于2元");
        assertNull(startedNext());

        type("edit_amount", "120");
        click("text_confirm");
        // 120 lies between the minimum and the balance, so confirm moves on to the password
        // screen.
        assertEquals(WithdrawValidateActivity.class, startedNext());
    }

    @Test
    public void aLoneDotIsNoAmountAndTheFieldKeepsCapping() {
        WithdrawActivity withdraw = launch(WithdrawActivity.class, to(0));
        type("edit_amount", ".");
        // A lone dot parses as no amount, so confirm stays disabled.
        assertFalse(withdraw.confirmText.isEnabled());
        type("edit_amount", "500");
        assertEquals("300.00", withdraw.amountEdit.getText().toString());
        // After a dot the field still caps later input, and the capped amount enables confirm.
        assertTrue(withdraw.confirmText.isEnabled());
    }

    @Test
    public void theStandInChecksThePasswordAndTheBalanceAndBooksTheWithdrawal() {
        launch(WithdrawValidateActivity.class, to(120)).passwordInputView.setText("654321");
        // A wrong password is refused and the screen tells how many tries remain.
        waitFor("提现密码错误，您还可以输入2次");
        // A positive height shows the re-input row was laid out visibly.
        assertTrue(view("text_re_input").getHeight() > 0);
        clickText("重新输入");

        launch(WithdrawValidateActivity.class, to(500)).passwordInputView.setText("123456");
        waitFor("钱包余额不足");
        // 500 exceeds the 300 balance; the backend refuses it and leaves the balance unchanged.
        assertEquals(300.0, wallet().get("balance").getAsDouble(), 0.001);

        launch(WithdrawValidateActivity.class, to(120)).passwordInputView.setText("123456");
        // Waits for both the backend's booking and the success text, since either can land first.
        runUntil(() -> wallet().get("balance").getAsDouble() < 300 && texts().contains("提现成功"), "the withdrawal");
        // 300 less the 120 withdrawn leaves 180.
        assertEquals(180.0, wallet().get("balance").getAsDouble(), 0.001);
        click("text_ok");
        assertEquals(BalanceActivity.class, startedNext());
    }
}
