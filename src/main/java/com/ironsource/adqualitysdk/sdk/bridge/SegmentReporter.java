/*
 * SegmentReporter turns an ISAdQualitySegment into a JSON payload and passes it, with a decoded
 * event name, to the SessionSender given at construction. The payload starts from the segment's
 * custom data, and each standard attribute is added under a decoded key only when it holds a
 * value. decodeString turns each pair of ints into four characters through sixteen keyed rounds
 * between two 32-bit halves, and locks IntArrayTools.lock because its working values are static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {

    public final SessionSender sender;

    public SegmentReporter(SessionSender sender) {
        this.sender = sender;
    }

    public final void reportSegment(ISAdQualitySegment segment) {
        SessionSender sessionSender = this.sender;
        int[] encoded = {};
        // complexToFloat(0) is 0, so the sign term is 0 and the name length is 11.
        float f = TypedValue.complexToFloat(0);
        String eventName = decodeString(encoded, 11 - (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1))).intern();
        // put replaces an existing mapping, so a standard attribute overrides a custom entry with
        // the same key.
        JSONObject payload = new JSONObject(segment.getCustomData());
        // A JSONException stops the remaining puts, but the event is still sent with whatever was
        // added.
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                payload.put(decodeString(new int[]{1008490792, 1283894484}, TextUtils.getTrimmedLength("") + 4).intern(), segment.getName());
            }
            // -1 marks an unset age or level, 0 an unset creation date, and null an unset paying
            // flag.
            if (segment.getAge() != -1) {
                payload.put(decodeString(new int[]{-1796279216, -463773274}, (android.os.Process.myPid() >> 22) + 4).intern(), segment.getAge());
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                payload.put(decodeString(new int[]{-984641227, -2124334035}, View.MeasureSpec.getMode(0) + 4).intern(), segment.getGender());
            }
            if (!(segment.getLevel() == -1)) {
                payload.put(decodeString(new int[]{2145874464, -279045439}, ImageFormat.getBitsPerPixel(0) + 5).intern(), segment.getLevel());
            }
            if (segment.getIsPaying() != null) {
                payload.put(decodeString(new int[]{1766417380, 1577888659}, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), segment.getIsPaying().get());
            }
            if (segment.getUserCreationDate() != 0) {
                payload.put(decodeString(new int[]{269615578, 342288704}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException ignored) {
        }
        // Sent even when no attribute was added.
        sessionSender.sendEvent(eventName, payload);
    }

    /**
     * Key schedule for decodeString; each block reads entries 0 to 17.
     */
    public static int[] table = {};

    // Block-decodes pairs of ints into characters, keeping only the first "length" of them.
    public static String decodeString(int[] input, int length) {
        synchronized (IntArrayTools.lock) {
            char[] block = new char[4];
            final char[] result = new char[input.length << 1];
            // The clone keeps the reverse calls on this working copy and off the shared table.
            final int[] key = table.clone();
            IntArrayTools.index = 0;
            while (IntArrayTools.index < input.length) {
                int i = IntArrayTools.index;
                block[0] = (char) (input[i] >> 16);
                block[1] = (char) input[i];
                i++;
                block[2] = (char) (input[i] >> 16);
                block[3] = (char) input[i];
                // Rebuilds each int from its two 16-bit halves into the two working words.
                IntArrayTools.cursor = (block[0] << 16) + block[1];
                IntArrayTools.position = (block[2] << 16) + block[3];
                IntArrayTools.reverse(key);
                // Each round XORs the left word with a key entry, mixes it into the right word,
                // then swaps them.
                for (int j = 0; j < 16; j++) {
                    IntArrayTools.cursor ^= key[j];
                    IntArrayTools.position = IntArrayTools.mixBlock(IntArrayTools.cursor) ^ IntArrayTools.position;
                    int tmp = IntArrayTools.cursor;
                    IntArrayTools.cursor = IntArrayTools.position;
                    IntArrayTools.position = tmp;
                }
                //Swapping again (undo last swap)
                int tmp = IntArrayTools.cursor;
                IntArrayTools.cursor = IntArrayTools.position;
                IntArrayTools.position = tmp;
                // After the last swap is undone, key entries 16 and 17 are XORed into the words.
                IntArrayTools.position ^= key[16];
                IntArrayTools.cursor ^= key[17];
                // Unsigned shifts keep sign bits out of the high characters.
                block[0] = (char) (IntArrayTools.cursor >>> 16);
                block[1] = (char) IntArrayTools.cursor;
                block[2] = (char) (IntArrayTools.position >>> 16);
                block[3] = (char) IntArrayTools.position;
                IntArrayTools.reverse(key);
                // Two chars per int, so ints 2 and 3 fill result positions 4 to 7.
                int offset = IntArrayTools.index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                IntArrayTools.index += 2;
            }
            return new String(result, 0, length);
        }
    }
}
