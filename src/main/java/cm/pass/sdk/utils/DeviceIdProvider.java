/*
 * Returns a device id cached in PrefsStore under UMC_DEVICEID, creating one with UniqueIdGenerator
 * and storing it only when the stored value is empty.
 */
package cm.pass.sdk.utils;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        PrefsStore prefsStore = PrefsStore.getInstance();
        String deviceId = prefsStore.getString(context, "UMC_DEVICEID");
        if ("".equals(deviceId)) {
            try {
                deviceId = UniqueIdGenerator.generate(context);
            } catch (Exception e) {
                Toast toast = Toast.makeText(context, "没有读取用户电话状态权限，请到设置里开启", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
            // If generation threw, deviceId is still the empty string, so that empty value is
            // stored and the next call tries again.
            prefsStore.putString(context, "UMC_DEVICEID", deviceId);
        }
        return deviceId;
    }
}
