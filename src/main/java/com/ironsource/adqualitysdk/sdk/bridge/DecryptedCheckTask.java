/*
 * When a callback completes, decodes a string from the static encodedChars table and asks the
 * ConfigLoader singleton to verify it against the expected value given at construction. If
 * verification fails, the owning task's manager is marked ready. Decoding holds
 * ShiftCipherState.lock because its loop index lives in a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;

public final class DecryptedCheckTask implements com.ironsource.adqualitysdk.sdk.bridge.Callback {
    public static int branchCounter;
    public static int branchSeed = 1;
    /**
     * Each decode copies a slice out of this table, so the decoding steps never alter the array
     * itself.
     */
    public static char[] encodedChars = {};
    public final String expected;
    public final InitTask owner;

    public DecryptedCheckTask(InitTask owner, String expected) {
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public void onComplete() {
            ConfigLoader loader = ConfigLoader.getInstance();
            int[] params = {};
            byte[] flags = "".getBytes(StandardCharsets.ISO_8859_1);
            String decoded;
            // Unpacks a slice of encodedChars using per-char flags, a rotation and a shift
            synchronized (ShiftCipherState.lock) {
                // params holds the start offset, length, shift amount and rotation, in that order,
                // and start plus length must fit inside encodedChars.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, start, chars, 0, length);
                if (flags != null) {
                    char[] unpacked = new char[length];
                    ShiftCipherState.index = 0;
                    char previous = '\0';
                    while (ShiftCipherState.index < length) {
                        int i = ShiftCipherState.index;
                        // Each output char is twice the input char plus its flag bit, minus the
                        // previous output char; for example, input 5 with flag 1 after a previous
                        // output of 3 gives 10 + 1 - 3 = 8.
                        if (flags[i] == 1) {
                            unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            unpacked[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = unpacked[i];
                        ShiftCipherState.index = i + 1;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, so rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (shift > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        int i = ShiftCipherState.index;
                        // The compound subtraction narrows back to char, so a shift larger than a
                        // char's value wraps around to a high code point.
                        chars[i] -= shift;
                        ShiftCipherState.index = i + 1;
                    }
                }
                decoded = new String(chars);
            }
            // Only a false result from verify reaches markReady, and a match leaves the manager
            // untouched here.
            if (!loader.verify(decoded.intern(), this.expected)) {
                int step = branchCounter + 9;
                branchSeed = step % 128;
                InitManager manager = this.owner.manager;
                int managerStep = InitManager.branchCounter + 31;
                InitManager.branchSeed = managerStep % 128;
                manager.markReady(true);
                int managerNext = InitManager.branchSeed + 91;
                InitManager.branchCounter = managerNext % 128;
            }
            int next = branchSeed + 41;
            branchCounter = next % 128;
    }
}
