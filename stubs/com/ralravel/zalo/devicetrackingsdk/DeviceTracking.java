// Stand-in for Zalo's DeviceTracking SDK (not served by the registry): one tracking id per install, kept in the app's preferences.
package com.ralravel.zalo.devicetrackingsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class DeviceTracking {
    private static final DeviceTracking instance = new DeviceTracking();

    private String deviceId;

    public interface GetInfoListener {
        void onGetDeviceIdComplete(String deviceId);
    }

    public static DeviceTracking getInstance() {
        return instance;
    }

    /** Reads the install's id, making one the first time, and hands it to the listener on the main thread. */
    public void getDeviceId(Context context, GetInfoListener listener) {
        String id;
        synchronized (this) {
            SharedPreferences prefs = context.getSharedPreferences("zalo_device_tracking", Context.MODE_PRIVATE);
            id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("device_id", id).apply();
            }
            deviceId = id;
        }
        String found = id;
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetDeviceIdComplete(found));
    }

    /** The install's id once it was read, else null. */
    public synchronized String getDeviceId() {
        return deviceId;
    }
}
