/*
 * Base for two-operand nodes whose text includes an operator symbol that the subclass supplies
 * through getOperator. It stores left and right, and compares and hashes them field by field for
 * instances of the same runtime class. toString is built from left, a decoded literal, the
 * operator, a second decoded literal and right. decrypt produces those literals under
 * DecodeState2.lock. The accessors and Object overrides update the shared flowCounter and flowStep
 * as they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public abstract class OperatorExpression extends Expression {
    public static int flowCounter;
    public static int flowStep = 1;
    public Expression left;
    public Expression right;

    public OperatorExpression(Expression left, Expression right, EvalContext context) {
        super(context);
        this.left = left;
        this.right = right;
    }

    // Decodes an obfuscated literal; each pair of chars is one cipher block.
    public static String decrypt(int length) {
        char[] input = "".toCharArray();
        // The cursor is DecodeState2.index, a static field, so the loop runs while holding
        // DecodeState2.lock.
        synchronized (DecodeState2.lock) {
            char[] output = new char[input.length];
            DecodeState2.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecodeState2.index;
                // The method returns once the cursor passes the end. length then picks how many
                // leading decoded chars form the result, and it must not exceed the input length.
                if (position >= input.length) {
                    return new String(output, 0, length);
                }
                // Pairs are read two at a time, so the input must have an even length.
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                // This is the same 16-round pair scheme as in FieldAccess and Parenthesized, but
                // the four added constants differ from theirs.
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char decoded = (char) (second - (first + sum ^ (first << 4) + 614 ^ (first >>> 5) + 54090));
                    block[1] = decoded;
                    block[0] = (char) (first - ((decoded >>> 5) + 31938 ^ (decoded + sum ^ (decoded << 4) + 51327)));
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
    public boolean equals(Object other) {
        if (this == other) {
            int step = flowStep + 103;
            flowCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        // getClass() equality means a node only equals another node of the same concrete operator
        // class, even when both have the same operands.
        if (other != null && getClass() == other.getClass()) {
            OperatorExpression that = (OperatorExpression) other;
            Expression first = this.left;
            if (first != null) {
                int step = flowCounter + 111;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    first.equals(that.left);
                    throw null;
                }
                if (!first.equals(that.left)) {
                    return false;
                }
            } else if (that.left != null) {
                return false;
            }
            Expression second = this.right;
            if (second != null) {
                int step = flowStep + 29;
                flowCounter = step % 128;
                int parity = step % 2;
                return second.equals(that.right);
            }
            if (that.right == null) {
                int step = flowStep + 59;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    return true;
                }
                throw null;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Expression first = this.left;
        int rightHash = 0;
        int leftHash;
        if (first != null) {
            int step = flowStep + 21;
            flowCounter = step % 128;
            int parity = step % 2;
            leftHash = first.hashCode();
        } else {
            leftHash = 0;
        }
        // The hash is 31 * leftHash + rightHash, with a null operand as 0. For example, 3 and 4
        // give 97.
        int result = leftHash * 31;
        Expression second = this.right;
        if (second != null) {
            int step = flowStep + 95;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                second.hashCode();
                throw null;
            }
            rightHash = second.hashCode();
        }
        return result + rightHash;
    }

    @Override
    public String toString() {
        // -16777215 - Color.rgb(0, 0, 0) is 1, and getWindowTouchSlop() >> 8 is 0 for any slop
        // under 256, so each decoded literal is one char long. left and right are appended as
        // objects, so a null operand prints as null.
        String text = new StringBuilder().append(left).append(decrypt(-16777215 - Color.rgb(0, 0, 0)).intern()).append(getOperator())
                .append(decrypt(1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()).append(right).toString();
        int step = flowCounter + 21;
        flowStep = step % 128;
        int parity = step % 2;
        return text;
    }

    public final Expression getRight() {
        int step = flowStep + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return right;
        }
        throw null;
    }

    /**
     * The symbol placed between the two decoded literals in toString; each concrete subclass
     * supplies it.
     */
    public abstract String getOperator();

    public final Expression getLeft() {
        // Both updates derive from one snapshot of flowCounter. With flowCounter at 0, the first
        // sets flowStep to 25 and the second overwrites it with 95.
        int counter = flowCounter;
        int step = counter + 25;
        flowStep = step % 128;
        int parity = step % 2;
        Expression expression = this.left;
        int next = counter + 95;
        flowStep = next % 128;
        if (next % 2 != 0) {
            return expression;
        }
        int trap = 94 / 0;
        return expression;
    }
}
