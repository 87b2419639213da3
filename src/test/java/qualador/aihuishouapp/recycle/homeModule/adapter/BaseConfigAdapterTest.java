package qualador.aihuishouapp.recycle.homeModule.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;

public class BaseConfigAdapterTest extends TradeBase {

    /** A third party's entry (navType 1) first shows its statement, once: 知道了 marks it read and opens the entry. */
    @Test
    public void aThirdPartysEntryShowsItsStatementOnce() {
        RecycleIndexActivity index = host.launch(host.intent(RecycleIndexActivity.class));
        // the stand-in's newer version is offered first, and put off
        host.runUntil(a -> a instanceof UpdateActivity, 10_000);
        UpdateActivity update = (UpdateActivity) host.activity();
        update.onBackPressed();
        host.returnResult(update, index, 0);
        host.waitForText("手机回收", 10_000);
        host.tapText("手机维修");
        host.waitForText("负责申明", 5_000);
        List<String> shown = host.texts();
        assertTrue(shown.toString(), shown.contains("本服务由第三方提供，相关服务和责任由第三方承担。如有问题请咨询该第三方公司客服。"));
        assertFalse(shown.toString(), shown.contains("价格"));

        host.tapText("知道了");
        host.runUntil(a -> a instanceof BrowserActivity, 5_000);
        // back on the home, the entry opens its page at once
        Activity page = host.activity();
        page.finish();
        host.returnResult(page, index, 0);
        host.tapText("手机维修");
        host.runUntil(a -> a instanceof BrowserActivity, 5_000);
        assertFalse(host.texts().contains("负责申明"));
    }
}
