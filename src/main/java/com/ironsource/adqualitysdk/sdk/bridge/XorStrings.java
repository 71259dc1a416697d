/*
 * Implements AdCallback for the Fyber offer wall: a FyberClassResolver command, a string pair, a
 * name and a label, with OfferWallActivity as the target class. Each string is a slice of the
 * static key array decoded by decodeChars from a flag char, a start index and a length computed
 * inline from literals and platform calls. decodeChars takes DecryptState.lock because its loop
 * position is a static field of DecryptState. The accessors also rewrite the static cursor and
 * phase ints modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.fyber.ads.ofw.OfferWallActivity;

public final class XorStrings implements AdCallback {
    public static int cursor = 0;
    public static int phase = 1;
    public static char[] key = new char[]{};

    // XORs a slice of the key table with the flag and a position-dependent long.
    public static String decodeChars(char flag, int start, int len) {
        synchronized (DecryptState.lock) {
            // start + len must lie within key, or the loop throws ArrayIndexOutOfBoundsException;
            // a length of 0 gives an empty string.
            char[] buf = new char[len];
            DecryptState.position = 0;
            while (DecryptState.position < len) {
                // The mask is flag XOR (position times a fixed long); the product wraps freely in
                // 64 bits, and the char cast keeps its low 16 bits. At position 0 the product is
                // zero, so the first char is key[start] XOR flag.
                buf[DecryptState.position] = (char) (key[start + DecryptState.position] ^ (flag ^ (DecryptState.position * -3736077306533772648L)));
                DecryptState.position++;
            }
            return new String(buf);
        }
    }

    @Override
    public final Command getTemplate() {
        // PointF.length(0, 0) is 0, so the signum term drops out and the slice starts at 54.
        int left = 54 - (int) Math.signum(PointF.length(0, 0));
        char flag = (char) (52905 - Color.blue(0));
        int len = 4 - TextUtils.lastIndexOf("", '0', 0);
        // The decoded slice is interned and passed to FyberClassResolver, which is returned as the
        // command.
        FyberClassResolver matcher = new FyberClassResolver(decodeChars(flag, left, len).intern());
        int i = phase + 73;
        cursor = i % 128;
        if (i % 2 != 0) {
            // throws ArithmeticException on this branch
            int crash = 10 / 0;
        }
        return matcher;
    }

    @Override
    public final SdkInfo.StringPair getPair() {
        int left = 34 - android.os.Process.getGidForName("");
        char flag = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int len = ImageFormat.getBitsPerPixel(0) + 17;
        String action = decodeChars(flag, left, len).intern();
        int i = (int) Math.signum(ViewConfiguration.getScrollFriction());
        char flag2 = (char) (49437 + TextUtils.lastIndexOf("", '0', 0));
        int len2 = 3 + TextUtils.indexOf("", "", 0, 0);
        // The package half comes from a separate slice with its own flag, start and length.
        String pkg = decodeChars(flag2, 50 + i, len2).intern();
        SdkInfo.StringPair result = new SdkInfo.StringPair(action, pkg);
        int i2 = cursor + 85;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String getName() {
        int i = phase + 99;
        cursor = i % 128;
        int start = ImageFormat.getBitsPerPixel(0) + 55;
        // The flag and start here come from a literal plus platform-derived values.
        String label = decodeChars((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 52905), start, (ViewConfiguration.getWindowTouchSlop() >> 8) + 5).intern();
        int i2 = cursor + 9;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            // throws ArithmeticException on this branch
            int crash = 94 / 0;
        }
        return label;
    }

    @Override
    public final Class getTargetClass() {
        int i = phase + 19;
        cursor = i % 128;
        Class<OfferWallActivity> target = OfferWallActivity.class;
        if (i % 2 != 0) {
            throw null;
        }
        phase = (cursor + 59) % 128;
        return target;
    }

    @Override
    public final String getLabel() {
        int i = phase + 107;
        cursor = i % 128;
        String extra;
        // The parity of phase + 107 chooses between two sets of slice parameters.
        if (i % 2 == 0) {
            int left2 = TextUtils.lastIndexOf("", '0') + 1;
            char flag2 = (char) (17728 - TextUtils.lastIndexOf("", '0', 0, 0));
            int len2 = 35 - Color.red(0);
            extra = decodeChars(flag2, left2, len2);
        } else {
            int left = 0 % TextUtils.lastIndexOf("", '\\');
            char flag = (char) (5894 << TextUtils.lastIndexOf("", '`', 0, 0));
            int len = 64 >>> Color.red(1);
            extra = decodeChars(flag, left, len);
        }
        // Interning happens once after either branch, so both paths return a pooled string.
        extra = extra.intern();
        phase = (cursor + 11) % 128;
        return extra;
    }
}
