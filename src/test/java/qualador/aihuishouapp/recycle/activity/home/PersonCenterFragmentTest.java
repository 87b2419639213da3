/*
 * Signs a user in, opens the home screen's mine tab and checks the masked mobile and the balance.
 * It then taps each row label and checks, through startedNext(), which activity class that row
 * starts.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class PersonCenterFragmentTest extends UserScreens {

    @Test
    public void theMineTabShowsTheSignedInUsersWalletAndItsRowsOpenWhatTheySay() {
        signIn("13800138000");
        // a price subscriber: the row of the subscriptions shows
        UserUtils.setPriceSubscribe(true);
        launch(RecycleHomeActivity.class, null);
        click("mine_ll_id");
        // The mobile is shown masked, so the expected text is built through StringUtils.maskPhone.
        waitFor(StringUtils.maskPhone("13800138000"));
        // 300.00 is the balance the backend holds for this user.
        waitFor("300.00");
        // Drains the activities started before the taps, so each startedNext() that follows
        // returns only what its tap opened.
        while (startedNext() != null) {
            // what the home screen opened on its own
        }
        clickText("余额");
        assertEquals(BalanceActivity.class, startedNext());
        clickText("银行卡");
        assertEquals(BankCardManagerActivity.class, startedNext());
        clickText("订单");
        assertEquals(OrderCenterActivity.class, startedNext());
        clickText("回收指南");
        assertEquals(NewRecycleGuideActivity.class, startedNext());
        clickText("我的订阅");
        assertEquals(PriceSubscribeActivity.class, startedNext());
    }
}
