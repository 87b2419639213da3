// A plain stand-in for the one-key sign-in SDK's OperatorInfo: a digit seed, fixed for the process,
// from which PhoneInfoHelper takes the ten digits after the operator code of a pseudo subscriber id.
package cm.pass.sdk.utils;

import java.security.SecureRandom;

public class OperatorInfo {
    private static String idSeed;

    /** Twenty random decimal digits. */
    public static synchronized String getIdSeed() {
        if (idSeed == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder(20);
            for (int i = 0; i < 20; i++) {
                sb.append((char) ('0' + random.nextInt(10)));
            }
            idSeed = sb.toString();
        }
        return idSeed;
    }
}
