/*
 * Wi-Fi check. It reports pass code 1 when Wi-Fi is enabled and the current connection has a
 * network id other than -1, and code 2 otherwise. The check is one synchronous look with no
 * waiting or retry.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiTestRunnable extends BaseTestRunnable {

    public WifiTestRunnable(Context context) {
        super(context);
    }

    @Override
    protected String getTestName() {
        return "无线功能";
    }

    @Override
    public BaseTestRunnable copy() {
        return new WifiTestRunnable(context);
    }

    @Override
    public void run() {
        if (isWifiConnected(context)) {
            postResult(1, "正常");
        } else {
            postResult(2, "异常");
        }
    }

    private static boolean isWifiConnected(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm.isWifiEnabled()) {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            // Despite its name, the variable holds the network id, not an IP address. getNetworkId
            // gives -1 when no network is associated.
            int ipAddress = wifiInfo.getNetworkId();
            return !(ipAddress == -1);
        } else {
            return false;
        }
    }
}
