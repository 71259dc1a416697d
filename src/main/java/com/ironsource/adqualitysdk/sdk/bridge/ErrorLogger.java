/*
 * Routes error, warning and info messages to ErrorReporter and AdQualityLogger, prefixing each tag
 * with a string that decode builds from encodedData. logWarning forwards to logError, which also
 * sends the message's hex hash code to the reporter. The static counters advance by % 128 on each
 * call, and their parity selects how each method exits.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ErrorLogger {
    // Rolling counters that steer the control flow below.
    public static int sequence;
    public static int sequenceStep = 1;
    // Encoded bytes read by decode.
    public static byte[] encodedData = {};

    /**
     * The message must be non-null because its hashCode is taken for the report; for example, a
     * message whose hash is 255 is reported with "ff".
     */
    public static void logError(String tag, String message, Throwable error) {
        StringBuilder builder = new StringBuilder();
        int length = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte key = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short shift = (short) (View.combineMeasuredStates(0, 0) - 8);
        ErrorReporter.report(builder.append(decode(length, (ViewConfiguration.getEdgeSlop() >> 16) - 923439966, shift, key,
                927631807 - MotionEvent.axisFromString("")).intern()).append(tag).toString(), message,
                Integer.toHexString(message.hashCode()), error, null, false);
        int next = sequence + 37;
        sequenceStep = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes a string from encodedData; each character is built from the previous one.
    public static String decode(int length, int seed, short shift, byte key, int start) {
        String result;
        synchronized (CharDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length;
            // A length of -1 means the real count is read from encodedData at offset start -
            // 927631805; any other value is used as given.
            boolean fromTable = count == -1;
            if (fromTable) {
                count = encodedData[start - 927631805];
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // Points at the last byte of the run, which is read backward. With a table length,
                // the count - 1 bytes after the length byte are used; otherwise count - 1 bytes
                // are read starting at the offset.
                CharDecodeState.index = start + count - 2 - 927631805 + (fromTable ? 1 : 0);
                CharDecodeState.key = key;
                // The first character comes from seed alone, as seed + 923440049, and consumes no
                // byte.
                builder.append(CharDecodeState.current = (char) (seed + 923440049));
                CharDecodeState.previous = CharDecodeState.current;
                CharDecodeState.position = 1;
                while (CharDecodeState.position < count) {
                    byte value = encodedData[CharDecodeState.index--];
                    // Each character is the previous one plus (byte + shift) ^ key. For example, a
                    // previous 'a' (97) and a term of 1 give 'b'.
                    builder.append(CharDecodeState.current = (char) (CharDecodeState.previous + ((byte) (value + shift) ^ CharDecodeState.key)));
                    CharDecodeState.previous = CharDecodeState.current;
                    CharDecodeState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Passes its arguments unchanged to logError; the counter parity taken before that call
     * selects the exit.
     */
    public static void logWarning(String tag, String message, Throwable error) {
        int next = sequenceStep + 63;
        sequence = next % 128;
        boolean odd = next % 2 != 0;
        logError(tag, message, error);
        if (!odd) {
            int after = sequence + 55;
            sequenceStep = after % 128;
            return;
        }
        throw null;
    }

    /**
     * Unlike logError, this attaches no throwable or hash and sends the prefixed tag and message
     * to AdQualityLogger.logInfoDefault.
     */
    public static void logInfo(String tag, String message) {
        StringBuilder builder = new StringBuilder();
        int length = 3 - ImageFormat.getBitsPerPixel(0);
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive max volume gives key 0, zero gives 1 and a negative value gives 2.
        byte key = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        short shift = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 81);
        AdQualityLogger.logInfoDefault(builder.append(decode(length, (ViewConfiguration.getTapTimeout() >> 16) - 923439966, shift, key,
                927631805 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()).append(tag).toString(), message);
        int next = sequence + 85;
        sequenceStep = next % 128;
    }
}
