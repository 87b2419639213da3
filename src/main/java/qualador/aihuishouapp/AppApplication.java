/*
 * Starts the app and serves as its shared service point. onCreate restores the user token, writes
 * ARouter's route-table cache before ARouter starts, then starts analytics and the image loader.
 * The getters build each Dagger component on first use under the instance lock and keep it. The
 * transaction component is made from the API component, so a trade-in reuses the same API
 * services; three synchronized methods replace, read and clear it. Static helpers reach the
 * instance through BaseApplication.getInstance() and return early or fall back when it is null.
 */
package qualador.aihuishouapp;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.component.ApiComponent;
import qualador.aihuishouapp.recycle.component.DaggerBaseComponent;
import qualador.aihuishouapp.recycle.component.TransactionComponent;
import qualador.aihuishouapp.recycle.entity.TransactionEntity;
import qualador.aihuishouapp.recycle.homeModule.di.component.AppComponent;
import qualador.aihuishouapp.recycle.homeModule.di.component.DaggerAppComponent;
import qualador.aihuishouapp.recycle.module.ApiTwoMoudle;
import qualador.aihuishouapp.recycle.module.BaseModule;
import qualador.aihuishouapp.recycle.module.CartModule;
import qualador.aihuishouapp.recycle.module.CommonModule;
import qualador.aihuishouapp.recycle.module.HomeModule;
import qualador.aihuishouapp.recycle.module.OrderModule;
import qualador.aihuishouapp.recycle.module.ProductModule;
import qualador.aihuishouapp.recycle.module.TransactionModule;
import qualador.aihuishouapp.recycle.module.UserModule;
import qualador.aihuishouapp.recycle.rn.AhsReactPackage;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.qualador.commonlibrary.BaseApplication;
import com.qualador.official.phonechecksystem.di.component.PhoneCheckComponent;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.piwik.sdk.Tracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The application. It is the one place that holds the app-wide state: the Dagger components (the
 * API component, the query-price AppComponent, the phone-check component and the transaction
 * component of the trade-in in progress), the Piwik tracker, the request-signing credentials and
 * the signed-in user's token. The current city comes from LocationUtil, and the live activities
 * from the stack BaseApplication records.
 */
public class AppApplication extends BaseApplication implements ReactApplication {

    private static final String TAG = "AppApplication";

    /**
     * The customer-service (chat) setting the chat windows open with.
     */
    private static final String KEFU_SETTING_ID = "kf_recycle_default";

    /**
     * Package and name prefix of the route tables ARouter's compiler generates.
     */
    private static final String ROUTE_TABLES = "com.alibaba.android.arouter.routes.ARouter$$";

    /**
     * Guarded by the class lock of getPiwikTracker, which makes it once and then keeps it.
     */
    private static Tracker piwikTracker;

    /**
     * Credentials every API request is signed with (SignRequestUtils).
     */
    public final String appId = "recycle-android";
    public final String appKey = "recycle-android-key";

    /**
     * Token of the signed-in user, sent with every signed request: the user key, read at start-up
     * and updated at each login (registerSensorsUserProperties) and logout. "" when signed out.
     */
    public volatile String userToken = "";

    /**
     * Each is null until its getter first runs, and each is read and written only inside
     * synchronized methods of this instance.
     */
    private ApiComponent apiComponent;
    private AppComponent appComponent;
    private PhoneCheckComponent phoneCheckComponent;
    private TransactionComponent transactionComponent;

    /**
     * Tells React Native to run without developer support and with the app's single native
     * package.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Collections.<ReactPackage>singletonList(new AhsReactPackage());
        }
    };

    /**
     * The running application; null before onCreate.
     */
    public static AppApplication getInstance() {
        return (AppApplication) BaseApplication.getInstance();
    }

    /**
     * The same instance typed as the library base class, for code that only needs its services.
     */
    public static BaseApplication getBaseApplication() {
        return BaseApplication.getInstance();
    }

