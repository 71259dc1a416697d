/*
 * Static int helpers: an in-place array reversal, and a mixing function over the four tables in
 * Tables.tables.sBoxes, each indexed by one byte of an int.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntArrayTools {
    public static int length;
    public static int cursor;
    public static int position;
    public static final Object lock = new Object();

    public static void reverse(int[] array) {
        // Swaps mirror pairs up to the middle, so an odd-length array keeps its centre element.
        // For example, length 5 swaps 0 with 4 and 1 with 3.
        for (int i = 0; i < array.length / 2; i++) {
            int n = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = n;
        }
    }

    // Four S-box lookups combined as ((S0 + S1) ^ S2) + S3.
    public static int mixBlock(int i) {
        int[][] sBoxes = Tables.tables.sBoxes;
        // i >>> 24 needs no mask because the unsigned shift leaves only the top byte. Java binds +
        // tighter than ^, which gives the grouping stated above.
        return (sBoxes[0][i >>> 24] + sBoxes[1][i >>> 16 & 0xff] ^ sBoxes[2][i >>> 8 & 0xff]) + sBoxes[3][i & 0xff];
    }
}
