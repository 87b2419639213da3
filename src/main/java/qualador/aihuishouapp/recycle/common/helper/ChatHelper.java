/*
 * Opens the customer service chat window for an activity, with a fixed title and start page and
 * the setting id taken from the application. On success it records a click event in the analytics
 * tracker when one exists; otherwise it shows an error toast.
 */
package qualador.aihuishouapp.recycle.common.helper;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class ChatHelper {

    public static void startChat2(Activity activity) {
        ChatParamsBody chatParamsBody = new ChatParamsBody();
        chatParamsBody.itemparams.appgoodsinfo_type = 0;
        chatParamsBody.itemparams.clicktoshow_type = 1;
        chatParamsBody.itemparams.itemparam = "";
        chatParamsBody.itemparams.clientgoodsinfo_type = 0;
        chatParamsBody.startPageTitle = "联系客服";
        chatParamsBody.startPageUrl = "http://images.example/p/51/050010/h-050010-1.jpg";
        // a result code of 0 means the chat window was opened
        int resultCode = Ntalker.getInstance().startChat(activity,
                AppApplication.getInstance().getKefuSettingId(), "联系客服", null, null, chatParamsBody);
        if (resultCode == 0) {
            Tracker tracker = AppApplication.getPiwikTracker();
            if (tracker != null) {
                TrackHelper.a().a("click", "onlineService")
                        .a(tracker);
            }
        } else {
            // The non-zero result code is appended to the toast text, so the failure code is
            // visible to the user.
            ToastUtils.showErrorToast(activity, "客服繁忙，请稍后再试~" + resultCode);
        }
    }
}
