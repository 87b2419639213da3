/*
 * Shows a web page in a WebView, by default the recycle guide. initVars takes the routed "url" or
 * falls back to GUIDE_URL, initViews configures the WebView, and loadData loads the page, so
 * initViews must run before loadData. The back icon, the back key and onDestroy all act on the
 * same webView.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 回收指南: how recycling works, as a web page. The route may name another page as "url";
 * otherwise the guide itself is shown. Links open inside the page.
 */
@Route(path = "/recycle/guide")
public class NewRecycleGuideActivity extends AppBaseActivity {

    static final String GUIDE_URL = "https://m.recycle.example/m/index.html#/help/recycleguide"
            + "?utm_source=app_content&utm_medium=app&utm_campaign=recycleguide";

    @Autowired
    String url;

    private WebView webView;

    @Override
    protected void initVars() {
        // Injection leaves url null when there is no "url" extra, and the empty check below turns
        // that into the guide page.
        ARouter.getInstance().inject(this);
        if (TextUtils.isEmpty(url)) {
            url = GUIDE_URL;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_recycle_guide);
        ((TextView) findViewById(R.id.tv_title)).setText("回收指南");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The back icon goes through onBackPressed, so it also steps back through the page
                // history first.
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than passing them
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void loadData() {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity is torn down. The null check covers an activity
        // destroyed before initViews ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
