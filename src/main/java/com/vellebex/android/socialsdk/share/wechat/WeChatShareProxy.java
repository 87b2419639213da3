/*
 * Sends web pages and mini program cards to WeChat chats or Moments, and opens mini programs, each
 * on a new background thread so thumbnail loading and compression stay off the calling thread.
 * Each share method first stores its callback in the static field. It then builds a WXMediaMessage
 * and picks a thumbnail, which is the downloaded image, or a bundled drawable when the URL is
 * empty or the load returns null. Finally it hands a SendMessageToWX.Req to the WeChat API. The
 * outcome arrives later through handleResponse, which reads that same field, so only the share
 * that assigned it last is notified.
 */
package com.vellebex.android.socialsdk.share.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.vellebex.android.socialsdk.R;
import com.vellebex.android.socialsdk.SocialUtils;
import com.vellebex.android.socialsdk.WeChat;
import com.vellebex.android.socialsdk.model.SocialShareScene;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShareProxy {

    /**
     * 微信朋友-URL
     *
     * @param id
     * @param title
     * @param description
     * @param url
     * @param thumbUrl
     */
    public static void shareWebpageToSession(final Context context, final String id, final String title, final String description, final String url, final String thumbUrl, final IWXShareCallback callback) {

        // 在一个线程中提交微信分享

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The assignment happens on the worker thread, so when shares overlap, whichever
                // thread writes last decides which callback handleResponse will call.
                WeChatShareProxy.callback = callback;

                // URL对象

                WXWebpageObject object = new WXWebpageObject();
                object.webpageUrl = url;

                WXMediaMessage msg = new WXMediaMessage(object);
                msg.title = title;
                msg.description = description;

                // A null or empty thumbUrl skips the download, and a download returning null also
                // falls back to the bundled icon, so thumbData is assigned on every path.
                if (!TextUtils.isEmpty(thumbUrl)) {
                    byte[] thumb = SocialUtils.loadImageBytes(thumbUrl);
                    if (thumb != null)
                        msg.thumbData = SocialUtils.compressImage(thumb, 32F);
                    else
                        msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32F);
                } else {
                    msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32F);
                }

                // Request对象

                SendMessageToWX.Req request = new SendMessageToWX.Req();
                request.transaction = SocialUtils.buildTransaction("webpage");
                request.message = msg;
                // WXSceneSession sends the card to a chat, while the timeline variant below uses
                // WXSceneTimeline to post to Moments.
                request.scene = SendMessageToWX.Req.WXSceneSession;

                // 调用api接口发送数据到微信
                WeChat.getIWXAPI(context, id).sendReq(request);
            }
        }).start();
    }

    /**
     * 微信朋友圈-URL
     *
     * @param id
     * @param title
     * @param url
     * @param thumbUrl
     */
    public static void shareWebpageToTimeline(final Context context, final String id, final String title, final String url, final String thumbUrl, final IWXShareCallback callback) {

        // 在一个线程中提交微信分享

        new Thread(new Runnable() {
            @Override
            public void run() {

                WeChatShareProxy.callback = callback;

                // URL对象

                WXWebpageObject object = new WXWebpageObject();
                object.webpageUrl = url;

                WXMediaMessage msg = new WXMediaMessage(object);
                // Only the title is set, because this method has no description parameter, unlike
                // shareWebpageToSession.
                msg.title = title;

                // The thumbnail rules match shareWebpageToSession: a URL is tried first and the
                // bundled icon is used when it is empty or fails.
                if (!TextUtils.isEmpty(thumbUrl)) {
                    byte[] thumb = SocialUtils.loadImageBytes(thumbUrl);
                    if (thumb != null)
                        msg.thumbData = SocialUtils.compressImage(thumb, 32F);
                    else
                        msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32F);
                } else {
                    msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_wxshare_new, 32F);
                }

                // Request对象

                SendMessageToWX.Req request = new SendMessageToWX.Req();
                request.transaction = SocialUtils.buildTransaction("webpage");
                request.message = msg;
                request.scene = SendMessageToWX.Req.WXSceneTimeline;

                // 调用api接口发送数据到微信
                WeChat.getIWXAPI(context, id).sendReq(request);
            }
        }).start();
    }

    /**
     * 分享小程序
     *
     * @param context
     * @param id
     * @param shareScene
     */
    public static void shareMiniProgram(final Context context, final String id, final SocialShareScene shareScene, final IWXShareCallback callback) {

        // 在一个线程中提交微信分享

        new Thread(new Runnable() {
            @Override
            public void run() {

                WeChatShareProxy.callback = callback;

                // URL对象

                WXMiniProgramObject __miniprogram = new WXMiniProgramObject();
                __miniprogram.webpageUrl = shareScene.getUrl();

                // An applet id from the scene takes priority, and the fixed fallback is used only
                // when the id is null or empty.
                if (!TextUtils.isEmpty(shareScene.getWechatAppletId()))
                    __miniprogram.userName = shareScene.getWechatAppletId();
                else
                    __miniprogram.userName = "YOUR_WECHAT_APPLET_ID";

                // The path follows the same rule and defaults to the index page when the scene has
                // none.
                if (!TextUtils.isEmpty(shareScene.getPath()))
                    __miniprogram.path = shareScene.getPath();
                else
                    __miniprogram.path = "pages/index/index";

                com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(__miniprogram);
                // The title comes from the applet-specific getter, while the description reuses
                // the scene's general description.
                msg.title = shareScene.getWechatAppletTitle();
                msg.description = shareScene.getDesc();

                // The applet thumbnail URL is tried first, and the mini program drawable is used
                // when the URL is empty or the download returns null.
                if (!TextUtils.isEmpty(shareScene.getWechatAppletThumbnail())) {
                    byte[] thumb = SocialUtils.loadImageBytes(shareScene.getWechatAppletThumbnail());
                    if (thumb != null)
                        msg.thumbData = SocialUtils.compressImage(thumb, 32F);
                    else
                        msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_mini_program_image, 32F);
                } else {
                    msg.thumbData = SocialUtils.compressResourceImage(context, R.drawable.icon_mini_program_image, 32F);
                }

                // Request对象

                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req request = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
                request.transaction = SocialUtils.buildTransaction("webpage");
                request.message = msg;
                // 0: 会话
                request.scene = 0;

                // 调用api接口发送数据到微信

                IWXAPI api = WXAPIFactory.createWXAPI(context, id);
                // The client comes from WXAPIFactory directly, not from WeChat.getIWXAPI as in the
                // webpage shares.
                api.sendReq(request);
            }
        }).start();
    }

    /**
     * 打开小程序
     *
     * @param context
     * @param id
     * @param userName
     * @param path
     */
    public static void launchMiniProgram(final Context context, final String id, final String userName, final String path) {

        // No callback is stored here and nothing is reported back to the caller, so the static
        // field keeps whatever the last share set.
        new Thread(new Runnable() {
            @Override
            public void run() {

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // userName and path are passed through unchecked; unlike shareMiniProgram, there
                // are no defaults for empty values.
                req.userName = userName;
                req.path = path;
                // 0: 正式版
                req.miniprogramType = 0;

                // 调用api接口发送数据到微信

                IWXAPI api = WXAPIFactory.createWXAPI(context, id);
                api.sendReq(req);
            }
        }).start();
    }

    /**
     * This field holds a single slot shared by every share method here and by WeChatShareProxy$4.
     * Worker or main threads write it, and handleResponse reads it.
     */
    static IWXShareCallback callback = null;

    /**
     * Takes WeChat's reply to a SendMessageToWX request and returns silently when no share has
     * stored a callback.
     */
    public static void handleResponse(final SendMessageToWX.Resp resp) {

        if (callback == null)
            return;

        // resp.errCode == 0 宣告成功
        // resp.errCode == -2 宣告未成功-用户取消
        // 其他宣告未成功

        switch (resp.errCode) {
            case -2:
                callback.onCancel();
                break;
            case 0:
                callback.onSuccess();
                break;
            default:
                // Every code other than 0 and -2, for example -4, produces this same fixed
                // message, so the real errCode is not passed on to onFailure.
                callback.onFailure(new Exception("BaseResp.ErrCode.ERR_AUTH_DENIED"));
                break;
        }
    }
}
