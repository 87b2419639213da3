/*
 * Exercises the category screen opened on category 22 for a user whose own phone is of a brand
 * with no camera. The camera tab and the gadget tab still list their products. Picking a gadget
 * leads through its question to a priced quote.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class CategoryChooseActivityTest extends TradeBase {

    /** The built-in tabs 摄影摄像 and 智能数码 list their products under 推荐 (whatever the user's own phone), and a product's answers are priced. */
    @Test
    public void theCameraAndGadgetTabsListTheirProductsWhichArePriced() {
        host.signIn("13800000131");
        // the user's own phone as the home keeps it (小米 8), of a brand with no camera
        EleProductEntity own = new EleProductEntity();
        // Product 102 with brand 2 is what the home keeps as the user's phone.
        own.setProductId(102);
        own.setBrandId(2);
        // Saved before launch, so the category screen reads the user's own phone when it builds
        // its recommendations.
        UserUtils.saveSelfProduct(own);
        // Category 22 opens on the camera tab, whose product must show even though the user's
        // brand makes no cameras.
        host.launch(host.intent(CategoryChooseActivity.class).putExtra("categoryId", 22));
        host.waitForText("佳能 EOS 80D", 10_000);
        host.tapText("智能数码");
        host.waitForText("华为 WATCH GT", 10_000);
        host.tapText("华为 WATCH GT");
        // Tapping a product opens the inquiry screen for its questions.
        host.runUntil(a -> a instanceof QueryPriceActivity, 10_000);
        host.waitForText("42mm", 10_000);
        host.tapText("42mm");
        host.waitForText("提交", 5_000);
        host.tapText("提交");
        // Submitting the single answer opens the recycle screen with the priced quote.
        host.runUntil(a -> a instanceof ProductRecycleActivity, 10_000);
        // 450 less 30 for 42mm
        host.waitForText("420", 10_000);
    }
}
