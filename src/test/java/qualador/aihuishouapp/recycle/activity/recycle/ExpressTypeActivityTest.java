package qualador.aihuishouapp.recycle.activity.recycle;

import static org.junit.Assert.assertEquals;
import static qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivityTest.openTypes;
import static qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivityTest.view;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class ExpressTypeActivityTest extends TradeBase {

    /** The courier pick-up needs an address; choosing to send it oneself returns that choice to the types screen. */
    @Test
    public void sendingItOneselfIsReturnedToTheTypesScreen() {
        RecycleAllTypeActivity types = openTypes(host, "13800000204");
        types.binding.expressTypeLayout.performClick();
        view(types.binding, "expressTypeRow").performClick();
        host.runUntil(a -> a instanceof ExpressTypeActivity, 5_000);
        ExpressTypeActivity express = (ExpressTypeActivity) host.activity();
        host.settle(500, 5_000);
        view(express.binding, "actionText").performClick();
        assertEquals("请填写详细地址", host.toast());

        view(express.binding, "secondOptionLayout").performClick();
        view(express.binding, "actionText").performClick();
        host.runUntil(a -> express.isFinishing() || express.isDestroyed(), 5_000);
        host.returnResult(express, types, 1028);
        assertEquals("自己联系快递", types.binding.sfTitleView.getText().toString());
        assertEquals("寄出后，记得回来补填快递单号", types.binding.expressAddressView.getText().toString());
    }
}
