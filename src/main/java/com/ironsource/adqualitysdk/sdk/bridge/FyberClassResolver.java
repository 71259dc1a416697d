/*
 * Maps a fixed set of class-name strings to Fyber SDK classes, comparing each name against a
 * string XOR-decoded from keyChars. loadClass switches on name.hashCode() and then confirms with
 * equals, so a hash collision alone never matches. The confirmed case sets a match index that
 * selects the returned class. getOptions returns a new empty map and getVersion reads the SDK's
 * release constant. seed and cursor are counters modulo 128 that each method steps, and their
 * parity picks branches in loadClass and getVersion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.util.HashMap;

public final class FyberClassResolver extends ResolverBase
{
    public static int seed;
    public static int cursor = 1;
    public static char[] keyChars = {};

    public FyberClassResolver(String value) {
        super(value);
    }

    // XORs each char of keyChars with a position-derived key and the given mask.
    public static String decodeString(char mask, int start, int length) {
        // The index is kept in XorKeyState.cursor, so the lock prevents interleaved decodes.
        synchronized (XorKeyState.lock) {
            char[] decoded = new char[length];
            XorKeyState.cursor = 0;
            while (true) {
                int index = XorKeyState.cursor;
                if (index >= length) {
                    return new String(decoded);
                }
                decoded[index] = (char) (int) (keyChars[start + index] ^ index * 3263504312832784173L ^ mask);
                index++;
                XorKeyState.cursor = index;
            }
        }
    }

    @Override
    public final HashMap getOptions() {
        HashMap options = new HashMap<>();
        int next = seed + 49;
        cursor = next % 128;
        int parity = next % 2;
        return options;
    }

    @Override
    public final Class loadClass(String name) {
        // The lookup runs when cursor plus 93 is even; with the initial cursor of 1 that is 94.
        int next = cursor + 93;
        seed = next % 128;
        if (next % 2 == 0) {
            int hashCode = name.hashCode();
            // Stays -1 for unknown names, which makes the method return null.
            int match = -1;
            switch (hashCode) {
                case -2030618966:
                    {
                        // An empty string gives -1 here, so start is 22.
                        int start = TextUtils.lastIndexOf("", '0', 0) + 23;
                        if ((name.equals(decodeString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 52683), start,
                                35 - TextUtils.indexOf("", "", 0, 0)).intern()) ? 94 : 77) != 77) {
                            match = 2;
                        }
                        break;
                    }
                case 68348604:
                    {
                        int start = Color.red(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if ((name.equals(decodeString((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), start,
                                KeyEvent.getDeadChar(0, 0) + 5).intern()) ? 83 : 29) != 29) {
                            int step = seed + 89;
                            cursor = step % 128;
                            int parity = step % 2;
                            match = 0;
                        }
                        break;
                    }
                case 76098108:
                    {
                        int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 57;
                        if (name.equals(decodeString((char) (Color.blue(0) + 38396), start, 4 - MotionEvent.axisFromString("")).intern())) {
                            int step = seed + 9;
                            cursor = step % 128;
                            int parity = step % 2;
                            match = 3;
                        }
                        break;
                    }
                case 701989717:
                    {
                        int start = (android.os.Process.myPid() >> 22) + 5;
                        if (name.equals(decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), start,
                                17 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            int step = seed + 81;
                            cursor = step % 128;
                            int parity = step % 2;
                            match = 1;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Match 0 returns Fyber.class, match 1 or 2 returns OfferWallActivity.class, match 3
            // returns Offer.class, and anything else returns null.
            if (match != 0) {
                if (match != 1 && match != 2) {
                    if (match != 3) {
                        return null;
                    }
                    return Offer.class;
                }
                return OfferWallActivity.class;
            }
            Class<Fyber> fyberClass = Fyber.class;
            int step = seed + 41;
            cursor = step % 128;
            if (step % 2 == 0) {
                try {
                    int unused = 9 / 0;
                    return fyberClass;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return fyberClass;
        }
        name.hashCode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        // With seed at its default 0, next is 5, which is odd, so the release version string is
        // returned directly.
        int next = seed + 5;
        cursor = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return Fyber.RELEASE_VERSION_STRING;
        }
        String version = Fyber.RELEASE_VERSION_STRING;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
