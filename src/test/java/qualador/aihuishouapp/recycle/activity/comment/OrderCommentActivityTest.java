/*
 * Tests the order comment screens against the backend through the TradeBase host. doneOrder takes
 * a freshly signed-in user's order through express ordering, delivery and deal confirmation by
 * direct backend calls. Each test uses its own mobile number, so orders never mix. One test posts
 * a rated comment through the screen and reads it back from the backend; the other posts a comment
 * by call and checks the display screen.
 */
package qualador.aihuishouapp.recycle.activity.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class OrderCommentActivityTest extends TradeBase {

    /** A signed-in user's order sent, inspected and dealt. */
    private String doneOrder(String mobile) {
        host.signIn(mobile);
        // inquire takes a product id and chosen property ids and yields the inquiry key that
        // expressOrder turns into an order number.
        String orderNo = host.expressOrder(host.inquire(102, 1101, 1201, 1301));
        host.call("POST", "order/deliver", "orderNo=" + orderNo + "&expressCompany=1&expressNo=SF1");
        // confirmdeal is retried until it answers code 200, within 5_000, so an early refusal
        // right after delivery does not fail the setup.
        host.runUntil(a -> host.call("POST", "order/confirmdeal", "orderNo=" + orderNo).get("code").getAsString().equals("200"), 5_000);
        return orderNo;
    }

    /** Stars are required; stars and a text post the comment on the order and close the screen. */
    @Test
    public void aRatedCommentIsPostedOnTheOrder() {
        String orderNo = doneOrder("13800000151");
        OrderCommentActivity screen = host.launch(host.intent(OrderCommentActivity.class).putExtra("orderNo", orderNo));
        ((EditText) host.find("et_content")).setText("回收速度快，很满意");
        // Text alone is not enough: this first submit only gets the toast asking for a score.
        host.tap("tv_submit");
        assertEquals("请为本次服务打分", host.toast());

        ((RatingBar) host.find("rating_bar")).setRating(4);
        host.tap("tv_submit");
        // Either state counts, because the screen may already be destroyed by the time the poll
        // looks.
        host.runUntil(a -> screen.isFinishing() || screen.isDestroyed(), 10_000);
        JsonObject comment = host.call("GET", "order/getordercomment?orderNo=" + orderNo, null).getAsJsonObject("data");
        assertEquals(4, comment.get("score").getAsInt());
        assertEquals("回收速度快，很满意", comment.get("content").getAsString());
    }

    /** The order's comment is shown with its stars, text and tags. */
    @Test
    public void theOrdersCommentIsShown() {
        String orderNo = doneOrder("13800000152");
        host.call("POST", "order/addcomment", "orderNo=" + orderNo + "&score=5&content=服务好，价格公道");
        host.launch(host.intent(OrderCommentShowActivity.class).putExtra("user_order_no", orderNo).putExtra("look_comment_type", 2));
        host.waitForText("服务好，价格公道", 10_000);
        // The tags are shown joined in one text, separated by a space, in this order.
        assertTrue(host.texts().toString(), host.texts().contains("价格公道 服务好"));
        // The stars must show the score 5 that was posted by call, compared with zero tolerance.
        assertEquals(5f, ((RatingBar) host.find("rating_bar")).getRating(), 0f);
    }
}
