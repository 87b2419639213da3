package qualador.aihuishouapp.recycle.activity.search;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class SearchActivityTest extends TradeBase {

    /** A keyword finds the matching products; an unknown one finds none. */
    @Test
    public void searchingAKeywordListsTheMatchingProducts() {
        host.launch(host.intent(SearchActivity.class));
        host.settle(500, 5_000);
        ((EditText) host.find("search_ET")).setText("华为");
        host.tap("search_TV");
        host.waitForText("华为 P20", 10_000);
        assertFalse(host.texts().toString(), host.texts().contains("iPhone X"));

        ((EditText) host.find("search_ET")).setText("诺基亚");
        host.tap("search_TV");
        host.waitForText("没有找到与“诺基亚”相关的信息", 10_000);
    }
}
