/*
 * Singleton script node standing for the null literal. The static initializer creates the one
 * instance with EventArgs built from an empty string and -1, and getInstance returns it while
 * holding the class lock. evaluate wraps a null value in a fresh EvalResult. toString builds its
 * text by XOR-transforming keyChars6 with keyLong and a key-code value under XorDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

public final class NullValue extends ExecStep {
    public static char[] keyChars6;
    public static NullValue instance;
    public static long keyLong;
    public static int counter9;
    public static int tempIndex;

    static {
        counter9 = 1;
        keyChars6 = new char[]{'n', '\u0d03', '\u1a80', '\u280e'};
        keyLong = -3851039310442459786L;
        instance = new NullValue();
        int i = tempIndex + 53;
        counter9 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static synchronized NullValue getInstance() {
        int i = counter9 + 97;
        tempIndex = i % 128;
        NullValue nullValue = instance;
        counter9 = (tempIndex + 95) % 128;
        return nullValue;
    }

    public NullValue() {
        super(EventArgs.create("", -1));
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ExecStep
    public final EvalResult evaluate(ExecContext executionContext, Scope scope) {
        EvalResult evalResult = new EvalResult(null);
        int i = counter9 + 79;
        tempIndex = i % 128;
        if (i % 2 == 0) {
            return evalResult;
        }
        throw null;
    }

    @Override
    public final String toString() {
        int i = tempIndex + 37;
        counter9 = i % 128;
        // The starting offset into keyChars6 comes from the current thread priority; offset plus
        // length must stay within the array's four entries, or indexing throws.
        int offset = (Process.getThreadPriority(0) + 20) >> 6;
        char maxKeyCode = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int length = 4 - View.resolveSize(0, 0);
        String str;
        // XORs each key character with its position times keyLong
        synchronized (XorDecodeState.lock) {
            // The loop index is shared in XorDecodeState, so the lock keeps concurrent toString
            // calls from interfering.
            char[] cArr = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                cArr[XorDecodeState.index] = (char) (int) (keyChars6[offset + XorDecodeState.index] ^ XorDecodeState.index * keyLong ^ maxKeyCode);
                XorDecodeState.index++;
            }
            str = new String(cArr);
        }
        String result = str.intern();
        int i2 = counter9 + 11;
        tempIndex = i2 % 128;
        return result;
    }
}
