/*
 * Supplies the bridge entry for the imported InneractiveAdManager class through AdCallback. Each
 * string comes from decodeShuffled, which reads the shared charTable using a four-int config.
 * decodeShuffled copies a slice of that table, then may rebuild it from per-char flags, rotate it
 * left, reverse it and subtract an offset, always in that order. The accessors move callCount and
 * callIndex modulo 128 and branch on parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class InneractiveLookup implements AdCallback {
    public static int callCount = 0;
    public static int callIndex = 1;
    /**
     * Every config passed to decodeShuffled must name a slice, from offset to offset plus length,
     * that lies inside this table.
     */
    public static char[] charTable = new char[]{};

    // Takes a slice of the char table, then applies parity bits, rotation, reversal and an offset as configured.
    public static String decodeShuffled(String encodedData, boolean reverse, int[] config) {
        try {
            // Byte i of encodedData acts as the flag for output char i, so it needs at least
            // length bytes.
            byte[] parityBits = encodedData.getBytes("");
            synchronized (SharedState2.lock) {
                // Config layout: [0] is the start in charTable, [1] the slice length, [2] the
                // amount subtracted from each char, and [3] the left-rotation count.
                int offset = config[0];
                int length = config[1];
                int shiftAmount = config[2];
                int shiftDirection = config[3];

                char[] working = new char[length];
                System.arraycopy(InneractiveLookup.charTable, offset, working, 0, length);

                if (parityBits != null) {
                    char[] result = new char[length];
                    char prev = 0;
                    for (SharedState2.counter = 0; SharedState2.counter < length; SharedState2.counter++) {
                        if (parityBits[SharedState2.counter] == 1) {
                            // Each char becomes twice the table char, plus 1 when its flag is 1,
                            // minus the previous result; table char 5 with flag 1 and previous 3
                            // gives 10 + 1 - 3 = 8, and that 8 is then the previous result for the
                            // next char.
                            result[SharedState2.counter] = (char) ((working[SharedState2.counter] << 1) + 1 - prev);
                        } else {
                            result[SharedState2.counter] = (char) ((working[SharedState2.counter] << 1) - prev);
                        }
                        prev = result[SharedState2.counter];
                    }
                    working = result;
                }

                // Rotates left by shiftDirection, which must not exceed length; length 5 with
                // shift 2 turns abcde into cdeab.
                if (shiftDirection > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(working, 0, temp, 0, length);
                    System.arraycopy(temp, 0, working, length - shiftDirection, shiftDirection);
                    System.arraycopy(temp, shiftDirection, working, 0, length - shiftDirection);
                }

                if (reverse) {
                    char[] flip = new char[length];
                    for (SharedState2.counter = 0; SharedState2.counter < length; SharedState2.counter++) {
                        flip[SharedState2.counter] = working[length - SharedState2.counter - 1];
                    }
                    working = flip;
                }

                // The subtraction comes last and wraps modulo 65536, since chars are unsigned
                // 16-bit.
                if (shiftAmount > 0) {
                    for (SharedState2.counter = 0; SharedState2.counter < length; SharedState2.counter++) {
                        working[SharedState2.counter] -= config[2];
                    }
                }

                return new String(working);
            }
        } catch (Throwable throwable) {
            // Passes the throwable on unchanged, including a checked exception from getBytes.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Command getTemplate() {
        InneractiveAdapterMapper inneractiveAdapterMapper =
                new InneractiveAdapterMapper(decodeShuffled("", false, new int[]{}).intern());
        // From callCount 0 this gives 41.
        callIndex = (callCount + 41) % 128;
        boolean even = callIndex % 2 == 0;
        return inneractiveAdapterMapper;
    }

    @Override
    public final BridgeTypes.StringPair getPair() {
        BridgeTypes.StringPair inneractivePair =
                new BridgeTypes.StringPair(decodeShuffled("", true, new int[]{}).intern(),
                        decodeShuffled("", false, new int[]{}).intern());

        // From callCount 0 this gives 47, which is odd, so the pair is returned.
        callIndex = (callCount + 47) % 128;
        if (callIndex % 2 != 0) {
            return inneractivePair;
        }
        int unused = 27 / 0;
        return inneractivePair;
    }

    @Override
    public final String getName() {
        // Both branches make the same call. From callCount 0 this gives 15, and the later update
        // gives 95, which is odd, so the name is returned.
        callIndex = (callCount + 15) % 128;
        String name;
        String name2;
        if (!(callIndex % 2 != 0)) {
            name2 = decodeShuffled("", false, new int[]{});
        } else {
            name2 = decodeShuffled("", false, new int[]{});
        }
        name = name2.intern();

        callIndex = (callCount + 95) % 128;
        if (callIndex % 2 != 0) {
            return name;
        }
        int unused = 94 / 0;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        // From callCount 0 this gives 3, which is odd, so the class is returned.
        callIndex = (callCount + 3) % 128;
        if (callIndex % 2 != 0) {
            return InneractiveAdManager.class;
        }
        Class<InneractiveAdManager> unusedClass = InneractiveAdManager.class;
        throw new NullPointerException();
    }

    @Override
    public final String getLabel() {
        // From callIndex 1 this gives 66, and the later update gives 70, which is even, so the
        // label is returned.
        callCount = (callIndex + 65) % 128;
        boolean z2 = callCount % 2 != 0;
        String label = decodeShuffled("", false, new int[]{}).intern();

        callCount = (callIndex + 69) % 128;
        if (!(callCount % 2 != 0)) {
            return label;
        }
        throw new NullPointerException();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat the throw as unchecked, so callers need
        // no throws clause; the RuntimeException return type lets them write throw rethrow(...) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
