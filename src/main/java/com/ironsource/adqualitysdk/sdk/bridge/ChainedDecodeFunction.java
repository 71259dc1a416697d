/*
 * Parses a root expression through the held ExpressionParser and accepts it only if it is a
 * ClassReference or a VariableNode. Any other node makes the parser fail with a message made of a
 * decoded fixed prefix followed by the expression. The static counter picks the branch and is
 * rewritten on each call, so every instance shares it. The decoding step holds SharedState.lock
 * because it uses the SharedState fields as its loop cursor and scratch character.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.List;

public final class ChainedDecodeFunction implements ExpressionParser.Producer {
    /**
     * This is shared by all instances, and produce replaces it with a value derived from its
     * previous value.
     */
    public static int counter = 1;
    /**
     * This is the parser whose parseRoot yields the candidate expression and whose failAt reports
     * a rejected one.
     */
    public ExpressionParser delegate;

    public ChainedDecodeFunction(ExpressionParser expressionParser) {
        this.delegate = expressionParser;
    }

    @Override
    public final Object produce(List list) {
        // The two steps add 104 modulo 128 to counter. For example, the initial 1 becomes 92 and
        // then 105, and because 105 is odd the parsing branch runs. Adding an even amount keeps
        // counter's parity.
        int counterValue = counter + 91;
        int counterState = counterValue % 128;
        int remainder = counterValue % 2;
        int second = counterState + 13;
        counter = second % 128;
        if ((second % 2 == 0 ? 27 : 57) != 27) {
            Expression expression = ExpressionParser.parseRoot(this.delegate, list);
            boolean isClassReference = expression instanceof ClassReference;
            int zero = 0;
            if (!isClassReference) {
                int currentCounter = counter + 63;
                int currentState = currentCounter % 128;
                // With counter 105, currentCounter is 168, which is even, so this branch is not
                // taken.
                if ((currentCounter % 2 != 0 ? 32 : 11) != 11) {
                    boolean isVariable = expression instanceof VariableNode;
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // At this point the node is not a ClassReference. A VariableNode is accepted and
                // falls through to the return path, while anything else is rejected.
                if ((expression instanceof VariableNode ? 82 : 28) == 28) {
                    ExpressionParser expressionParser = this.delegate;
                    StringBuilder stringBuilder = new StringBuilder();
                    // Color.blue(0) and Color.red(0) are both 0, so rotation is 26 and length is
                    // 32. The tap timeout shifted right by 16 contributes 0 while it stays below
                    // 65536, which gives offset 275.
                    int offset = 275 - (ViewConfiguration.getTapTimeout() >> 16);
                    int rotation = Color.blue(0) + 26;
                    int length = 32 - Color.red(0);
                    char[] charArray = ""
                            .toCharArray();
                    String deobfuscatedValue;
                    // Decode the obfuscated prefix: shift, rotate, then reverse
                    synchronized (SharedState.lock) {
                        // Each output char is the input char plus offset minus 181. With offset
                        // 275 that is a net gain of 94, and char arithmetic wraps at 16 bits.
                        char[] result = new char[length];
                        SharedState.sequenceB = 0;
                        while (true) {
                            int position = SharedState.sequenceB;
                            if (position >= length) {
                                break;
                            }
                            SharedState.sequenceC = charArray[position];
                            result[SharedState.sequenceB] = (char) (SharedState.sequenceC + offset);
                            int current = SharedState.sequenceB;
                            result[current] -= 181;
                            SharedState.sequenceB = current + 1;
                        }
                        // This rotates the array left by rotation. With length 32 and rotation 26,
                        // temp[26..31] fill result[0..5] and temp[0..25] fill result[6..31].
                        if (rotation > 0) {
                            SharedState.sequenceA = rotation;
                            char[] temp = new char[length];
                            System.arraycopy(result, 0, temp, 0, length);
                            int shift = SharedState.sequenceA;
                            System.arraycopy(temp, 0, result, length - shift, shift);
                            int tailShift = SharedState.sequenceA;
                            System.arraycopy(temp, tailShift, result, 0, length - tailShift);
                        }
                        // The rotated array is reversed, so result[31] becomes the first char of
                        // the decoded string.
                        char[] reversedResult = new char[length];
                        SharedState.sequenceB = 0;
                        while (true) {
                            int position = SharedState.sequenceB;
                            if (position >= length) {
                                break;
                            }
                            reversedResult[position] = result[length - position - 1];
                            position++;
                            SharedState.sequenceB = position;
                        }
                        deobfuscatedValue = new String(reversedResult);
                    }
                    // The failure message is the decoded text followed by the expression's string
                    // form, and it is handed to the parser's failAt.
                    String errorMessage = stringBuilder.append(deobfuscatedValue.intern()).append(expression).toString();
                    int tick = ExpressionParser.sTock + 47;
                    ExpressionParser.sTick = tick % 128;
                    int parity = tick % 2;
                    expressionParser.failAt(errorMessage);
                    throw null;
                }
            }
            // The accepted expression is returned when seed is even. For example, counter 105
            // gives 222, so the ClassReference or VariableNode is returned.
            int seed = counter + 117;
            int seedState = seed % 128;
            if ((seed % 2 != 0 ? 1 : zero) == 0) {
                return expression;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        boolean isClassReference = ExpressionParser.parseRoot(this.delegate, list) instanceof ClassReference;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
