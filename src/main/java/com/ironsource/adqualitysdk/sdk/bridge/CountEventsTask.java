/*
 * Reads one stored counter and reports it on the main thread. run executes on the storage handler,
 * where EventDispatcher.countEvents posts it. It derives a short key name by passing two packed
 * ints through a 16-round block routine keyed by keyData, then prefixes that name with the
 * dispatcher's identifier. It reads the int from AsyncStore and posts a CountResultTask that calls
 * the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

public final class CountEventsTask extends Task2 {
    /**
     * Round-key schedule; run clones it and reads entries 0 through 17, so it needs at least 18
     * values.
     */
    public static int[] keyData = {};
    public EventDispatcher dispatcher;
    public final EventDispatcher.CountCallback callback;

    public CountEventsTask(EventDispatcher dispatcher, EventDispatcher.CountCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AsyncStore storage = EventDispatcher.getStorage(dispatcher);
        EventDispatcher eventDispatcher = dispatcher;
        int[] encoded = {-1241076236, 241785303};
        // With gravity 0, getAbsoluteGravity returns 0, so keyLength is 1 and only the first
        // decoded char becomes the key.
        int keyLength = 1 - Gravity.getAbsoluteGravity(0, 0);
        String key;
        // Decodes the obfuscated storage key name block by block.
        synchronized (IntArrayTools.lock) {
            char[] block = new char[4];
            char[] decoded = new char[4];
            // Working on a clone lets the two reverse calls reorder the round keys without
            // touching keyData.
            int[] schedule = keyData.clone();
            IntArrayTools.length = 0;
            // length starts at 0 and grows by 2 per pass, so with two encoded ints the loop runs
            // once.
            while (IntArrayTools.length < 2) {
                int index = IntArrayTools.length;
                int first = encoded[index];
                char firstHigh = block[0] = (char) (first >> 16);
                char firstLow = block[1] = (char) first;
                index++;
                int second = encoded[index];
                char secondHigh = block[2] = (char) (second >> 16);
                char secondLow = block[3] = (char) second;
                IntArrayTools.cursor = (firstHigh << 16) + firstLow;
                IntArrayTools.position = (secondHigh << 16) + secondLow;
                IntArrayTools.reverse(schedule);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with a round key, mixes it, XORs the result
                    // into the right half and swaps the halves.
                    IntArrayTools.position = IntArrayTools.mixBlock(IntArrayTools.cursor ^= schedule[round]) ^ IntArrayTools.position;
                    int swap = IntArrayTools.cursor;
                    IntArrayTools.cursor = IntArrayTools.position;
                    IntArrayTools.position = swap;
                }
                // Undoes the final swap, then whitens the halves with keys 16 and 17.
                int last = IntArrayTools.cursor;
                IntArrayTools.cursor = IntArrayTools.position;
                IntArrayTools.position = last;
                IntArrayTools.position = last ^ schedule[16];
                IntArrayTools.cursor ^= schedule[17];
                int left = IntArrayTools.cursor;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = IntArrayTools.position;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                IntArrayTools.reverse(schedule);
                int blockIndex = IntArrayTools.length;
                // Each block yields four chars from two ints, so block index 0 fills
                // decoded[0..3].
                int offset = blockIndex << 1;
                decoded[offset] = block[0];
                decoded[offset + 1] = block[1];
                decoded[offset + 2] = block[2];
                decoded[offset + 3] = block[3];
                IntArrayTools.length = blockIndex + 2;
            }
            key = new String(decoded, 0, keyLength);
        }
        int count = storage.readInt(EventDispatcher.prefixKey(eventDispatcher, key.intern()));
        HandlerUtils.runOrPostMain(new CountResultTask(this, count));
    }
}
