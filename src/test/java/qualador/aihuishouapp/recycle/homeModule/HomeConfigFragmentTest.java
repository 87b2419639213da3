package qualador.aihuishouapp.recycle.homeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qualador.official.phonechecksystem.business.home.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.Permission;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;

/** The main screen's home tab, built from the stand-in's home configuration. */
public class HomeConfigFragmentTest extends UserScreens {

    /** Runs until the app has started the activity (passing over the others it started, such as the update offer). */
    private Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        runUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        }, type.getSimpleName());
        return found[0];
    }

    private RecycleIndexActivity home() {
        RecycleIndexActivity index = launch(RecycleIndexActivity.class, null);
        waitFor("平板回收");
        return index;
    }

    /** A category entry routes to the category choice with its id, whose tab lists the category's products. */
    @Test
    public void aCategoryEntryOpensItsCategory() {
        home();
        clickText("平板回收");
        Intent category = started(CategoryChooseActivity.class);
        assertEquals(6, category.getIntExtra("categoryId", 0));
        launch(CategoryChooseActivity.class, category);
        waitFor("iPad Air 2");
    }

    /** The phone-check entry's link goes through PhoneCheckHelper into the check module. */
    @Test
    public void thePhoneCheckEntryOpensTheCheck() {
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
        runUntil(() -> field(fragment, "isCouponRequested"), "the report answer");
        assertNull(index.inspectionEntity);
    }
}
