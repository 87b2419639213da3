package qualador.aihuishouapp.recycle.activity.wallet.balance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.WithdrawActivity;

public class BalanceActivityTest extends UserScreens {

    private void withdraw(BalanceActivity screen) {
        ((View) field(field(screen, "binding"), "helpTextView")).performClick();
        step();
    }

    @Test
    public void anEmptyWalletHasNothingToWithdraw() {
        signIn("13900000009");
        withdraw(launch(BalanceActivity.class, null));
        waitFor("当前账户无余额可提现");
    }

    @Test
    public void theBalanceIsWithdrawnToTheBoundCard() {
        signIn("13800138000");
        call("POST", "user/checkidentification", "name=张三&identityNo=11010519491231002X");
        bindCard(1, "6222021234567890");
        signIn("13800138000");
        BalanceActivity screen = launch(BalanceActivity.class, null);
        waitFor("300.00");
        withdraw(screen);
        click("text_bank");
        waitFor("中国工商银行");
        click("text_ok");
        Intent next = awaitStarted();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("withdraw_type", -1));
    }
}
