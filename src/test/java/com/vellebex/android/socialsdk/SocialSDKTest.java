/*
 * Starts a WeChat sign-in through SocialSDK from a SideHost caller on a device without WeChat. It
 * checks what the sign-in leaves behind: an auth_state starting with socialsdk_ in the
 * socialsdk_wechat preferences, and no installed app reported by either check. Saving a login user
 * through UserUtils must then remove that state.
 */
package com.vellebex.android.socialsdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SocialSDKTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void aWeChatSignInWithoutWeChatKeepsOnlyItsStateWhichTheNextLoginForgets() {
        Activity screen = host.caller();
        // As the account screen's WeChat sign-in starts it.
        SocialSDK.initWeChat(SocialShareHelper.wechatAppId(), SocialShareHelper.wechatAppSecret(),
                SocialShareHelper.wechatAuthScope());
        SocialSDK.oauthWeChat(screen);
        SharedPreferences prefs = host.app.getSharedPreferences("socialsdk_wechat", Context.MODE_PRIVATE);
        assertTrue(prefs.getString("auth_state", "").startsWith("socialsdk_"));
        assertFalse(SocialUtils.isWeChatInstalled(screen));
        assertFalse(WeChat.getIWXAPI(screen, SocialShareHelper.wechatAppId()).isWXAppInstalled());

        LoginUserEntity user = new LoginUserEntity();
        user.setMobile("13800138000");
        user.setUserKey("key-1");
        UserUtils.saveLoginUser(user);
        // Saving the user is the later login the test name refers to; after it, the stored state
        // must be gone.
        assertFalse(prefs.contains("auth_state"));
    }
}
