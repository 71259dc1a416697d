/*
 * Supplies BaseComparison's hooks for a comparison that holds when operands differ.
 * isSameReference returns true for different references, notEqual returns true for strings that
 * differ, and check treats a nonzero int as true. getOperator builds the operator text from a
 * two-character constant using a 16-round pairwise transform under DecodeState2.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class ObjectComparison extends BaseComparison {
    public static int tempIndex;
    public static int counter6 = 1;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseComparison
    public final String getOperator() {
        int i = counter6 + 109;
        tempIndex = i % 128;
        // c is how many decoded characters are kept in the result.
        int c = (byte) KeyEvent.getModifierMetaStateMask() + 3;
        char[] cArr = "\ua57c\uee65".toCharArray();
        String str;
        // Decodes the operator two characters at a time in 16 rounds
        synchronized (DecodeState2.lock) {
            char[] cArr2 = new char[cArr.length];
            DecodeState2.position = 0;
            char[] cArr3 = new char[2];
            while (DecodeState2.position < cArr.length) {
                cArr3[0] = cArr[DecodeState2.position];
                // Characters are processed in pairs, so the constant must have an even length or
                // this read goes past the end.
                cArr3[1] = cArr[DecodeState2.position + 1];
                // Each pair goes through 16 rounds; sum starts at 58224 and drops by 40503 per
                // round, and the char casts keep every value within 16 bits.
                int sum = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr3[1] = (char) (cArr3[1] - (((cArr3[0] + sum) ^ ((cArr3[0] << 4) + 35738)) ^ ((cArr3[0] >>> 5) + 49462)));
                    cArr3[0] = (char) (cArr3[0] - (((cArr3[1] >>> 5) + 50601) ^ ((cArr3[1] + sum) ^ ((cArr3[1] << 4) + 23679))));
                    sum -= 40503;
                }
                cArr2[DecodeState2.position] = cArr3[0];
                cArr2[DecodeState2.position + 1] = cArr3[1];
                DecodeState2.position += 2;
            }
            // Only the first c characters form the result, so any trailing decoded characters are
            // dropped.
            str = new String(cArr2, 0, c);
        }
        String result = str.intern();
        int i4 = tempIndex + 117;
        counter6 = i4 % 128;
        return result;
    }

    public ObjectComparison(ExecStep exec, ExecStep arguments, EventArgs position) {
        super(exec, arguments, position);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseComparison
    public final boolean isSameReference(Object v, Object v2) {
        int i = counter6;
        tempIndex = (i + 89) % 128;
        // Returns true when v and v2 are different references, and false when they are the same
        // object, including when both are null.
        if (v != v2) {
            i += 65;
            tempIndex = i % 128;
            return true;
        }
        return false;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseComparison
    public final boolean notEqual(String left, String right) {
        int i = tempIndex + 3;
        counter6 = i % 128;
        // left must be non-null because equals is called on it; the result is true only when the
        // two strings differ in content.
        if (left.equals(right)) {
            return false;
        }
        int i2 = counter6 + 85;
        tempIndex = i2 % 128;
        return true;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseComparison
    public final boolean check(int i) {
        int i2 = counter6;
        int i3 = i2 + 113;
        tempIndex = i3 % 128;
        if (i3 % 2 == 0) {
            // Nonzero maps to true and zero maps to false.
            if (i != 0) {
                i2 += 63;
                tempIndex = i2 % 128;
                return true;
            }
            i2 += 55;
            tempIndex = i2 % 128;
            if (i2 % 2 == 0) {
                return false;
            }
            throw null;
        }
        throw null;
    }
}
