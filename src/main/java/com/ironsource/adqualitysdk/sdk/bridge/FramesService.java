/*
 * A BaseTask whose run sends one event to each handler in a list through an AdEventManager. The
 * constructor captures the context, manager, suffix, cache key and handler list. run logs a debug
 * line ending in the suffix, then calls dispatchToHandler for every handler with the same context,
 * key and suffix. If anything throws, run posts a default callback to the manager's event sink
 * when one exists. It then records the error description under the cache key in the manager's
 * reporter and reports the throwable. Log tags and messages come from decodeString, which reads
 * the static encodedBytes table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Iterator;
import java.util.List;

public final class FramesService extends BaseTask {
    public static int tempIndex;
    public Context context;
    /**
     * Appended to both log messages and passed both as a dispatch argument and to the sink's
     * failure event.
     */
    public String suffix;
    public AdEventManager dispatcher;
    /**
     * Raw list, so each element is cast to EventHandler only during dispatch; an element of
     * another type throws ClassCastException, which run's catch block handles.
     */
    public List handlers;
    /**
     * Passed to every dispatchToHandler call and used as the reporter key under which a failure
     * description is stored.
     */
    public String cacheKey;
    public static int counter = 1;
    /**
     * Shared input for decodeString, which reads it backwards from an index computed from its
     * arguments.
     */
    public static byte[] encodedBytes = {-75, 98, -86, 87, -75, -68, 127, -89, 95, -71, 98, 91, -88, 99, -108, -42, 49, -87, 67, -90, -99, 52, -91, 56, -15, -21, -85, 47, -107, 67, -89, 57, -84, -97, 57, -87, 79, -66, 91, 115, 73, 110, 103, 88, 111, 92, 27, -79, 113, 85, 101, 75, 108, 107, 95, 27, -66, 91, 109, 88, 61, 0, 0, 0};

    public FramesService(Context context, AdEventManager adEventManager, String str, String str2, List list) {
        super();
        this.dispatcher = adEventManager;
        this.suffix = str;
        this.context = context;
        this.cacheKey = str2;
        this.handlers = list;
    }

    @Override
    public final void run() {
        int i = -16777221 - Color.rgb(0, 0, 0);
        byte b = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 94);
        short s = (short) (-6 - (ViewConfiguration.getTapTimeout() >> 16));
        // The tag and message arguments are computed from platform calls and fixed offsets, and
        // they select which part of encodedBytes decodeString reads.
        String tag = decodeString(i, Color.green(0) - 25431297, s, b, TextUtils.getOffsetAfter("", 0) + 904077229).intern();
        int i2 = TextUtils.lastIndexOf("", '0') + 3;
        byte b2 = (byte) (70 - (byte) KeyEvent.getModifierMetaStateMask());
        short s2 = (short) (19 - KeyEvent.keyCodeFromString(""));
        int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 25431291;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        EventLogger.logDebugSourcedPlain(tag, decodeString(i2, i3, s2, b2, (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 904077243).intern() + this.suffix);
        try {
            AdEventManager adEventManager = this.dispatcher;
            Context context = this.context;
            String str = this.cacheKey;
            String str2 = this.suffix;
            List list = this.handlers;
            int i4 = AdEventManager.counter + 61;
            AdEventManager.tempIndex = i4 % 128;
            boolean z = i4 % 2 == 0;
            int i5 = AdEventManager.counter + 93;
            AdEventManager.tempIndex = i5 % 128;
            // Handlers are dispatched in list order; an exception from one handler stops the loop,
            // so the handlers after it are not reached.
            Iterator iterator = list.iterator();
            int i6 = AdEventManager.counter + 37;
            AdEventManager.tempIndex = i6 % 128;
            while (iterator.hasNext()) {
                adEventManager.dispatchToHandler(context, str, str2, (EventHandler) iterator.next(), null);
            }
            if (z) {
                throw null;
            }
        } catch (Throwable th) {
            // The failure event is posted only when the manager has a sink; it carries the suffix
            // and AdState.AdCallback.DEFAULT and is handed to MediaContent.runOrPostMain.
            if (AdEventManager.getEventSink(this.dispatcher) != null) {
                MediaContent.runOrPostMain(new AdEventSink.AdEvent(AdEventManager.getEventSink(this.dispatcher), this.suffix, AdState.AdCallback.DEFAULT));
                int i7 = counter + 47;
                tempIndex = i7 % 128;
            }
            // Stores the text of ErrorReporter.describe(th) under cacheKey in the manager's
            // reporter.
            AdEventManager.getReporter(this.dispatcher).put(this.cacheKey, ErrorReporter.describe(th).toString());
            int i8 = -5 - Color.blue(0);
            byte b3 = (byte) (TextUtils.getOffsetBefore("", 0) - 94);
            short s3 = (short) (Color.argb(0, 0, 0, 0) - 6);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float length = PointF.length(0.0f, 0.0f);
            String tag2 = decodeString(i8, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) - 25431298, s3, b3, 904077229 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))).intern();
            int i9 = AndroidCharacter.getMirror('0') - 44;
            byte b4 = (byte) (-12 - (KeyEvent.getMaxKeyCode() >> 16));
            short s4 = (short) (-100 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            // Reports the throwable with a decoded tag and a decoded message followed by the
            // suffix, passing three true flags.
            ErrorReporter.report(tag2, decodeString(i9, -25431295 - View.MeasureSpec.makeMeasureSpec(0, 0), s4, b4, MotionEvent.axisFromString("") + 904077267).intern() + this.suffix, th, true, true, true);
            int i10 = tempIndex + 95;
            counter = i10 % 128;
            if (i10 % 2 != 0) {
                return;
            }
            throw null;
        }
    }

    // Builds a string by walking encodedBytes backwards, each byte adding to the previous character
    public static String decodeString(int i, int i2, short s, byte b, int i3) {
        String sb;
        // All intermediate state lives in ByteDecodeState2 statics, so the whole decode runs under
        // its lock to keep concurrent calls from corrupting one another.
        synchronized (ByteDecodeState2.lock) {
            StringBuilder sb2 = new StringBuilder();
            // The output length is i + 21 (i = -16 gives 5 characters); only when that sum is -1
            // is the length instead read from encodedBytes at index i3 - 904077229, plus 21.
            int i4 = i + 21;
            int i5 = i4 != -1 ? 0 : 1;
            if (i5 != 0) {
                i4 = (byte) (encodedBytes[i3 - 904077229] + 21);
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (i4 > 0) {
                // bitsB is the starting table index, i3 + length - 2 - 904077229, plus 1 when the
                // length came from the table; it drops by one for each character.
                ByteDecodeState2.bitsB = ((i5 != 0 ? 1 : 0) + ((i3 + i4) - 2)) - 904077229;
                ByteDecodeState2.flagByte = b;
                // The first character comes directly from i2 + 25431364, not from the table.
                char c = (char) (25431364 + i2);
                ByteDecodeState2.flagChar = c;
                sb2.append(c);
                ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                ByteDecodeState2.bitsA = 1;
                while (ByteDecodeState2.bitsA < i4) {
                    byte[] bArr = encodedBytes;
                    byte b2 = bArr[ByteDecodeState2.bitsB];
                    ByteDecodeState2.bitsB--;
                    // Each later character is the previous one plus the table byte added to s,
                    // narrowed to a byte and XORed with b, so every character depends on all
                    // earlier ones; a length of 3 reads two table bytes.
                    ByteDecodeState2.flagChar = (char) (ByteDecodeState2.keyChar + ((byte) (b2 + s) ^ ByteDecodeState2.flagByte));
                    sb2.append(ByteDecodeState2.flagChar);
                    ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                    ByteDecodeState2.bitsA++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }
}
