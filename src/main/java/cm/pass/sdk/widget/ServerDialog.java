/*
 * Shows a dialog holding a MyWebView that opens Config.SERVER_URL. The title text and switch
 * button are hidden, and a back button stops loading and cancels the dialog. The constructor
 * builds everything through setupViews. That method replaces MyWebView's own WebViewClient with
 * one that loads each clicked link itself in the same view. Each loadUrl call is followed by a
 * report of the url to the analytics agent, for whichever of the two WebView class names it
 * recognizes.
 */
package cm.pass.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import cm.pass.sdk.utils.Config;
import cm.pass.sdk.utils.ResourceUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ServerDialog extends Dialog {
    private Button backButton;
    private MyWebView webView;
    private TextView titleText;
    private TextView switchButton;

    public ServerDialog(Context context, int theme) {
        super(context, theme);
        setupViews();
    }

    protected void setupViews() {
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView.
        requestWindowFeature(1);
        getWindow().setFeatureDrawableAlpha(0, 0);
        setContentView(ResourceUtil.getLayoutId(getContext(), "umcsdk_server_dialog"));
        // Views are found by resource names; the cast assumes the layout declares this view as a
        // MyWebView.
        this.webView = (MyWebView) findViewById(ResourceUtil.getId(getContext(), "umcsdk_server_webview"));
        this.titleText = (TextView) findViewById(ResourceUtil.getId(getContext(), "umcsdk_title_name_text"));
        this.switchButton = (TextView) findViewById(ResourceUtil.getId(getContext(), "umcsdk_title_switch_button"));
        this.backButton = (Button) findViewById(ResourceUtil.getId(getContext(), "umcsdk_title_return_button"));
        this.switchButton.setVisibility(View.GONE);
        this.titleText.setVisibility(View.GONE);
        // Replaces the logging client that MyWebView set in initView; the progress chrome client
        // stays in place.
        this.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ServerDialog.this.webView.loadUrl(url);
                boolean agentCalled = false;
                if (VdsAgent.isRightClass("cm/pass/sdk/widget/MyWebView", "loadUrl", "(Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadUrl((View) ServerDialog.this.webView, url);
                    agentCalled = true;
                }
                if (!agentCalled && VdsAgent.isRightClass("cm/pass/sdk/widget/MyWebView", "loadUrl", "(Ljava/lang/String;)V",
                        "com/tencent/smtt/sdk/WebView")) {
                    VdsAgent.loadUrl((View) ServerDialog.this.webView, url);
                }
                // Returning true tells the WebView that the url is handled, so only the explicit
                // loadUrl above loads it, and that call also clears the progress flag.
                return true;
            }
        });
        // The first page loads as soon as the dialog is built, before show is called.
        this.webView.loadUrl(Config.SERVER_URL);
        boolean agentCalled = false;
        if (VdsAgent.isRightClass("cm/pass/sdk/widget/MyWebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) this.webView, Config.SERVER_URL);
            agentCalled = true;
        }
        if (!agentCalled && VdsAgent.isRightClass("cm/pass/sdk/widget/MyWebView", "loadUrl", "(Ljava/lang/String;)V",
                "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) this.webView, Config.SERVER_URL);
        }
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                // Stops the page before cancel closes the dialog.
                ServerDialog.this.webView.stopLoading();
                ServerDialog.this.cancel();
            }
        });
    }

    /**
     * Stops any load still running once the dialog has closed.
     */
    public void dismiss() {
        super.dismiss();
        this.webView.stopLoading();
    }
}
