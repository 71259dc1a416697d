/*
 * Computes a signature of a message string. A Mac is obtained by algorithm name and keyed with a
 * decoded string converted to bytes. It is then fed the message after matches of two decoded
 * regular expressions have been removed, and the digest is passed through ByteEncoder.encode.
 * Every literal used, whether key text, charset names, patterns or log text, comes from xorDecode,
 * which reads a slice of charTable under DecryptState's lock. Any exception is logged and the
 * method returns null, so callers must handle a null signature.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    public static char[] charTable = {};

    // Decodes a slice of charTable with a position-dependent XOR key
    public static String xorDecode(char c, int length1, int length2) {
        // The loop index lives in a static DecryptState field, so the lock keeps two threads from
        // sharing one cursor.
        synchronized (DecryptState.LOCK) {
            char[] res = new char[length2];
            for (DecryptState.index = 0; DecryptState.index < length2; DecryptState.index += 1) {
                int i = DecryptState.index;
                // length1 is the start offset into charTable and length2 the number of chars to
                // produce. Each output char is the table char XORed with c and with a term that
                // depends on its position i.
                res[i] = (char) (charTable[length1 + i] ^ i * -4836648024554535184L ^ c);
            }
            return new String(res);
        }
    }

    public static String hmacSign(String messageStr) {
        try {
            char[] algorithmChars = {};
            Mac mac = Mac.getInstance(new String(algorithmChars));
            String keyText = xorDecode((char) (52113 - View.MeasureSpec.getSize(0)), ViewConfiguration.getTouchSlop() >> 8, 33 - TextUtils.indexOf("", '0')).intern();
            byte[] keyBytes = keyText.getBytes(xorDecode((char) (62962 - Drawable.resolveOpacity(0, 0)), 34 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    4 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
            String algorithm = mac.getAlgorithm();
            // The key spec takes its algorithm name from the Mac itself, so the key and the Mac
            // always name the same algorithm.
            mac.init(new SecretKeySpec(keyBytes, algorithm));
            // replaceAll treats the decoded string as a regular expression, not plain text, and
            // removes every match; the next call does the same with a second pattern.
            String cleaned = messageStr.replaceAll(xorDecode((char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 39, 1 - KeyEvent.normalizeMetaState(0)).intern(), "");
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = 41 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            String message = cleaned.replaceAll(xorDecode((char) (Color.rgb(0, 0, 0) + 16777216), offset,
                    (android.os.Process.myTid() >> 22) + 1).intern(), "");
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int charsetOffset = 33 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            float maxVolume = AudioTrack.getMaxVolume();
            return ByteEncoder.encode(mac.doFinal(message.getBytes(xorDecode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                    + 62961), charsetOffset, 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())));
        } catch (Exception ex) {
            // One catch covers algorithm lookup, key setup, charset and regex failures alike. The
            // log text is a decoded prefix followed by the exception's localized message.
            float minVolume = AudioTrack.getMinVolume();
            String tag = xorDecode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 41, 9 - Color.argb(0, 0, 0, 0)).intern();
            StringBuilder builder = new StringBuilder();
            AdQualityLogger.logError(tag,
                    builder.append(xorDecode((char) (15696 - Drawable.resolveOpacity(0, 0)), ExpandableListView.getPackedPositionType(0L) + 50,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 7).intern()).append(ex.getLocalizedMessage()).toString());
            return null;
        }
    }
}
