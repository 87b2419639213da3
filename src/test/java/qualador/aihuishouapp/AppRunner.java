/*
 * Walks the app with AppStart from launch through the splash, the optional guide, the update offer
 * and the main screen, printing what each screen shows. Each stage waits with runUntil on the
 * front activity. settle waits for the texts to stop changing before they are printed. The tabs
 * are clicked from last to first, and then the list of screens, the main screen's texts and a PNG
 * are written out. stop sits in finally, so the backend server and the activities are released
 * when a wait fails too.
 */
package qualador.aihuishouapp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.intro.GuideActivity;
import qualador.aihuishouapp.recycle.activity.intro.SplashActivity;

/**
 * Starts the app as a user would, under Robolectric: the launcher's splash (permissions allowed,
 * location, AB-test config, the ad counting down), the guide on first launch (paged to its end and
 * entered), the main screen, whose first load offers the stand-in's newer version (put off with
 * back), then the main screen's tabs. Prints what each screen shows and writes a
 * screenshot of the main screen to target/screen.png. Not a test: run it with
 * <pre>mvn -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRunner {

    @Test
    public void run() throws Exception {
        AppStart start = AppStart.launch();
        try {
            // The server's URL is the one AppStart has already put into the app's base URLs.
            System.out.println("[app] backend stand-in at " + start.backend.url());
            // Since && binds tighter than ||, this wait ends once the splash is gone, or while it
            // is still up with tv_time_show shown, so the ad's texts can be printed.
            start.runUntil(a -> !(a instanceof SplashActivity) || start.find("tv_time_show") != null
                    && start.find("tv_time_show").isShown(), 60_000);
            if (start.activity() instanceof SplashActivity) {
                System.out.println("[app] splash ad: " + start.visibleTexts());
            }
            // The second wait ends only when the splash has been replaced.
            start.runUntil(a -> !(a instanceof SplashActivity), 60_000);
            // The guide appears only on a first launch, so this stage may be skipped.
            if (start.activity() instanceof GuideActivity) {
                start.settle(500, 5_000);
                System.out.println("[app] guide: " + start.visibleTexts());
                pageToEnd(start.activity());
                start.runUntil(a -> start.find("btn_guide_enter").isShown(), 5_000);
                start.tap("btn_guide_enter");
            }
            // The update screen must appear. Pressing back dismisses it, and the main screen must
            // follow.
            start.runUntil(a -> a instanceof UpdateActivity, 60_000);
            System.out.println("[app] update offered: " + start.visibleTexts());
            start.back();
            start.runUntil(a -> a instanceof RecycleIndexActivity, 60_000);
            RecycleIndexActivity index = (RecycleIndexActivity) start.activity();
            start.settle(2_000, 30_000);
            // The tab views are the children of the tab layout's first child.
            ViewGroup tabs = (ViewGroup) index.mTabLayout.getChildAt(0);
            // Going from the last tab to the first leaves the first tab selected, and that state
            // is what the final texts and the screenshot show.
            for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
                tabs.getChildAt(i).performClick();
                start.settle(1_000, 15_000);
                System.out.println("[app] tab " + i + " -> " + shownFragment(index) + ": " + start.visibleTexts());
            }
            System.out.println("[app] went through " + start.screens);
            System.out.println("[app] main screen (" + index.getClass().getSimpleName() + ") shows:");
            for (String text : start.visibleTexts()) {
                System.out.println("    " + text);
            }
            File png = start.screenshot(new File("target/screen.png"));
            System.out.println("[app] screenshot: " + png.getAbsolutePath());
        } finally {
            start.stop();
        }
    }

    /** Turns the guide's pages to the last one, where its enter button shows. */
    static void pageToEnd(Activity guide) {
        // The banner's id is looked up by name. If the view is missing or is not a BGABanner,
        // nothing is paged, and the caller's wait for the enter button runs out.
        View banner = guide.findViewById(guide.getResources().getIdentifier("banner_guide_content", "id", guide.getPackageName()));
        if (banner instanceof BGABanner) {
            ((BGABanner) banner).setCurrentItem(((BGABanner) banner).getItemCount() - 1);
        }
    }

    /** The fragments on show (those with a view), by class. */
    static String shownFragment(FragmentActivity activity) {
        StringBuilder shown = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The list can hold null entries. Only fragments that are added, not hidden, and have
            // a view are named, joined with ", ".
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) {
                shown.append(shown.length() == 0 ? "" : ", ").append(f.getClass().getSimpleName());
            }
        }
        return shown.toString();
    }
}
