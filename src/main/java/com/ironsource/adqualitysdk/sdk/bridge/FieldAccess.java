/*
 * Expression node that reads a named field from the value of a target expression. evaluate first
 * evaluates the target through evaluateChain. If the result is a Scope, the field name is looked
 * up as a variable in it. Any other object is read reflectively from a field declared on its
 * runtime class, and any failure there becomes a null Result. equals and hashCode cover target and
 * fieldName, and toString prints the target, a decoded separator and the field name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

public final class FieldAccess extends Expression {
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * Evaluated on each evaluate call. Whether its value is a Scope decides between the variable
     * lookup and reflection.
     */
    public Expression target;
    public String fieldName;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(target.toString());
        // Color.rgb(0, 0, 0) is -16777216, so length is 1: only the first decoded char is kept as
        // the separator.
        int length = Color.rgb(0, 0, 0) + 16777217;
        char[] input = "".toCharArray();
        String separator;
        // Decodes the obfuscated separator; each pair of chars is one cipher block.
        synchronized (DecodeState2.lock) {
            char[] output = new char[input.length];
            DecodeState2.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecodeState2.index;
                if (position >= input.length) {
                    break;
                }
                // Two chars are read per pass, so the input must have an even length. An odd
                // length would read one past the end and throw ArrayIndexOutOfBoundsException.
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                // Sixteen rounds undo each pair. Every round first recovers the second char from
                // the first using the running sum, then recovers the first from the new second,
                // and lowers the sum by 40503. The arithmetic is done as int and cast back to
                // char.
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char decoded = (char) (second - (first + sum ^ (first << 4) + 25160 ^ (first >>> 5) + 20634));
                    block[1] = decoded;
                    block[0] = (char) (first - ((decoded >>> 5) + 65532 ^ (decoded + sum ^ (decoded << 4) + 28219)));
                    sum -= 40503;
                }
                int index = DecodeState2.index;
                output[index] = block[0];
                output[index + 1] = block[1];
                DecodeState2.index = index + 2;
            }
            // new String(output, 0, length) throws StringIndexOutOfBoundsException if length is
            // larger than the number of decoded chars.
            separator = new String(output, 0, length);
        }
        String text = builder.append(separator.intern()).append(fieldName).toString();
        int step = flowCounter + 49;
        flowStep = step % 128;
        int parity = step % 2;
        return text;
    }

    public FieldAccess(Expression target, String fieldName, EvalContext context) {
        super(context);
        this.target = target;
        this.fieldName = fieldName;
    }

    @Override
    public final boolean equals(Object other) {
        // The class match is exact against FieldAccess.class. After that, target and fieldName are
        // each compared null-safely, with two nulls counting as equal.
        if (this != other) {
            if (other != null) {
                int step = flowStep + 119;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    Class<?> otherClass = other.getClass();
                    int trap = 95 / 0;
                    if (FieldAccess.class != otherClass) {
                        return false;
                    }
                } else {
                    Class<?> otherClass = other.getClass();
                    if (FieldAccess.class != otherClass) {
                        return false;
                    }
                }
                FieldAccess that = (FieldAccess) other;
                Expression expression = this.target;
                if (expression != null) {
                    int next = flowCounter + 5;
                    flowStep = next % 128;
                    int parity = next % 2;
                    if (!expression.equals(that.target)) {
                        return false;
                    }
                } else if (that.target != null) {
                    return false;
                }
                String name = this.fieldName;
                if (name != null) {
                    int next = flowCounter + 11;
                    flowStep = next % 128;
                    int parity = next % 2;
                    return name.equals(that.fieldName);
                }
                if (that.fieldName == null) {
                    return true;
                }
            }
            return false;
        }
        int step = flowCounter + 73;
        flowStep = step % 128;
        int parity = step % 2;
        return true;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.target;
        int nameHash = 0;
        int targetHash;
        if (expression == null) {
            targetHash = 0;
        } else {
            int step = flowStep + 71;
            flowCounter = step % 128;
            int parity = step % 2;
            targetHash = expression.hashCode();
        }
        // The hash is 31 * targetHash + nameHash, with nulls counting as 0. For example, a target
        // hash of 1 and a name hash of 10 give 41, which stays consistent with equals.
        int result = targetHash * 31;
        String name = this.fieldName;
        if (name != null) {
            nameHash = name.hashCode();
            int step = flowStep + 39;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        int total = result + nameHash;
        int step = flowStep + 65;
        flowCounter = step % 128;
        int parity = step % 2;
        return total;
    }

    @Override
    public final Result evaluate(ChainedMap chain, Scope scope) {
        int step = flowStep + 15;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            Object value = this.target.evaluateChain(chain, scope).getValue();
            // A Scope result is answered by name through getVariable, so no reflection is used for
            // it.
            if (value instanceof Scope) {
                return new Result(((Scope) value).getVariable(fieldName));
            }
            Result result;
            try {
                // getDeclaredField looks only at fields declared on the value's exact runtime
                // class, not inherited ones. A null value, a missing field, or a field that
                // Field.get cannot access all reach the catch and give a Result holding null.
                result = new Result(value.getClass().getDeclaredField(fieldName).get(value));
            } catch (Exception e) {
                return new Result(null);
            }
            int next = flowStep + 39;
            flowCounter = next % 128;
            int parity = next % 2;
            return result;
        }
        boolean isScope = this.target.evaluateChain(chain, scope).getValue() instanceof Scope;
        throw null;
    }
}
