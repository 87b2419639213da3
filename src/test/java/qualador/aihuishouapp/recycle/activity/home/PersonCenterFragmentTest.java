package qualador.aihuishouapp.recycle.activity.home;

import org.junit.Test;

import qualador.aihuishouapp.recycle.UserScreens;
import qualador.aihuishouapp.recycle.utils.StringUtils;

public class PersonCenterFragmentTest extends UserScreens {

    @Test
    public void theMineTabShowsTheSignedInUsersWallet() {
        signIn("13800138000");
        launch(RecycleHomeActivity.class, null);
        click("mine_ll_id");
        waitFor(StringUtils.maskPhone("13800138000"));
        waitFor("300.00");
    }
}
