// A plain stand-in for the Xiaoneng customer service chat SDK. Its chat service can't be reached
// here, so opening a chat always fails with CHAT_SERVICE_UNREACHABLE and the callers show their
// "service busy" fallback.
package cn.xiaoneng.uiapi;

import android.content.Context;

import cn.xiaoneng.coreapi.ChatParamsBody;

public class Ntalker {
    /** startChat result: the chat service did not answer. 0 would mean the chat window opened. */
    public static final int CHAT_SERVICE_UNREACHABLE = 1;

    private static final Ntalker INSTANCE = new Ntalker();

    public static Ntalker getInstance() {
        return INSTANCE;
    }

    public int startChat(Context context, String settingId, String groupName, String kefuId, String kefuName,
                         ChatParamsBody params) {
        return CHAT_SERVICE_UNREACHABLE;
    }

    public void destroy() {
    }
}
