/*
 * Broadcast receiver that registers itself on the application context for one intent action and,
 * on each broadcast, queues a ReceiveTask on the background queue. It keeps an enabled flag and a
 * set of VoidAction listeners, both read and written under the instance lock. The Enable/Disable
 * tasks set the flag and then run or walk a listener snapshot. isNetworkConnected queries the
 * active network from ConnectivityManager and logs its type name when connected. The tag, the
 * intent action, the service name and the log text all come from decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;

public final class NetworkReceiver extends BroadcastReceiver {
    public static final String TAG;

    public Context appContext;
    public boolean enabled = false;
    public HashSet<VoidAction> listeners = new HashSet<>();

    static {
        int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so the comparison with -1 yields 1 and the
        // keyMask passed is 1 - 1 = 0.
        TAG = decode((char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), offset,
                "",
                "")
                .intern();
    }

    // Decodes an obfuscated string constant.
    public static String decode(char keyMask, int counterShift, String keyText, String cipherText) {
        char[] cipher = cipherText.toCharArray();
        char[] counterSeed = "".toCharArray();
        char[] keySeed = keyText.toCharArray();
        // DecodeState.index and current are shared statics, so the lock serializes all decoding.
        synchronized (DecodeState.lock) {
            char[] key = keySeed.clone();
            char[] counter = counterSeed.clone();
            key[0] = (char) (keyMask ^ key[0]);
            counter[2] += (char) counterShift;
            int length = cipher.length;
            char[] out = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(out);
                }
                int carryIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int mixed = key[index % 4] * 32718;
                char carry = counter[carryIndex];
                char next = (char) ((mixed + carry) % 65535);
                DecodeState.current = next;
                counter[nextIndex] = (char) androidx.appcompat.widget.a_2.e(key[nextIndex], 32718, carry, 65535);
                key[nextIndex] = next;
                int position = DecodeState.index;
                // The XORs with 0L and 0 leave the value unchanged; only next and 4141 alter the
                // cipher char.
                out[position] = (char) (int) (next ^ cipher[position] ^ 0L ^ 0 ^ 4141);
                DecodeState.index = position + 1;
            }
        }
    }

    /**
     * Returns false for a null context or when there is no active network.
     * Gravity.getAbsoluteGravity(0, 0) and View.combineMeasuredStates(0, 0) are both 0, so the
     * service name is decoded with keyMask 0 and counterShift 0.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo;
        boolean z = true;
        if (context == null) {
            activeNetworkInfo = null;
        } else {
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(decode((char) combineMeasuredStates, absoluteGravity, "", "").intern());
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (isConnected) {
            // The debug message is a decoded prefix, the network type name and a decoded suffix;
            // it is logged only on the connected path.
            EventLogger.logDebugSourcedPlain(TAG,
                    decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), KeyEvent.getDeadChar(0, 0), "",
                            "").intern()
                            + activeNetworkInfo.getTypeName()
                            + decode((char) KeyEvent.getDeadChar(0, 0), -799184704 - Gravity.getAbsoluteGravity(0, 0), "",
                            "").intern());
        } else {
            z = false;
        }
        return z;
    }

    /**
     * The application context is kept so the registration is not tied to the lifetime of a
     * passed-in activity. Each new instance registers again, and unregister must be called on that
     * same instance to undo it.
     */
    public NetworkReceiver(Context context) {
        this.appContext = context.getApplicationContext();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The signum of uptime minus 1 gives an offset of 0 for any positive uptime and -1 only at
        // zero.
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        EventLogger.logDebugDefault(TAG,
                decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 59016), offset, "",
                        "")
                        .intern());

        IntentFilter intentFilter = new IntentFilter();
        // getThreadPriority returns a value from -20 to 19, so adding 20 gives 0 to 39 and
        // shifting right by 6 always yields 0.
        int actionOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        intentFilter.addAction(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), actionOffset, "",
                "")
                .intern());
        this.appContext.registerReceiver(this, intentFilter);
    }

    public static String getTag() {
        return TAG;
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Static helper used by the Enable/Disable tasks; it goes through the synchronized setter, so
     * the flag change takes the instance lock.
     */
    public static void updateEnabled(NetworkReceiver networkReceiver, boolean z) {
        networkReceiver.setEnabled(z);
    }

    public final synchronized void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        MediaContent.postToBackground(new ReceiveTask(this, intent, context));
    }

    public final void unregister() {
        Context context = this.appContext;
        context.unregisterReceiver(this);
    }

    public final synchronized void addListener(VoidAction voidAction) {
        this.listeners.add(voidAction);
    }

    public final synchronized void removeListener(VoidAction voidAction) {
        this.listeners.remove(voidAction);
    }

    /**
     * The copy is made under the lock, so callers can iterate without holding it while other
     * threads add or remove listeners.
     */
    public final synchronized HashSet<VoidAction> getListeners() {
        return new HashSet<>(this.listeners);
    }

    /**
     * Listeners run outside the lock, so a listener may add or remove listeners without disturbing
     * this loop.
     */
    public final void notifyListeners() {
        Iterator<VoidAction> it = getListeners().iterator();
        while (it.hasNext()) {
            it.next().run();
        }
    }

    // Walks a snapshot of the listeners without invoking them.
    public final void drainListeners() {
        Iterator<VoidAction> it = getListeners().iterator();
        while (it.hasNext()) {
            it.next();
        }
    }
}
