/*
 * Extracts one field from a configuration string that ResolverBase supplies. parseConfig builds a
 * separator by XOR-decoding characters under a shared lock, splits the value on it and returns the
 * second piece. The nested extractor adds a static character table that is loaded once when the
 * class initializes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;
import android.view.ViewConfiguration;

import java.nio.ByteBuffer;

public abstract class CampaignFieldsBase extends ResolverBase {

    public CampaignFieldsBase(String value) {
        super(value);
    }

    @Override
    public final String parseConfig() {
        String usingValue = getConfigValue();
        // A missing value yields null instead of a split.
        if (usingValue == null) {
            return null;
        }
        final String usingValue2;
        // The per-index multiplier is derived from the edge slop shifted right 16 bits, plus a
        // constant.
        int marker = (ViewConfiguration.getEdgeSlop() >> 16) + 61001;
        char[] c = "".toCharArray();
        // Decode the separator string under the shared decoder lock
        synchronized (DecoderLocks.lock) {
            DecoderLocks.counterA = marker;

            char[] k = new char[c.length];
            DecoderLocks.counterB = 0;
            while (DecoderLocks.counterB < c.length) {
                // The char cast keeps only the low 16 bits of the mixed long.
                k[DecoderLocks.counterB] = (char) (c[DecoderLocks.counterB] ^ DecoderLocks.counterA * DecoderLocks.counterB ^ 0x4CAE1C5D51B266A6L);
                        DecoderLocks.counterB++;
            }
            usingValue2 = new String(k).intern();

                }
                String[] embeddedField = usingValue.split(usingValue2);

        // The value must contain the separator at least once, or index 1 is out of range.
        return embeddedField[1];
    }
    public static final class CampaignFieldExtractor extends CampaignFieldsBase {

        public CampaignFieldExtractor(String value) {
            super(value);
        }

        public static int counter;
        public static int altCounter = 1;
        public static char[] __chars;
        public static long __mult;
        static {
            try {
                char[] ___strings = new char[2064];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(___strings, 0, 2064);
                __chars = ___strings;
                __mult = 5153622768433634603L;
            } catch (Throwable ___t) {
                // Any failure while loading the table is rethrown from class initialization.
                throw sneakyThrow(___t);
            }
        }

    }
}
