package qualador.aihuishouapp.recycle.userModule.fragment;

import android.view.ViewGroup;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

public class UserCenterFragmentTest extends UserScreens {

    @Test
    public void theMyTabShowsTheSignedInUserAndLeadsToTheAccountSettings() {
        signIn("13800138000");
        RecycleIndexActivity index = launch(RecycleIndexActivity.class, null);
        ViewGroup tabs = (ViewGroup) index.mTabLayout.getChildAt(0);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        waitFor(StringUtils.maskPhone("13800138000"));
        waitFor("300.00");
        click("tv_setting");
        runUntil(() -> AccountManagerActivity.class.equals(startedNext()), "the account settings");
    }
}
