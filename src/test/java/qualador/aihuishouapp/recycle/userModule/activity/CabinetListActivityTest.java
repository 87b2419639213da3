/*
 * Walks from the cabinet list into the place search, picks a place, and checks that the list
 * reloads with cabinets near it ordered by distance, and that tapping one opens its map screen
 * with its address.
 */
package qualador.aihuishouapp.recycle.userModule.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class CabinetListActivityTest extends TradeBase {

    /** Cabinets near a searched place are listed nearest first; one opens on the map. */
    @Test
    public void cabinetsNearTheSearchedPlaceAreListedAndOneOpensOnTheMap() {
        host.signIn("13800000202");
        Activity list = host.launch(host.intent(CabinetListActivity.class));
        host.tap("ll_search");
        host.runUntil(a -> a instanceof CabinetSearchActivity, 5_000);
        Activity search = host.activity();
        ((EditText) host.find("tv_search")).setText("徐家汇");
        host.waitForText("徐家汇公园", 5_000);
        host.tapText("徐家汇公园");
        // The search screen finishes itself once a place is picked. Its result is then handed back
        // to the list by hand, which makes the list load cabinets for that place.
        host.runUntil(a -> search.isFinishing() || search.isDestroyed(), 5_000);
        host.returnResult(search, list, 1027);
        host.waitForText("南京东路快递柜", 10_000);
        // Both indexOf lookups must find their rows, and 漕溪北路 coming before 南京东路 is the
        // nearest-first order being checked.
        assertTrue(host.texts().toString(), host.texts().indexOf("漕溪北路快递柜") < host.texts().indexOf("南京东路快递柜")
                && host.texts().contains("徐汇区徐家汇公园"));

        host.tapText("南京东路快递柜");
        host.runUntil(a -> a instanceof CabinetMapActivity, 5_000);
        host.waitForText("上海市黄浦区南京东路120号", 5_000);
    }
}
