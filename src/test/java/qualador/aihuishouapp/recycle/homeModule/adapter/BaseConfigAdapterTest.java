/*
 * Drives the home screen through the TradeBase host to check two behaviours of configured home
 * components. A third-party entry shows its 负责申明 statement only on the first tap. Banner,
 * picture-navigation and ad components that arrive with empty item lists still get rows. The host
 * helpers launch activities, wait for text and hand results back by hand, so each test runs its
 * steps in the order a user would.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activityModule.SaleFragmentAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;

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
        // The shown texts must hold the statement and no 价格, so the tap brought up the statement
        // and not a priced screen.
        assertFalse(shown.toString(), shown.contains("价格"));

        host.tapText("知道了");
        host.runUntil(a -> a instanceof BrowserActivity, 5_000);
        // back on the home, the entry opens its page at once
        Activity page = host.activity();
        page.finish();
        host.returnResult(page, index, 0);
        host.tapText("手机维修");
        host.runUntil(a -> a instanceof BrowserActivity, 5_000);
        // This is the once rule: the read mark set by 知道了 lasts through the trip to the browser
        // page and back, so no statement comes up.
        assertFalse(host.texts().contains("负责申明"));
    }

    /** A banner (1), a picture navigation (2) and an ad (7) the config sends with no items still take their rows. */
    @Test
    public void componentsWithNoItemsBindWithoutCrashing() {
        Activity screen = host.launch(host.intent(Activity.class));
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        List<BaseComponentEntity> components = new ArrayList<>();
        // Each of types 1, 2 and 7 gets an empty NavigationItem list, so binding has to cope with
        // zero items.
        for (int type : new int[]{1, 2, 7}) {
            components.add(new BaseComponentEntity(type, new ArrayList<NavigationItem>()));
        }
        list.setAdapter(new SaleFragmentAdapter(screen, components));
        screen.setContentView(list);
        // The wait ends only when all three rows are laid out as children. A crash while binding,
        // or a type that yields no row, leaves the count short, and the wait times out.
        host.runUntil(a -> list.getChildCount() == 3, 5_000);
    }
}
