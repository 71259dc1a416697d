/*
 * Expression node that wraps a single inner expression. Evaluating it evaluates the inner
 * expression through evaluateChain, and its text is the inner text placed between two decoded
 * one-char literals. Equality and hashing are delegated to the inner expression, so two wrappers
 * around equal inner nodes compare equal. decrypt follows the same pair-decoding scheme as
 * OperatorExpression, but takes its input as a parameter and uses its own constants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class Parenthesized extends Expression {
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * The only field; equals, hashCode, toString and evaluate all go through it.
     */
    public Expression inner;

    public Parenthesized(Expression inner, EvalContext context) {
        super(context);
        this.inner = inner;
    }

    // Decodes an obfuscated literal; each pair of chars is one cipher block.
    public static String decrypt(int length, String data) {
        char[] input = data.toCharArray();
        // DecodeState2.index is shared static state, so decoding holds DecodeState2.lock until the
        // result is built.
        synchronized (DecodeState2.lock) {
            char[] output = new char[input.length];
            DecodeState2.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecodeState2.index;
                if (position >= input.length) {
                    // length decides how many decoded chars are kept and must not exceed
                    // data.length(); data itself must have an even length, since pairs are read
                    // two at a time.
                    return new String(output, 0, length);
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                // Sixteen rounds per pair rebuild the second char and then the first from the
                // running sum, which falls by 40503 each round. The added constants are this
                // class's own.
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char decoded = (char) (second - (first + sum ^ (first << 4) + 19748 ^ (first >>> 5) + 14387));
                    block[1] = decoded;
                    block[0] = (char) (first - ((decoded >>> 5) + 32193 ^ (decoded + sum ^ (decoded << 4) + 44523)));
                    sum -= 40503;
                }
                int index = DecodeState2.index;
                output[index] = block[0];
                output[index + 1] = block[1];
                DecodeState2.index = index + 2;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        int step = flowStep;
        int next = step + 21;
        flowCounter = next % 128;
        int parity = next % 2;
        // Identity is checked only after the counter update, so even comparing a node with itself
        // moves flowCounter.
        if (this == other) {
            return true;
        }
        if (other != null) {
            step += 99;
            flowCounter = step % 128;
            int stepParity = step % 2;
            Class<?> otherClass = other.getClass();
            // This is an exact class match; because the class is final, it behaves like an
            // instanceof test that also excludes null.
            if (Parenthesized.class == otherClass) {
                Parenthesized that = (Parenthesized) other;
                Expression expression = this.inner;
                Expression otherExpression = that.inner;
                // Equality is delegated to the inner node's equals. Two null inner nodes are
                // equal; one null is not.
                if (expression != null) {
                    return expression.equals(otherExpression);
                }
                if (otherExpression != null) {
                    return false;
                }
                int matched = flowStep + 25;
                flowCounter = matched % 128;
                int matchedParity = matched % 2;
                return true;
            }
        }
        int fallback = flowCounter + 117;
        flowStep = fallback % 128;
        if (fallback % 2 != 0) {
            return false;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        int step = flowStep + 85;
        int counter = step % 128;
        flowCounter = counter;
        int parity = step % 2;
        Expression expression = this.inner;
        // A null inner hashes to 0. Otherwise the hash is the inner node's own, so a wrapper
        // hashes like the expression it wraps, consistent with equals.
        if (expression == null) {
            counter += 81;
            flowStep = counter % 128;
            int counterParity = counter % 2;
            return 0;
        }
        return expression.hashCode();
    }

    @Override
    public final String toString() {
        // getTouchSlop() >> 8 is 0 for any slop under 256 and Color.blue(0) is 0, so both decoded
        // literals are one char long. inner is appended as an object, so a null inner prints as
        // null.
        String text = new StringBuilder().append(decrypt((ViewConfiguration.getTouchSlop() >> 8) + 1, "").intern())
                .append(this.inner).append(decrypt(1 - Color.blue(0), "").intern()).toString();
        int step = flowCounter + 29;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int trap = 45 / 0;
            return text;
        }
        return text;
    }

    @Override
    public final Result evaluate(ChainedMap chain, Scope scope) {
        int step = flowStep + 57;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // The inner result is returned unchanged, so the wrapper adds no value of its own when
            // evaluated.
            return this.inner.evaluateChain(chain, scope);
        }
        this.inner.evaluateChain(chain, scope);
        throw null;
    }
}
