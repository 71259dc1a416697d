package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class CompareNode extends ArithmeticNode
{
    public CompareNode(final Expression expression, final Expression expression2, final EventArgs eventArgs) {
        super(expression, expression2, eventArgs);
    }
    
    /**
     * decode shifts each char by n and then by a fixed amount. It rotates the array when n2 is
     * positive and reverses it when b is true. It holds CipherStateC.lock for the whole run
     * because the loop counter is the shared static sequenceB.
     */
    public static String decode(final int n, final boolean b, final int n2, final int n3) {
        final char[] charArray = "".toCharArray();
        synchronized (CipherStateC.lock) {
            final char[] array = new char[n3];
            CipherStateC.sequenceB = 0;
            while (CipherStateC.sequenceB < n3) {
                CipherStateC.sequenceC = charArray[CipherStateC.sequenceB];
                array[CipherStateC.sequenceB] = (char)(CipherStateC.sequenceC + n);
                final char[] array2 = array;
                final int sequenceB = CipherStateC.sequenceB;
                array2[sequenceB] -= '\u0087';
                ++CipherStateC.sequenceB;
            }
            if (n2 > 0) {
                CipherStateC.sequenceA = n2;
                final char[] array3 = new char[array.length];
                System.arraycopy(array, 0, array3, 0, array3.length);
                // Rotation example: for ABCDE with n2 of 2, the first copy puts AB at the end and
                // the second puts CDE at the front, giving CDEAB.
                System.arraycopy(array3, 0, array, array3.length - CipherStateC.sequenceA, CipherStateC.sequenceA);
                System.arraycopy(array3, CipherStateC.sequenceA, array, 0, array3.length - CipherStateC.sequenceA);
            }
            char[] array4 = array;
            if (b) {
                final char[] array5 = new char[array.length];
                CipherStateC.sequenceB = 0;
                while (CipherStateC.sequenceB < array.length) {
                    array5[CipherStateC.sequenceB] = array[array.length - CipherStateC.sequenceB - 1];
                    ++CipherStateC.sequenceB;
                }
                array4 = array5;
            }
            return new String(array4);
        }
    }
    
    @Override
    public final Number apply(final Number n, final Number n2) {
        // The widening order is: any Double operand gives a double, otherwise any Long gives a
        // long, otherwise int. For example, 5L and 3 give 2L, and int subtraction wraps silently
        // on overflow.
        if (n instanceof Double || n2 instanceof Double) {
            return n.doubleValue() - n2.doubleValue();
        }
        if (n instanceof Long || n2 instanceof Long) {
            return n.longValue() - n2.longValue();
        }
        return n.intValue() - n2.intValue();
    }
    
    @Override
    public final String getOperator() {
        final String s = decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 180, false, 1 - KeyEvent.getDeadChar(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 1);
        // Interning makes equal operator strings share one instance.
        return s.intern();
    }
}
