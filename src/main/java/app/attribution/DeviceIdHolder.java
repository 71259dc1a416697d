/*
 * Reads the device's "android_id" secure setting once, when the class is first loaded, and keeps
 * it in androidId.
 */
package app.attribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.garrato.karaoke.ZkApp;

public final class DeviceIdHolder {
    @SuppressLint({"HardwareIds"})
    public static final String androidId;

    static {
        Context appContext = ZkApp.appContext;
        String str = "n/a";
        String string = Settings.Secure.getString(ZkApp.Companion.getContext().getContentResolver(), "android_id");
        // The code falls back to "n/a" when the setting returns null, so androidId is never null.
        String str2 = string == null ? str : string;
        androidId = str2;
    }
}
