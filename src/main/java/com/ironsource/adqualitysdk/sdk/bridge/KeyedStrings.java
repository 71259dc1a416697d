/*
 * Implements AdCallback for the Tapjoy bridge: a TapjoyBridge command, a string pair, a name and a
 * label, all decoded by decodeWith, with Tapjoy as the target class. decodeWith holds Badge.lock
 * because its key and loop index live in static fields of Badge, so unsynchronized calls would
 * overwrite each other's state. The accessors also rewrite the static cursor and phase ints modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tapjoy.Tapjoy;

public final class KeyedStrings implements AdCallback {
    public static int cursor;
    public static int phase = 1;

    // XORs each char with key * index and a fixed long.
    public static String decodeWith(int key, String src) {
        char[] buf = src.toCharArray();
        synchronized (Badge.lock) {
            Badge.counterA = key;
            // The output always has the same length as the input; an empty input yields an empty
            // string.
            char[] out = new char[buf.length];
            Badge.counterB = 0;
            while (Badge.counterB < buf.length) {
                // The int product key * index is widened to long before the XOR, and the cast to
                // char keeps only the low 16 bits. At index 0 the product is zero, so only the
                // constant's low bits apply; with key 2, index 3 uses 6 XOR the constant.
                out[Badge.counterB] = (char) (buf[Badge.counterB] ^ ((Badge.counterA * Badge.counterB) ^ 0x2ccdff2736d277daL));
                Badge.counterB++;
            }
            return new String(out);
        }
    }

    @Override
    public final Command getTemplate() {
        // The decoded name is interned and wrapped in a TapjoyBridge, which is returned as the
        // command.
        Command exec = new TapjoyBridge(decodeWith(29663 - View.MeasureSpec.getSize(0), "").intern());
        int i = phase;
        cursor = (i + 35) % 128;
        if ((i + 35) % 2 != 0) {
            throw null;
        }
        return exec;
    }

    @Override
    public final SdkInfo.StringPair getPair() {
        String action = decodeWith(Color.rgb(0, 0, 0) + 16824045, "").intern();
        String pkg = decodeWith(18494 + MotionEvent.axisFromString(""), "").intern();
        // Each half of the pair uses its own key, so the same decoder yields two different
        // strings.
        SdkInfo.StringPair result = new SdkInfo.StringPair(action, pkg);
        int i = cursor;
        phase = (i + 91) % 128;
        return result;
    }

    @Override
    public final String getName() {
        int i = cursor + 5;
        phase = i % 128;
        String result = decodeWith(29663 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern();
        int i2 = phase + 19;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final Class getTargetClass() {
        int i = phase;
        cursor = (i + 23) % 128;
        Class<Tapjoy> target = Tapjoy.class;
        cursor = (i + 21) % 128;
        if ((i + 21) % 2 != 0) {
            // throws ArithmeticException on this branch
            int crash = 61 / 0;
        }
        return target;
    }

    @Override
    public final String getLabel() {
        int i = cursor + 61;
        phase = i % 128;
        // The key is a literal plus a value derived from the platform's maximum fling velocity.
        String label = decodeWith(42727 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern();
        cursor = (phase + 35) % 128;
        return label;
    }
}
