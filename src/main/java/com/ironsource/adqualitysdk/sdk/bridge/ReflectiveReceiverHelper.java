package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/**
 * Registers and unregisters broadcast receivers on an object, and creates an instance, all through
 * reflection, with the method and class names produced by decrypt from integer seeds. Each call
 * resolves a method with ReflectUtils.lookup from the target and its argument list, then invokes
 * it with those arguments. IllegalAccessException and InvocationTargetException are caught and end
 * the call quietly, and createInstance returns null in that case.
 */
public final class ReflectiveReceiverHelper {
    public static int callIndex;
    public static int seqIndex = 1;

    public static void unregisterReceiver(Object context, BroadcastReceiver broadcastReceiver) {
        int i = seqIndex + 83;
        callIndex = i % 128;
        try {
            // The receiver goes into the lookup argument list and into the invocation, so the
            // resolved method must take exactly that single argument.
            ReflectUtils.lookup(context, decrypt(39047 - KeyEvent.keyCodeFromString(""), "").intern(),
                    Arrays.asList(new Object[] { broadcastReceiver })).invoke(context, broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return;
        }
        i = callIndex + 111;
        seqIndex = i % 128;
    }

    public static Object createInstance(Context context) {
        int i = callIndex + 105;
        seqIndex = i % 128;
        Object invoke;
        try {
            invoke = ReflectUtils
                    .lookup(findClass(),
                            decrypt(TextUtils.getTrimmedLength("") + 59627, "")
                                    .intern(),
                            Arrays.asList(new Object[] { context }))
                    .invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
        i = callIndex + 39;
        seqIndex = i % 128;
        if (i % 2 != 0) {
            return invoke;
        }
        throw null;
    }

    public static Class findClass() {
        int i = callIndex + 51;
        seqIndex = i % 128;
        boolean z = i % 2 != 0;
        return ReflectUtils.lookup(decrypt(z ? View.getDefaultSize(0, 0) + 2953
                : View.getDefaultSize(1, 1) * 22962, "").intern(), false);
    }

    public static void registerReceiver(Object obj, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int i = callIndex + 47;
        seqIndex = i % 128;
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Looks up a two-argument method matching the receiver and the filter, and invokes it
            // on obj with them in that order.
            ReflectUtils
                    .lookup(obj,
                            decrypt(
                                    60728 - (currentThreadTimeMillis < -1L ? -1
                                            : (currentThreadTimeMillis == -1L ? 0 : 1)),
                                    "").intern(),
                            Arrays.asList(new Object[] { broadcastReceiver, intentFilter }))
                    .invoke(obj, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return;
        }
        i = callIndex + 27;
        seqIndex = i % 128;
    }

    // XORs each char with a position-dependent mask derived from the given seed.
    public static String decrypt(int i, String str) {
        char[] charArray = str.toCharArray();
        // Badge.mask and Badge.cursor are shared static fields, so the lock keeps concurrent
        // decrypt calls from corrupting each other.
        synchronized (Badge.lock) {
            Badge.mask = i;
            char[] cArr = new char[charArray.length];
            Badge.cursor = 0;
            while (true) {
                int index = Badge.cursor;
                if (index >= charArray.length) {
                    return new String(cArr);
                }
                // Each char is XORed with seed times index and with the constant, and the cast to
                // char keeps only the low 16 bits. At index 0 the seed term is zero, so only the
                // constant applies.
                cArr[index] = (char) (int) (charArray[index] ^ Badge.mask * index ^ 0xa2e30aa66cfba88eL);
                Badge.cursor++;
            }
        }
    }
}
