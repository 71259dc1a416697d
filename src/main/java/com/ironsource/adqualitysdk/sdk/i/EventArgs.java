/*
 * Holds an event name and an integer code. The static factory create hands out an instance only
 * once InitManager reports readiness and returns null before that, so callers must check for null.
 * toString joins the name, a separator decoded from the one-entry keyChars table, and the code.
 * The static counters index and nextIndex are advanced modulo 128 by the methods and shared by
 * every instance.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class EventArgs {
    // region fields
    public static char[] keyChars = {':'};
    public static int index = 1;
    public static int nextIndex;
    public String name;
    public int code;
    // endregion

    public EventArgs(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static EventArgs create(String name, int code) {
        int i = index + 73;
        nextIndex = i % 128;
        int i2 = i % 2;
        // Readiness is checked on every call, so the same arguments can yield null early and an
        // instance later.
        if (InitManager.getInstance().isReady()) {
            return new EventArgs(name, code);
        }
        int i5 = index + 55;
        nextIndex = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }

    public final int getCode() {
        int i = nextIndex + 57;
        index = i % 128;
        int i2 = i % 2;
        int code = this.code;
        int i3 = index + 59;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return code;
        }
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(this.name);
        // The separator is decoded again on each toString call and holds DecryptState.lock, which
        // is the same lock the ConfigHolder decoder takes.
        String separator = decodeChars((char) Color.red(0), ViewConfiguration.getScrollBarFadeDuration() >> 16,
                1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        String result = append.append(separator.intern()).append(this.code).toString();
        int i = index + 119;
        nextIndex = i % 128;
        int i2 = i % 2;
        return result;
    }

    // Decodes a string from the char table by XOR with a position-dependent key.
    static String decodeChars(char key, int offset, int length) {
        String string;
        synchronized (DecryptState.lock) {
            char[] decoded = new char[length];
            DecryptState.pos = 0;
            while (DecryptState.pos < decoded.length) {
                // Same position-keyed XOR as in ConfigHolder, but over keyChars, so ConfigHolder's
                // char table has no effect here.
                decoded[DecryptState.pos] = (char) ((char) (keyChars[offset + DecryptState.pos] ^ (3219984805280651489L * DecryptState.pos) ^ key));
                DecryptState.pos++;
            }
            string = new String(decoded);
        }
        return string;
    }
}
