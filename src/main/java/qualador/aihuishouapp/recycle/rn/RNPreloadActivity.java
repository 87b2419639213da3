package qualador.aihuishouapp.recycle.rn;

import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.rn.preloadreact.PreLoadReactActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RNPreloadActivity extends PreLoadReactActivity {
    /**
     * Static and shared by every instance: openUri and the link the screen is started with set it,
     * and getMainComponentName falls back to "anole". A value stays until another URI carries
     * componentname.
     */
    private static String componentName;

    /**
     * 跳转rn环境下的页面
     *
     * @param path   rn内的路径
     * @param params 页面传参
     */
    public static void openPage(Context mContext, String path, String params) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ahsphone://rn.recycle.example");
        if (!TextUtils.isEmpty(path)) buffer.append(path);

        if (TextUtils.isEmpty(buffer.toString()) || !buffer.toString().contains("?")) {
            buffer.append("?");
        } else {
            buffer.append("&");
        }
        buffer.append(params);
        openUri(mContext, buffer.toString());
    }

    public static void openUri(Context mContext, String uri) {
        if (TextUtils.isEmpty(uri)) return;
        Uri mUri = Uri.parse(uri);

        // Only a non-empty componentname replaces the stored one.
        if (!TextUtils.isEmpty(mUri.getQueryParameter("componentname"))) {
            componentName = mUri.getQueryParameter("componentname");
        }
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A link that comes by intent, not through openUri, names its module too.
        Uri uri = getIntent().getData();
        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("componentname"))) {
            componentName = uri.getQueryParameter("componentname");
        }
        super.onCreate(savedInstanceState);
        // Registers for EventBus events. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Marks the data URI with newIntent=true before the delegate forwards it to React Native.
        intent.setData(Uri.parse(CommonUtil.appendOrReplaceParam(intent.getDataString(), "newIntent", true)));
        super.onNewIntent(intent);
        setIntent(intent);
    }


    /**
     * The base class calls this in onCreate, after the intent's module name is taken.
     */
    @Nullable
    @Override
    protected String getMainComponentName() {
        if (TextUtils.isEmpty(componentName)) {
            componentName = "anole";
        }
        return componentName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-delivers the current intent with refresh=true. onNewIntent then also adds newIntent=true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if ("updateOrderList".equals(event)) {
            getIntent().setData(Uri.parse(CommonUtil.appendOrReplaceParam(getIntent().getDataString(), "refresh", true)));
            onNewIntent(getIntent());
        }
    }

}
