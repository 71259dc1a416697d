/*
 * Holds the left and right operands of a two-operand expression node, and gives the node
 * structural equality, hashing and text. Equality and hashing walk both operands field by field
 * and treat null as a value of its own. Two nodes of the same runtime class with equal operands
 * therefore behave the same as map keys. decodeString turns stored literals into the text used by
 * toString, and it shares static scratch state under DecodeStaticLock.lock. The accessors and
 * Object overrides also update the class-wide flowCounter and flowStep as they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Process;

public abstract class BinaryExpression extends Expression {
    /**
     * Shared by every instance. Methods derive flowStep from this value, or this value from
     * flowStep, by adding a fixed amount and taking % 128, so both stay within 0..127.
     */
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * Lookup table for decodeString. Each byte plus the offset must land inside it, or the lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    public static char[] decodeTable = {'\u00ea', '\u00ec'};
    public Expression left;
    public Expression right;

    public BinaryExpression(Expression left, Expression right, EvalContext context) {
        super(context);
        this.left = left;
        this.right = right;
    }

    // Decodes an obfuscated literal by reading the bytes back to front through the table.
    public static String decodeString(String data, int offset) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the byte count
            // equals the char count. Java bytes are signed, so chars above 127 become negative
            // before the offset is added.
            byte[] bytes = data.getBytes("ISO-8859-1");
            String decoded;
            // The loop index and length live in static fields of DecodeStaticLock. Holding the
            // lock keeps two decodes running at once from overwriting each other's position.
            synchronized (DecodeStaticLock.lock) {
                char[] table = decodeTable;
                char[] chars = new char[DecodeStaticLock.length = bytes.length];
                DecodeStaticLock.index = 0;
                while (DecodeStaticLock.index < DecodeStaticLock.length) {
                    int position = DecodeStaticLock.index;
                    int last = DecodeStaticLock.length - 1;
                    int current = DecodeStaticLock.index;
                    // Output position i reads input byte length-1-i, so the text comes out
                    // reversed: with three bytes, chars 0, 1 and 2 take bytes 2, 1 and 0. Each
                    // byte plus the offset picks a table entry, and 143 is subtracted from that
                    // entry.
                    chars[position] = (char) (table[bytes[last - current] + offset] - 143);
                    DecodeStaticLock.index = current + 1;
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException leave this method unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final Expression getLeft() {
        // Worked example: with flowCounter at 0, step is 27 and flowStep becomes 27. next is then
        // 108, so flowCounter becomes 108.
        int step = flowCounter + 27;
        int next = flowStep = step % 128;
        int parity = step % 2;
        Expression expression = this.left;
        int following = next + 81;
        flowCounter = following % 128;
        int followingParity = following % 2;
        return expression;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            int step = flowStep + 79;
            flowCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        if (other != null) {
            int step = flowCounter + 3;
            flowStep = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // This is an exact runtime class match, not instanceof, so two different subclasses
            // with the same operands are never equal. That pairs with hashCode, which hashes only
            // the operands.
            if (getClass() == other.getClass()) {
                BinaryExpression that = (BinaryExpression) other;
                Expression first = this.left;
                // Left operands compare null-safely: two nulls count as a match, one null does
                // not.
                if (first != null) {
                    int next = flowCounter + 13;
                    flowStep = next % 128;
                    int parity = next % 2;
                    if (!first.equals(that.left)) {
                        return false;
                    }
                } else if (that.left != null) {
                    return false;
                }
                Expression second = this.right;
                if (second != null) {
                    int next = flowCounter + 7;
                    flowStep = next % 128;
                    int parity = next % 2;
                    return second.equals(that.right);
                }
                return that.right == null;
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
            int step = flowCounter + 123;
            flowStep = step % 128;
            if (step % 2 == 0) {
                first.hashCode();
                throw null;
            }
            leftHash = first.hashCode();
        } else {
            leftHash = 0;
        }
        // The hash combines as 31 * leftHash + rightHash, with a null operand counting as 0. For
        // example, hashes 2 and 5 give 67. Swapping the operands usually changes the hash, which
        // matches equals comparing left to left and right to right.
        int result = leftHash * 31;
        Expression second = this.right;
        if (second != null) {
            int step = flowCounter + 69;
            flowStep = step % 128;
            if (step % 2 == 0) {
                rightHash = second.hashCode();
                int trap = 40 / 0;
            } else {
                rightHash = second.hashCode();
            }
        }
        return result + rightHash;
    }

    @Override
    public String toString() {
        // The text is the left operand, a decoded literal, the right operand and a second decoded
        // literal, in that order. Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the
        // first offset is 127. Going through getLeft and getRight also advances the counters.
        String text = new StringBuilder().append(getLeft().toString())
                .append(decodeString("", Color.rgb(0, 0, 0) + 16777343).intern()).append(getRight().toString())
                .append(decodeString("", 126 - Process.getGidForName("")).intern()).toString();
        int step = flowCounter + 33;
        flowStep = step % 128;
        if (step % 2 != 0) {
            return text;
        }
        throw null;
    }

    public final Expression getRight() {
        int step = flowCounter + 37;
        flowStep = step % 128;
        if (step % 2 != 0) {
            return right;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
