/*
 * Keeps device RAM, CPU frequency and core count in static fields, loaded once from the
 * "kaka_device" preferences. Values that are still missing are gathered on a background thread.
 * isHighEnd and isLowEnd compare these values under a shared lock.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.broadcast.MultiTaskRunnable;

public final class DeviceCapabilities {

    public static long ramBytes;
    public static long cpuHz;
    public static int coreCount;
    public static int targetSdk;
    public static final Object lock;

    public static void loadDeviceInfo(final Context context) {
        // targetSdk is the load-once marker: it stays -1 until the first call sets it, so later
        // calls return at once.
        if (DeviceCapabilities.targetSdk == -1) {
            final SharedPreferences sharedPreferences = context.getSharedPreferences("kaka_device", 0);
            DeviceCapabilities.ramBytes = sharedPreferences.getLong("ram", -1L);
            DeviceCapabilities.cpuHz = sharedPreferences.getLong("cpu", -1L);
            DeviceCapabilities.coreCount = sharedPreferences.getInt("core", -1);
            DeviceCapabilities.targetSdk = context.getApplicationInfo().targetSdkVersion;
            // Values not stored yet are gathered on a background thread
            if (DeviceCapabilities.ramBytes == -1L || DeviceCapabilities.cpuHz == -1L || DeviceCapabilities.coreCount == -1) {
                // The lock is held only while the thread starts, not while the thread gathers its
                // values.
                synchronized (DeviceCapabilities.lock) {
                    new Thread(new MultiTaskRunnable(2, context, sharedPreferences)).start();
                }
            }
        }
    }

    public static boolean isHighEnd() {
        synchronized (DeviceCapabilities.lock) {
            boolean highEnd = false;
            // For example, 4 GB RAM, 2.0 GHz and 8 cores, on an SDK no more than 3 below the
            // target, count as high end. Any -1 value fails these checks.
            if (Build.VERSION.SDK_INT >= DeviceCapabilities.targetSdk - 3 && DeviceCapabilities.ramBytes > 3500000000.0f && DeviceCapabilities.cpuHz >= 1800000000.0f && DeviceCapabilities.coreCount >= 8) {
                highEnd = true;
            }
            return highEnd;
        }
    }

    public static boolean isLowEnd() {
        synchronized (DeviceCapabilities.lock) {
            boolean lowEnd = true;
            // For example, 3 GB RAM, 1.6 GHz and 4 cores are not low end. With -1 values this
            // returns true.
            if (DeviceCapabilities.ramBytes > 2500000000.0f && DeviceCapabilities.cpuHz > 1500000000.0f && DeviceCapabilities.coreCount >= 4) {
                lowEnd = false;
            }
            return lowEnd;
        }
    }

    static {
        // -1 marks each value as unknown.
        DeviceCapabilities.ramBytes = -1L;
        DeviceCapabilities.cpuHz = -1L;
        DeviceCapabilities.coreCount = -1;
        DeviceCapabilities.targetSdk = -1;
        lock = new Object();
    }
}
