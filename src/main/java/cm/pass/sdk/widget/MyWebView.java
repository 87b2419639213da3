/*
 * A WebView that overlays a thin progress bar on its content and animates it smoothly while pages
 * load. ProgressChromeClient receives the real progress reports and, between them, pushes the bar
 * forward on a timer. It shares loadingFlag with this view: the client sets it when a page reports
 * 100, and loadUrl clears it for the next load. onScrollChanged moves the bar with the scroll
 * offset so it stays at the top of the visible area. initView also enables JavaScript, DOM storage
 * and a database directory.
 */
package cm.pass.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import cm.pass.sdk.utils.Logger2;
import cm.pass.sdk.utils.ResourceUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyWebView extends WebView {
    private String logTag = "MyWebView";
    private ProgressBar progressBar;
    /**
     * Set to true by the chrome client when a report of 100 arrives, and reset to false by loadUrl
     * so the timer can animate the next load.
     */
    private AtomicBoolean loadingFlag = new AtomicBoolean(false);
    private Context appContext;

    /**
     * Hides the bar at 100; on an earlier report it starts a timer that keeps moving the bar ahead
     * of the real value.
     */
    public static class ProgressChromeClient extends WebChromeClient {
        /**
         * Held weakly so this client does not keep the bar alive; onProgressChanged skips all bar
         * work once it has been cleared.
         */
        private WeakReference<ProgressBar> progressBarRef;
        private int initialStep = 10;
        /**
         * Equals initialStep until the first timer tick, so reports that arrive after that tick do
         * not restart the timer; a report of 100 resets it.
         */
        private int step = this.initialStep;
        private int period = 100;

        private int progress;
        private Timer timer;
        private AtomicBoolean finished;

        public ProgressChromeClient(ProgressBar progressBar, AtomicBoolean finished) {
            this.progressBarRef = new WeakReference<>(progressBar);
            this.finished = finished;
        }

        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            Logger2.debug("", "onProgressChanged: " + newProgress);
            if (this.progressBarRef.get() == null) {
                VdsAgent.onProgressChangedEnd(view, newProgress);
                return;
            }
            // Cancelling the timer and resetting step here lets the first report of the next load
            // start a new timer.
            if (newProgress == 100) {
                this.step = this.initialStep;
                this.finished.compareAndSet(false, true);
                if (this.timer != null) {
                    this.timer.cancel();
                }
                this.progressBarRef.get().setVisibility(View.GONE);
            } else if (this.step == this.initialStep) {
                this.progressBarRef.get().setProgress(newProgress);
                this.progress = this.step + newProgress;
                // Advance the bar with a shrinking step until the page reports completion
                if (this.timer != null) {
                    this.timer.cancel();
                }
                this.timer = new Timer();
                this.timer.schedule(new TimerTask() {
                    public void run() {
                        // The task never cancels itself. It only stops advancing at 90 or when
                        // finished is set, and only a report of 100 or a replacing timer cancels it.
                        if (ProgressChromeClient.this.progress < 90 && !ProgressChromeClient.this.finished.get()) {
                            Logger2.debug("", "progress:" + ProgressChromeClient.this.progress);
                            if (ProgressChromeClient.this.progressBarRef.get() != null) {
                                ((ProgressBar) ProgressChromeClient.this.progressBarRef.get()).setProgress(ProgressChromeClient.this.progress);
                            }
                            // The step never drops below 1, so progress keeps rising until it
                            // reaches 90.
                            if (ProgressChromeClient.this.step > 1) {
                                ProgressChromeClient.this.step--;
                            }
                            ProgressChromeClient.this.progress = ProgressChromeClient.this.progress + ProgressChromeClient.this.step;
                        }
                    }
                }, (long) this.period, (long) this.period);
            }
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }
    }

    private void initView(Context context) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The layout id is looked up through appContext, but the view is inflated with the context
        // passed in.
        this.progressBar = (ProgressBar) LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(this.appContext, "umcsdk_webview_progressbar"), null);
        // -1 is MATCH_PARENT, so the bar is full width and 3 dp high at the top-left; at density
        // 2.0 it is 6 px high.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(-1, (int) (dm.density * 3.0f), 0, 0);
        this.progressBar.setLayoutParams(layoutParams);
        addView(this.progressBar);
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(false);
        WebChromeClient chromeClient = new ProgressChromeClient(this.progressBar, this.loadingFlag);
        setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(this, chromeClient);
        setWebViewClient(new MyWebViewClient());
        WebSettings websettings = getSettings();
        websettings.setUseWideViewPort(true);
        websettings.setSupportZoom(true);
        websettings.setJavaScriptEnabled(true);
        websettings.setSavePassword(false);
        // -1 is WebSettings.LOAD_DEFAULT.
        websettings.setCacheMode(-1);
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        websettings.setDatabaseEnabled(true);
        // Mode 0 is Context.MODE_PRIVATE, so the database files live in the app's private
        // databases directory.
        websettings.setDatabasePath(this.appContext.getDir("databases", 0).getPath());
        websettings.setDomStorageEnabled(true);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.appContext = context.getApplicationContext();
        // appContext must be set first, because initView reads it for the layout id and the
        // database path.
        initView(context);
    }

    public MyWebView(Context context) {
        super(context);
        this.appContext = context.getApplicationContext();
        initView(context);
    }

    /**
     * Each load through here clears loadingFlag so that the progress timer runs again. The url is
     * also reported to the analytics agent once, for whichever of the two WebView class names it
     * recognizes.
     */
    public void loadUrl(String url) {
        super.loadUrl(url);
        boolean agentCalled = false;
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) this, url);
            agentCalled = true;
        }
        if (!agentCalled && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) this, url);
        }
        this.loadingFlag.compareAndSet(true, false);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.debug("", "onDetachedFromWindow:");
        // Stops any page still loading once the view is detached from its window.
        stopLoading();
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast depends on initView having given the bar AbsoluteLayout params; updating x and
        // y keeps the bar pinned to the visible top instead of letting it scroll away with the
        // content.
        AbsoluteLayout.LayoutParams para = (AbsoluteLayout.LayoutParams) this.progressBar.getLayoutParams();
        para.x = l;
        para.y = t;
        this.progressBar.setLayoutParams(para);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Only logs. shouldOverrideUrlLoading defers to the default, so the WebView loads links
     * itself.
     */
    private class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.info(MyWebView.this.logTag, "OverrideUrlLoading url" + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger2.info(MyWebView.this.logTag, "onPageStarted url" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger2.info(MyWebView.this.logTag, "onPageFinished url:" + url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger2.debug(MyWebView.this.logTag, "onLoadResource:" + url);
        }
    }
}
