/*
 * Starts an asynchronous lookup whose answer is handled by ResponseHandler. execute decodes a key
 * string and asks the registry's AsyncStore for it, passing a ResponseHandler that holds this
 * task. That handler reads the final fields back: hasTarget and target choose the value reported
 * with the event, and sendEmpty adds a follow-up empty event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class ReportTask extends Task2 {
    public static byte[] encodedData = {};
    public final ListenerRegistry registry;
    public final boolean hasTarget;
    public final String target;
    public final boolean sendEmpty;

    @Override
    public final void execute() {
        ListenerRegistry owner = registry;
        int step = ListenerRegistry.counterA + 97;
        ListenerRegistry.counterB = step % 128;
        int parity = step % 2;
        int extended = 0;
        int odd = parity != 0 ? 1 : 0;
        AsyncStore store = owner.reporter;
        // Only an even counter step decodes and queries the store; an odd one raises a
        // NullPointerException before any lookup.
        if (odd == 0) {
            byte mask = (byte) (AndroidCharacter.getMirror('0') - 22);
            float minVolume = AudioTrack.getMinVolume();
            int base = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 2025938809;
            int lengthOffset = -52 - (ViewConfiguration.getTapTimeout() >> 16);
            short shift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
            int offset = -945858252 - (byte) KeyEvent.getModifierMetaStateMask();
            String key;
            // Decodes the lookup key from the encoded byte table.
            synchronized (SharedState3.lock) {
                // ResponseHandler.decrypt writes the same SharedState3 cursor and char fields,
                // which is why both decoders hold SharedState3.lock.
                StringBuilder builder = new StringBuilder();
                int length = lengthOffset + 66;
                if (length == -1) {
                    extended = 1;
                }
                if (extended != 0) {
                    length = (byte) (encodedData[offset + 945858251] + 66);
                }
                if (length > 0) {
                    // The cursor starts at the string's last byte and walks down; with a relative
                    // start of 10 and a length of 4 it reads 12, 11 and 10, one byte fewer than
                    // length, because the first char comes from base.
                    SharedState3.bitsB = offset + length - 2 + 945858251 + extended;
                    SharedState3.flagByte = mask;
                    builder.append(SharedState3.flagChar = (char) (base + 2025938911));
                    SharedState3.keyChar = SharedState3.flagChar;
                    SharedState3.bitsA = 1;
                    while (SharedState3.bitsA < length) {
                        byte next = encodedData[SharedState3.bitsB--];
                        // Each char is the previous char plus the shifted and masked byte; for a
                        // previous char of 97 and a term of 3, the next char is 100.
                        builder.append(SharedState3.flagChar = (char) (SharedState3.keyChar + ((byte) (next + shift) ^ SharedState3.flagByte)));
                        SharedState3.keyChar = SharedState3.flagChar;
                        SharedState3.bitsA++;
                    }
                }
                key = builder.toString();
            }
            // Result handling continues in ResponseHandler.onValue, which receives this task as
            // its owner.
            store.getAsync(key.intern(), new ResponseHandler(this));
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ReportTask(ListenerRegistry registry, boolean hasTarget, String target, boolean sendEmpty) {
        this.registry = registry;
        this.hasTarget = hasTarget;
        this.target = target;
        this.sendEmpty = sendEmpty;
    }
}
