package qualador.aihuishouapp.recycle.userModule.fragment;

import android.view.ViewGroup;

import org.junit.Test;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

public class UserCenterFragmentTest extends UserScreens {

    /** The tab shows the signed-in user; its settings and its orders banner (from the stand-in's user-centre configuration) lead on. */
    @Test
    public void theMyTabShowsTheSignedInUserAndLeadsToTheAccountSettingsAndTheOrders() {
        signIn("13800138000");
        RecycleIndexActivity index = launch(RecycleIndexActivity.class, null);
        ViewGroup tabs = (ViewGroup) index.mTabLayout.getChildAt(0);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        waitFor(StringUtils.maskPhone("13800138000"));
        waitFor("300.00");
        click("tv_setting");
        runUntil(() -> AccountManagerActivity.class.equals(startedNext()), "the account settings");
        runUntil(() -> index.findViewById(R.id.legao_banner_single_pic) != null, "the orders banner");
        index.findViewById(R.id.legao_banner_single_pic).performClick();
        runUntil(() -> OrderCenterActivity.class.equals(startedNext()), "the order list");
    }
}
