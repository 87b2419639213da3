package qualador.aihuishouapp.recycle.activity.queryprice;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class CommentActivityTest extends TradeBase {

    /** Opened from the home page without comments, the screen loads the users' comments, the rate and the top tags. */
    @Test
    public void theCommentsAreLoadedWithTheRateAndTags() {
        host.launch(host.intent(CommentActivity.class));
        host.waitForText("上门很快，价格公道", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("门店验机专业") && host.texts().contains("速度快")
                && host.texts().stream().anyMatch(t -> t.endsWith("%")));
    }
}
