/*
 * Post-decrement node: evaluate writes the variable's int value minus one back into chainedMap and
 * returns the value read before the write.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecrementNode extends Expression {
    public Identifier variable;

    public DecrementNode(Identifier identifier, EvalContext evalContext) {
        super(evalContext);
        this.variable = identifier;
    }

    @Override
    public final CachedValue evaluate(IChainedMap chainedMap, Scope scope) {
        CachedValue evaluateChain = this.variable.evaluateChain(chainedMap, scope);
        Number number = evaluateChain.getNumber();
        // intValue truncates and the stored value is always an Integer, so 5 stores 4, and a
        // Double 2.7 stores Integer 1.
        chainedMap.put(this.variable.getName(), Integer.valueOf(number.intValue() - 1));
        return evaluateChain;
    }
}
