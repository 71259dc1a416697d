/*
 * A task posted by ScheduleCallback on the session's handler. It calls SessionSender.flushIfReady,
 * and if anything is thrown it logs the error and calls SessionSender.resume, so paused is cleared
 * and a later schedule can send again. decrypt turns int arrays into the log tag and message,
 * using a static key schedule and the shared BlockCipherState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class StartTask extends BaseTask {
    public static int sequence;
    public static int step = 1;
    /**
     * Round keys for decrypt, which uses indexes 0 to 17, so at least 18 entries are needed.
     */
    public static int[] keySchedule = {};
    /**
     * The ScheduleCallback that posted this task; execute reaches the session through it.
     */
    public ScheduleCallback owner;

    public StartTask(ScheduleCallback owner) {
        this.owner = owner;
    }

    // Decodes a string constant with a 16-round Feistel block cipher.
    public static String decrypt(int[] data, int length) {
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int holds two chars, so the output is twice the data length, and the final
            // string is cut to the length argument.
            char[] output = new char[data.length << 1];
            // A clone is used because BlockCipherState.reverse reorders the array in place.
            int[] keys = keySchedule.clone();
            BlockCipherState.index = 0;
            while (true) {
                int position = BlockCipherState.index;
                if (position >= data.length) {
                    return new String(output, 0, length);
                }
                int first = data[position];
                char firstHigh = block[0] = (char) (first >> 16);
                char firstLow = block[1] = (char) first;
                position++;
                int second = data[position];
                char secondHigh = block[2] = (char) (second >> 16);
                char secondLow = block[3] = (char) second;
                BlockCipherState.left = (firstHigh << 16) + firstLow;
                BlockCipherState.right = (secondHigh << 16) + secondLow;
                // The keys are reversed before the rounds and reversed back after them (further
                // down), so every block starts from the same key order.
                BlockCipherState.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // The swap from the last round is undone, then keys 16 and 17 are XORed into the
                // halves before they are split back into four chars.
                int lastLeft = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = lastLeft;
                BlockCipherState.right = lastLeft ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int leftValue = BlockCipherState.left;
                block[0] = (char) (leftValue >>> 16);
                block[1] = (char) leftValue;
                int rightValue = BlockCipherState.right;
                block[2] = (char) (rightValue >>> 16);
                block[3] = (char) rightValue;
                BlockCipherState.reverse(keys);
                int blockIndex = BlockCipherState.index;
                int outputIndex = blockIndex << 1;
                output[outputIndex] = block[0];
                output[outputIndex + 1] = block[1];
                output[outputIndex + 2] = block[2];
                output[outputIndex + 3] = block[3];
                // The index advances by two ints per block, and each block writes four chars at
                // index times two.
                BlockCipherState.index = blockIndex + 2;
            }
        }
    }

    @Override
    public final void execute() {
        int entryStep = step + 97;
        StartTask.sequence = entryStep % 128;
        int entryParity = entryStep % 2;
        try {
            SessionSender.flushIfReady(owner.sessionSender);
        } catch (Throwable e) {
            EventLogger.logErrorWithCause(decrypt(new int[]{},
                    View.getDefaultSize(0, 0) + 9).intern(),
                    decrypt(new int[]{}, 31 - View.getDefaultSize(0, 0)).intern(), e);
            // Without this reset, a flush that threw after setting paused would leave every later
            // flushIfReady returning without sending.
            SessionSender.resume(owner.sessionSender);
            return;
        }
        int exitStep = StartTask.sequence + 5;
        step = exitStep % 128;
        if ((exitStep % 2 == 0 ? 14 : 75) != 14) {
            return;
        }
        try {
            int trap = 91 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
