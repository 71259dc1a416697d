/*
 * Runs one 64-bit block, given as two 32-bit halves, through Blowfish-style Feistel rounds with a
 * caller-supplied P array and four S-boxes, and writes the swapped output halves into result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlowfishCore {
    // Runs one block through the Feistel rounds; decryption uses the subkeys in reverse order.
    public static void processBlock(int left, int right, boolean encrypt, int numRounds, int[] P, int[][] sBoxes, int[] result) {
        // For decryption, P is reversed in place before the rounds and restored afterwards. The
        // caller's array therefore ends unchanged, but it is altered while the call runs.
        if (!encrypt) {
            for (int i = 0; i < P.length / 2; i++) {
                int swap = P[i];
                P[i] = P[P.length - i - 1];
                P[P.length - i - 1] = swap;
            }
        }
        int round = 0;
        while (round < numRounds) {
            int mixed = left ^ P[round];
            // Computes F = ((S0 + S1) ^ S2) + S3, indexing the S-boxes with the four bytes of
            // mixed, high byte first; all sums wrap as int.
            int sum = sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 0xff];
            left = right ^ (sBoxes[2][mixed >>> 8 & 0xff] ^ sum) + sBoxes[3][mixed & 0xff];
            round++;
            right = mixed;
        }
        // Output whitening uses the last two P entries, which for an 18-entry array and 16 rounds
        // are P[16] and P[17].
        int outLeft = left ^ P[P.length - 2];
        int outRight = right ^ P[P.length - 1];
        if (!encrypt) {
            for (int i = 0; i < P.length / 2; i++) {
                int swap = P[i];
                P[i] = P[P.length - i - 1];
                P[P.length - i - 1] = swap;
            }
        }
        result[0] = outRight;
        result[1] = outLeft;
    }
}
