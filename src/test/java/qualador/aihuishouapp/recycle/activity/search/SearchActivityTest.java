/*
 * Exercises the search screen through its text box, its search button and its list. Typed keywords
 * list matching products or, when nothing matches, a notice followed by recommended products. An
 * empty box shows the hot words, the category buttons and the recent searches, which outlive the
 * screen until deleted. Hot words and buttons each open their own screen with the product id or
 * tab in the intent.
 */
package qualador.aihuishouapp.recycle.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.TradeBase;
import qualador.aihuishouapp.recycle.homeModule.QueryPriceActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;

public class SearchActivityTest extends TradeBase {

    /** A keyword finds the matching products; an unknown one finds none, and the recommended ones. */
    @Test
    public void searchingAKeywordListsTheMatchingProducts() {
        host.launch(host.intent(SearchActivity.class));
        // Settling lets the screen finish its first load before the box is typed into.
        host.settle(500, 5_000);
        ((EditText) host.find("search_ET")).setText("华为");
        host.tap("search_TV");
        host.waitForText("华为 P20", 10_000);
        // The results are filtered: a product of another brand must be absent.
        assertFalse(host.texts().toString(), host.texts().contains("iPhone X"));

        ((EditText) host.find("search_ET")).setText("诺基亚");
        host.tap("search_TV");
        // A keyword without matches gets a notice that quotes it.
        host.waitForText("没有找到与“诺基亚”相关的信息", 10_000);
        // the recommended products follow, priced in yuan
        assertTrue(host.texts().toString(), host.reach(host.textView("iPhone X")) && host.texts().contains("¥"));
    }

    /**
     * Without recent searches the list offers the hot products as words, and the category buttons;
     * a word opens its product's inquiry, a button the category screen on its own tab.
     */
    @Test
    public void theHotWordsAndCategoryButtonsOpenTheirScreens() {
        SearchActivity search = host.launch(host.intent(SearchActivity.class));
        host.waitForText("热门搜索", 10_000);
        assertTrue(host.reach(host.textView("华为 P20")) && host.reach(host.find("tv_category_5")));
        host.tapText("华为 P20");
        host.runUntil(a -> a instanceof QueryPriceActivity, 10_000);
        // The hot word opens the inquiry of its product, whose id goes in the productId extra.
        assertEquals("103", host.activity().getIntent().getStringExtra("productId"));

        // The click goes to the search screen kept from launch, because the current activity is
        // now the inquiry.
        search.findViewById(R.id.tv_category_2).performClick();
        host.runUntil(a -> a instanceof CategoryChooseActivity, 10_000);
        // The default of -1 makes a missing tab extra fail the check.
        assertEquals(2, host.activity().getIntent().getIntExtra("tab_position", -1));
    }

    /** A searched keyword is offered under 最近搜索 on the next visit, again after the box is cleared, until it is deleted. */
    @Test
    public void aSearchedKeywordIsOfferedAgainUntilDeleted() {
        SearchActivity first = host.launch(host.intent(SearchActivity.class));
        host.settle(500, 5_000);
        ((EditText) host.find("search_ET")).setText("小米");
        host.tap("search_TV");
        // The first screen is finished before relaunching, so the second one shows the keyword
        // only if it was kept beyond the first.
        first.finish();
        host.launch(host.intent(SearchActivity.class));
        host.waitForText("最近搜索", 10_000);
        host.tapText("小米");
        host.waitForText("小米 8", 10_000);

        ((EditText) host.find("search_ET")).setText("");
        host.waitForText("最近搜索", 5_000);
        host.tap("iv_delete");
        // After deleting, neither the heading nor the keyword may remain.
        host.runUntil(a -> !host.texts().contains("最近搜索") && !host.texts().contains("小米"), 5_000);
    }
}
