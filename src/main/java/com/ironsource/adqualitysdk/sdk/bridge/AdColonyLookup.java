/*
 * Supplies the AdColony bridge entry through the AdCallback methods: a command template, a string
 * pair, a name, a label and the target class. Each string comes from decodeBlocks, which is given
 * an int array and a length computed from a platform call, and is then interned. Each accessor
 * sets callCount or callIndex from the other plus a constant, modulo 128, and branches on parity.
 * The order of calls therefore decides which counter values each accessor sees.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.adcolony.sdk.AdColony;

public final class AdColonyLookup implements AdCallback {
    /**
     * Shared by all instances and written only modulo 128, so the stored values stay in 0 to 127.
     */
    public static int callCount = 0;
    public static int callIndex = 1;
    /**
     * decodeBlocks reads indexes 0 through 17 of a clone of this array, so it must hold at least
     * 18 ints; the static array itself is not altered.
     */
    public static int[] keySchedule = new int[]{};

    // 16-round block decoding: every two input ints form one block of four chars.
    public static String decodeBlocks(int[] input, int resultLength) {
        // cursor, position and length are static fields of IntArrayTools used as working
        // registers, so the lock keeps concurrent decodes from overwriting each other.
        synchronized (IntArrayTools.lock) {
            char[] block = new char[4];
            // Two chars per input int; each pass consumes two ints, so input should have an even
            // length, and resultLength must not exceed the output size.
            char[] output = new char[input.length << 1];
            int[] subKeys = keySchedule.clone();
            IntArrayTools.length = 0;

            while (IntArrayTools.length < input.length) {
                int word0 = input[IntArrayTools.length];
                block[0] = (char) (word0 >> 16);
                block[1] = (char) word0;
                int word1 = input[IntArrayTools.length + 1];
                block[2] = (char) (word1 >> 16);
                block[3] = (char) word1;

                IntArrayTools.cursor = (block[0] << 16) + block[1];
                IntArrayTools.position = (block[2] << 16) + block[3];
                // subKeys is put through IntArrayTools.reverse before the rounds, and again at the
                // end of each block.
                IntArrayTools.reverse(subKeys);

                for (int round = 0; round < 16; round++) {
                    IntArrayTools.cursor ^= subKeys[round];
                    IntArrayTools.position = IntArrayTools.mixBlock(IntArrayTools.cursor) ^ IntArrayTools.position;
                    int temp = IntArrayTools.cursor;
                    IntArrayTools.cursor = IntArrayTools.position;
                    IntArrayTools.position = temp;
                }

                // Cancels the swap made by the final round before the last two keys are XORed in.
                int swap = IntArrayTools.cursor;
                IntArrayTools.cursor = IntArrayTools.position;
                IntArrayTools.position = swap;
                IntArrayTools.position ^= subKeys[16];
                IntArrayTools.cursor ^= subKeys[17];

                block[0] = (char) (IntArrayTools.cursor >>> 16);
                block[1] = (char) IntArrayTools.cursor;
                block[2] = (char) (IntArrayTools.position >>> 16);
                block[3] = (char) IntArrayTools.position;

                IntArrayTools.reverse(subKeys);
                // length counts ints consumed and each block of two ints yields four chars, so the
                // second block (length 2) writes chars 4 to 7.
                int outPos = IntArrayTools.length << 1;
                output[outPos] = block[0];
                output[outPos + 1] = block[1];
                output[outPos + 2] = block[2];
                output[outPos + 3] = block[3];
                IntArrayTools.length += 2;
            }

            return new String(output, 0, resultLength);
        }
    }

    @Override
    public final Command getTemplate() {
        // getPressedStateDuration() >> 16 is 0 for any duration below 65536, which gives a length
        // of 8.
        AdColonyRef adColonyRef = new AdColonyRef(decodeBlocks(new int[]{}, 8 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        // From the starting callIndex of 1 this gives (1 + 67) % 128 = 68, an even value, so the
        // first return is taken.
        callCount = (callIndex + 67) % 128;
        if (callCount % 2 == 0) {
            return adColonyRef;
        }
        int unused = 61 / 0;
        return adColonyRef;
    }

    @Override
    public final BridgeTypes.StringPair getPair() {
        // myPid() >> 22 is 0 for any pid below 4194304, which gives 19; MeasureSpec.getSize(0) is
        // 0, which gives 3.
        BridgeTypes.StringPair stringPair = new BridgeTypes.StringPair(decodeBlocks(new int[]{}, 19 - (android.os.Process.myPid() >> 22)).intern(), decodeBlocks(new int[]{}, View.MeasureSpec.getSize(0) + 3).intern());
        callIndex = (callCount + 99) % 128;
        boolean even = callIndex % 2 == 0;
        return stringPair;
    }

    @Override
    public final String getName() {
        // From callCount 0 this gives 107, and the later update gives (107 + 11) % 128 = 118.
        callIndex = (callCount + 107) % 128;
        boolean even = callIndex % 2 == 0;
        String name = decodeBlocks(new int[]{}, 8 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        callCount = (callIndex + 11) % 128;
        boolean evenAfter = callCount % 2 == 0;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        // From callIndex 1 this gives 8, which is even, so the class is returned.
        callCount = (callIndex + 7) % 128;
        if (!(callCount % 2 != 0)) {
            return AdColony.class;
        }
        Class<AdColony> adColonyClass = AdColony.class;
        throw new NullPointerException();
    }

    @Override
    public final String getLabel() {
        callCount = (callIndex + 95) % 128;
        // Color.red takes bits 16 to 23, so both Color.red(1) and Color.red(0) are 0, and the
        // parity of callCount picks a length of 55 or 25.
        return (callCount % 2 != 0) ? decodeBlocks(new int[]{}, 55 - Color.red(1)).intern() : decodeBlocks(new int[]{}, 25 - Color.red(0)).intern();
    }
}
