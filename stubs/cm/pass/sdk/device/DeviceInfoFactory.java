// A plain stand-in for the one-key sign-in SDK's DeviceInfoFactory, which picks a vendor-specific
// dual-SIM reader. No vendor reader is known here: the provider reports SIM slot 0 and no ids, so
// the callers fall back to TelephonyManager.
package cm.pass.sdk.device;

import android.content.Context;

public class DeviceInfoFactory {
    private static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();
    private static final DeviceInfoProvider NO_VENDOR_PROVIDER = new DeviceInfoProvider() {
        @Override
        public int getSimSlot() {
            return 0;
        }

        @Override
        public String getSubscriberId(int simSlot) {
            return null;
        }

        @Override
        public String getDeviceId(int simSlot) {
            return null;
        }
    };

    public static DeviceInfoFactory getInstance() {
        return INSTANCE;
    }

    public DeviceInfoProvider getProvider(Context context) {
        return NO_VENDOR_PROVIDER;
    }

    public interface DeviceInfoProvider {
        int getSimSlot();

        String getSubscriberId(int simSlot);

        String getDeviceId(int simSlot);
    }
}
