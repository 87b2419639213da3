// A plain stand-in for the one-key sign-in SDK's UniqueIdGenerator: a new random device id (32 hex
// digits); DeviceIdProvider stores it so it stays the same afterwards.
package cm.pass.sdk.utils;

import android.content.Context;

import java.util.UUID;

public class UniqueIdGenerator {

    public static String generate(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
