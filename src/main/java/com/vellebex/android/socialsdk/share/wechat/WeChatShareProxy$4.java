/*
 * Downloads a mini program thumbnail on an AsyncTask worker thread, then on the main thread builds
 * a mini program card and sends it to a WeChat chat. The four fields are never assigned here, so
 * whoever creates the task must fill them before calling execute. sendMiniProgram reads all four,
 * and it also stores callback in WeChatShareProxy's static field, where handleResponse later finds
 * it.
 */
package com.vellebex.android.socialsdk.share.wechat;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.vellebex.android.socialsdk.R;
import com.vellebex.android.socialsdk.SocialUtils;
import com.vellebex.android.socialsdk.model.SocialShareScene;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

final class WeChatShareProxy$4 extends AsyncTask<String, Void, byte[]> {

    SocialShareScene shareScene;
    Context context;
    IWXShareCallback callback;
    String appId;

    @Override
    protected byte[] doInBackground(String... params) {
        return downloadThumbnail(params);
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        sendMiniProgram(bytes);
    }

    protected byte[] downloadThumbnail(String... params) {

        // params[0] is taken as the image URL, so execute must be given at least one argument or
        // this throws ArrayIndexOutOfBoundsException.
        byte[] thumb = SocialUtils.loadImageBytes(params[0]);

        return thumb;
    }

    /**
     * 提交微信分享
     *
     * @param thumb 缩略图
     */
    protected void sendMiniProgram(byte[] thumb) {

        WeChatShareProxy.callback = callback;

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareScene.getUrl();
        miniProgramObj.userName = "YOUR_WECHAT_APPLET_ID";

        // A null or empty path from the scene falls back to the fixed default page path.
        if (!TextUtils.isEmpty(shareScene.getPath()))
            miniProgramObj.path = shareScene.getPath();
        else
            miniProgramObj.path = "pages/index/index";

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareScene.getTitle();
        msg.description = shareScene.getDesc();

        // A null download result falls back to the bundled mini program drawable, so thumbData is
        // assigned in both cases.
        if (thumb != null)
            msg.thumbData = SocialUtils.compressImage(thumb, 32F);
        else
            msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_mini_program_image, 32F);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = SocialUtils.buildTransaction("webpage");
        req.message = msg;
        // 0: 会话
        req.scene = 0;

        // This creates a fresh IWXAPI from appId, so appId must be set along with the other
        // fields.
        WXAPIFactory.createWXAPI(context, appId).sendReq(req);
    }
}
