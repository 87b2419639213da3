/*
 * Opens the about screen, waits for its version label, and checks that the version check starts
 * UpdateActivity when the backend offers a newer version.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;

public class AboutUsActivityTest extends UserScreens {

    @Test
    public void theVersionCheckOffersTheStandInsNewerVersion() {
        launch(AboutUsActivity.class, null);
        waitFor("版本号 V");
        click("ll_check_version");
        assertEquals(UpdateActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
