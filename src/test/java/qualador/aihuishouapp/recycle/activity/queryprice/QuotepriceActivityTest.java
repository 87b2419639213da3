package qualador.aihuishouapp.recycle.activity.queryprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

public class QuotepriceActivityTest extends TradeBase {

    /** A kept quote opened by its key leads on to the city's recycle types; the shop one needs a shop. */
    @Test
    public void committingTheQuoteOpensTheRecycleTypes() {
        host.signIn("13800000081");
        String key = host.inquire(103, 1101, 1201, 1302);
        host.launch(host.intent(QuotepriceActivity.class).putExtra("productid", "103").putExtra("inquirykey", key));
        // 1300 less 200 for another channel
        host.waitForText("1100", 10_000);
        assertFalse(host.find("ll_quote_price_fail").isShown());
        assertTrue(host.reach(host.find("tv_money_num")) && host.reach(host.find("tv_commit_order")));
        host.tap("tv_commit_order");
        host.runUntil(a -> a instanceof RecycleAllTypeActivity, 10_000);
        host.settle(1_000, 10_000);
        // the quote plus the Shanghai region's 20
        assertTrue(host.texts().toString(), host.texts().contains("￥1120") && host.texts().contains("上海区域加价"));

        // Shanghai has shops: recycling at a shop is offered, and needs a shop chosen first.
        RecycleAllTypeActivity types = (RecycleAllTypeActivity) host.activity();
        assertEquals(View.VISIBLE, types.binding.shopTypeLayout.getVisibility());
        types.binding.shopTypeLayout.performClick();
        host.settle(2_100, 5_000);
        types.binding.submitOrderView.performClick();
        host.runUntil(a -> "请选择门店".equals(host.toast()), 5_000);
        assertEquals(0, host.call("GET", "order/getorderlist", null).getAsJsonArray("data").size());
    }

    /** The main screen learns that price subscriptions are offered; the quote then subscribes to its price. */
    @Test
    public void theQuoteSubscribesToItsPrice() {
        host.signIn("13800000082");
        host.launch(host.intent(RecycleIndexActivity.class));
        // its first load ends with the update offer
        host.runUntil(a -> UserUtils.isPriceSubscribe() && a instanceof UpdateActivity, 15_000);
        String key = host.inquire(103, 1101, 1201, 1302);
        host.launch(host.intent(QuotepriceActivity.class).putExtra("productid", "103").putExtra("inquirykey", key));
        host.waitForText("1100", 10_000);
        host.tap("tv_price_subscribe");
        host.runUntil(a -> host.call("GET", "subscribe/list", null).getAsJsonArray("data").size() == 1, 10_000);
    }

    /** A package's coupons with conditions show the details icon on their date, which opens them. */
    @Test
    public void aPackagesRestrictedCouponsShowTheirDetailsIcon() {
        host.signIn("13800000083");
        String key = host.inquire(101, 1102, 1201, 1301);
        host.launch(host.intent(QuotepriceActivity.class).putExtra("productid", "101").putExtra("inquirykey", key));
        host.waitForText("满500加30", 10_000);
        host.tapText("满500加30");
        host.waitForText("新人礼包", 5_000);
        host.tapText("新人礼包");
        host.waitForText("有限制条件", 5_000);
        View row = host.textView("有限制条件");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        TextView date = row.findViewById(R.id.tv_date);
        assertTrue(date.getCompoundDrawables()[2] != null && date.hasOnClickListeners());
    }
}
