/*
 * Static front for WeChat. initWeChat stores the app id, secret and scope in static fields that
 * oauthWeChat reads, so it must run first. The login sends an authorization request through the
 * api cached by WeChat.getIWXAPI and keeps its state string in private preferences, which
 * revokeWeChat empties. The shares hand their scene to WeChatShareProxy with a callback that only
 * logs, and only after setDebugMode(true).
 */
package com.vellebex.android.socialsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vellebex.android.socialsdk.model.SocialShareScene;
import com.vellebex.android.socialsdk.share.wechat.IWXShareCallback;
import com.vellebex.android.socialsdk.share.wechat.WeChatShareProxy;

/**
 * Entry point of the social SDK: WeChat login, shares to a chat or the timeline, and mini
 * programs. Login results come back on {@link com.vellebex.android.socialsdk.otto.BusProvider}
 * as SSOBusEvents.
 */
public final class SocialSDK {

    private static final String TAG = "SocialSDK";
    private static final String PREFS = "socialsdk_wechat";
    private static final String KEY_AUTH_STATE = "auth_state";

    /**
     * False by default, so neither the login nor any share callback logs anything.
     */
    private static boolean debugMode;
    private static String weChatAppId;
    private static String weChatAppSecret;
    private static String weChatScope;

    private SocialSDK() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * The WeChat app the login uses; scope is the authorization scope, e.g. "snsapi_userinfo".
     */
    public static void initWeChat(String appId, String appSecret, String scope) {
        weChatAppId = appId;
        weChatAppSecret = appSecret;
        weChatScope = scope;
    }

    /**
     * Asks the WeChat client to authorize the app set by initWeChat. The state sent is kept so
     * the reply can be matched to this request.
     */
    public static void oauthWeChat(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = weChatScope;
        // The millisecond count makes requests sent in different milliseconds carry different
        // states.
        req.state = "socialsdk_" + System.currentTimeMillis();
        // The state is stored before the request goes out, so it is there when the reply comes.
        // apply writes to disk in the background, but the new value is visible in memory at once.
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(KEY_AUTH_STATE, req.state).apply();
        // The sendReq result is only logged; the caller never learns whether the request was
        // handed over.
        boolean sent = WeChat.getIWXAPI(context, weChatAppId).sendReq(req);
        if (debugMode) {
            Log.i(TAG, "oauthWeChat sent=" + sent);
        }
    }

    /**
     * Drops what the SDK keeps of an earlier WeChat login, so a new user starts afresh.
     */
    public static void revokeWeChat(Context context) {
        // clear() drops every key in this file, the stored auth state included.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Shares the scene to a WeChat chat: as a mini program card when it has a path, otherwise as
     * its web page.
     */
    public static void shareToWeChat(Context context, String appId, SocialShareScene scene) {
        // A null scene throws here. A null path and an empty path both count as no path, so the
        // share falls through to the web page.
        if (!TextUtils.isEmpty(scene.getPath())) {
            shareMiniProgramToWeChat(context, appId, scene);
            return;
        }
        WeChatShareProxy.shareWebpageToSession(context, appId, scene.getTitle(), scene.getDesc(),
                scene.getUrl(), scene.getThumbnail(), shareCallback("session"));
    }

    /**
     * Shares the scene's web page to the WeChat timeline (title only, no description).
     */
    public static void shareToWeChatTimeline(Context context, String appId, SocialShareScene scene) {
        WeChatShareProxy.shareWebpageToTimeline(context, appId, scene.getTitle(), scene.getUrl(),
                scene.getThumbnail(), shareCallback("timeline"));
    }

    /**
     * Shares the scene as a mini program card to a WeChat chat.
     */
    public static void shareMiniProgramToWeChat(Context context, String appId, SocialShareScene scene) {
        // A scene made for a web page share has no applet title or picture: its own are used.
        if (TextUtils.isEmpty(scene.getWechatAppletTitle())) {
            // This writes into the caller's scene, so after the share it keeps the copied title
            // and thumbnail.
            scene.setWechatAppletTitle(scene.getTitle());
        }
        if (TextUtils.isEmpty(scene.getWechatAppletThumbnail())) {
            scene.setWechatAppletThumbnail(scene.getThumbnail());
        }
        WeChatShareProxy.shareMiniProgram(context, appId, scene, shareCallback("miniprogram"));
    }

    /**
     * Opens the released mini program userName at path in the WeChat client.
     */
    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        WeChatShareProxy.launchMiniProgram(context, appId, userName, path);
    }

    /**
     * Each share gets its own callback, labelled by target so the logs tell session, timeline and
     * mini program apart. All three outcomes are only logged; nothing reaches the caller.
     */
    private static IWXShareCallback shareCallback(final String target) {
        return new IWXShareCallback() {
            @Override
            public void onSuccess() {
                if (debugMode) Log.i(TAG, "share " + target + " succeeded");
            }

            @Override
            public void onFailure(Exception exception) {
                if (debugMode) Log.i(TAG, "share " + target + " failed: " + exception.getMessage());
            }

            @Override
            public void onCancel() {
                if (debugMode) Log.i(TAG, "share " + target + " cancelled");
            }
        };
    }
}
