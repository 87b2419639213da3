/*
 * Trampoline activity that takes an incoming link and forwards it without showing anything itself.
 * The link comes either from a URI with the aihuishouapphome scheme or from the url, exit_app and
 * push_task_id extras. initData settles the url and the exit flag. URLs containing the ahsphone
 * app host go to SchemeFilterActivity together with a push tracking event, and any other non-empty
 * url goes to WebViewOverrideUrlUtil.openUrl. Every path ends in finish(), so the activity lives
 * for a single dispatch.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.WebViewOverrideUrlUtil;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class SchemeActivity2 extends BaseCompatActivity {


    String url = "";
    /**
     * Defaults to true and is overwritten only inside initData; openUrl receives its negation.
     */
    boolean exitApp = true;
    String pushTaskId = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scheme;
    }

    @Override
    protected void initData() {

        Intent intent = this.getIntent();

        // With neither extras nor data there is nothing to route, so the activity just closes.
        if (intent == null || (intent.getExtras() == null && intent.getData() == null)) {
            finish();
        } else {
            Uri data = intent.getData();
            if (data != null && "aihuishouapphome".equals(data.getScheme())) {
                url = data.toString();
                // For a scheme link the exit flag comes from the app's stack position instead of
                // an extra: exactly position 3 gives true, and any other value gives false.
                if (CommonUtil.getAppStackPosition(this.getApplicationContext(), "qualador.aihuishouapp") == 3) {
                    exitApp = true;
                } else {
                    exitApp = false;
                }

            } else {
                url = intent.getExtras().getString("url");
                exitApp = intent.getExtras().getBoolean("exit_app", true); //是否退出当前app
                pushTaskId = intent.getExtras().getString("push_task_id");

            }
            if (!TextUtils.isEmpty(url) && url.contains("ahsphone://app.qualador.com")) {
                SchemeFilterActivity.start(this, url);
                trackPushMessage(url, pushTaskId);
                finish();
            } else {
                // Guards against the null that getString returns when the url extra is absent, so
                // such an intent only finishes.
                if (!TextUtils.isEmpty(url)) {
                    // The third argument is the negation of exitApp; for example, a missing
                    // exit_app extra gives exitApp true, so false is passed.
                    WebViewOverrideUrlUtil.openUrl(SchemeActivity2.this, url, exitApp?false:true, pushTaskId);
                }
                finish();
            }


        }
    }

    private void trackPushMessage(String s, String pushTaskId) {
        GrowingIoUtil.setEvarValue("push", pushTaskId);
        // The Piwik event fires only when there is a push task id and the url has a non-empty type
        // query parameter, while the GrowingIo value above is set regardless, even to a null id.
        if (!TextUtils.isEmpty(pushTaskId) && !TextUtils.isEmpty(Uri.parse(s).getQueryParameter("type"))) {
            Tracker tracker = AppApplication.getPiwikTracker();
            if (tracker != null) {
                TrackHelper.a()
                        .a(Uri.parse(s).getQueryParameter("type"), pushTaskId)
                        .a("android/Messagepush")
                        .a(tracker);
                tracker.d();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG","destroy");
    }

}
