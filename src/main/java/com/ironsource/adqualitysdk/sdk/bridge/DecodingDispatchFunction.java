/*
 * Parses an operand through the held ExpressionParser and returns it when it is a VariableNode or
 * an Assignment. Any other operand makes the parser fail with a message made of a decoded fixed
 * prefix and the operand. produce is the Producer entry point; it chooses its branch from the
 * static seed, which decodeAndDispatch rewrites through counter on success.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import java.util.List;

public final class DecodingDispatchFunction implements ExpressionParser.Producer {
    /**
     * seed and counter work as a pair. produce sets counter from seed, and a successful
     * decodeAndDispatch sets seed from counter.
     */
    public static int seed = 1;
    public static int counter;
    public ExpressionParser delegate;

    public DecodingDispatchFunction(ExpressionParser expressionParser) {
        this.delegate = expressionParser;
    }

    public final Expression decodeAndDispatch(List<Token> list) {
        Expression tokens = this.delegate.parseOperand(list);
        // The first test holds exactly when the operand is a VariableNode, and the second admits
        // an Assignment.
        if ((!(tokens instanceof VariableNode) ? 85 : 76) != 85 || (tokens instanceof Assignment ? 40 : 75) == 40) {
            // For example, starting from seed 1, produce sets counter to 26 and here seed becomes
            // 35. Each successful call adds 34 to seed modulo 128, so seed keeps its odd parity.
            int step = counter + 9;
            DecodingDispatchFunction.seed = step % 128;
            int parity = step % 2;
            return tokens;
        }
        ExpressionParser expressionParser = this.delegate;
        StringBuilder append = new StringBuilder();
        // Color.red(0) is 0, so the prefix is the first 31 decoded chars.
        int length = Color.red(0) + 31;
        char[] toCharArray = ""
                .toCharArray();
        String encodedValue;
        // Decode the obfuscated prefix two chars per round
        synchronized (DecodeState2.lock) {
            char[] chars = new char[toCharArray.length];
            DecodeState2.cursor = 0;
            char[] block = new char[2];
            while (true) {
                int index = DecodeState2.cursor;
                if (index >= toCharArray.length) {
                    break;
                }
                block[0] = toCharArray[index];
                index++;
                block[1] = toCharArray[index];
                int sum = 58224;
                // Each pair goes through sixteen rounds. In each round the second char is updated
                // from the first, then the first from the new second, both mixed with a running
                // sum that starts at 58224 and drops by 40503 per round.
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char decodedSecond = (char) (second - ((first >>> 5) + 17315 ^ (first + sum ^ (first << 4) + 46051)));
                    block[1] = decodedSecond;
                    block[0] = (char) (first - ((decodedSecond >>> 5) + 17365 ^ (decodedSecond + sum ^ (decodedSecond << 4) + 44429)));
                    sum -= 40503;
                }
                int position = DecodeState2.cursor;
                chars[position] = block[0];
                chars[position + 1] = block[1];
                DecodeState2.cursor = position + 2;
            }
            encodedValue = new String(chars, 0, length);
        }
        String message = append.append(encodedValue.intern()).append(tokens).toString();
        int tick = ExpressionParser.sTock + 47;
        ExpressionParser.sTick = tick % 128;
        int parity = tick % 2;
        expressionParser.failAt(message);
        throw null;
    }

    @Override
    public final Object produce(List list) {
        // For example, seed 1 gives step 26, which is even, so the operand from decodeAndDispatch
        // is returned.
        int step = seed + 25;
        DecodingDispatchFunction.counter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            return decodeAndDispatch(list);
        }
        decodeAndDispatch(list);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
