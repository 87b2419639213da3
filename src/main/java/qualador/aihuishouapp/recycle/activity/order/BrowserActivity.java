/*
 * Shows one web page in a WebView under a title bar with back and share buttons, and exposes a
 * JavaScript bridge named "aihuishouapp" to it. A launch goes from the start overloads or a route
 * through init, which registers on EventBus and Otto, reads the extras, sets up the bar and calls
 * fetchUrl; fetchUrl syncs login and then calls loadPage, which configures the settings and
 * cookies, installs the clients and loads the url. The ownPage flag is set again before each
 * direct load and on every page start, and each bridge method returns at once unless it is true.
 * Link clicks are sorted in shouldOverrideUrlLoading. Results from the file chooser, login and
 * Alipay flows come back through onActivityResult, the H5 pay callback and the handler, and are
 * pushed into the page as javascript: urls.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.WebViewOverrideUrlUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.entity.SchemeEntity;
import qualador.aihuishouapp.recycle.rn.AhsNativeModule;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.FileUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.officiallibrary.request.UrlConstant;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.vellebex.android.socialsdk.model.SocialShareScene;
import com.vellebex.android.socialsdk.otto.BusProvider;
import com.vellebex.android.socialsdk.otto.SSOBusEvent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.net.URLDecoder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ahs/webview")
public class BrowserActivity extends BaseCompatActivity {

    /**
     * Page to load. It is also the url of the default share scene and, when no web domain is
     * configured, the source of the cookie host.
     */
    @Autowired
    String url;
    @Autowired
    String title;
    /**
     * Only two values change the view: 5 hides the back icon and 3 shows the share icon.
     */
    @Autowired
    int type;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.shareIv)
    ImageView mShareIv;

    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @Inject
    CommonService commonService;
    /**
     * Replaced with a new instance on every fetchUrl call.
     */
    UserService userService;


    /**
     * Alias of this. It is used as the context for the device id in the user agent, route
     * navigation and the background PayTask.
     */
    private Activity activity;

    public static void start(Context context, String url) {
        start(context, url, "");
    }

    public static void start(Context context, String url, String title) {
        start(context, url, title, 0);
    }

    public static void start(Context context, String url, String title, Boolean returnHome) {
        start(context, url, title, 0, returnHome);
    }

    public static void start(Context context, String url, String title, int type) {
        start(context, url, title, type, false);
    }

    /**
     * Every overload ends here with "" for title, 0 for type and false for returnHome as defaults,
     * under the extra keys that readIntentExtras reads back.
     */
    public static void start(Context context, String url, String title, int type, Boolean returnHome) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("isReturnHome", returnHome);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }


    @Override
    protected void initData() {
            init();
    }



    /**
     * The order matters: activity must be set before configureWebSettings reads it, both buses are
     * registered before any load so events sent during it reach onEvent and onOauthResult, and the
     * extras are read before applyViewState uses title and type.
     */
    protected void init() {
        activity = this;
        EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        readIntentExtras();
        applyViewState();
        fetchUrl(false);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // An empty or missing extra leaves any route-injected value in place instead of clearing
        // it.
        if (!TextUtils.isEmpty(intent.getStringExtra("url"))) {
            this.url = getIntent().getStringExtra("url");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("title"))) {
            this.title = intent.getStringExtra("title");
        }
        // The start overloads always put "type", so a launch through them always sets it, while a
        // launch without the extra keeps the injected value.
        if (intent.hasExtra("type")) {
            this.type = intent.getIntExtra("type", 0);
        }
        this.returnHome = intent.getBooleanExtra("isReturnHome", false);
    }

    /**
     * With no title the layout's text stays, which leaves onReceivedTitle free to fill it in
     * later.
     */
    private void applyViewState() {
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
        if (type == 5) {
            mBackIv.setVisibility(View.GONE);
        }
        if (type == 3) {
            mShareIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Login is synced before anything loads. With reload true and a live WebView a successful sync
     * refreshes the settings and cookies and reloads the current page; in every other case,
     * including a failed sync during a reload, loadPage runs and loads url from scratch.
     */
    private void fetchUrl(boolean reload) {
        userService = CommonUtil.createUserService();
        userService.syncLogin().compose(RxUtil.transformBaseChecked(this)).subscribe(response -> {
            if (reload && this.mWebView != null) {
                this.configureWebSettings();
                this.mWebView.reload();
            } else {
                this.loadPage();
            }
        }, throwable -> {
            this.loadPage();
        });
    }

    /**
     * Settings and cookies come first so that the user agent and cookies are in place for the
     * first request; the bridge and clients are installed before loadUrl so they cover that load
     * too.
     */
    final void loadPage() {
        this.configureWebSettings();


        this.mWebView.addJavascriptInterface(new BrowserActivity.JSHook(), "aihuishouapp");

        SensorsDataAPI.sharedInstance().showUpWebView(this.mWebView, false, true);
        this.setupWebClients();
        if (!TextUtils.isEmpty(this.url)) {
            WebView webView = this.mWebView;
            String pageUrl = this.url;
            // Set before loadUrl so a bridge call made during this first load is judged against
            // the target host and not against a stale value.
            ownPage = isOwnPage(pageUrl);
            webView.loadUrl(pageUrl);
            // report the load to GrowingIO
            boolean tracked = false;
            // Reports the load to analytics at most once. The second check runs only when the
            // first did not match, and this same pattern follows every loadUrl in the class.
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl((View) webView, pageUrl);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "com/tencent/smtt/sdk/WebView")) {
                VdsAgent.loadUrl((View) webView, pageUrl);
            }
        }
    }


    /** The app's own sites, as its links name them. */
    private static final String[] OWN_DOMAINS = {"shop.example", "recycle-shop.example", "demoshop.example"};

    /** Whether the page now loading or shown may call the JS bridge. */
    private volatile boolean ownPage;

    /** Only pages of the app's own sites or of its backend may use the JS bridge. */
    private static boolean isOwnPage(String pageUrl) {
        // A null or empty url, or one without a host such as a file: url, never qualifies.
        String host = TextUtils.isEmpty(pageUrl) ? null : Uri.parse(pageUrl).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // The host of the backend API base url counts as own.
        if (host.equals(Uri.parse(UrlConstant.OFFICIAL_API_BASE_URL).getHost())) {
            return true;
        }
        for (String domain : OWN_DOMAINS) {
            // The leading dot is required, so "m.shop.example" matches "shop.example" through
            // endsWith(".shop.example"), while "notshop.example" matches neither test.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kept so that a dialog already showing is reused rather than stacked; see showShareDialog.
     */
    private DialogPlus shareDialog;

    /**
     * Null until onShareClick builds a default scene or a bridge share method supplies one. Once
     * set, onShareClick no longer rebuilds it.
     */
    private SocialShareScene shareScene;

    /**
     * When true, finishPage opens the recycle index screen before finishing.
     */
    private boolean returnHome;

    /**
     * Pending chooser answer. It holds ValueCallback<Uri[]> from onShowFileChooser, and
     * onActivityResult answers it with an array on Lollipop and later or with a single Uri below
     * that.
     */
    private ValueCallback<?> filePathCallback;

    final void configureWebSettings() {

        WebSettings webSettings = this.mWebView.getSettings();
        String oldUa = webSettings.getUserAgentString();

        PackageInfo info = null;
        try {
            info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        // The user agent becomes "<current
        // UA>;qualador_official_android/<versionName>;model/<model>;brand/<brand>;userid/<device
        // id>", and pages read app and device details from it.
        webSettings.setUserAgentString(oldUa + ";qualador_official_android/" + info.versionName + ";model/" + DeviceUtils.getModel() + ";brand/" + DeviceUtils.getBrand() + ";userid/" + CommonUtil.getDeviceUniqueId(activity));


        // getDir creates the "database" directory when it is missing, so WebView gets a
        // geolocation database path under app storage.
        if (getApplicationContext().getDir("database", 0) != null) {
            webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", 0).getPath());
        }
        //启用数据库
        webSettings.setDatabaseEnabled(true);
        //允许定位
        webSettings.setGeolocationEnabled(true);
        //启用DOM缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Each request goes to the network and the HTTP cache is not used.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //启用js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 仅允许兼容模式下的混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The cookie value is the login sync cookie, if there is one, followed directly by the
        // device info. The values go in unquoted, so cid 42, brand B and model M give
        // appDeviceInfo={"cid":42,"brandId":B,"model":M}.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(AppConfigUtil.getLoginSyncCookie())) {
            buffer.append(AppConfigUtil.getLoginSyncCookie());
        }
        buffer.append("appDeviceInfo={\"cid\":" + UserUtils.getPushClientId() + ",\"brandId\":" + android.os.Build.BRAND + ",\"model\":" + Build.MODEL + "}");
        // The cookie domain is the configured web domain when it is set, otherwise the host of
        // url; when neither exists no cookie is synced.
        if (!TextUtils.isEmpty(AppConfigUtil.getWebDomain()))
            CommonUtil.syncCookie(AppConfigUtil.getWebDomain(), buffer.toString(), this);
        else {
            if (!TextUtils.isEmpty(url) && Uri.parse(url) != null && !TextUtils.isEmpty(Uri.parse(url).getHost()))
                CommonUtil.syncCookie(Uri.parse(url).getHost(), buffer.toString(), this);
        }
    }


    private void setupWebClients() {
        this.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the app handled the url and WebView does not navigate. Only
                // plain http(s) urls that no branch claims return false, so any other unknown
                // scheme is silently consumed.
                boolean doOverride = true;
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } else {
                    // WebViewOverrideUrlUtil gets the first chance at every non-tel url, ahead of
                    // the product, app-scheme and payment rules below.
                    if (WebViewOverrideUrlUtil.shouldOverrideUrl(BrowserActivity.this, url, true)) {
                        // already handled by WebViewOverrideUrlUtil
                    } else if (url.startsWith("http://m.shop.example/product/") || url.startsWith("https://m.shop.example/product/")) {
                        int end = url.lastIndexOf(".html");
                        String id = end > url.lastIndexOf("/") ? url.substring(url.lastIndexOf("/") + 1, end) : null;
                        if (id != null) {
                            if (id.matches("^[0-9]*$")) {
                                ARouterManage.openPriceProperty(BrowserActivity.this, id);

                            }
                        }

                    } else if (url.startsWith("ahsphone://app.shop.example")) {
                        navigateByUri(url);
                    } else {
                        PayTask alipay = new PayTask(BrowserActivity.this);
                        // The SDK returns order info only for urls it recognises as H5 pay urls;
                        // those urls are handed to runAlipayTask along with the original url.
                        String aliUrl = alipay.fetchOrderInfoFromH5PayUrl(url);
                        if (!TextUtils.isEmpty(aliUrl)) {
                            runAlipayTask(alipay, url);
                        } else if (url.startsWith("http") || url.startsWith("https")) {
                            doOverride = false;
                        }
                    }
                }

                return doOverride;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for navigations WebView makes on its own, such as links and redirects, so
                // the bridge gate follows the page that is actually loading.
                ownPage = isOwnPage(url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so the page is not shown.
                handler.cancel();
            }
        });


        WebView webView = this.mWebView;
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Registers the same client with the analytics agent, whose calls bracket
        // onProgressChanged.
        VdsAgent.setWebChromeClient((WebView) webView, chromeClient);

        // Downloads are not handled in the WebView; the url is passed to whichever app handles
        // ACTION_VIEW for it.
        this.mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        @SuppressLint("NewApi")
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A chooser left unanswered is answered with null before the new one is stored, since
            // WebView expects each callback to be answered once.
            if (BrowserActivity.this.filePathCallback != null) {
                BrowserActivity.this.filePathCallback.onReceiveValue(null);
            }
            BrowserActivity.this.gLogger.debug("UPFILEfile chooser params：" + fileChooserParams.toString());
            BrowserActivity.this.filePathCallback = filePathCallback;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Only the first accept type is used; when none is given the chooser allows any type.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            // Returning true promises an answer through filePathCallback, which onActivityResult
            // gives under request code ACTIVITY_ACTION_PICK_F.
            BrowserActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), ACTIVITY_ACTION_PICK_F);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            // The bar hides at 100 and comes back when the next load reports less than 100.
            if (newProgress == 100) {
                BrowserActivity.this.mProgressBar.setVisibility(View.GONE);
            } else {
                if (BrowserActivity.this.mProgressBar.getVisibility() == View.GONE) {
                    BrowserActivity.this.mProgressBar.setVisibility(View.VISIBLE);
                }
                BrowserActivity.this.mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The dialog shows the origin. OK grants and Cancel denies, retain false means the
            // choice is not remembered, and the dialog cannot be dismissed without pressing one of
            // the buttons.
            new AlertDialog.Builder(BrowserActivity.this)
                    .setMessage(origin)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setCancelable(false)
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is shown only when no title came from the extras or from resetTitle,
            // because resetTitle also sets this field.
            if (TextUtils.isEmpty(BrowserActivity.this.title)) {
                if (!TextUtils.isEmpty(title)) {
                    BrowserActivity.this.mTitleTv.setText(title);
                }
            }

        }
    }

    /**
     * Request code for the file chooser.
     */
    private static final int ACTIVITY_ACTION_PICK_F = 1001;

    /**
     * Request code for the login screen launched by doAndroidLogin.
     */
    private static final int REQUEST_CODE_LOGIN = 10001;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTIVITY_ACTION_PICK_F) {
            Uri uri;
            // A cancelled pick or a missing intent counts as no file and is answered with null.
            if (null != data && resultCode == RESULT_OK) {
                uri = data.getData();
            } else {
                uri = null;
            }
            if (uri == null) {
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
            } else {
                // The content uri is resolved to a file path and passed back as a file: uri; a
                // path that cannot be resolved is also answered with null.
                String picturePath = FileUtils.getPath(this, uri);
                if (!TextUtils.isEmpty(picturePath)) {
                    Uri uriFile = Uri.fromFile(new File(picturePath));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((ValueCallback<Uri[]>) this.filePathCallback).onReceiveValue(new Uri[]{uriFile});
                    } else {
                        ((ValueCallback) this.filePathCallback).onReceiveValue(uriFile);
                    }
                    // Every branch clears the callback, so the next onShowFileChooser starts with
                    // nothing pending.
                    this.filePathCallback = null;
                } else {
                    this.filePathCallback.onReceiveValue(null);
                    this.filePathCallback = null;
                }
            }
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            // Any result code from login, cancel included, syncs login again and reloads the
            // current page with fresh cookies.
            if (mWebView != null) {
                fetchUrl(true);

            }
        }


    }

    private void navigateByUri(String url) {
        // Routes app-scheme urls through ARouter. When no route matches, onLost opens the
        // first-level page with index 0 instead.
        ARouter.getInstance().build(Uri.parse(url)).navigation(activity, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                ARouterManage.openLevelOnePage(activity, 0, true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEvent(SchemeEntity schemeEntity) {
        // Code 1 loads the decoded url, with ownPage computed first as in loadPage, and code 2
        // reloads the current page; other codes are ignored.
        if (schemeEntity.getCode() == 1) {
            WebView webView = mWebView;
            String decodedUrl = URLDecoder.decode(schemeEntity.getUrl());
            ownPage = isOwnPage(decodedUrl);
            webView.loadUrl(decodedUrl);
            // report the load to GrowingIO
            boolean tracked = false;
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl((View) webView, decodedUrl);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "com/tencent/smtt/sdk/WebView")) {
                VdsAgent.loadUrl((View) webView, decodedUrl);
            }
        } else if (schemeEntity.getCode() == 2)
            mWebView.reload();
    }

    @com.squareup.otto.Subscribe
    public void onOauthResult(SSOBusEvent event) {

        // Only type 0 gives feedback, a toast; every other result type is ignored.
        switch (event.getType()) {
            case 0:
                ToastUtils.showToast(this, "分享成功");

                break;
        }


    }




    @Override
    public void onBackPressed() {
        // Steps back through the WebView's history first and leaves the screen only when there is
        // none.
        if (this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            this.finishPage();
        }
    }

    @OnClick(R.id.shareIv)
    public void onShareClick() {
        // The default scene uses the current title and the initial url. A title still starting
        // with "加载中" is replaced by fixed text, and once built the scene is kept for later clicks.
        if (shareScene == null) {
            String txt = mTitleTv.getText().toString();
            if (txt.startsWith("加载中")) {
                txt = "旧手机，就找示例商城";
            }
            shareScene = new SocialShareScene.Builder().appName("示例商城").wechatAppletThumbnail("http://tva4.sinaimg.cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg").thumbnail("http://tva4.sinaimg.cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg").wechatAppletTitle(txt).desc("旧手机，就找示例商城").title(txt).url(url).build();
        }
        MobclickAgent.onEvent(this, "qualador_headline_share");
        showShareDialog();
    }


    public void showShareDialog() {
        // A new dialog is built only when none exists or the old one is closed, so a scene changed
        // while a dialog is open is not applied to that dialog.
        if (shareDialog == null || !shareDialog.isShowing()) {
            shareDialog =SocialShareHelper.showShareDialog(BrowserActivity.this, shareScene);
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @OnClick(R.id.backIv)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Also bound to the backTv click. The index screen is opened before finish so the user lands
     * there rather than on whatever was below.
     */
    @OnClick(R.id.backTv)
    public void finishPage() {
        if (returnHome) {
            openActivity(RecycleIndexActivity.class);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the two registrations in init.
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Its methods run on a WebView thread rather than the UI thread, which is why view work is
     * posted with runOnUiThread. Each one called by the page returns at once unless ownPage is
     * true.
     */
    private class JSHook {

        /**
         * 获取cid
         */
        @JavascriptInterface
        public void getCidInfo() {
            if (!ownPage) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sends receiveCid('cid/<id>/brandId/<brand>/model/<model>') back to the page,
                    // with the values placed raw inside the single quotes.
                    String cid = "cid/" + UserUtils.getPushClientId() + "/brandId/" + android.os.Build.BRAND + "/model/" + Build.MODEL;
                    WebView webView = mWebView;
                    String js = "javascript:receiveCid('" + cid + "')";
                    webView.loadUrl(js);
                    // report the load to GrowingIO
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) webView, js);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "com/tencent/smtt/sdk/WebView")) {
                        VdsAgent.loadUrl((View) webView, js);
                    }
                }
            });

        }

        /**
         * 支付宝h5支付，无需返回值
         */
        @JavascriptInterface
        public void doAlipay(String url) {
            if (!ownPage) {
                return;
            }
            // Payment runs on a new thread because pay blocks until it finishes; the result comes
            // back through the handler as message 1.
            payInBackground(url);
        }

        private void payInBackground(String payInfo) {
            final String orderInfo = payInfo;   // 订单信息
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    String result = alipay.pay(orderInfo, true);

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        /**
         * 重置标题
         */
        @JavascriptInterface
        public void resetTitle(String title) {
            if (!ownPage) {
                return;
            }
            // The title is stored before the post, so onReceivedTitle will not overwrite it with a
            // later page title; empty titles are ignored.
            if (mTitleTv == null) {
                return;
            }
            if (TextUtils.isEmpty(title)) {
                return;
            }
            BrowserActivity.this.title = title;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTitleTv.setText(title);


                }
            });

        }

        /**
         * 获取本地需要的数据
         */
        @JavascriptInterface
        public void getNativeData(String key) {
            if (!ownPage) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebView webView = mWebView;
                    // The value from AhsNativeModule for the given key is inserted raw into the
                    // receiveNativeData call.
                    String js = "javascript:receiveNativeData('" + AhsNativeModule.getNativeData(key) + "')";
                    webView.loadUrl(js);
                    // report the load to GrowingIO
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) webView, js);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "com/tencent/smtt/sdk/WebView")) {
                        VdsAgent.loadUrl((View) webView, js);
                    }
                }
            });
        }


        @Deprecated
        @JavascriptInterface
        public void shareToWechat(String title, String content, String shareUrl, String imgUrl, String miniPath) {
            if (!ownPage) {
                return;
            }
            // Builds the scene from the separate arguments and opens the share dialog straight
            // away.
            shareScene = new SocialShareScene.Builder().appName("示例商城").wechatAppletThumbnail(imgUrl).wechatAppletTitle(title).thumbnail(imgUrl).desc(content).title(title).path(miniPath).url(shareUrl).build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showShareDialog();
                }
            });


        }

        @JavascriptInterface
        public void initShareData(String shareInfo) {
            if (!ownPage) {
                return;
            }
            // Stores the scene and only reveals the share icon; the one-argument shareToWechat
            // stores it and opens the dialog at once.
            handleShareData(shareInfo, false);
        }

        @JavascriptInterface
        public void shareToWechat(String shareInfo) {
            if (!ownPage) {
                return;
            }
            handleShareData(shareInfo, true);
        }

        private void handleShareData(String shareInfo, boolean needShareNow) {
            if (TextUtils.isEmpty(shareInfo)) {
                return;
            }
            // The JSON is parsed into a scene and appName is forced. When parsing gives null the
            // earlier scene stays, and the UI step below still runs.
            SocialShareScene scene = GsonUtils.fromJson(shareInfo, SocialShareScene.class);

            if (scene != null) {
                scene.setAppName("示例商城");
                shareScene = scene;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (needShareNow) {
                        showShareDialog();
                    } else {
                        mShareIv.setVisibility(View.VISIBLE);

                    }
                }
            });
        }


        @JavascriptInterface
        public void doAndroidLogin() {
            if (!ownPage) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The result returns to onActivityResult under REQUEST_CODE_LOGIN, which syncs
                    // login and reloads the page.
                    LoginActivity.startForResult(BrowserActivity.this, REQUEST_CODE_LOGIN, 3);
                }
            });

        }

        @JavascriptInterface
        public void toWXMiniProgram(String appKey, String pathFragment) {
            if (!ownPage) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Differs from toWechatApplet only in the CommonUtil helper it calls with the
                    // same app key and path.
                    CommonUtil.shareToWeChatDirect(BrowserActivity.this, appKey, pathFragment);
                }
            });
        }

        @JavascriptInterface
        public void toWechatApplet(String appKey, String pathFragment) {
            if (!ownPage) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtil.shareToWeChat(BrowserActivity.this, appKey, pathFragment);
                }
            });
        }

        @JavascriptInterface
        public void savePhoneRecord(int[] phoneSkuValues) {
            if (!ownPage) {
                return;
            }
            // Stored directly from the bridge thread, with no UI step.
            AppConfigUtil.setNewPhoneSkuValue(phoneSkuValues);
        }


    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and can touch
     * the WebView; only message 1, a payment result, is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    WebView webView = BrowserActivity.this.mWebView;
                    // Passes the raw result string from payInBackground to the page's
                    // onAlipayCallback.
                    String js = "javascript:onAlipayCallback('" + (String) msg.obj + "')";
                    webView.loadUrl(js);
                    // report the load to GrowingIO
                    boolean tracked = false;
                    if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "android/webkit/WebView")) {
                        VdsAgent.loadUrl((View) webView, js);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                            "com/tencent/smtt/sdk/WebView")) {
                        VdsAgent.loadUrl((View) webView, js);
                    }
                    break;
                }
            }
        }
    };

    public void runAlipayTask(final PayTask alipay, final String url) {
        // The SDK reads the order from the H5 url and pays on a thread of its own.
        alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(H5PayResultModel result) {

                // Only result code "9000" with a non-empty return url loads that url; "9000" with
                // an empty return url does nothing, and any other code steps the WebView back.
                if (result.getResultCode().equals("9000")) {
                    if (!TextUtils.isEmpty(result.getReturnUrl())) {

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                WebView webView = mWebView;
                                String returnUrl = result.getReturnUrl();
                                // The page start of this load sets ownPage for the return url
                                // through onPageStarted.
                                webView.loadUrl(returnUrl);
                                // report the load to GrowingIO
                                boolean tracked = false;
                                if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                                        "android/webkit/WebView")) {
                                    VdsAgent.loadUrl((View) webView, returnUrl);
                                    tracked = true;
                                }
                                if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                                        "com/tencent/smtt/sdk/WebView")) {
                                    VdsAgent.loadUrl((View) webView, returnUrl);
                                }

                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mWebView.goBack();
                        }
                    });
                }
            }
        });
    }

}
