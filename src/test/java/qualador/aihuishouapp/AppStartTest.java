package qualador.aihuishouapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.intro.GuideActivity;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivity;
import qualador.aihuishouapp.recycle.homeModule.HomeConfigFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {

    @Test
    public void theLauncherLeadsThroughTheSplashToTheMainScreenWithItsTabsAndTheBackendsData() {
        AppStart start = AppStart.launch();
        try {
            // The splash shows the stand-in's ad with its countdown; the user skips it.
            start.runUntil(a -> start.find("tv_time_show") != null && start.find("tv_time_show").isShown(), 30_000);
            assertTrue(start.activity() instanceof SplashActivity);
            assertTrue(((TextView) start.find("tv_time_show")).getText().toString().startsWith("跳过 "));
            assertTrue(start.tap("tv_time_show"));
            // First launch: the guide. Its pages stay until the user turns them (past the banner's
            // 3 s autoplay interval); the enter button shows on the last page only.
            start.runUntil(a -> a instanceof GuideActivity, 10_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(0, ((BGABanner) start.find("banner_guide_content")).getCurrentItem());
            assertFalse(start.find("btn_guide_enter").isShown());
            AppRunner.pageToEnd(start.activity());
            start.runUntil(a -> start.find("btn_guide_enter").isShown(), 5_000);
            assertTrue(start.tap("btn_guide_enter"));
            // The home page's first load checks the version: the stand-in has a newer one, which
            // the user puts off.
            start.runUntil(a -> a instanceof UpdateActivity, 30_000);
            assertTrue(start.visibleTexts().toString(), start.visibleTexts().contains("修复已知问题，优化回收流程"));
            start.back();
            // The main screen, its home tab showing the entries of the stand-in's home configuration.
            start.runUntil(a -> a instanceof RecycleIndexActivity && start.visibleTexts().contains("手机回收"), 30_000);
            assertEquals(Arrays.asList("SplashActivity", "GuideActivity", "RecycleIndexActivity", "UpdateActivity",
                    "(UpdateActivity finished)", "RecycleIndexActivity"), start.screens);
            RecycleIndexActivity index = (RecycleIndexActivity) start.activity();
            assertEquals(3, ((ViewGroup) index.mTabLayout.getChildAt(0)).getChildCount());
            List<String> texts = start.visibleTexts();
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "换新机", "我的", "iPhone X")));
            assertEquals("HomeConfigFragment", AppRunner.shownFragment(index));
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
            assertEquals("/account/coupons", start.activity().getIntent().getStringExtra("target_router"));
        } finally {
            start.stop();
        }
    }
}
