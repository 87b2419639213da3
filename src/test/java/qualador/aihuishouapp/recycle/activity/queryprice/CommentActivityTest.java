/*
 * Opens the comment screen with no extras and, once one seeded comment's text is shown, checks
 * that the tags and the good-comment rate are on screen with it.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class CommentActivityTest extends TradeBase {

    /**
     * Opened from the home page without comments, the screen loads the users' comments, the rate
     * (the share of good ones: both seeded comments give 4 or 5 stars) and the top tags.
     */
    @Test
    public void theCommentsAreLoadedWithTheRateAndTags() {
        host.launch(host.intent(CommentActivity.class));
        // Waiting for one comment's text marks the load as done before the other texts are read.
        host.waitForText("上门很快，价格公道", 10_000);
        assertTrue(host.texts().toString(), host.texts().contains("门店验机专业") && host.texts().contains("速度快")
                && host.texts().contains("100.0%"));
    }
}
