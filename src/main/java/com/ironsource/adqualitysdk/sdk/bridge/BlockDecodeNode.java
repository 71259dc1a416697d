/*
 * Wraps one expression node, evaluates it through the parent class and then sets the result's flag
 * from the parity of a shared counter. It renders itself as a decoded prefix followed by the
 * parent's text. decodeBlocks turns an int array into characters: each pair of ints becomes four
 * 16-bit chars, goes through sixteen Feistel rounds with a cloned key schedule, and is written
 * back in place. All of the working state lives in static fields of BlockCipherState and is used
 * only while BlockCipherState.lock is held, so calls decode one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class BlockDecodeNode extends WrapperNode {
    /**
     * Static counters that each method advances by a constant and reduces modulo 128; the parity
     * of each new value picks which branch runs.
     */
    public static int guardIndex;
    public static int guardSeed = 1;
    /**
     * Indexed as keys[0] to keys[15] in the rounds and then keys[16] and keys[17] in the final
     * whitening, so it needs at least 18 entries.
     */
    public static int[] keySchedule = {};

    // Feistel-style decoding of packed int pairs, 16 rounds per block
    public static String decodeBlocks(int[] blocks, int length) {
        // left, right and blockIndex are static and shared, so the whole decode holds the lock to
        // keep another thread from overwriting them mid-block.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Two output chars per input int, so length must not exceed blocks.length * 2; for
            // example, 4 ints give 8 chars.
            char[] decoded = new char[blocks.length << 1];
            // Working on a clone means permuteKeys changes only this call's copy, and every call
            // starts from the same schedule.
            int[] keys = (int[]) keySchedule.clone();
            BlockCipherState.blockIndex = 0;
            // Ints are consumed in pairs at index and index + 1, so blocks must have an even
            // length.
            while (BlockCipherState.blockIndex < blocks.length) {
                int index = BlockCipherState.blockIndex;
                int high = blocks[index];
                char first = block[0] = (char) (high >> 16);
                char second = block[1] = (char) high;
                index++;
                int low = blocks[index];
                char third = block[2] = (char) (low >> 16);
                char fourth = block[3] = (char) low;
                // Packs two 16-bit chars into one 32-bit half; for example, first 0x0001 and
                // second 0x0002 give 0x00010002.
                BlockCipherState.left = (first << 16) + second;
                BlockCipherState.right = (third << 16) + fourth;
                BlockCipherState.permuteKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // One Feistel round XORs left with the round key, passes it through
                    // roundFunction, XORs that into right and then swaps the halves.
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the swap from the last round, then XORs in the two final keys.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int leftHalf = BlockCipherState.left;
                // The unsigned shift takes the top 16 bits without sign extension.
                block[0] = (char) (leftHalf >>> 16);
                block[1] = (char) leftHalf;
                int rightHalf = BlockCipherState.right;
                block[2] = (char) (rightHalf >>> 16);
                block[3] = (char) rightHalf;
                // Together with the call before the rounds, the keys are permuted twice per block,
                // so later blocks see a different schedule.
                BlockCipherState.permuteKeys(keys);
                int position = BlockCipherState.blockIndex;
                // blockIndex counts ints, so int index i maps to char offset 2i; for example, the
                // pair at 2 and 3 fills chars 4 to 7.
                int offset = position << 1;
                decoded[offset] = block[0];
                decoded[offset + 1] = block[1];
                decoded[offset + 2] = block[2];
                decoded[offset + 3] = block[3];
                // Moves to the next int pair, which is four chars further on in decoded.
                BlockCipherState.blockIndex = position + 2;
            }
            return new String(decoded, 0, length);
        }
    }

    public BlockDecodeNode(Expression expression) {
        super(expression);
    }

    @Override
    public final Result evaluate(ChainedMap chainedMap, Scope evaluationChain) {
        int step = guardIndex + 91;
        guardSeed = step % 128;
        boolean even = step % 2 == 0;
        // The wrapped expression is evaluated first; this node only changes the returned result's
        // flag.
        Result result = super.evaluate(chainedMap, evaluationChain);
        if (even) {
            // An even step clears the flag and an odd step sets it.
            result.setFlagged(false);
        } else {
            result.setFlagged(true);
        }
        int nextStep = guardIndex + 87;
        guardSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }

    @Override
    public final String toString() {
        int step = guardSeed + 15;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            // With no target the decoded text is returned alone; otherwise the parent's text is
            // appended after it.
            if (!(getTarget() != null)) {
                String strDecodeBlocks = decodeBlocks(new int[0], 7 - TextUtils.getTrimmedLength("")).intern();
                int nextStep = guardIndex + 97;
                guardSeed = nextStep % 128;
                int parity = nextStep % 2;
                return strDecodeBlocks;
            }
            return new StringBuilder().append(decodeBlocks(new int[0], 7 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()).append(super.toString()).toString();
        }
        getTarget();
        throw new NullPointerException();
    }
}
