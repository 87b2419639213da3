/*
 * Drives the app under Robolectric from the launcher through the splash, the guide and the update
 * offer to the main screen, then on to side screens, asserting on the activity in front, the
 * visible texts and the routes. Each test gets an AppStart, either straight from launch or from
 * toUpdateOffer, which replays the launch path. It advances the main looper with runUntil until
 * the awaited screen or text shows, and stops the AppStart in finally. The screens list records
 * each activity in the order shown, with "(X finished)" entries for finished ones, so one
 * assertion can check a whole navigation history. ARouter routes reach screens and fragments
 * without taps.
 */
package qualador.aihuishouapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.message.GTTransmitMessage;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.bankcard.BankCardManagerActivity;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.intro.GuideActivity;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivity;
import qualador.aihuishouapp.recycle.activity.pay.UnionPayActivity;
import qualador.aihuishouapp.recycle.activity.push.IntentService;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;

/**
 * The qualifiers fix one screen size and density, so the layouts and the isShown checks don't
 * depend on the host's default configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {

    @Test
    public void theLauncherLeadsThroughTheSplashToTheMainScreenWithItsTabsAndTheBackendsData() {
        AppStart start = AppStart.launch();
        // Everything after launch sits inside try, so stop runs even when an assertion fails or a
        // wait runs out.
        try {
            // The splash shows the stand-in's ad with its countdown; the user skips it.
            start.runUntil(a -> start.find("tv_time_show") != null && start.find("tv_time_show").isShown(), 30_000);
            assertTrue(start.activity() instanceof SplashActivity);
            assertTrue(((TextView) start.find("tv_time_show")).getText().toString().startsWith("跳过 "));
            // tap answers a boolean; asserting it makes a failed tap fail at this step instead of
            // as a timeout at the next wait.
            assertTrue(start.tap("tv_time_show"));
            // First launch: the guide. Its pages stay until the user turns them (past the banner's
            // 3 s autoplay interval); the enter button shows on the last page only.
            start.runUntil(a -> a instanceof GuideActivity, 10_000);
            // idleFor moves the looper's clock forward 4 s without waiting in real time. The
            // banner still being on page 0 afterwards shows that the pages don't advance on their
            // own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(0, ((BGABanner) start.find("banner_guide_content")).getCurrentItem());
            assertFalse(start.find("btn_guide_enter").isShown());
            AppRunner.pageToEnd(start.activity());
            // The enter button's visibility changes only after the page change has been handled,
            // so it is awaited rather than asserted straight away.
            start.runUntil(a -> start.find("btn_guide_enter").isShown(), 5_000);
            assertTrue(start.tap("btn_guide_enter"));
            // The home page's first load checks the version: the stand-in has a newer one, which
            // the user puts off.
            start.runUntil(a -> a instanceof UpdateActivity, 30_000);
            // The list of visible texts is the failure message, so a failure shows what was on
            // screen instead.
            assertTrue(start.visibleTexts().toString(), start.visibleTexts().contains("修复已知问题，优化回收流程"));
            start.back();
            // The main screen, its home tab showing the entries of the stand-in's home configuration.
            start.runUntil(a -> a instanceof RecycleIndexActivity && start.visibleTexts().contains("手机回收"), 30_000);
            // RecycleIndexActivity comes before UpdateActivity because the offer opens over the
            // main screen; after back comes the finished entry, then the main screen again.
            assertEquals(Arrays.asList("SplashActivity", "GuideActivity", "RecycleIndexActivity", "UpdateActivity",
                    "(UpdateActivity finished)", "RecycleIndexActivity"), start.screens);
            RecycleIndexActivity index = (RecycleIndexActivity) start.activity();
            // The tab layout's first child holds one view per tab, so 3 means three tabs. The tabs
            // are then picked by their Integer tags 1 and 2.
            assertEquals(3, ((ViewGroup) index.mTabLayout.getChildAt(0)).getChildCount());
            List<String> texts = start.visibleTexts();
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("以旧换新 旧机抵钱换新机", "小米 9 8G+128G")));
            // shownFragment answers the simple class name of the fragment in view, which is why it
            // is compared with plain strings.
            assertEquals("HomeConfigFragment", AppRunner.shownFragment(index));
            // For a fragment route, ARouter's navigation returns a new instance instead of showing
            // it, so this checks only that the route maps to that class.
            assertTrue(ARouter.getInstance().build("/homemodule/index_config").navigation() instanceof HomeConfigFragment);
            // The other tabs' fragments, found by their routes.
            index.mTabLayout.getChildAt(0).findViewWithTag(2).performClick();
            start.runUntil(a -> AppRunner.shownFragment(index).equals("UserCenterFragment"), 10_000);
            assertTrue(ARouter.getInstance().build("/usermodule/index").navigation() instanceof Fragment);
            index.mTabLayout.getChildAt(0).findViewWithTag(1).performClick();
            start.runUntil(a -> AppRunner.shownFragment(index).equals("CommonSaleFragment"), 10_000);

            // The older home screen is reachable by its route.
            ARouter.getInstance().build("/levelonepage/home").navigation();
            start.runUntil(a -> a instanceof RecycleHomeActivity && start.visibleTexts().contains("小米 8"), 30_000);
            assertEquals("HomeNewFragment", AppRunner.shownFragment((RecycleHomeActivity) start.activity()));
            assertTrue(start.visibleTexts().toString(), start.visibleTexts().contains("回收车"));
            // SchemeInterceptor sends a signed-out user routed to an account page to the login,
            // which keeps the page to open after it.
            ARouter.getInstance().build("/account/coupons").navigation();
            start.runUntil(a -> a instanceof LoginActivity, 10_000);
            // target_router carries the route exactly as it was requested, so the login can open
            // it afterwards.
            assertEquals("/account/coupons", start.activity().getIntent().getStringExtra("target_router"));
        } finally {
            start.stop();
        }
    }

    /** From the launcher, past the splash ad and the guide, to the update offer over the main screen. */
    private static AppStart toUpdateOffer() {
        AppStart start = AppStart.launch();
        start.runUntil(a -> start.find("tv_time_show") != null && start.find("tv_time_show").isShown(), 30_000);
        start.tap("tv_time_show");
        start.runUntil(a -> a instanceof GuideActivity, 10_000);
        start.tap("btn_guide_enter");
        start.runUntil(a -> a instanceof UpdateActivity, 30_000);
        return start;
    }

    /**
     * Reads a private field through reflection, then a field of that object. For example,
     * field(activity, "binding", "phoneEdit") yields activity.binding.phoneEdit.
     */
    private static View field(Object owner, String binding, String view) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(owner, binding), view);
    }

    @Test
    public void theCertificationAskedForByTheBankCardScreenHandsItsResultBack() {
        AppStart start = toUpdateOffer();
        try {
            // Puts the update off, so the main screen comes back to the front.
            start.back();
            start.runUntil(a -> a instanceof RecycleIndexActivity && start.visibleTexts().contains("手机回收"), 30_000);
            RecycleIndexActivity index = (RecycleIndexActivity) start.activity();
            // Tag 2 selects the user centre tab, whose login entry leads to LoginActivity.
            index.mTabLayout.getChildAt(0).findViewWithTag(2).performClick();
            start.runUntil(a -> start.find("ll_login") != null, 10_000);
            start.tap("ll_login");
            start.runUntil(a -> a instanceof LoginActivity, 10_000);
            start.tap("tv_change_account");
            ((TextView) field(start.activity(), "binding", "phoneEdit")).setText("13800138000");
            ((TextView) field(start.activity(), "binding", "passwordEdit")).setText("abc123");
            ((android.widget.CheckBox) field(start.activity(), "binding", "protocolCheckBox")).setChecked(true);
            // The credentials and the protocol checkbox are set on the bound views, then
            // submitted. The wait that follows succeeds only once the main screen shows the bank
            // card entry, that is, once the login has gone through.
            field(start.activity(), "binding", "submitButton").performClick();
            start.runUntil(a -> a instanceof RecycleIndexActivity && start.visibleTexts().contains("银行卡"), 20_000);

            // No identity yet: binding a card asks for it first, for a result.
            start.tap("ll_bank");
            start.runUntil(a -> a instanceof BankCardManagerActivity, 10_000);
            start.settle(300, 5_000);
            field(start.activity(), "binding", "bankCardRow").performClick();
            start.tap("tv_ok");
            start.runUntil(a -> a instanceof CertificationActivity, 10_000);
            ((TextView) field(start.activity(), "binding", "etName")).setText("张三");
            ((TextView) field(start.activity(), "binding", "etIdNo")).setText("11010519491231002X");
            start.settle(200, 2_000);
            field(start.activity(), "binding", "tvSubmit").performClick();
            // text_ok confirms the dialog that appears after the identity form is submitted.
            start.tap("text_ok");
            // Its result (1) brings the bank card screen straight on to adding the card.
            start.runUntil(a -> a instanceof UnionPayActivity, 10_000);
            // Only the last five entries are compared, because the earlier ones come from launch
            // and login. CertificationActivity finishing before BankCardManagerActivity resumes
            // shows that the result went back to the screen that asked for it.
            assertEquals(Arrays.asList("BankCardManagerActivity", "CertificationActivity", "(CertificationActivity finished)",
                    "BankCardManagerActivity", "UnionPayActivity"), start.screens.subList(start.screens.size() - 5, start.screens.size()));
            assertTrue(start.visibleTexts().toString(), start.visibleTexts().contains("真实姓名 张三"));
        } finally {
            start.stop();
        }
    }

    @Test
    public void aPushedLinkOpensFromItsNotificationWhileTheAppIsInFront() {
        AppStart start = toUpdateOffer();
        try {
            start.back();
            start.runUntil(a -> a instanceof RecycleIndexActivity, 30_000);
            // What the Getui SDK hands the app's intent service for a pushed message.
            IntentService service = Robolectric.buildService(IntentService.class).create().get();
            String payload = "{\"title\":\"订单已签收\",\"content\":\"点击查看订单\","
                    + "\"url\":\"ahsphone://app.qualador.com/account/orderlist?type=order\"}";
            service.onReceiveMessageData(service, new GTTransmitMessage("task-8", payload.getBytes(StandardCharsets.UTF_8)));
            NotificationManager manager = (NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE);
            start.runUntil(a -> !shadowOf(manager).getAllNotifications().isEmpty(), 10_000);
            Notification shown = shadowOf(manager).getAllNotifications().get(0);
            // getSavedIntent gives the intent wrapped in the notification's PendingIntent, so its
            // extras can be checked without sending it.
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            // The app's task is the one in front, so the link opens within it.
            assertFalse(tap.getBooleanExtra("exit_app", true));

            // send fires the PendingIntent as a tap on the notification would. If it has been
            // cancelled, the checked exception is rethrown as an AssertionError below.
            shown.contentIntent.send();
            // A signed-out user is led to the login, which keeps the link to open after it.
            start.runUntil(a -> a instanceof LoginActivity, 10_000);
            // The link passes through both scheme activities before the interceptor sends it to
            // the login.
            assertTrue(start.screens.toString(), start.screens.containsAll(Arrays.asList("SchemeActivity2", "SchemeFilterActivity")));
            assertEquals("ahsphone://app.qualador.com/account/orderlist?type=order", start.activity().getIntent().getStringExtra("target_router"));
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        } finally {
            start.stop();
        }
    }

    @Test
    public void theOfferedUpdateIsDownloadedByItsServiceAndHandedToTheInstaller() {
        AppStart start = toUpdateOffer();
        try {
            // btn_update starts the download. The offer then finishes, which is why the main
            // screen is awaited next.
            assertTrue(start.tap("btn_update"));
            start.runUntil(a -> a instanceof RecycleIndexActivity, 30_000);
            // The file name is built from the offered version, 4.2.0, in the public downloads
            // directory, and it must be non-empty.
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "回收_4.2.0.apk");
            assertTrue(apk.length() > 0);
            // This host has no package installer to take it.
            String install = start.screens.get(start.screens.indexOf("(UpdateActivity finished)") - 1);
            assertTrue(install, install.contains("act=android.intent.action.VIEW") && install.contains("typ=application/vnd.android.package-archive"));
        } finally {
            start.stop();
        }
    }
}
