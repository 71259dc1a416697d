/*
 * Division node. apply picks the result type from the operand types: Double if either side is a
 * Double, otherwise Long if either is a Long, otherwise Integer. getOperator rebuilds its text
 * from keyChars4 under DecryptState.lock, as AndNode does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class DivideNode extends ArithmeticNode {
    public static char[] keyChars4 = {47};

    @Override
    public final String getOperator() {
        // offset, mask and length come from platform calls. Each keyChars4 entry is XORed with its
        // index times a constant and with the mask.
        int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
        char mask = (char) Color.argb(0, 0, 0, 0);
        int length = -ExpandableListView.getPackedPositionChild(0L);
        String operator;
        synchronized (DecryptState.lock) {
            char[] cArr = new char[length];
            DecryptState.counter = 0;
            while (true) {
                int index = DecryptState.counter;
                if (index >= length) {
                    break;
                }
                cArr[index] = (char) (int) (DivideNode.keyChars4[offset + index] ^ index * -5293765042460594806L ^ mask);
                index++;
                DecryptState.counter = index;
            }
            operator = new String(cArr);
        }
        return operator.intern();
    }

    public DivideNode(Expression expression, Expression expression2, EvalContext evalContext) {
        super(expression, expression2, evalContext);
    }

    @Override
    public final Number apply(Number number, Number number2) {
        // Examples: Integers 7 / 2 give 3, Long 7 / Integer 2 gives Long 3, 7.0 / 2 gives 3.5, and
        // Float 2.5 / Integer 2 goes through intValue and gives 1. Integral division by zero
        // throws ArithmeticException, while Double division gives infinity or NaN.
        if (!(number instanceof Double) && !(number2 instanceof Double)) {
            if (number instanceof Long || number2 instanceof Long) {
                return Long.valueOf(number.longValue() / number2.longValue());
            }
            return Integer.valueOf(number.intValue() / number2.intValue());
        }
        return Double.valueOf(number.doubleValue() / number2.doubleValue());
    }
}
