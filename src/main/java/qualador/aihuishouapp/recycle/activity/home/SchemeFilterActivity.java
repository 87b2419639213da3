/*
 * Invisible router activity that receives an app deep link as intent data and dispatches it
 * through ARouter. When RecycleIndexActivity is not in the stack and the path is not a level-one
 * page, it first navigates to the level-one index route. The original link is handled only once
 * that route arrives, so the target opens on top of the home screen. handleUri then sends
 * signed-out users on a listed path to login, or navigates to the link and finishes once the route
 * arrives or is lost.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.qualador.commonlibrary.utils.ActivityUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.List;

public class SchemeFilterActivity extends Activity {
    /**
     * Paths that require a signed-in user, matched by equals against Uri.getPath(). A query string
     * does not affect the match, but a trailing slash or different case does.
     */
    private List<String> allowedPaths = Arrays.asList("/account/totalamount", "/trade/detail", "/account/lockbalance", "/account/coupons",
            "/account/orderlist","/account/setting","/account/bankcard","/account/orderdetail","/order/returnorder",
            "/account/pricesubscribe","/order/orderdetail");

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SchemeFilterActivity.class);
        // An empty url leaves the intent without data, which makes onCreate finish immediately.
        if (!TextUtils.isEmpty(url)) {
            intent.setData(Uri.parse(url));
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Uri data = getIntent().getData();
        if (data == null) {
            finish();
            return;
        }
        // All three must hold: a non-null path, no levelonepage in it, and no RecycleIndexActivity
        // in the activity stack.
        if (data.getPath() != null && !data.getPath().contains("levelonepage") && !(ActivityUtils.getInstance((Context) SchemeFilterActivity.this).isActivityInStack(RecycleIndexActivity.class))) {
            Uri uri1 = Uri.parse("ahsphone://app.qualador.com/levelonepage/index");
            ARouter.getInstance().build(uri1).navigation(SchemeFilterActivity.this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    handleUri(data);
                }
            });
            // Returning here means handleUri runs only from onArrival, never twice for one link.
            return;
        }
        handleUri(data);
    }

    private void handleUri(Uri data) {
        // A signed-out user on a listed path is sent to LoginActivity.startWithRouter with 3 and
        // the full link string, and this activity closes at once.
        if (!UserUtils.getLoginStatus() && allowedPaths.contains(data.getPath())) {
            LoginActivity.startWithRouter(SchemeFilterActivity.this, 3, data.toString());
            finish();
        } else {
            // Finishing waits for the callbacks, so this activity stays until ARouter reports
            // arrival or a lost route.
            ARouter.getInstance().build(data).navigation(SchemeFilterActivity.this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    finish();
                }
            });
        }
    }
}
