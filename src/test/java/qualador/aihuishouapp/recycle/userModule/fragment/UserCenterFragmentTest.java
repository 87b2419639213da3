/*
 * Drives the main screen's last tab, the user centre, after signing in through the UserScreens
 * helpers. It checks that the masked phone and the balance show, and that the setting,
 * price-subscription and balance entries start their screens. It also checks that the home's
 * report banner, slid in below the home top bar, covers neither the phone line nor the 回收车 entry.
 * Started screens are observed through startedNext and awaitStarted rather than run.
 */
package qualador.aihuishouapp.recycle.userModule.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.order.PriceSubscribeActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.AccountManagerActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.InspectionEntity;
import qualador.aihuishouapp.recycle.utils.StringUtils;

public class UserCenterFragmentTest extends UserScreens {

    /**
     * Returns the area the view shows on screen in window coordinates, so two views can be tested
     * for overlap.
     */
    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** The tab shows the signed-in user; its settings and its entries (from the stand-in's user-centre configuration) lead on. */
    @Test
    public void theMyTabShowsTheSignedInUserAndLeadsToTheAccountSettingsAndThePriceSubscriptions() {
        signIn("13800138000");
        RecycleIndexActivity index = launch(RecycleIndexActivity.class, null);
        ViewGroup tabs = (ViewGroup) index.mTabLayout.getChildAt(0);
        // The last child of the tab strip is clicked to reach the user centre.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        // The phone shows masked, so the expected text is built with the same
        // StringUtils.maskPhone.
        waitFor(StringUtils.maskPhone("13800138000"));
        waitFor("300.00");
        click("tv_setting");
        runUntil(() -> AccountManagerActivity.class.equals(startedNext()), "the account settings");
        waitFor("我的订单");
        clickText("价格订阅");
        runUntil(() -> PriceSubscribeActivity.class.equals(startedNext()), "the price subscriptions");
    }

    @Test
    public void theReportBannerLeavesTheCartAndThePhoneInSightAndTheRowsOpenTheirScreens() {
        signIn("13800138000");
        RecycleIndexActivity index = launch(RecycleIndexActivity.class, null);
        waitFor("手机回收");
        // The home top bar's height is read while the home tab shows, because the banner is later
        // placed by that height.
        int homeTopBar = view("ll_top_action").getHeight();
        index.mTabLayout.getChildAt(0).findViewWithTag(2).performClick();
        String phone = StringUtils.maskPhone("13800138000");
        waitFor(phone);
        // the rows come with the user centre's configuration, which may answer after the user
        waitFor("余额");

        // A report with an order number and an amount is set on the index directly, so
        // showReportBanner has an entity to show.
        InspectionEntity report = new InspectionEntity();
        report.setOrderNo("1");
        report.setAmount(1200);
        index.inspectionEntity = report;
        // The home's report banner slides in below its top bar, over whichever tab shows.
        index.showReportBanner(homeTopBar);
        View banner = view("ll_notification_parent");
        // The slide is animated, so the wait runs until the translation equals the top bar's
        // height, which means the banner sits just below that bar.
        runUntil(() -> banner.getTranslationY() == homeTopBar, "the banner to slide in");
        assertFalse(Rect.intersects(onScreen(banner), onScreen(shownText(phone))));
        assertFalse(Rect.intersects(onScreen(banner), onScreen(shownText("回收车"))));

        // This drains every start already recorded, so awaitStarted below sees only the start
        // caused by the 余额 click.
        while (startedNext() != null) {
            // what the main screen opened on its own: the update offer
        }
        clickText("余额");
        assertEquals(BalanceActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
