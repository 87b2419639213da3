/*
 * Exercises the balance screen's withdraw button in three states. An empty wallet refuses the
 * withdrawal and explains what the available balance means. A funded user without real-name
 * certification is sent to certification with type 4. A certified user with a bound card is
 * offered that card and sent to the withdraw screen with withdraw_type 1.
 */
package qualador.aihuishouapp.recycle.activity.wallet.balance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawActivity;

public class BalanceActivityTest extends UserScreens {

    @Test
    public void anEmptyWalletHasNothingToWithdrawAndExplainsItsBalances() {
        signIn("13900000009");
        launch(BalanceActivity.class, null);
        clickText("提现");
        // The empty wallet stops at the message, before any card or certification prompt.
        waitFor("当前账户无余额可提现");
        // Tapping the label opens its explanation, which the next wait checks.
        clickText("可用余额");
        waitFor("钱包账户中实际可提现的金额");
    }

    @Test
    public void withoutARealNameWithdrawingAsksForTheCertification() {
        signIn("13800138000");
        launch(BalanceActivity.class, null);
        // Waits for the seeded 300.00 balance, so the withdraw tap is judged against the loaded
        // balance and not the empty starting state.
        waitFor("300.00");
        clickText("提现");
        waitFor("为了保障资金安全，请先进行实名认证");
        clickText("实名认证");
        Intent next = awaitStarted();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        // certification_type 4 is the value the balance screen passes on this path.
        assertEquals(4, next.getIntExtra("certification_type", -1));
    }

    @Test
    public void theBalanceIsWithdrawnToTheBoundCard() {
        signIn("13800138000");
        // Certifies the identity at the backend first, so that withdrawing asks for the card
        // instead of certification.
        call("POST", "user/checkidentification", "name=张三&identityNo=11010519491231002X");
        bindCard(1, "6222021234567890");
        // Signs in again once the backend holds the certification and the card, before the screen
        // is launched.
        signIn("13800138000");
        launch(BalanceActivity.class, null);
        waitFor("300.00");
        clickText("提现");
        clickText("提现到银行卡");
        waitFor("中国工商银行");
        clickText("确定");
        Intent next = awaitStarted();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        // withdraw_type 1 marks a withdrawal to the bank card, the same value WithdrawTest passes.
        assertEquals(1, next.getIntExtra("withdraw_type", -1));
    }
}
