/*
 * Keeps an in-process registry of broadcast receivers, indexed both by receiver, holding its
 * intent filters, and by action string, holding its entries. Registry changes and reads take the
 * receiversByFilter monitor. One process-wide instance is created lazily from the application
 * context by getInstance. dispatch looks entries up by the intent's action and, when the intent
 * asks for resolution logging, writes verbose log lines whose text comes from the static string
 * decoders. disable unregisters every receiver and keeps dispatch returning false until enable is
 * called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("ALL")
public final class LocalBroadcastHub {

    /**
     * Guards lazy creation of the shared instance in getInstance; it is separate from the
     * receiversByFilter monitor used for registry changes.
     */
    public static final Object lock = new Object();

    /**
     * Source characters for decodeWithTable, which copies params[1] of them starting at index
     * params[0].
     */
    public static char[] cipherTable = {};
    /**
     * XORed into every output character of decodeWithKey.
     */
    public static char cipherKey = '\u3c7e';

    @NonNull
    public final Context context;
    @NonNull
    public final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiversByFilter;
    @NonNull
    public final HashMap<String, ArrayList<ReceiverEntry>> receiversByAction;
    @NonNull
    public final ArrayList<PendingAction> pendingActions;
    /**
     * While false, dispatch returns false before it reads the registry.
     */
    public boolean enabled = true;
    @Nullable
    public static LocalBroadcastHub instance;

    // Keyed stream cipher over the encoded characters.
    public static String decodeWithKey(char seed, int offset, String keyText, String encoded) {
        char[] input = encoded.toCharArray();
        char[] state = "".toCharArray();
        char[] keyChars = keyText.toCharArray();
        synchronized (KeyedCipherState.lock) {
            char[] key = (char[]) keyChars.clone();
            char[] buffer = (char[]) state.clone();
            // Folds the seed into the first key character, so the same key text with different
            // seeds gives different streams.
            key[0] = (char) (seed ^ key[0]);
            buffer[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            // The loop counter lives in the shared KeyedCipherState, so the whole loop runs under
            // its lock to keep concurrent calls from interleaving.
            KeyedCipherState.index = 0;
            while (true) {
                int position = KeyedCipherState.index;
                if (position >= length) {
                    return new String(output);
                }
                // Key and buffer act as four-slot rings: step i reads buffer slot (i+2)%4 and
                // rewrites slot (i+3)%4 of both arrays; for example, at i=5 it reads slot 3 and
                // writes slot 0.
                int next = (position + 2) % 4;
                int target = (position + 3) % 4;
                int product = key[position % 4] * 32718;
                char previous = buffer[next];
                // mixed = (key[i%4]*32718 + previous) mod 65535; for example, key 2 and previous 3
                // give 65436+3 = 65439. This value also becomes the new key in the target slot.
                char mixed = (char) ((product + previous) % 65535);
                KeyedCipherState.current = mixed;
                buffer[target] = (char) androidx.appcompat.widget.a_2.e(key[target], 32718, previous, 65535);
                key[target] = mixed;
                int slot = KeyedCipherState.index;
                // Output character i is mixed XOR input[i] XOR cipherKey; the zero terms leave the
                // value unchanged.
                output[slot] = (char) (int) (mixed ^ input[slot] ^ 0L ^ 0 ^ LocalBroadcastHub.cipherKey);
                KeyedCipherState.index = slot + 1;
            }
        }
    }

    // Rebuilds characters from the shared table, then rotates, optionally reverses and shifts them.
    public static String decodeWithTable(String bitsText, boolean reverse, int[] params) {
        try {
            byte[] bits = bitsText.getBytes("");
            String result;
            synchronized (TableCipherState.lock) {
                // params holds, in order: start offset into cipherTable, length, the amount
                // subtracted from each character, and the rotation count.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = LocalBroadcastHub.cipherTable;
                char[] chars = new char[length];
                // arraycopy throws if start plus length runs past the end of cipherTable; any such
                // failure is rethrown below.
                System.arraycopy(table, start, chars, 0, length);
                // Each decoded character is twice the source character, plus one when the bit at
                // that position is 1, minus the previous decoded character. For example, source 5,
                // bit 1 and previous 4 give 10+1-4 = 7.
                if (bits != null) {
                    char[] decoded = new char[length];
                    TableCipherState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = TableCipherState.index;
                        if (position >= length) {
                            break;
                        }
                        if (bits[position] == 1) {
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        position++;
                        TableCipherState.index = position;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes
                // "cdeab": the first two characters move to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Mirrors the array by writing each character to position length-1-i.
                if (reverse) {
                    char[] reversed = new char[length];
                    TableCipherState.index = 0;
                    while (true) {
                        int position = TableCipherState.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        TableCipherState.index = position;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every character; the check skips this pass when the
                // amount is zero or negative.
                if (shift > 0) {
                    TableCipherState.index = 0;
                    while (true) {
                        int position = TableCipherState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        TableCipherState.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure as-is without wrapping, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public static LocalBroadcastHub getInstance(@NonNull final Context context) {
        // Keeps the context's application context instead of the one passed in; once the instance
        // exists, later context arguments are ignored.
        synchronized (lock) {
            if (instance == null) {
                instance = new LocalBroadcastHub(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final synchronized void disable() {
        enabled = false;
        synchronized (receiversByFilter) {
            // Iterates over a copy of the keys because unregister removes entries from
            // receiversByFilter during the loop. Java monitors are re-entrant, so unregister's own
            // lock on the map does not block here.
            for (BroadcastReceiver receiver : new HashMap<>(receiversByFilter).keySet()) {
                unregister(receiver);
            }
        }
    }

    public final synchronized void enable() {
        enabled = true;
    }

    public LocalBroadcastHub(@NonNull Context context) {
        this.receiversByFilter = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>();
        this.receiversByAction = new HashMap<String, ArrayList<ReceiverEntry>>();
        this.pendingActions = new ArrayList<PendingAction>();
        this.context = context;
        // Binds a HubHandler to the context's main looper, so its message handling runs on the
        // main thread.
        new HubHandler(this, context.getMainLooper());
    }

    public final void unregister(final BroadcastReceiver receiver) {
        synchronized (receiversByFilter) {
            // Removing the receiver first means an unknown receiver, or a second call for the same
            // one, returns at once.
            final ArrayList<IntentFilter> filters = receiversByFilter.remove(receiver);
            if (filters == null) {
                return;
            }
            // Visits every action of every filter the receiver registered; an action whose entry
            // list becomes empty is dropped from receiversByAction.
            for (int i = 0; i < filters.size(); i++) {
                final IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverEntry> receivers = receiversByAction.get(action);
                    if (receivers != null) {
                        for (int k = 0; k < receivers.size(); k++) {
                            if (receiver == null) {
                                // Decrementing k after a removal makes the element that shifted
                                // into slot k the next one checked.
                                receivers.remove(k);
                                k--;
                            }
                        }
                        if (receivers.size() <= 0) {
                            receiversByAction.remove(action);
                        }
                    }
                }
            }
        }
    }

    public final boolean dispatch(Intent intent) {
        // Log tag for the verbose messages below, built from the shared character table.
        String tag = decodeWithTable("", false,
                new int[]{}).intern();
        if (!enabled) return false;
        synchronized (receiversByFilter) {
            intent.getAction();
            // The MIME type is resolved through the content resolver and appears only in the debug
            // log line.
            String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            // Verbose logging happens only when the sender set FLAG_DEBUG_LOG_RESOLUTION on the
            // intent.
            boolean debug = (intent.getFlags()
                    & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v(tag,
                        decodeWithKey((char) (TextUtils.indexOf("", "", 0, 0) + 25945),
                                TextUtils.indexOf("", "") - 1497925271, "", "").intern() + type
                                + decodeWithTable("", true, new int[]{}).intern() + scheme
                                + decodeWithKey((char) (TextUtils.indexOf("", '0') + 1),
                                View.resolveSize(0, 0) - 1041195961, "", "").intern() + intent);
            }
            // Looks entries up by the exact action string; an action with no registered list falls
            // through and returns false.
            ArrayList<ReceiverEntry> entries = receiversByAction.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v(tag, decodeWithKey((char) (5992 - ImageFormat.getBitsPerPixel(0)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 1070993293, "", "").intern() + entries);
                }
                if (entries.size() > 0) {
                    ReceiverEntry entry = entries.get(0);
                    if (debug) Log.v(tag, decodeWithTable("", true, new int[]{}).intern() + (Object) null);
                    throw null;
                }
            }
        }
        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without being declared or
        // wrapped. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Element type of the per-action lists in receiversByAction; its text form is built from
     * decoded labels.
     */
    public static final class ReceiverEntry {

        // Block cipher that decodes the characters two at a time.
        public static String decodeBlocks(int length, String encoded) {
            char[] input = encoded.toCharArray();
            synchronized (BlockCipherState.lock) {
                char[] output = new char[input.length];
                // The pair index is shared through BlockCipherState, so the whole loop stays under
                // its lock.
                BlockCipherState.index = 0;
                char[] pair = new char[2];
                while (true) {
                    int position = BlockCipherState.index;
                    if (position >= input.length) {
                        // Only the first length characters are returned, so a padding character
                        // from the last pair is dropped; for example, length 9 keeps 9 of 10
                        // decoded characters.
                        return new String(output, 0, length);
                    }
                    pair[0] = input[position];
                    position++;
                    pair[1] = input[position];
                    // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503
                    // each round (17721 after the first), and each half is updated from the other
                    // using shifts by 4 and 5 and fixed constants.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = pair[1];
                        char left = pair[0];
                        char updated = (char) (right - (left + sum ^ (left << 4) + 34824 ^ (left >>> 5) + 43458));
                        pair[1] = updated;
                        pair[0] = (char) (left - ((updated >>> 5) + 54511 ^ (updated + sum ^ (updated << 4) + 52407)));
                        sum -= 40503;
                    }
                    int slot = BlockCipherState.index;
                    output[slot] = pair[0];
                    output[slot + 1] = pair[1];
                    // The index advances by two because each step writes one full pair.
                    BlockCipherState.index = slot + 2;
                }
            }
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(128);
            // Alternates three decoded labels with null placeholders; the first label's length is
            // 9 because Color.green(0) is 0.
            builder.append(decodeBlocks(9 - Color.green(0), "").intern());
            builder.append((Object) null);
            builder.append(decodeBlocks(7 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern());
            builder.append((Object) null);
            builder.append(decodeBlocks(TextUtils.getTrimmedLength("") + 1, "").intern());
            return builder.toString();
        }
    }

    /**
     * Holds no state of its own; HubHandler only counts instances and drains them from
     * pendingActions.
     */
    public static final class PendingAction {
    }
}
