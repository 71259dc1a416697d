/*
 * Evaluates a binary comparison. Both operand expressions are evaluated, and their values are
 * compared as numbers through BigDecimal when both text forms parse. Otherwise the values go to
 * the string or object comparison that each subclass supplies. Subclasses also decide which
 * compareTo sign counts as true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class BaseComparison extends OperatorExpression {

    public BaseComparison(Expression expression, Expression expression1, EventArgs eventArgs) {
        super(expression, expression1, eventArgs);
    }

    @Override
    public final EvalResult evaluate(ExecContext execContext, Scope scope) {
        boolean resultFromCompare;
        Object value = this.getLeft().evaluateChain(execContext, scope).getValue();
        Object value2 = this.getRight().evaluateChain(execContext, scope).getValue();
        try {
            // Both values are parsed from toString, so "2" and 2.0 compare as equal numbers. A
            // null operand throws here, lands in the catch, and reaches compareObjects because
            // null is not a String.
            resultFromCompare = this.resultFromCompare(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString())));
        } catch (Exception ex) {
            // Values that are not numeric fall back to string or reference comparison
            if (value instanceof String && value2 instanceof String) {
                resultFromCompare = this.compareStrings((String)value, (String)value2);
            }
            else {
                resultFromCompare = this.compareObjects(value, value2);
            }
        }
        return new EvalResult(resultFromCompare);
    }

    public abstract boolean compareObjects(final Object left, final Object right);

    public abstract boolean compareStrings(final String left, final String right);

    public abstract boolean resultFromCompare(final int comparison);
}
