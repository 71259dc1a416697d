/*
 * Base for binary arithmetic nodes: evaluate reads both operands as Numbers, left first, and wraps
 * the result of the subclass's apply in a new CachedValue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ArithmeticNode extends OperatorExpression {
    public abstract Number apply(Number number, Number number2);

    public ArithmeticNode(Expression expression, Expression expression2, EvalContext evalContext) {
        super(expression, expression2, evalContext);
    }

    @Override
    public final CachedValue evaluate(IChainedMap chainedMap, Scope scope) {
        return new CachedValue(apply(getLeft().evaluateChain(chainedMap, scope).getNumber(), getRight().evaluateChain(chainedMap, scope).getNumber()));
    }
}
