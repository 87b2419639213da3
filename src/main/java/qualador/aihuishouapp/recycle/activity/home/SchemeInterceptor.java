/*
 * Runs on every ARouter navigation, at priority 1. While the user is signed out it checks the
 * target path against LOGIN_PATHS. A match interrupts the navigation and starts LoginActivity with
 * the target, using the application context kept by init. Every other route continues.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Arrays;
import java.util.List;

/**
 * Route interceptor for the account pages. A signed-out user who is routed to one of them, for
 * example from a scheme link or a push, is sent to the login screen instead, which opens the
 * page after login. Every other route goes on unchanged.
 */
@Interceptor(priority = 1, name = "SchemeInterceptor")
public class SchemeInterceptor implements IInterceptor {

    /**
     * The same pages SchemeFilterActivity asks a login for.
     */
    static final List<String> LOGIN_PATHS = Arrays.asList("/account/totalamount", "/trade/detail",
            "/account/lockbalance", "/account/coupons", "/account/orderlist", "/account/setting",
            "/account/bankcard", "/account/orderdetail", "/order/returnorder",
            "/account/pricesubscribe", "/order/orderdetail");

    /**
     * Application context saved in init, so the interceptor never holds on to an activity.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The path must match exactly, so a path with a trailing slash or in a different case is
        // not caught.
        if (!UserUtils.getLoginStatus() && LOGIN_PATHS.contains(postcard.getPath())) {
            // The full link is kept when there is one, so its query (e.g. the order number)
            // reaches the page after login.
            String target = postcard.getUri() != null ? postcard.getUri().toString() : postcard.getPath();
            // The navigation ends with this exception as the reason for the interrupt, and the
            // login screen is then started on its own.
            callback.onInterrupt(new IllegalStateException("login required for " + postcard.getPath()));
            LoginActivity.startWithTarget(context, target);
        } else {
            callback.onContinue(postcard);
        }
    }
}