    public static Context getAppContext() {
        AppApplication app = getInstance();
        // Before onCreate this returns null instead of throwing.
        return app == null ? null : app.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Runs first, so the base class is set up before anything below uses the instance or its
        // activity stack.
        super.onCreate();
        // So requests signed after start-up carry the stored user's key; "" is assumed when nobody
        // is signed in.
        userToken = UserUtils.getUserKey();
        // Runs before ARouterManage.init so the route-table cache is in place when ARouter starts.
        handOverRouteTables();
        try {
            ARouterManage.init(this);
        } catch (RuntimeException e) {
            // Without its route tables nothing can be routed, but the rest of the app still runs.
            Log.e(TAG, "ARouter could not start", e);
        }
        GrowingIoUtil.initAnalytics();
        // the property rows load their pictures through it
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Gives ARouter the route tables it would otherwise look for in the installed APK's dex: the
     * app's root and interceptor tables (SchemeInterceptor) and the arouter-api library's own root
     * and provider tables (its interceptor and autowired services). ARouter reads them from its
     * cache, which it trusts while the app's version is the one stored with it and debug mode is
     * off, so they are stored with this version.
     */
    private void handOverRouteTables() {
        // Four table class names, each ROUTE_TABLES followed by a suffix such as "Root$$app".
        Set<String> tables = new HashSet<>(Arrays.asList(
                ROUTE_TABLES + "Root$$app",
                ROUTE_TABLES + "Interceptors$$app",
                ROUTE_TABLES + "Root$$arouterapi",
                ROUTE_TABLES + "Providers$$arouterapi"));
        try {
            // The current versionName and versionCode are stored with the tables, matching the
            // check described above. A failed lookup leaves the cache as it was and is only
            // logged.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // commit() writes synchronously, so the cache is stored before onCreate goes on to
            // start ARouter.
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info for the route tables", e);
        }
    }

    /**
     * The Piwik tracker all page views and events go to, made on first use.
     */
    public static synchronized Tracker getPiwikTracker() {
        // Lazy creation under the class lock, so concurrent first calls still make one tracker.
        if (piwikTracker == null) {
            piwikTracker = new Tracker();
        }
        return piwikTracker;
    }

    /**
     * Identifies the app in tracking, e.g. "official/5.2.0;Android/9".
     */
    public static String getUserAgent() {
        AppApplication app = getInstance();
        // Before onCreate the platform part falls back to "official".
        String platform = app == null ? "official" : CommonUtil.getPlatformName(app);
        return platform + "/" + CommonUtil.getVersionName() + ";Android/" + Build.VERSION.RELEASE;
    }

    /**
     * The component that injects the screens with the API services. Made on first use; every
     * caller shares it, so the services are created once.
     */
    public synchronized ApiComponent getApiComponent() {
        // One ApiComponent built from a fresh BaseComponent with seven modules; every later call
        // returns the same one.
        if (apiComponent == null) {
            apiComponent = DaggerBaseComponent.builder()
                    .setBaseModule(new BaseModule())
                    .build()
                    .createApiComponent(new CommonModule(), new ProductModule(), new OrderModule(),
                            new CartModule(), new UserModule(), new ApiTwoMoudle(), new HomeModule());
        }
        return apiComponent;
    }

    /**
     * The home module's component, from which each query-price screen makes its own child.
     */
    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            // Needs only BaseModule and is kept after the first call, like the other components.
            appComponent = DaggerAppComponent.newBuilder()
                    .setBaseModule(new BaseModule())
                    .build();
        }
        return appComponent;
    }

    /**
     * The component that injects the phone-check screens and helpers. Made on first use.
     */
    public synchronized PhoneCheckComponent getPhoneCheckComponent() {
        if (phoneCheckComponent == null) {
            // The phone-check library has its own DaggerBaseComponent and BaseModule, so they are
            // named in full to keep them apart from the app's classes of the same names.
            phoneCheckComponent = com.qualador.official.phonechecksystem.di.component.DaggerBaseComponent.builder()
                    .setBaseModule(new com.qualador.official.phonechecksystem.di.module.BaseModule())
                    .build()
                    .createPhoneCheckComponent(new PhoneCheckModule());
        }
        return phoneCheckComponent;
    }

    /**
     * Starts a new trade-in around the entity: every screen injected from now on gets this entity,
     * until the next create or clear.
     */
    public synchronized TransactionComponent createTransactionComponent(TransactionEntity transactionEntity) {
        // Made as a child of the API component, so the trade-in screens share its API services.
        // The previous component is dropped, and anything still holding it keeps the old entity.
        transactionComponent = getApiComponent().createTransactionComponent(new TransactionModule(transactionEntity));
        return transactionComponent;
    }

    /**
     * The trade-in in progress, or a new one with an empty entity when there is none.
     */
    public synchronized TransactionComponent getOrCreateTransactionComponent() {
        // For example, after clearTransactionComponent the first call makes a component around a
        // new empty TransactionEntity. Later calls return that one until the next clear or create.
        if (transactionComponent == null) {
            createTransactionComponent(new TransactionEntity());
        }
        return transactionComponent;
    }

    /**
     * Ends the trade-in in progress; the next getOrCreateTransactionComponent starts a new one.
     */
    public synchronized void clearTransactionComponent() {
        transactionComponent = null;
    }

    /**
     * Id of the current city, which requests are made for; 0 until a city is known.
     */
    public int getLocationCode() {
        // Delegates to LocationUtil on every call, so nothing is cached here and a city change
        // shows at once.
        return LocationUtil.getCityId();
    }

    /**
     * Name of the current city; "" until a city is known.
     */
    public String getLocationCity() {
        return LocationUtil.getCityName();
    }

    public String getKefuSettingId() {
        return KEFU_SETTING_ID;
    }

    /**
     * Called at each login with the user's key: the analytics events are attributed to the user
     * from now on, and the key becomes the token the requests are signed with.
     */
    public void registerSensorsUserProperties(String userKey) {
        // A null key is stored as "", so userToken is never set to null here.
        userToken = userKey == null ? "" : userKey;
        // An empty key changes the token but tells the analytics nothing; it does not log the
        // earlier user out there either.
        if (!userToken.isEmpty()) {
            SensorsDataAPI.sharedInstance().login(userToken);
        }
    }

    /**
     * Signs the user out: the stored user data is cleared, requests go unsigned by a user and the
     * analytics stop attributing events to the user.
     */
    public void logout() {
        // Clears the stored data first, then the in-memory token, then the analytics. The volatile
        // write makes the empty token visible to request threads at once.
        UserUtils.logout();
        userToken = "";
        SensorsDataAPI.sharedInstance().logout();
    }

    /**
     * Finishes every live activity, e.g. before starting the home page as the only screen.
     */
    public void finishAllActivities() {
        for (Activity activity : getActivityStack()) {
            // Activities already finishing are skipped, so this loop calls finish() at most once
            // on each.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the open property pages, so a new inquiry does not stack on an old one.
     */
    public static void finishProductPropertyActivity() {
        // Static so it can run without an instance in hand; it does nothing before onCreate.
        AppApplication app = getInstance();
        if (app == null) {
            return;
        }
        for (Activity activity : app.getActivityStack()) {
            // instanceof also matches subclasses of ProductPropertyActivity.
            if (activity instanceof ProductPropertyActivity && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        // Always the one host created with this instance.
        return reactNativeHost;
    }
}
