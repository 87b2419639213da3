/*
 * Chooses the on-door type on the recycle types screen, searches a place on the visit address
 * picker and checks that the picked place, prefixed by its district, appears on the types screen
 * after the picker's result is handed back under 1027.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import static org.junit.Assert.assertTrue;
import static qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivityTest.openTypes;
import static qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivityTest.view;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class FaceAddressLocaActivityTest extends TradeBase {

    /** A searched place inside the on-door service area becomes the visit address. */
    @Test
    public void aSearchedPlaceInsideTheServiceAreaBecomesTheVisitAddress() {
        RecycleAllTypeActivity types = openTypes(host, "13800000205");
        types.binding.onDoorTypeLayout.performClick();
        view(types.binding, "onDoorAddressLayout").performClick();
        host.runUntil(a -> a instanceof FaceAddressLocaActivity, 5_000);
        FaceAddressLocaActivity pick = (FaceAddressLocaActivity) host.activity();

        pick.editTextWithDel.setText("徐家汇");
        host.waitForText("徐家汇公园", 5_000);
        host.tapText("徐家汇公园");
        // Tapping a search result is enough here: the picker finishes without a confirm tap.
        host.runUntil(a -> pick.isFinishing() || pick.isDestroyed(), 5_000);
        host.returnResult(pick, types, 1027);
        host.settle(300, 2_000);
        // The visit address shows the district before the place name.
        assertTrue(host.texts().toString(), host.texts().contains("徐汇区徐家汇公园"));
    }
}
