/*
 * On a background run after an activity is destroyed, checks whether the sender has queued revenue
 * events. If it has, builds a name with a shift-and-rotate decoder, asks the sender's cache
 * manager to flush under that name and clears shouldSend. Parity of the shared counters gates each
 * step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

public final class DelayedSendTask extends BaseTask {
    /**
     * Links back through the listener to the AdRevenueSender whose flag and cache manager are
     * used.
     */
    public ActivityDestroyListener owner;

    public DelayedSendTask(ActivityDestroyListener activityDestroyListener) {
        this.owner = activityDestroyListener;
    }

    @Override
    public final void runTask() {
        AdRevenueSender sender = this.owner.owner;
        int current = AdRevenueSender.index;
        int i = current + 111;
        AdRevenueSender.nextIndex = i % 128;
        boolean odd = i % 2 != 0;
        // The flag is read once, before the parity checks, so a report that sets it while this
        // task runs is picked up by the next destroyed activity.
        boolean shouldSend = sender.shouldSend;
        if (!odd) {
            int i2 = current + 89;
            AdRevenueSender.nextIndex = i2 % 128;
            if (shouldSend) {
                current += 97;
                AdRevenueSender.nextIndex = current % 128;
                boolean oddAgain = current % 2 != 0;
                AdCacheManager adCacheManager = sender.uploader;
                if (oddAgain) {
                    throw null;
                }
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The global-action key timeout is positive, so the comparison gives 1 and the
                // shift is 286. Together with the 184 subtracted below, each char moves up by 102.
                int shift = 287 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                // A zero measure spec is unspecified mode with size 0, so the rotation is 3.
                int rotation = View.resolveSizeAndState(0, 0, 0) + 3;
                float length = PointF.length(0.0F, 0.0F);
                // The length of a zero vector is 0, so size is 24.
                int size = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24;
                char[] encoded = "".toCharArray();
                String decoded;
                // Shifts every char, then rotates the result
                synchronized (ShiftCipherState.lock) {
                    char[] out = new char[size];
                    ShiftCipherState.index = 0;
                    while (true) {
                        int pos = ShiftCipherState.index;
                        if (pos >= size) {
                            break;
                        }
                        ShiftCipherState.current = encoded[pos];
                        out[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                        int at = ShiftCipherState.index;
                        // char arithmetic wraps modulo 65536, so a value that passes 65535 after
                        // the shift wraps around.
                        out[at] -= 184;
                        ShiftCipherState.index = at + 1;
                    }
                    // Moves the first rotation chars to the end. With size 24 and rotation 3,
                    // out[0..2] go to positions 21 to 23 and out[3..23] go to 0 to 20.
                    if (rotation > 0) {
                        ShiftCipherState.rotation = rotation;
                        char[] copy = new char[size];
                        System.arraycopy(out, 0, copy, 0, size);
                        int tail = ShiftCipherState.rotation;
                        System.arraycopy(copy, 0, out, size - tail, tail);
                        int head = ShiftCipherState.rotation;
                        System.arraycopy(copy, head, out, 0, size - head);
                    }
                    decoded = new String(out);
                }
                adCacheManager.flushEvents(decoded.intern());
                // Clears the flag after the flush, so later destroyed activities do nothing until
                // reportRevenue queues a new event.
                AdRevenueSender.setShouldSend(this.owner.owner, false);
            }
            return;
        }
        throw null;
    }
}
