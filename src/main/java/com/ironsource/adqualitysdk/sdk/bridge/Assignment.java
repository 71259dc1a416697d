/*
 * Represents an assignment node in an evaluated expression tree: it holds a target variable and a
 * value expression, and evaluating it writes the value's result into the ChainedMap passed in.
 * evaluate resolves the value through Expression.evaluateChain, so a value that yields another
 * expression is followed until a non-expression result appears, and only then is the name bound.
 * equals and hashCode combine target and value, with a null field matching only a null field.
 * toString renders the target, a decoded separator, then the value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class Assignment extends Expression {

    public static int index3;
    public static int counter4 = 1;
    public static char[] keyChars2 = {};
    /**
     * The variable whose getName result is used as the key in the ChainedMap when this node is
     * evaluated.
     */
    public VariableNode target;
    /**
     * The right-hand expression; evaluate dereferences it without a null check, so it must be set
     * before evaluation.
     */
    public Expression value;

    public Assignment(VariableNode target, Expression value, EvalContext context) {
        super(context);
        this.target = target;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Assignment.class == obj.getClass()) {
            Assignment assignment = (Assignment) obj;
            VariableNode variableNode = this.target;
            if (variableNode != null) {
                int cf = (index3 + 67) % 128;
                counter4 = cf;
                if (cf % 2 == 0) {
                    variableNode.equals(assignment.target);
                    throw null;
                }
                if (!variableNode.equals(assignment.target)) {
                    return false;
                }
            } else if (assignment.target != null) {
                return false;
            }
            Expression expression = this.value;
            if (expression != null) {
                int cf2 = (index3 + 27) % 128;
                counter4 = cf2;
                if (cf2 % 2 != 0) {
                    return expression.equals(assignment.value);
                }
                expression.equals(assignment.value);
                throw null;
            }
            if (assignment.value != null) {
                return false;
            }
            int current = index3;
            int cf3 = (current + 91) % 128;
            counter4 = cf3;
            int i = cf3 % 2;
            int cf4 = (current + 67) % 128;
            counter4 = cf4;
            if (cf4 % 2 != 0) {
                return true;
            }
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        VariableNode variableNode = this.target;
        // Multiplying the target hash by 31 before adding the value hash keeps a swapped
        // target/value pair from hashing the same; a null field contributes 0.
        int hashCode = (variableNode != null ? variableNode.hashCode() : 0) * 31;
        Expression expression = this.value;
        int hashCode2 = 0;
        if (expression != null) {
            int cf = (index3 + 89) % 128;
            counter4 = cf;
            int i = cf % 2;
            hashCode2 = expression.hashCode();
        } else {
            int cf2 = (counter4 + 51) % 128;
            index3 = cf2;
            int i2 = cf2 % 2;
        }
        return hashCode + hashCode2;
    }

    public final VariableNode getTarget() {
        int cf = (index3 + 125) % 128;
        counter4 = cf;
        int i = cf % 2;
        VariableNode variableNode = this.target;
        int cf2 = (counter4 + 87) % 128;
        index3 = cf2;
        if (cf2 % 2 != 0) {
            throw null;
        }
        return variableNode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.target);
        // The start offset into keyChars2, the XOR term and the length are all derived from
        // platform calls; Color.blue(0) is 0, so three characters are produced.
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        char groupId = (char) (android.os.Process.getGidForName("") + 1);
        int length = Color.blue(0) + 3;
        String str;
        // Decodes the separator from keyChars2.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                int i = DecodeState.index;
                // Each output char is keyChars2 at offset plus i, XORed with i times a fixed
                // 64-bit constant and with groupId, then cut to 16 bits by the casts.
                chars[i] = (char) (int) (keyChars2[scrollBarFadeDuration + i] ^ i * -914163527527080385L ^ groupId);
                DecodeState.index = i + 1;
            }
            str = new String(chars);
        }
        // intern returns the canonical String instance for the decoded separator.
        sb.append(str.intern());
        sb.append(this.value);
        String sb2 = sb.toString();
        int cf = (index3 + 11) % 128;
        counter4 = cf;
        int i = cf % 2;
        return sb2;
    }

    @Override
    public final Result evaluate(ChainedMap dl, Scope cg) {
        Result evaluateChain;
        int cf = (counter4 + 73) % 128;
        index3 = cf;
        if (!(cf % 2 != 0)) {
            // The value is fully resolved before the store, so dl receives the final value, and
            // the same Result is returned, making the assignment evaluate to the assigned value.
            evaluateChain = this.value.evaluateChain(dl, cg);
            dl.put(this.target.getName(), evaluateChain.getValue());
        } else {
            evaluateChain = this.value.evaluateChain(dl, cg);
            dl.put(this.target.getName(), evaluateChain.getValue());
            throw null;
        }
        return evaluateChain;
    }
}
