/*
 * Static helpers shared across the app: network and package queries, WebView cookie syncing, a
 * Retrofit client for UserService whose interceptors sign each request and capture Set-Cookie
 * values into AppConfigUtil, keyboard and clipboard actions, link opening and in-app routing,
 * device identifiers, view sizing and URL query editing. The one mutable static, lastClickTime, is
 * shared by every caller of isFastClick. Device width and density go into a private
 * SharedPreferences file through saveDeviceWidth and saveDeviceDensity, and getColumnWidth and
 * setViewWidthByColumns read them back, so the saves must run first or the reads see 0.
 * openLinkOrShare picks browser, navigateToRoute, RNPreloadActivity or a mini-program share by the
 * link's prefix.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.common.helper.PhoneCheckHelper;
import qualador.aihuishouapp.recycle.entity.ApkEntity;
import qualador.aihuishouapp.recycle.rn.RNPreloadActivity;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.SignRequestUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.request.UrlConstant;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellebex.android.socialsdk.SocialSDK;
import com.vellebex.android.socialsdk.SocialUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang.StringUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommonUtil {

    /**
     * Epoch milliseconds of the last click that isFastClick accepted. It starts at 0, so the first
     * call is always accepted, and every screen that calls isFastClick shares this one value.
     */
    private static long lastClickTime = 0L;

    /**
     * Returns true only when a context is given, an active network exists and it reports itself
     * available. A null context or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * Reads versionName from this app's own package info. It returns "" when the lookup throws
     * NameNotFoundException.
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            PackageManager pm = AppApplication.getInstance().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getAppPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getAppPackageName() {
        return AppApplication.getInstance().getPackageName();
    }


    /**
     * Drops session cookies, then stores one cookie for url in the WebView CookieManager and
     * persists it. It returns true only when getCookie for url is non-empty afterwards. With a
     * null url or cookie it returns false, but session cookies have still been removed. Before API
     * 21 a CookieSyncManager must exist before sync is called, which is why createInstance runs
     * first. From 21 on, flush persists instead.
     */
    public static boolean syncCookie(String url, String cookie, Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);//允许接受cookies
        cookieManager.removeSessionCookie();
        if (url != null && cookie != null) {
            cookieManager.setCookie(url, cookie);
            // This read-back is what decides the return value. It happens before the flush or sync
            // below.
            String cookieStr = cookieManager.getCookie(url);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }

            if (!TextUtils.isEmpty(cookieStr)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the string meta-data value for key from this app's application entry in the
     * manifest. It returns null when context is null, key is empty, the package lookup fails or
     * the key is absent. Key and value are written to the error log.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        if (context == null || TextUtils.isEmpty(key)) {
            return value;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    value = info.metaData.getString(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Log.e("TAG", key + ":" + value);

        return value;
    }

    /**
     * @param context
     * @return 渠道名称
     */
    public static String getPlatformName(Context context) {
        // The context argument is not read; the result depends only on VestUtil.isRecyclePhone.
        return VestUtil.isRecyclePhone() ? "recyclephone" : "official";
    }

    /**
     * @param context
     * @return 渠道名称
     */
    public static String getUmengChannel(Context context) {
        // Returns null when the manifest has no UMENG_CHANNEL entry; see getMetaData.
        return getMetaData(context, "UMENG_CHANNEL");
    }


    /**
     * Returns false and records the current time when at least 2000 ms have passed since the last
     * accepted click. Otherwise it returns true and leaves the timestamp as it is, so taps inside
     * the window do not extend it. Example: a click accepted at t=10000, a tap at 11500 gives
     * true, and a tap at 12000 gives false and sets lastClickTime to 12000.
     */
    public static boolean isFastClick() {
        if (System.currentTimeMillis() - lastClickTime >= 2000) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;

    }

    /**
     * Builds a new OkHttp and Retrofit stack on each call. Interceptors run in the order added.
     * Signing comes first, so the signed request is what goes on; ReceivedCookiesInterceptor comes
     * last and sees the network response first. The signer reads appId, appKey and userToken from
     * AppApplication on every request, so a new token applies without rebuilding. Connect, read
     * and write timeouts are 1 minute each. IDENTITY naming keeps Java field names as JSON keys.
     */
    public static UserService createUserService() {

        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create();

        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(chain -> chain.proceed(SignRequestUtils.signRequest(chain.request(), AppApplication.getInstance().appId, AppApplication.getInstance().appKey, AppApplication.getInstance().userToken)))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new ReceivedCookiesInterceptor())
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConstant.OFFICIAL_API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okClient)
                .build();

        return retrofit.create(UserService.class);
    }

    /**
     * Adds the stored login cookie as a Cookie header to the outgoing request. Observable.just
     * with no scheduler delivers synchronously on the calling thread, so the header is on the
     * builder before build() runs. If getLoginSyncCookie returns null, RxJava2's Observable.just
     * throws a NullPointerException out of intercept.
     */
    public static class AddCookiesInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {

            final Request.Builder builder = chain.request().newBuilder();
            Observable.just(AppConfigUtil.getLoginSyncCookie())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String cookie) throws Exception {
                            setCookieHeader(cookie);
                        }

                        public void setCookieHeader(String cookie) throws Exception {
                            builder.addHeader("Cookie", cookie);
                        }
                    });
            return chain.proceed(builder.build());
        }
    }

    /**
     * Saves the cookie and domain parts of received Set-Cookie headers
     */
    public static class ReceivedCookiesInterceptor implements Interceptor {


        @Override
        public Response intercept(Chain chain) throws IOException {

            Response originalResponse = chain.proceed(chain.request());

            if (!originalResponse.headers("Set-Cookie").isEmpty()) {
                final StringBuffer cookieBuffer = new StringBuffer();

                Observable.fromIterable(originalResponse.headers("Set-Cookie"))
                        .map(new Function<String, String[]>() {

                            @Override
                            public String[] apply(String s) throws Exception {
                                return splitCookieHeader(s);
                            }

                            public String[] splitCookieHeader(String element) throws Exception {
                                return element.split(";");
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String[]>() {
                            @Override
                            public void accept(String[] strings) throws Exception {
                                saveCookies(strings);
                            }

                            public void saveCookies(String[] cookiesArray) throws Exception {
                                if (!TextUtils.isEmpty(cookiesArray[0])) {
                                    AppConfigUtil.saveLoginSyncCookie(cookiesArray[0] + ";");
                                }
                                // Headers with no ';' give a one-element array, so the length
                                // check guards the domain read.
                                if (cookiesArray.length > 1 && !TextUtils.isEmpty(cookiesArray[1])) {
                                    AppConfigUtil.saveWebDomain(cookiesArray[1]);
                                }
                            }
                        });

            }

            return originalResponse;
        }
    }

    /**
     * 显示软键盘
     *
     * @param editText
     */
    public static void showKeyboard(EditText editText) {
        // A null EditText is ignored.
        if (editText == null)
            return;
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity activity) {
        // peekDecorView returns null while the window has no decor view yet, and in that case
        // nothing is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }


    public static void copyToClipboard(Context context, String data) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(data);
        // A fixed toast is shown after every copy, whatever the data is.
        ToastUtil.showToast("\u590d\u5236\u94fe\u63a5\u6210\u529f");
    }

    /**
     * Does nothing for an empty uri. canHandleUri is checked first, so startActivity is only
     * called when some activity resolves the VIEW intent. Otherwise an error toast is shown, with
     * separate text for uris containing "alipays" and for all others.
     */
    public static void openLink(Context context, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }

        if (canHandleUri(context, uri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        } else {
            if (uri.contains("alipays")) {
                ToastUtils.showErrorToast(context, "\u8bf7\u5148\u5b89\u88c5\u652f\u4ed8\u5b9d\u54df\uff5e");
            } else {
                ToastUtils.showErrorToast(context, "\u8fd8\u672a\u5b89\u88c5\u8be5\u5e94\u7528");
            }
        }
    }

    /**
     * Builds the same VIEW intent as openLink and asks PackageManager, with flags 64, for matching
     * activities. It returns true when at least one is found.
     */
    private static boolean canHandleUri(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 64);
        return list != null && list.size() > 0;
    }


    /**
     * 判断指定包名的应用在任务栈中的位置
     *
     * @param context
     * @return 1:位于最前的任务 2:在运行的任务中但不在最前 3:不在运行的任务中
     */
    public static int getAppStackPosition(Context context, String clsName) {
        // Checks up to 20 running tasks and compares each task's top-activity package name with
        // clsName. It returns 1 when the first task matches, 2 when a later one matches and 3 when
        // none does. An empty task list makes list.get(0) throw IndexOutOfBoundsException.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(20);

        if (!list.get(0).topActivity.getPackageName().equals(clsName)) {
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.topActivity.getPackageName().equals(clsName)) {
                    return 2;
                }
            }
            return 3;
        } else {
            return 1;
        }
    }


    /**
     * @param activity
     * @return 获取屏幕宽度 (px)
     */
    public static int getScreenWidth(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * @param activity
     * @return 获取屏幕高度 (px)
     */
    public static int getScreenHeight(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 设备识别码
     *
     * @param context
     * @return
     */
    public static String getDeviceUniqueId(Context context) {
        // 取得Android_Id
        String result = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID) + Build.SERIAL;

        try {
            result = md5(result);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters. getBytes uses the platform default
     * charset.
     */
    private static String md5(String string) throws NoSuchAlgorithmException {
        byte[] hash;
        hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        StringBuilder hex = new StringBuilder();

        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xFF turns the signed byte into 0..255, so byte -1 gives "ff" rather
            // than a sign-extended value. One-digit results get a leading 0, so 0x0A gives "0a".
            String code = Integer.toHexString(hash[i] & 0xFF);
            if (code.length() < 2) {
                hex.append(0);
            }

            hex.append(code);
        }

        return hex.toString();
    }


    /**
     * Only a non-empty IMEI is hashed. An empty or null IMEI is returned as it is.
     */
    public static String getImeiMd5(Context context) {
        String result = getImei(context);
        if (!TextUtils.isEmpty(result)) {
            try {
                result = md5(result);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Any exception from the telephony lookup, such as a missing permission, is swallowed and the
     * initial "" is returned. getDeviceId itself may return null, which is passed through.
     */
    public static String getImei(Context context) {

        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
            Log.e("TAG", "IMEI:" + imei);
        } catch (Exception e) {
        }

        return imei;
    }


    /**
     * Adds one ApkEntity per launcher activity, not per package, so an app with two launcher
     * activities appears twice. A null label is replaced by a fixed fallback label.
     */
    public static List<ApkEntity> getLauncherApps(Context context) {
        List<ApkEntity> list = new ArrayList<>();
        // 查询所有已经安装的应用程序
        Intent intent = new Intent(Intent.ACTION_MAIN, null);

        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> mApps = context.getPackageManager().queryIntentActivities(intent, 0);

        for (int i = 0; i < mApps.size(); i++) {
            ResolveInfo info = mApps.get(i);
            String packageName = info.activityInfo.packageName;
            String clsName = info.activityInfo.name;

            CharSequence apkName = info.activityInfo
                    .loadLabel(context.getPackageManager());

            if (apkName != null) {
                list.add(new ApkEntity(apkName.toString(), packageName));
            } else {
                list.add(new ApkEntity("\u672a\u77e5", packageName));

            }
        }
        return list;
    }


    /**
     * Replaces characters from startPoint up to endPoint (exclusive) with '*'. startPoint is
     * clamped to 0, endPoint to the length, and startPoint to endPoint. Null or empty input gives
     * "". Example: (3, 7, "13812345678") gives "138" + "****" + "5678" = "138****5678".
     */
    public static String maskString(int startPoint, int endPoint, String str) {
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (startPoint < 0) {
            startPoint = 0;
        }
        if (endPoint > str.length()) {
            endPoint = str.length();
        }
        if (startPoint > endPoint) {
            startPoint = endPoint;
        }
        sb.append(str.substring(0, startPoint));
        for (int i = 0; i < endPoint - startPoint; i++) {
            sb.append("*");
        }
        sb.append(str.substring(endPoint));
        return sb.toString();
    }


    /**
     * Reads the status_bar_height resource id from the internal com.android.internal.R$dimen class
     * by reflection, then converts it to pixels. Any failure along the way returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * Sets the given width with wrap_content height, and uses the same value for both max width
     * and max height.
     */
    public static void setImageWidth(ImageView imageView, int width) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(layoutParams);

        imageView.setMaxWidth(width);
        imageView.setMaxHeight(width);
    }


    /**
     * The width is the screen width minus 30 dp. Example: 1080 px at density 3 gives 1080 - 90 =
     * 990.
     */
    public static void setImageWidthByScreen(Activity activity, ImageView imageView) {
        float density = activity.getResources().getDisplayMetrics().density;
        int width = (int) (getScreenWidth(activity) - density * 30);
        setImageWidth(imageView, width);
    }

    /**
     * Leaves the view unchanged while no device width has been saved, that is while the stored
     * value is still 0.
     */
    public static void setViewWidthByColumns(View view, int columns) {
        if (getDeviceWidth() > 0) {
            int setWidth = getColumnWidth(columns);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = setWidth;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * (stored width − 24 dp in pixels) / columns, using the saved density. Example: width 1080,
     * density 3, 4 columns gives (1080 - 72) / 4 = 252. The division is in float, so 0 columns
     * gives Infinity, which becomes Integer.MAX_VALUE on the cast.
     */
    public static int getColumnWidth(int columns) {
        return (int) ((CommonUtil.getDeviceWidth() - 12 * CommonUtil.getDeviceDensity() * 2) / columns);
    }


    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Appends cityid with '&' when the path already contains '?' and with '?' otherwise. Null or
     * empty paths are returned unchanged. An existing cityid is not checked for, so calling this
     * twice adds the parameter twice.
     */
    public static String appendCityId(String routerPath) {
        if (!TextUtils.isEmpty(routerPath) && routerPath.contains("?")) {
            routerPath += "&cityid=" + AppApplication.getInstance().getLocationCode();
        } else if (!TextUtils.isEmpty(routerPath)) {
            routerPath += "?cityid=" + AppApplication.getInstance().getLocationCode();
        }
        return routerPath;
    }


    public static String truncate(String s, int length) {
        return truncateWithSuffix(s, length, "...");
    }

    /**
     * Strings longer than length keep their first length−1 characters followed by suffix. Example:
     * ("abcdef", 4, "...") gives "abc...". Null, empty or short strings are returned unchanged.
     */
    public static String truncateWithSuffix(String s, int length, String suffix) {
        if (!TextUtils.isEmpty(s) && s.length() > length) {
            return s.substring(0, length - 1) + suffix;
        }
        return s;
    }

    public static void setLayoutWidth(final View view, final int width) {
        // Posted so it runs after the view has been laid out and getHeight is known. It installs
        // new RelativeLayout.LayoutParams, so any earlier rules and margins on the view are
        // dropped.
        view.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, view.getHeight());
                view.setLayoutParams(params);
            }
        });
    }


    public static void shareToWeChat(Context context, String path, String title) {
        // path is first turned into a function id by AppConfigUtil.getFunctionId;
        // shareToWeChatDirect below passes its data through as it is.
        SocialSDK.launchMiniProgram(context, "YOUR_WECHAT_APP_ID", AppConfigUtil.getFunctionId(path), title);
    }

    public static void shareToWeChatDirect(Context context, String data, String desc) {
        SocialSDK.launchMiniProgram(context, "YOUR_WECHAT_APP_ID", data, desc);
    }


    /**
     * Below 1000 the meters are truncated to whole numbers, so 999.9 gives "999m". From 1000 up,
     * kilometres are formatted with no decimals using DecimalFormat's default HALF_EVEN rounding.
     * Example: 1500 gives "2km" and 2500 also gives "2km".
     */
    public static String formatDistance(double meter) {
        DecimalFormat df = new DecimalFormat("######0");

        if (meter < 1000) {
            return (long) meter + "m";
        } else {
            return df.format(meter / 1000) + "km";
        }
    }


    /**
     * Checks the prefixes in order: "http" (which also matches https) opens BrowserActivity with
     * returnCityId, then app-route links go to navigateToRoute, then rn links go to
     * RNPreloadActivity. Any other link, including null or empty, falls through to the share
     * branch. That branch needs a non-empty toast and WeChat installed, and passes toast as the
     * mini-program data and link as the description.
     */
    public static void openLinkOrShare(Activity context, String toast, String returnCityId, String link) {
        if (!TextUtils.isEmpty(link) && link.startsWith("http")) {
            BrowserActivity.start(context, link, returnCityId, 3);
        } else if (!TextUtils.isEmpty(link) && link.startsWith("examplephone://app.shop.example")) {
            navigateToRoute(context, link);
        } else if (!TextUtils.isEmpty(link) && link.startsWith("examplephone://rn.shop.example")) {
            RNPreloadActivity.openUri(context, link);
        } else {
            if (!TextUtils.isEmpty(toast)) {
                if (SocialUtils.isWeChatInstalled(context)) {
                    CommonUtil.shareToWeChatDirect(context, toast, link);
                } else {
                    ToastUtils.showErrorToast(context, "\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                }
            }
        }
    }

    /**
     * A null router shows an error toast and opens level-one page 0. A router containing
     * "/phone/check" anywhere starts PhoneCheckHelper, and this check runs before the rn prefix
     * check. All other routers go to ARouter, and onLost uses the same fallback as a null router.
     */
    public static void navigateToRoute(final Activity context, String router) {

        if (router == null) {
            ToastUtils.showErrorToast(context, "\u8df3\u8f6c\u8def\u5f84\u6709\u8bef");
            ARouterManage.openLevelOnePage(context, 0, true);
            return;
        }

        if (router.contains("/phone/check")) {
            new PhoneCheckHelper(context).start();
        } else if (router.contains("examplephone://rn.shop.example")) {
            RNPreloadActivity.openUri(context, router);
        } else {
            Postcard postcard = ARouter.getInstance().build(Uri.parse(router));

            postcard.navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    ToastUtils.showErrorToast(context, "\u8df3\u8f6c\u8def\u5f84\u6709\u8bef");
                    ARouterManage.openLevelOnePage(context, 0, true);
                }
            });
        }

    }

    /**
     * apply() writes the preferences asynchronously. getDeviceWidth reads the same file and key
     * and returns 0 until a width has been saved.
     */
    public static void saveDeviceWidth(int width) {
        SharedPreferences preferences = AppApplication.getInstance().getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("deviceWidthId", width);
        editor.apply();
    }

    public static int getDeviceWidth() {
        SharedPreferences preferences = AppApplication.getInstance().getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE);
        return preferences.getInt("deviceWidthId", 0);
    }

    /**
     * Stored next to the width in the same preferences file. getDeviceDensity returns 0 until this
     * has been called.
     */
    public static void saveDeviceDensity(float density) {
        SharedPreferences preferences = AppApplication.getInstance().getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("deviceDensityId", density);
        editor.apply();
    }

    public static float getDeviceDensity() {
        SharedPreferences preferences = AppApplication.getInstance().getSharedPreferences("com.qualador.official", Context.MODE_PRIVATE);
        return preferences.getFloat("deviceDensityId", 0);
    }


    /**
     * 打开应用设置
     *
     * @param context
     */
    public static void openAppSettings(Context context) {
        // Opens this app's system details screen. Any exception from startActivity is printed and
        // swallowed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 动态在 URL 后面追加or 替换参数
     *
     * @param originUrl
     * @param key
     * @param value
     * @return
     */
    public static String appendOrReplaceParam(String originUrl, String key, Object value) {

        // The lookbehind (?<![^?&]) only accepts key at the start of the string or right after '?'
        // or '&', so key "id" does not match inside "uid=". A match goes to replaceParam;
        // otherwise the pair is appended. Example: ("a.com/p?x=1", "id", 5) gives
        // "a.com/p?x=1&id=5". A null or empty url gives just "id=5". An empty key returns
        // originUrl unchanged. A null value is appended as the text "null".
        if (!TextUtils.isEmpty(key)) {

            if (!TextUtils.isEmpty(originUrl) && Pattern.compile("(?<![^?&])" + Pattern.quote(key) + "=").matcher(originUrl).find()) {
                return replaceParam(originUrl, key, value);
            }

            StringBuffer sb = new StringBuffer(originUrl == null ? "" : originUrl);
            if (!TextUtils.isEmpty(originUrl) && originUrl.contains("?")) {
                sb.append("&");
            } else if (!TextUtils.isEmpty(originUrl)) {
                sb.append("?");
            }

            sb.append(key).append("=").append(value);
            return sb.toString();
        } else {
            return originUrl;
        }
    }

    /**
     * Replaces every key=... pair, up to the next '&', that starts the string or follows '?' or
     * '&'. quoteReplacement keeps any '$' or '\' in value literal. Example: ("a.com/p?id=1&x=2",
     * "id", 5) gives "a.com/p?id=5&x=2". A blank url or key returns the url unchanged.
     */
    public static String replaceParam(String originUrl, String key, Object value) {
        if (StringUtils.isNotBlank(originUrl) && StringUtils.isNotBlank(key)) {
            return originUrl.replaceAll("(?<![^?&])(" + Pattern.quote(key) + "=[^&]*)", Matcher.quoteReplacement(key + "=" + value));
        } else {
            return originUrl;
        }
    }

}
