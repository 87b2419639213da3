/*
 * Reads the SIM subscriber id and a device identifier, each through a chain of sources tried in
 * order until one gives a non-empty value. Both methods first ask the slot-aware provider from
 * DeviceInfoFactory and then fall back to TelephonyManager. The subscriber id may then be built
 * from the SIM operator code, and the device id falls back to the secure android_id setting. A
 * single lazily created instance keeps the Context passed on its first use.
 */
package cm.pass.sdk.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import cm.pass.sdk.device.DeviceInfoFactory;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PhoneInfoHelper {
    private static final String TAG = PhoneInfoHelper.class.getSimpleName();
    private static PhoneInfoHelper sInstance;
    private Context context;

    private PhoneInfoHelper(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized, and once the instance exists the context argument of later calls is
     * ignored.
     */
    public static final PhoneInfoHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PhoneInfoHelper(context);
        }
        return sInstance;
    }

    public String getSubscriberId() {
        String str = "";
        try {
            DeviceInfoFactory.DeviceInfoProvider provider = DeviceInfoFactory.getInstance().getProvider(context);
            String id = provider.getSubscriberId(provider.getSimSlot());
            if (TextUtils.isEmpty(id)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                id = tm.getSubscriberId();
                if (TextUtils.isEmpty(id)) {
                    String operator = tm.getSimOperator();
                    if (!TextUtils.isEmpty(operator)) {
                        // Build a pseudo subscriber id from the SIM operator code
                        id = operator + OperatorInfo.getIdSeed().substring(10, 20);
                    }
                }
            }
            // Only ids starting with 460 are returned; any other id, including null, becomes the
            // empty string.
            str = (id != null && id.startsWith("460")) ? id : "";
            Logger2.debug(TAG, str);
            return str;
        } catch (Exception e) {
            Toast toast = Toast.makeText(context, "没有读取用户电话状态权限，请到设置里开启", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return "";
        }
    }

    public String getDeviceId2() {
        // Returned when all three sources are empty or any step throws.
        String str = "000000000000000";
        try {
            DeviceInfoFactory.DeviceInfoProvider provider = DeviceInfoFactory.getInstance().getProvider(context);
            String id = provider.getDeviceId(provider.getSimSlot());
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
            // Last fallback; the default above is returned only if this is also empty.
            id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");
            if (!TextUtils.isEmpty(id)) {
                str = id;
            }
            return str;
        } catch (Exception e) {
            return str;
        }
    }
}
