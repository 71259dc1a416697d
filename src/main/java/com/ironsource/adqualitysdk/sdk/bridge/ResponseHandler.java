/*
 * Handles the value that ReportTask's asynchronous lookup returns and turns it into session
 * events. When the value is empty, onValue first writes a decoded key and value into the
 * registry's AsyncStore. It then sends an event named by a decoded string, with arguments built
 * from the registry's config, context and settings, the owner's target and whether the value was
 * empty. An empty event follows if the owner asked for one. decrypt rebuilds each of these strings
 * from encodedData under SharedState3.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ResponseHandler implements AsyncStore.SourceArrayInterpreter {
    /**
     * state and sequence are shared counters, and each is set modulo 128 from the other.
     */
    public static int state;
    public static int sequence = 1;
    public static byte[] encodedData = {};
    public ReportTask owner;

    @Override
    public final void onValue(String str) {
        boolean empty = TextUtils.isEmpty(str);
        // The store is written only when the looked-up value is null or has length zero, since
        // TextUtils.isEmpty treats both cases as empty.
        if ((empty ? 76 : 65) != 65) {
            ListenerRegistry registry = owner.registry;
            int step = ListenerRegistry.counterA + 97;
            ListenerRegistry.counterB = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            AsyncStore store = registry.reporter;
            // An odd step raises a NullPointerException before anything is stored or sent.
            if (odd != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            byte mask = (byte) (-59 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            String key = decrypt(android.os.Process.getGidForName("") - 724580501, Color.alpha(0) - 80,
                    (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16), mask,
                    1597322026 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
            byte valueMask = (byte) (-116 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            store.putAsync(key,
                    decrypt(-724580502 - TextUtils.getOffsetBefore("", 0), Color.alpha(0) - 80,
                    (short) (TextUtils.indexOf("", '0', 0, 0) + 1), valueMask, KeyEvent.normalizeMetaState(0) + 1597322040)
                    .intern(), null);
        }
        SessionSender sender = ListenerRegistry.getSessionSender(owner.registry);
        byte mask = (byte) (-114 - (ViewConfiguration.getPressedStateDuration() >> 16));
        String eventName = decrypt(-724580488 - TextUtils.getTrimmedLength(""), -81 - android.os.Process.getGidForName(""),
                (short) (TextUtils.lastIndexOf("", '0', 0) + 1), mask,
                1597322045 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        ReportTask task = owner;
        String value;
        // Without a target the event value is null; with one, a null target is replaced by a
        // decoded fallback string.
        if (task.hasTarget) {
            value = task.target;
            if ((value != null ? 0 : 1) != 1) {
                int step = sequence + 15;
                state = step % 128;
                int parity = step % 2;
            } else {
                byte fallbackMask = (byte) (View.resolveSize(0, 0) + 84);
                value = decrypt(-724580494 - Color.blue(0), -80 - TextUtils.indexOf("", ""), (short) Color.red(0), fallbackMask,
                        View.getDefaultSize(0, 0) + 1597322052).intern();
            }
        } else {
            value = null;
        }
        // The empty flag goes into the event arguments, so the event records whether the looked-up
        // value was missing.
        sender.sendEvent(eventName, InstanceHandler.createEventArgs(value, ListenerRegistry.getConfig(owner.registry),
                new DataHolderFactory(ListenerRegistry.getContext(owner.registry)), ListenerRegistry.getContext(owner.registry),
                empty, ListenerRegistry.getSettings(owner.registry)));
        ReportTask current = owner;
        // The empty event is sent first, and only then does an even step raise a
        // NullPointerException.
        if (current.sendEmpty) {
            int step = state + 107;
            sequence = step % 128;
            int parity = step % 2;
            ListenerRegistry.getSessionSender(current.registry).sendEmptyEvent();
            if (parity == 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    public ResponseHandler(ReportTask owner) {
        this.owner = owner;
    }

    // Decodes an obfuscated string from the encoded byte table.
    public static String decrypt(int base, int lengthOffset, short shift, byte mask, int offset) {
        String result;
        synchronized (SharedState3.lock) {
            StringBuilder builder = new StringBuilder();
            // lengthOffset + 79 gives the length; a result of -1 means the length is instead read
            // from the table byte at offset - 1597322026, plus 79 and wrapped to a byte.
            int length = lengthOffset + 79;
            int none = 0;
            int extended;
            if (length == -1) {
                extended = 1;
            } else {
                extended = 0;
            }
            if (extended != 0) {
                length = (byte) (encodedData[offset - 1597322026] + 79);
            }
            // A length of zero or below, including a wrapped negative byte, yields an empty
            // string.
            if (length > 0) {
                // The cursor starts at the string's last byte; with relative start 10 and length 4
                // it reads 12, 11 and 10, and when a length byte was used every read shifts up by
                // one to skip it.
                SharedState3.bitsB = offset + length - 2 - 1597322026 + (extended != 0 ? 1 : none);
                SharedState3.flagByte = mask;
                // The first char comes from base alone, and each later char adds the shifted and
                // masked byte to the char before it.
                builder.append(SharedState3.flagChar = (char) (base + 724580604));
                SharedState3.keyChar = SharedState3.flagChar;
                SharedState3.bitsA = 1;
                while (SharedState3.bitsA < length) {
                    byte next = encodedData[SharedState3.bitsB--];
                    builder.append(SharedState3.flagChar = (char) (SharedState3.keyChar + ((byte) (next + shift) ^ SharedState3.flagByte)));
                    SharedState3.keyChar = SharedState3.flagChar;
                    SharedState3.bitsA++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
