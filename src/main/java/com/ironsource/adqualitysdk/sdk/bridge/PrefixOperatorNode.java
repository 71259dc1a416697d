package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class PrefixOperatorNode extends ArithmeticNode
{
    public PrefixOperatorNode(final Expression expression, final Expression expression2, final EventArgs eventArgs) {
        super(expression, expression2, eventArgs);
    }
    
    /**
     * decode works on clones of two four-slot state arrays. It XORs c into the first slot of one
     * and adds n to the third slot of the other, then for each position advances both arrays and
     * XORs the mixed value into the source char. The lock is held because currentIndex and
     * previousChar are shared static fields.
     */
    public static String decode(final char c, final int n) {
        final char[] charArray = "".toCharArray();
        final char[] array = "".toCharArray();
        final char[] charArray2 = "".toCharArray();
        synchronized (CharDecodeState.lock) {
            final char[] array2 = charArray2.clone();
            final char[] array3 = array.clone();
            array2[0] = (char)(c ^ array2[0]);
            array3[2] += (char)n;
            final int length = charArray.length;
            final char[] array6 = new char[length];
            CharDecodeState.currentIndex = 0;
            // Each step advances the two state arrays and XORs the result into the output
            while (CharDecodeState.currentIndex < length) {
                final int index = CharDecodeState.currentIndex;
                // The read and update slots cycle through four positions. Index 0 reads slot 2 and
                // updates slot 3, and index 1 reads slot 3 and updates slot 0.
                final int stepIndex = (index + 2) % 4;
                final int updateIndex = (index + 3) % 4;
                final int scaled = array2[index % 4] * 32718;
                final char step = array3[stepIndex];
                // The mixed value is the current slot times 32718 plus the step, reduced modulo
                // 65535. It then becomes the new state in the update slot.
                final char mixed = (char)((scaled + step) % 65535);
                CharDecodeState.previousChar = mixed;
                array3[updateIndex] = (char)androidx.appcompat.widget.a_2.e(array2[updateIndex], 32718, step, 65535);
                array2[updateIndex] = mixed;
                array6[index] = (char)(int)(mixed ^ charArray[index] ^ 0L ^ 1848871851 ^ 0);
                CharDecodeState.currentIndex = index + 1;
            }
            return new String(array6);
        }
    }
    
    @Override
    public final Number apply(final Number n, final Number n2) {
        if (n instanceof Double || n2 instanceof Double) {
            // The remainder takes the dividend's sign, so -7 % 3 gives -1. An int or long zero
            // divisor throws ArithmeticException, while a double zero divisor gives NaN.
            return n.doubleValue() % n2.doubleValue();
        }
        if (n instanceof Long || n2 instanceof Long) {
            return n.longValue() % n2.longValue();
        }
        return n.intValue() % n2.intValue();
    }
    
    @Override
    public final String getOperator() {
        final int shift = -744385698 - MotionEvent.axisFromString("");
        final long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The key char is a base value plus the sign of the timeout, which is -1, 0 or 1.
        final String s = decode((char)((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 5957), shift);
        return s.intern();
    }
}
