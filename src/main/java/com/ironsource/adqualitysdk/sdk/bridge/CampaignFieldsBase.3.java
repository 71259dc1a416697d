/*
 * Fills a shared static char table and long key once, when CampaignAccessor is first initialized,
 * and lets any failure during that setup escape as the result of rethrowUnchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.ByteBuffer;

public abstract class CampaignFieldsBase extends Command {

    public static final class CampaignAccessor extends CampaignFieldsBase {
        public static char[] buffer;
        public static long key;

        static {
            try {
                // Unpacks the encoded character table from its Latin-1 byte form
                char[] chars = new char[2638];
                // asCharBuffer reads the bytes two at a time as big-endian chars, so each pair of
                // Latin-1 bytes becomes one char of the table.
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2638);
                buffer = chars;
                key = -4427998263022709559L;
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }

        }
    }

}
