/*
 * Multiplication node for the script language, built on ArithmeticNode. apply is the hook that
 * combines two numbers: the result is Double if either side is a Double, else Long if either is a
 * Long, else Integer. getOperator produces the operator text by passing fixed parameters to
 * decodeChars, which transforms a slice of keyChars5 while holding ChainOwner.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class MultiplyOperation extends ArithmeticNode {
    public static int counter7 = 1;
    public static int tempIndex;
    public static char[] keyChars5 = {']'};

    // Takes a slice of keyChars5, rotates it, reverses it and subtracts an offset
    public static String decodeChars(int[] iArr) {
        // ChainOwner.counter serves as a shared static loop index, so it is only touched while the
        // lock is held.
        synchronized (ChainOwner.lock) {
            // iArr holds the start offset, length, amount to subtract and rotation at indices 0 to
            // 3; {0, 1, 51, 1} copies one character, and a rotation equal to the length leaves it
            // in place.
            char[] cArr = new char[iArr[1]];
            System.arraycopy(keyChars5, iArr[0], cArr, 0, iArr[1]);
            if (iArr[3] > 0) {
                char[] cArr2 = new char[iArr[1]];
                System.arraycopy(cArr, 0, cArr2, 0, iArr[1]);
                int i = iArr[1] - iArr[3];
                System.arraycopy(cArr2, 0, cArr, i, iArr[3]);
                System.arraycopy(cArr2, iArr[3], cArr, 0, i);
            }
            char[] cArr3 = new char[iArr[1]];
            ChainOwner.counter = 0;
            while (ChainOwner.counter < iArr[1]) {
                // Reverses the rotated slice, so the last character becomes the first.
                cArr3[ChainOwner.counter] = cArr[(iArr[1] - ChainOwner.counter) - 1];
                ChainOwner.counter++;
            }
            // The subtraction applies to every character only when iArr[2] is positive.
            if (iArr[2] > 0) {
                ChainOwner.counter = 0;
                while (ChainOwner.counter < iArr[1]) {
                    cArr3[ChainOwner.counter] = (char) (cArr3[ChainOwner.counter] - iArr[2]);
                    ChainOwner.counter++;
                }
            }
            return new String(cArr3);
        }
    }

    public MultiplyOperation(ExecStep expression, ExecStep expression2, EventArgs position) {
        super(expression, expression2, position);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticNode
    public final String getOperator() {
        int i = tempIndex + 101;
        counter7 = i % 128;
        String str = decodeChars(new int[]{0, 1, 51, 1}).intern();
        int i2 = counter7 + 63;
        tempIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 52 / 0;
        }
        return str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ArithmeticNode
    public final Number apply(Number number, Number number2) {
        if (!(number instanceof Double)) {
            int i = counter7;
            int i2 = i + 51;
            tempIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 28 / 0;
            }
            if (number2 instanceof Double) {
                // A Double on the right side alone is enough to force a double product.
                return Double.valueOf(number.doubleValue() * number2.doubleValue());
            }
            if (!(number instanceof Long)) {
                i += 121;
                tempIndex = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                if (!(number2 instanceof Long)) {
                    // Int multiplication wraps on overflow, so a large product of two Integers
                    // does not widen to Long.
                    return Integer.valueOf(number.intValue() * number2.intValue());
                }
            }
            // Reached when either operand is a Long and neither is a Double; for example, Integer
            // 3 times Long 4 gives Long 12.
            return Long.valueOf(number.longValue() * number2.longValue());
        }
        return Double.valueOf(number.doubleValue() * number2.doubleValue());
    }
}
