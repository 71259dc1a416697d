/*
 * Static helper that reorders a char array according to the bits of a long mask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ShuffleUtils {
    public static final Object sLock = new Object();
    public static int sShuffleIndex;
    public static int sShuffleLength;

    /**
     * Walks dir in order. Element i4 goes to the next of the first four slots when bit i4 of bos
     * equals i and fewer than four have gone there, or once the back slots are full; otherwise it
     * fills slots from index 4 onward. Example: six chars, bos 0b11, i 1 gives the order d0 d1 d4
     * d5 d2 d3.
     */
    public static char[] shuffleChars(long bos, char[] dir, int i) {
        char[] shuffled = new char[dir.length];
        int i2 = 0;
        int i3 = 4;
        for (int i4 = 0; i4 < dir.length; i4++) {
            if ((((bos >>> i4) & 1) == i && i2 < 4) || i3 >= shuffled.length) {
                shuffled[i2] = dir[i4];
                i2++;
            } else {
                shuffled[i3] = dir[i4];
                i3++;
            }
        }
        return shuffled;
    }
}
