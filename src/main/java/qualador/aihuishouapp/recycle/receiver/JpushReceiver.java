/*
 * Handles JPush broadcasts. Registration, custom-message and notification-received actions are
 * only logged. When the user opens a notification, its extra JSON is parsed and one screen is
 * launched, depending on which routing key is present. Keys are checked in a fixed order:
 * AppRootPage, then AppProduct, then AppWeb, then AppSubPage, and the first match wins. Every
 * launch adds FLAG_ACTIVITY_NEW_TASK because the activity is started from a receiver Context
 * rather than an Activity.
 */
package qualador.aihuishouapp.recycle.receiver;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.wallet.balance.BalanceActivity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched on the first broadcast and cached for the life of this receiver instance.
        if(notificationManager == null){
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();

        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");

        // Branches on the intent action; any action that is not one of these four JPush constants
        // is only logged.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");
        }else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
            Log.d(TAG, "接受到推送下来的自定义消息");
        }else if(JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())){
            Log.d(TAG, "接受到推送下来的通知");
            logNotification(context,bundle);
        }else if(JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())){
            Log.d(TAG, "用户点击打开了通知");
            handleNotificationOpened(context,bundle);
        }else{
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Writes the notification title, alert text and extra JSON string to the debug log, and
     * launches nothing.
     */
    private void logNotification(Context context,Bundle bundle){
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d(TAG, " title : " + title);
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d(TAG, "extras : " + extras);
    }

    private void handleNotificationOpened(Context context,Bundle bundle){
        String bundleData = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // A notification with null or empty extras opens nothing.
        if(TextUtils.isEmpty(bundleData)){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(bundleData);
            Iterator<String> iterator = jsonObject.keys();
            // Every top-level key is copied into this map, but the map is only queried with
            // containsKey; the values are read again from jsonObject.
            Map<String,Object> data = new HashMap<>();
            while (iterator.hasNext()){
                String key = String.valueOf(iterator.next());
                Object value = jsonObject.opt(key);
                data.put(key, value);
            }
            // Precedence example: extras {"AppProduct":"12","AppWeb":"x"} open
            // ProductPropertyActivity with productId "12", and AppWeb is ignored.
            if(data.containsKey("AppRootPage")){
                String appPage = jsonObject.optString("AppRootPage");
                // Each known value opens RecycleHomeActivity with a different fragment_id to
                // select its tab; an unrecognised value launches nothing.
                if("Home".equals(appPage)){
                    context.startActivity(new Intent(context,RecycleHomeActivity.class)
                            .putExtra("fragment_id",R.id.home_ll_id)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else if("Activity".equals(appPage)){
                    context.startActivity(new Intent(context,RecycleHomeActivity.class)
                            .putExtra("fragment_id",R.id.sale_ll_id)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else if("RecycleCart".equals(appPage)){
                    context.startActivity(new Intent(context,RecycleHomeActivity.class)
                            .putExtra("fragment_id",R.id.car_ll_id)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else if("Me".equals(appPage)){
                    context.startActivity(new Intent(context,RecycleHomeActivity.class)
                            .putExtra("fragment_id",R.id.mine_ll_id)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }else if(data.containsKey("AppProduct")){
                // optString converts a non-string value, such as a number, into its string form.
                String productId = jsonObject.optString("AppProduct");
                Intent intent =  new Intent(context, ProductPropertyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("productId", productId);
                context.startActivity(intent);
            }else if(data.containsKey("AppWeb")){
                Intent intent = new Intent(context, BrowserActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url",jsonObject.optString("AppWeb"));
                // AppWebTitle is optional; optString yields an empty string when it is absent.
                intent.putExtra("title",jsonObject.optString("AppWebTitle"));
                context.startActivity(intent);
            }else if(data.containsKey("AppSubPage")){
                String appPage = jsonObject.optString("AppSubPage");
                // Only "Order" and "TradeDetail" are routed; any other AppSubPage value does
                // nothing.
                if("Order".equals(appPage)){
                    context.startActivity(new Intent(context, OrderCenterActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else if("TradeDetail".equals(appPage)){
                    context.startActivity(new Intent(context, BalanceActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }catch (Exception ex){
            // Catches any Exception, including malformed JSON and failures from startActivity, and
            // logs it with the same message.
            Log.w(TAG, "Unexpected: extras is not a valid json", ex);
        }
    }
}
