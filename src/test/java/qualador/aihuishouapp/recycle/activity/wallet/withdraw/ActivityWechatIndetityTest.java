/*
 * Exercises the identity-tip screen, opened without extras, which closes from its back row.
 */
package qualador.aihuishouapp.recycle.activity.wallet.withdraw;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class ActivityWechatIndetityTest extends UserScreens {

    @Test
    public void theWechatIdentityTipIsLeftByItsBackRow() {
        // Opened without extras, as the order's identity tip dialog opens it.
        ActivityWechatIndetity screen = launch(ActivityWechatIndetity.class, null);
        // The back row is found by its id and clicked; the screen must then be finishing.
        click("rl_back");
        assertTrue(screen.isFinishing());
    }
}
