// Stand-in for the Zalo SDK's logger (not served by the registry): writes to the device log.
package com.ralravel.zalo.zalosdk.core.log;

public final class Log {
    public static void e(String message) {
        android.util.Log.e("ZaloSDK", message);
    }
}
