/*
 * Exercises the home tab, which is built from the backend's home configuration. A helper waits
 * through the activities the app starts and keeps the first of the wanted class. The tests then
 * follow entries into the category choice and the phone check, and check that a signed-in user
 * without a report gets coupons instead. The last test loads the banner picture once, then lets
 * the first-start animation play and checks it lines up with the trade-in row.
 */
package qualador.aihuishouapp.recycle.homeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.official.phonechecksystem.business.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.Permission;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;

/** The main screen's home tab, built from the stand-in's home configuration. */
public class HomeConfigFragmentTest extends UserScreens {

    /** Runs until the app has started the activity (passing over the others it started, such as the update offer). */
    private Intent started(Class<?> type) {
        // A one-element array lets the lambda store the match, since it can't assign a local.
        Intent[] found = new Intent[1];
        runUntil(() -> {
            // Drains the recorded started activities until one matches. Each non-matching intent
            // is taken off the queue and dropped, so later polls see only newer starts.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // A non-matching intent or one without a component leaves the slot null, so the
                // loop keeps draining.
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        }, type.getSimpleName());
        return found[0];
    }

    /**
     * Launches the main screen and waits for the tablet category entry, which shows the home
     * configuration has loaded.
     */
    private RecycleIndexActivity home() {
        RecycleIndexActivity index = launch(RecycleIndexActivity.class, null);
        waitFor("平板回收");
        return index;
    }

    /** A category entry routes to the category choice with its id, whose tab lists the category's products by brand. */
    @Test
    public void aCategoryEntryOpensItsCategory() {
        home();
        clickText("平板回收");
        Intent category = started(CategoryChooseActivity.class);
        // The tablet entry carries category id 6; 0 is only the default when the extra is missing.
        assertEquals(6, category.getIntExtra("categoryId", 0));
        // The started intent is only recorded, so the test launches the category screen with it.
        launch(CategoryChooseActivity.class, category);
        // its recommendations follow the brand of the phone in hand (小米 8 here), so the brand is chosen
        waitFor("苹果");
        clickText("苹果");
        waitFor("iPad Air 2");
    }

    /** The phone-check entry's link goes through PhoneCheckHelper into the check module. */
    @Test
    public void thePhoneCheckEntryOpensTheCheck() {
        // The check module's permissions are granted before home starts, so the entry goes
        // straight into the check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.PHONE_CHECK);
        home();
        clickText("手机检测");
        started(HomeActivity.class);
    }

    /** Signed in without an inspection report: no report is kept, and the coupons are fetched instead. */
    @Test
    public void withoutAReportNoReportIsShown() {
        signIn("13800138000");
        RecycleIndexActivity index = home();
        HomeConfigFragment fragment = (HomeConfigFragment) index.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeConfigFragment).findFirst().get();
        // Reads the fragment's isCouponRequested flag by reflection and waits until the coupon
        // request has been made, which happens once the report answer has arrived.
        runUntil(() -> field(fragment, "isCouponRequested"), "the report answer");
        assertNull(index.inspectionEntity);
    }

    /** Each module row shows its data (the reservation's for a signed-in user), and the first-start animation ends on the trade-in row (106). */
    @Test
    public void theModuleRowsShowTheirDataAndTheFirstStartAnimationSitsOnTheTradeInRow() throws IOException {
        signIn("13800138000");
        call("POST", "shop-reservation-order/create", "{\"shopId\":1,\"productId\":102,\"startTime\":\"2030-01-02 10:00:00\",\"endTime\":\"2030-01-02 11:00:00\"}");
        // a visit before, past its own 3 s, brings the banner's picture, whose shape sets the
        // banner's height, so that the animation's 3 s don't race its download on a slow machine
        AppConfigUtil.setFirstOpenScreenAnim(false);
        RecycleIndexActivity index = home();
        // The banner is the first view inside the first row of the home list.
        View banner = ((ViewGroup) ((RecyclerView) view("rv_home_config")).getChildAt(0)).getChildAt(0);
        BufferedImage picture = ImageIO.read(new URL(backend.url() + "img/banner1.png"));
        // Scales the picture to the screen width, keeping its shape: a 750×300 picture on a
        // 1080-pixel screen gives 300/750×1080 = 432. The cast truncates, as the screen's own
        // height would.
        int loaded = (int) ((float) picture.getHeight() / picture.getWidth() * CommonUtil.getScreenWidth(index));
        runUntil(() -> banner.getLayoutParams().height == loaded, "the banner's picture");
        // Lets the first visit's 3 seconds run out before the animation is turned on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppConfigUtil.setFirstOpenScreenAnim(true);
        // The second launch shows the first-start animation over the list, whose rows now have
        // their final heights.
        home();
        waitFor("人民广场店");
        // The texts span the trade-in, top product, rental, reservation and hot-recycle rows; the
        // reservation time comes from the order created above.
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("以旧换新 旧机抵钱换新机", "小米 9 8G+128G", "最高可卖 ¥1400",
                "租机", "预约时间：2030-01-02 10:00-11:00", "热门回收")));
        // The trade-in row is the third child of the home list.
        View tradeIn = ((RecyclerView) view("rv_home_config")).getChildAt(2);
        runUntil(() -> view("rl_open_screen_bg").isShown(), "the first-start animation");
        // The animation's height must equal the trade-in row's top plus the top action bar, so it
        // ends exactly on that row.
        assertEquals(tradeIn.getTop() + view("ll_top_action").getHeight(), view("ll_lottie").getHeight());
    }
}
