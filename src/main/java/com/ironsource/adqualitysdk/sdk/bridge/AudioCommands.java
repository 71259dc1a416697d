/*
 * Static entry points that read positional arguments from a list, casting each slot through
 * ArgumentReader.get, and pass them to helpers. A VideoView goes to EventBinder, receivers and
 * filters go to a ReflectiveReceiverHelper built from the given Context, and Pair elements are
 * returned to the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AudioCommands extends ArgumentReader {
    public static Object bindView(List<Object> list) {
        return EventBinder.bind(ArgumentReader.get(list, 0, VideoView.class));
    }

    public static long elapsedTime() {
        return CryptoUtils.elapsedRealtimeMillis();
    }

    /**
     * Slots 0 to 2 must hold a Context, a BroadcastReceiver and an IntentFilter. A new helper
     * instance is created from the context on every call, and null is returned because the command
     * yields no value.
     */
    public static Object registerReceiver(List<Object> list) {
        Context context = ArgumentReader.get(list, 0, Context.class);
        BroadcastReceiver receiver = ArgumentReader.get(list, 1, BroadcastReceiver.class);
        IntentFilter filter = ArgumentReader.get(list, 2, IntentFilter.class);
        ReflectiveReceiverHelper.registerReceiver(ReflectiveReceiverHelper.createInstance(context), receiver, filter);
        return null;
    }

    /**
     * The helper here is a fresh instance, not the one used at registration. Only the receiver
     * object in slot 1 is shared between the two calls.
     */
    public static Object unregisterReceiver(List<Object> list) {
        Context context = ArgumentReader.get(list, 0, Context.class);
        BroadcastReceiver receiver = ArgumentReader.get(list, 1, BroadcastReceiver.class);
        ReflectiveReceiverHelper.unregisterReceiver(ReflectiveReceiverHelper.createInstance(context), receiver);
        return null;
    }

    public static Object createReceiver(List<Object> list) {
        return ReflectiveReceiverHelper.createInstance(ArgumentReader.get(list, 0, Context.class));
    }

    /**
     * Slot 0 must hold a Pair; firstOf and secondOf return its element as stored, which may itself
     * be null.
     */
    public static Object firstOf(List<Object> list) {
        return ArgumentReader.get(list, 0, Pair.class).first;
    }

    public static Object secondOf(List<Object> list) {
        return ArgumentReader.get(list, 0, Pair.class).second;
    }
}
