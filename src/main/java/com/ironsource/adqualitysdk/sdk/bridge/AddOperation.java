/*
 * Implements the script addition operator as an OperatorExpression node. evaluate computes both
 * operands first and then chooses the result type. If either value is a String, the two values are
 * concatenated. Otherwise the numbers are summed as Double if either is a Double, else as Long if
 * either is a Long, else as Integer. getOperator builds the operator's text from a one-character
 * array with a shift-and-rotate transform under ShiftDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

public final class AddOperation extends OperatorExpression {
    public static int counter8 = 1;
    public static int tempIndex;

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ExecStep
    public final EvalResult evaluate(ExecContext executionContext, Scope scope) {
        int i = tempIndex + 105;
        counter8 = i % 128;
        // Both operands are always evaluated, left then right, before any type check, so the side
        // effects of both sides happen even when the result ends up being a concatenation.
        EvalResult evaluateChain = getLeft().evaluateChain(executionContext, scope);
        EvalResult evaluateChain2 = getRight().evaluateChain(executionContext, scope);
        if (i % 2 == 0) {
            boolean isString = evaluateChain.getValue() instanceof String;
            int i2 = 49 / 0;
        }
        // Numeric addition unless either side is a string, which concatenates
        if (!(evaluateChain.getValue() instanceof String) && !(evaluateChain2.getValue() instanceof String)) {
            Number number = evaluateChain.getNumber();
            Number number2 = evaluateChain2.getNumber();
            // Double takes priority: if either the left or the right number is a Double, control
            // falls through to the double sum, so 2 + 1.5 gives Double 3.5.
            if (!(number instanceof Double)) {
                int i3 = tempIndex;
                counter8 = (i3 + 113) % 128;
                if (!(number2 instanceof Double)) {
                    if (!(number instanceof Long)) {
                        i3 += 97;
                        counter8 = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = 14 / 0;
                        }
                        if (!(number2 instanceof Long)) {
                            // Integer path, reached only when neither side is a Double or a Long;
                            // int arithmetic wraps, so Integer.MAX_VALUE + 1 becomes
                            // Integer.MIN_VALUE rather than widening.
                            int intValue = number.intValue();
                            EvalResult result = new EvalResult(Integer.valueOf(number2.intValue() + intValue));
                            int i5 = counter8 + 45;
                            tempIndex = i5 % 128;
                            if (i5 % 2 != 0) {
                                int i6 = 23 / 0;
                            }
                            return result;
                        }
                    }
                    // Reached when either side is a Long and neither is a Double; for example,
                    // Integer 3 plus Long 4 yields Long 7.
                    return new EvalResult(Long.valueOf(number.longValue() + number2.longValue()));
                }
            }
            return new EvalResult(Double.valueOf(number.doubleValue() + number2.doubleValue()));
        }
        // StringBuilder.append(Object) writes a null value as the text null, so "a" + 1 gives "a1"
        // and "a" + null gives "anull".
        StringBuilder sb = new StringBuilder();
        sb.append(evaluateChain.getValue());
        sb.append(evaluateChain2.getValue());
        return new EvalResult(sb.toString());
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.OperatorExpression
    public final String getOperator() {
        int i = counter8 + 109;
        tempIndex = i % 128;
        // Shift, rotation and output length are derived from platform calls and feed the character
        // transform below.
        int shift = 110 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int rotation = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int length = View.MeasureSpec.getMode(0) + 1;
        char[] cArr = "\0".toCharArray();
        String str;
        // Shifts every character, then rotates the result
        synchronized (ShiftDecodeState.lock) {
            char[] cArr2 = new char[length];
            // The index, current character and rotation are shared statics in ShiftDecodeState, so
            // they are reset and used only while the lock is held.
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = cArr[ShiftDecodeState.index];
                cArr2[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + shift);
                cArr2[ShiftDecodeState.index] -= 67;
                ShiftDecodeState.index++;
            }
            // A left rotation: the first rotation characters of the copy move to the end, and the
            // rest move to the front.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                System.arraycopy(cArr3, 0, cArr2, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(cArr3, ShiftDecodeState.rotation, cArr2, 0, length - ShiftDecodeState.rotation);
            }
            str = new String(cArr2);
        }
        // Interning means repeated calls return the same String instance.
        String result = str.intern();
        int i2 = counter8 + 77;
        tempIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Passes the left operand, right operand and position to OperatorExpression, which evaluate
     * later reads through getLeft and getRight.
     */
    public AddOperation(ExecStep expression, ExecStep expression2, EventArgs position) {
        super(expression, expression2, position);
    }
}
