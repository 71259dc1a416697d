/*
 * Reports a response as a failure to a ResultCallback. execute takes the status code of the stored
 * ResponseData, or -1 when there is none, and decodes a message prefix from an int table. It then
 * passes the request, with the prefix followed by the code, to callback.onFailure. The decoding
 * runs under BlockDecoder.lock because it keeps its working state in BlockDecoder's static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class CipherTask extends Task2 {
    /**
     * This is a shared step counter, reduced modulo 128 on each run, so a non-negative value stays
     * in 0..127.
     */
    public static int sequenceCounter;
    public static int[] data = {};
    public ResponseData request;
    public ResultCallback callback;

    @Override
    public final void execute() {
        int step = sequenceCounter + 93;
        int next = step % 128;
        int parity = step % 2;
        ResponseData request = this.request;
        int code;
        // This is true when request is non-null; for example, a sequenceCounter of 0 gives a step
        // of 93, then 93 + 61 = 154, and sequenceCounter becomes 26.
        if ((request != null ? 63 : 46) != 46) {
            next += 61;
            sequenceCounter = next % 128;
            int odd = next % 2;
            code = request.getStatus().getCode();
        } else {
            // A null request is reported with code -1 instead of being dereferenced.
            code = -1;
            next += 33;
            sequenceCounter = next % 128;
            int odd = next % 2;
        }
        ResultCallback callback = this.callback;
        ResponseData target = this.request;
        StringBuilder builder = new StringBuilder();
        int[] encoded = {};
        int length = TextUtils.indexOf("", '0', 0) + 70;
        String prefix;
        // Decodes the message prefix block by block with a 16-round Feistel network.
        synchronized (BlockDecoder.lock) {
            char[] block = new char[4];
            char[] chars = new char[72];
            // The key table is cloned per call, so the round keys worked on are a separate array;
            // each block uses keys 0..15 for the rounds and keys 16 and 17 for the final XORs.
            int[] roundKeys = (int[]) data.clone();
            BlockDecoder.index = 0;
            while (true) {
                int position = BlockDecoder.index;
                // Each block consumes two ints and index stops at 36, so 18 blocks of four chars
                // fill the 72-char buffer exactly.
                if (position >= 36) {
                    break;
                }
                int word = encoded[position];
                char high = block[0] = (char) (word >> 16);
                char low = block[1] = (char) word;
                position++;
                int secondWord = encoded[position];
                char secondHigh = block[2] = (char) (secondWord >> 16);
                char secondLow = block[3] = (char) secondWord;
                BlockDecoder.left = (high << 16) + low;
                BlockDecoder.right = (secondHigh << 16) + secondLow;
                BlockDecoder.mixKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    BlockDecoder.right = BlockDecoder.roundFunction(BlockDecoder.left ^= roundKeys[round]) ^ BlockDecoder.right;
                    int swap = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = swap;
                }
                // This undoes the swap made by the last round before the final key XORs are
                // applied.
                int swap = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = swap;
                BlockDecoder.right = swap ^ roundKeys[16];
                int leftOut = BlockDecoder.left ^ roundKeys[17];
                BlockDecoder.left = leftOut;
                block[0] = (char) (leftOut >>> 16);
                block[1] = (char) leftOut;
                int rightOut = BlockDecoder.right;
                block[2] = (char) (rightOut >>> 16);
                block[3] = (char) rightOut;
                BlockDecoder.mixKeys(roundKeys);
                int current = BlockDecoder.index;
                // index counts ints and each int yields two chars, so the output position is index
                // times two.
                int offset = current << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                BlockDecoder.index = current + 2;
            }
            // Only the first length chars form the prefix; the rest of the buffer is dropped.
            prefix = new String(chars, 0, length);
        }
        callback.onFailure(target, builder.append(prefix.intern()).append(code).toString());
    }

    public CipherTask(ResponseData request, ResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }
}
