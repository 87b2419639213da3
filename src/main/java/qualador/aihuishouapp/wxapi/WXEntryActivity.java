/*
 * onCreate and onNewIntent both send the intent through handle, so a second callback into an
 * instance that is already open is processed too; setIntent keeps getIntent current. The SDK
 * answers through onReq or onResp, and each of those ends with finish, so every path closes the
 * screen.
 */
package qualador.aihuishouapp.wxapi;

import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vellebex.android.socialsdk.WeChat;
import com.vellebex.android.socialsdk.otto.BusProvider;
import com.vellebex.android.socialsdk.otto.SSOBusEvent;
import com.vellebex.android.socialsdk.share.wechat.WeChatShareProxy;

/**
 * Where WeChat answers a share or a sign-in that the app asked of it (WeChat opens the app
 * package's wxapi.WXEntryActivity). A share's answer goes to the social SDK's share proxy, and
 * every answer is posted on the SDK's bus as an SSOBusEvent: success as type 0 (the browser page
 * shows it as a finished share) with a sign-in's code as its token, the user's cancel as
 * TYPE_CANCEL, anything else as TYPE_FAILURE. The screen shows nothing and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /** An intent that is not WeChat's (wrong token or checksum) is dropped. */
    private void handle(Intent intent) {
        // Finishing here covers an intent the SDK rejects, for which neither callback runs to
        // close the screen.
        if (!WeChat.getIWXAPI(this, SocialShareHelper.wechatAppId()).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat itself are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The share proxy receives a share's response before the bus event, whatever its error
        // code.
        if (resp instanceof SendMessageToWX.Resp) {
            WeChatShareProxy.handleResponse((SendMessageToWX.Resp) resp);
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A sign-in carries its authorisation code in code; any other successful response uses
            // its transaction string as the token instead.
            String token = resp instanceof SendAuth.Resp ? ((SendAuth.Resp) resp).code : resp.transaction;
            BusProvider.getInstance().post(new SSOBusEvent(SSOBusEvent.TYPE_GET_TOKEN, token, null, null));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            BusProvider.getInstance().post(new SSOBusEvent(SSOBusEvent.TYPE_CANCEL, null, null, null));
        } else {
            // The exception's message is errCode and errStr joined by a space; for example, code 5
            // with text "denied" gives "5 denied".
            BusProvider.getInstance().post(new SSOBusEvent(SSOBusEvent.TYPE_FAILURE, null, null,
                    new Exception(resp.errCode + " " + resp.errStr)));
        }
        finish();
    }
}
