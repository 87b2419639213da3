/*
 * Handles callbacks from the push SDK. A payload message is parsed into a map and a JSON object,
 * then turned into a local notification whose tap intent depends on which keys the payload has.
 * When a client id arrives, it is stored, added to the analytics user agent, and used to register
 * device tags. parseTransmitMessage fills pushParams and payloadJson, and showNotification reads
 * both, so it must run after a successful parse. The other callbacks do nothing or only log.
 */
package qualador.aihuishouapp.recycle.activity.push;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.SchemeActivity2;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.NotificationUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;
import org.piwik.sdk.QueryParams;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

//继承 GTIntentService 接收来自个推的消息
public class IntentService extends GTIntentService {
    private Vibrator vibrator;
    /**
     * Holds the task id plus every top-level payload key, with each value as JSONObject.opt
     * returns it. It is replaced for each message.
     */
    private HashMap pushParams;
    JSONObject payloadJson = null;    //推送消息的内容

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        parseTransmitMessage(context, gtTransmitMessage); //解析消息并推送通知
    }

    private void parseTransmitMessage(Context context, GTTransmitMessage gtTransmitMessage) {
        JSONObject jsonObject = null;  //保存获取的消息内容
        byte[] payload = gtTransmitMessage.getPayload(); //获取个推服务器发送来的消息
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        String json = new String(payload);
        // If the payload is not valid JSON, the exception is printed and the method returns before
        // showNotification, so no notification is shown.
        try {
            jsonObject = new JSONObject(json);
            payloadJson = jsonObject;
            Iterator<String> keys = jsonObject.keys();
            pushParams = new HashMap();
            // The task id is stored first. A payload key also named push_task_id would then
            // overwrite it in the loop below.
            pushParams.put("push_task_id", gtTransmitMessage.getTaskId());
            while (keys.hasNext()) {
                String key = String.valueOf(keys.next());
                pushParams.put(key, jsonObject.opt(key)); //json转map
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        showNotification(context);
    }

    @Override
    public void onReceiveClientId(Context context, String s) {   //获取设备id
        // The id is saved for later use and passed to the SDK, the tracker and the tag setup
        // below.
        Log.e("MyReceiver", "onReceiveClientId -> clientid = " + s);
        UserUtils.setPushClientId(s);
        PushManager.getInstance().setSilentTime(getApplicationContext(), 23, 8);
        // The user agent gets the client id appended, then brand and model joined with no
        // separator after "brandid/".
        AppApplication.getPiwikTracker().b().a(QueryParams.USER_AGENT, AppApplication.getUserAgent() + ";cid/" + s + ";brandid/" + Build.BRAND + Build.MODEL);  //更新设备id
        // Registers two tags: the platform name and the device brand.
        setTags(context, CommonUtil.getPlatformName(context), Build.BRAND);   //添加标签
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean isOnline) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("MyReceiver", "onNotificationMessageArrived:" + gtNotificationMessage.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("MyReceiver", "onNotificationMessageClicked:" + gtNotificationMessage.toString());
    }

    void showNotification(Context context) {

        // The notification id comes from the current time cut to an int. Messages that arrive in
        // different milliseconds get different ids, and the cast can make the id negative.
        int id = (int) System.currentTimeMillis();
        Intent activityIntent = null;
        String url = "";
        if (pushParams.containsKey("url")) {
            url = (String) pushParams.get("url");
        }

        // Only the first matching key decides the target, checked in this order: url, AppRootPage,
        // AppProduct, AppWeb, AppSubPage, and then the home tab.
        if (!TextUtils.isEmpty(url)) {   //跳转到网页
            // A push-received event is tracked only when there is a task id and the url has a
            // non-empty type query parameter. For example, "...?type=promo" sends "promo" along
            // with the task id.
            if (null != pushParams.get("push_task_id") && !TextUtils.isEmpty((Uri.parse(url)).getQueryParameter("type"))) {
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.a().a((Uri.parse(url)).getQueryParameter("type"), (String) pushParams.get("push_task_id")).a("android/MessagepushReceived").a(tracker);
                    tracker.d();
                }
            }
            // SchemeActivity2 receives the url, the task id, the whole payload as JSON text, and
            // the exit_app flag.
            activityIntent = new Intent(context, SchemeActivity2.class);
            activityIntent.putExtra("url", url);
            activityIntent.putExtra("push_task_id", (String) pushParams.get("push_task_id"));
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (null != payloadJson) {
                activityIntent.putExtra("extrasJson", payloadJson.toString());
            }
            // exit_app is true only when the stack position reported for this package equals 3.
            int processValue = CommonUtil.getAppStackPosition(getApplicationContext(), "qualador.aihuishouapp");
            if (processValue == 3) {
                activityIntent.putExtra("exit_app", true);
            } else {
                activityIntent.putExtra("exit_app", false);
            }

        }else if (pushParams.containsKey("AppRootPage")){  //跳转到一级页面

            // optString returns "" for a missing key. A pathname that matches none of the four
            // names leaves activityIntent null.
            String pathname= payloadJson.optString("AppRootPage");

            if ("Home".equals(pathname)) {

                // Every tab case opens RecycleHomeActivity and picks the tab with fragment_id:
                // Home gives home_ll_id, Activity gives sale_ll_id, RecycleCart gives car_ll_id,
                // and Me gives mine_ll_id.
                activityIntent = new Intent(context, RecycleHomeActivity.class).putExtra("fragment_id", R.id.home_ll_id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }else if ("Activity".equals(pathname)){

                activityIntent = new Intent(context, RecycleHomeActivity.class).putExtra("fragment_id", R.id.sale_ll_id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }else if ("RecycleCart".equals(pathname)){

                activityIntent = new Intent(context, RecycleHomeActivity.class).putExtra("fragment_id", R.id.car_ll_id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }else if ("Me".equals(pathname)){

                activityIntent = new Intent(context, RecycleHomeActivity.class).putExtra("fragment_id", R.id.mine_ll_id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }else if (pushParams.containsKey("AppProduct")){  //商品详情页

                String productSlug = payloadJson.optString("AppProduct");
                activityIntent = new Intent(context, ProductPropertyActivity.class);
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The payload's AppProduct value is passed under the extra name productId.
                activityIntent.putExtra("productId", productSlug);
        }else if (pushParams.containsKey("AppWeb")){
                activityIntent = new Intent(context, BrowserActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activityIntent.putExtra("url", payloadJson.optString("AppWeb"));
                // If AppWebTitle is missing, the title extra is an empty string.
                activityIntent.putExtra("title", payloadJson.optString("AppWebTitle"));
        }else if (pushParams.containsKey("AppSubPage")){  //用户中心各子页面

            // A user with no mobile number is sent to the Me tab instead of a sub page.
            if (TextUtils.isEmpty(UserUtils.getLoginUser().getMobile())){
                activityIntent = new Intent(context, RecycleHomeActivity.class).putExtra("fragment_id", R.id.mine_ll_id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                String pathname = payloadJson.optString("AppSubPage");
                // Only Order and TradeDetail are handled. Any other value leaves activityIntent
                // null.
                if ("Order".equals(pathname)){
                    activityIntent = new Intent(context, OrderCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else if ("TradeDetail".equals(pathname)){
                    activityIntent = new Intent(context, BalanceActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }

        }else{
            // A payload with none of the routing keys opens the home tab.
            activityIntent = new Intent(context, RecycleHomeActivity.class).putExtra("fragment_id", R.id.home_ll_id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // The first title comes from the parsed map and the second from the JSON. Title, content
        // and iconUrl fall back to "" when absent.
        NotificationUtil.showNotification(this, id, activityIntent, (String) pushParams.get("title"), payloadJson.optString("title"), payloadJson.optString("content"), payloadJson.optString("iconUrl"));
    }

    /**
     * Wraps each name in a Tag, sends all of them in one call, and logs a message for the result
     * code.
     */
    private void setTags(Context context, String... tag) {
        // An empty or null argument list sends nothing.
        if (null != tag && tag.length > 0) {
            Tag[] t = new Tag[tag.length];
            for (int i = 0; i < tag.length; i++) {
                Tag content = new Tag();
                content.setName(tag[i]);
                t[i] = content;
            }
            // The current time is passed as the call's serial string, so each call gets a new
            // value.
            int code = PushManager.getInstance().setTag(context, t, "" + System.currentTimeMillis());
            String msg;
            // Maps the SDK's return code to a log message. Codes not listed here fall to the
            // generic failure text.
            switch (code) {
                case 0:
                    msg = "设置标签成功";
                    break;
                case 20001:
                    msg = "设置标签失败, tag数量过大, 最大不能超过200个";
                    break;
                case 20002:
                    msg = "设置标签失败, 频率过快, 两次间隔应大于1s";
                    break;
                case 20003:
                    msg = "设置标签失败, 标签重复";
                    break;
                case 20004:
                    msg = "设置标签失败, 服务未初始化成功";
                    break;
                case 20005:
                    msg = "设置标签失败, 未知异常";
                    break;
                case 20006:
                    msg = "设置标签失败, tag 为空";
                    break;
                case 20008:
                    msg = "还未登陆成功";
                    break;
                case 20009:
                    msg = "该应用已经在黑名单中,请联系售后支持!";
                    break;
                case 20010:
                    msg = "已存 tag 超过限制";
                    break;
                default:
                    msg = "设置标签失败,未知异常";
                    break;
            }
            Log.e("TAG", msg);
        }
    }

}
