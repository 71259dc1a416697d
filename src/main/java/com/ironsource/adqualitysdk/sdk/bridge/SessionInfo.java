package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

/**
 * Holds mutable session state: a host, a token, active and ready flags, and a label, behind
 * getters and setters. The constructor builds the initial token under CharShifter.lock by
 * offsetting each char of a source array and then rotating the result. The object starts with
 * active true, ready false, and the label and host set to the empty string. Only the token
 * accessors are synchronized on the instance; the other fields are read and written without
 * locking.
 */
public final class SessionInfo {
    public static int sessionCursor;
    public static int sessionSeed = 1;

    public String host = "";
    public String token;
    public boolean active;
    public String label;
    public boolean ready;

    public SessionInfo() {
        int offset = 263 - (ViewConfiguration.getScrollBarSize() >> 8);
        int rotation = Color.blue(0) + 4;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char[] source = "".toCharArray();
        String decoded;
        // Shifts each char by a fixed offset, then rotates the result.
        synchronized (CharShifter.lock) {
            char[] out = new char[length];
            CharShifter.index = 0;
            while (true) {
                int index = CharShifter.index;
                if (index >= length) {
                    break;
                }
                CharShifter.current = source[index];
                // Each char becomes the source char plus offset minus 182, wrapped to 16 bits;
                // with an offset of 263, for example, each char gains 81.
                out[CharShifter.index] = (char) (CharShifter.current + offset);
                int next = CharShifter.index;
                out[next] -= 182;
                CharShifter.index = next + 1;
            }
            if (rotation > 0) {
                CharShifter.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int shift = CharShifter.shift;
                // A left rotation by shift: the chars from position shift onward move to the front
                // and the first shift chars move to the end, so with length 8 and shift 4,
                // ABCDEFGH becomes EFGHABCD.
                System.arraycopy(copy, 0, out, length - shift, shift);
                int shift2 = CharShifter.shift;
                System.arraycopy(copy, shift2, out, 0, length - shift2);
            }
            decoded = new String(out);
        }
        // Interning makes the token the canonical String instance for its content.
        this.token = decoded.intern();
        this.active = true;
        this.label = "";
        this.ready = false;
    }

    public final boolean isReady() {
        int i = sessionCursor + 55;
        sessionSeed = i % 128;
        if (i % 2 != 0) {
            return this.ready;
        }
        throw null;
    }

    public final void markReady() {
        int seed = sessionSeed;
        int i = seed + 41;
        sessionCursor = i % 128;
        // Apart from the constructor, nothing in this class sets ready back to false, so once a
        // session is marked ready it stays ready.
        this.ready = true;
        seed += 55;
        sessionCursor = seed % 128;
    }

    public final boolean isActive() {
        int i = sessionSeed + 11;
        int cursor = sessionCursor = i % 128;
        boolean z2 = this.active;
        i = cursor + 43;
        sessionSeed = i % 128;
        if (i % 2 != 0) {
            return z2;
        }
        throw null;
    }

    public final void setActive(boolean z) {
        int cursor = sessionCursor;
        int i = cursor + 107;
        sessionSeed = i % 128;
        this.active = z;
        i = cursor + 113;
        sessionSeed = i % 128;
    }

    public final String getLabel() {
        String str;
        int i = sessionCursor + 37;
        sessionSeed = i % 128;
        if (i % 2 != 0) {
            str = this.label;
        } else {
            str = this.label;
            int i2 = 69 / 0;
        }
        return str;
    }

    public final void setLabel(String str) {
        int seed = sessionSeed;
        int i = seed + 17;
        sessionCursor = i % 128;
        this.label = str;
        i = seed + 5;
        sessionCursor = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    public final String getHost() {
        int cursor = sessionCursor;
        int i = cursor + 9;
        sessionSeed = i % 128;
        String str = this.host;
        i = cursor + 85;
        sessionSeed = i % 128;
        return str;
    }

    public final void setHost(String str) {
        int cursor = sessionCursor;
        int i = cursor + 91;
        sessionSeed = i % 128;
        this.host = str;
        i = cursor + 61;
        sessionSeed = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * The token getter and setter synchronize on the instance, so a thread reading the token sees
     * the latest value written by setToken.
     */
    public final synchronized String getToken() {
        int i = sessionSeed + 105;
        int cursor = sessionCursor = i % 128;
        String str = this.token;
        i = cursor + 75;
        sessionSeed = i % 128;
        if (i % 2 != 0) {
            return str;
        }
        throw null;
    }

    public final synchronized void setToken(String str) {
        int cursor = sessionCursor;
        int i = cursor + 69;
        sessionSeed = i % 128;
        this.token = str;
        i = cursor + 53;
        sessionSeed = i % 128;
    }
}
