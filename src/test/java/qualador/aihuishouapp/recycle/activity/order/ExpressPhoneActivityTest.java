/*
 * Checks the carrier phone list: the third row's phone icon opens a dialog with the number, and 拨打
 * sends a dial intent with that number and closes the dialog.
 */
package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TradeBase;

public class ExpressPhoneActivityTest extends TradeBase {

    /** A carrier's phone icon offers its number without dashes; calling opens the dialer with it. */
    @Test
    public void aCarriersNumberIsOfferedAndDialled() {
        host.launch(host.intent(ExpressPhoneActivity.class));
        host.waitForText("天天快递", 5_000);
        RecyclerView list = (RecyclerView) host.find("rv_express_phone");
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // needs at least three rows showing.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_phone).performClick();
        host.waitForText("4001888888", 5_000);
        host.tapText("拨打");
        // Robolectric records the started activity instead of opening the dialer.
        Intent dial = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001888888", dial.getDataString());
        host.runUntil(a -> !host.texts().contains("4001888888"), 5_000);
    }
}
