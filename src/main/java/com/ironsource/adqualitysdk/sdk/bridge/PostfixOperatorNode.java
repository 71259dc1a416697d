package com.ironsource.adqualitysdk.sdk.bridge;

public final class PostfixOperatorNode extends Expression
{
    public Identifier identifier;
    
    public PostfixOperatorNode(final Identifier identifier, final EventArgs eventArgs) {
        super(eventArgs);
        this.identifier = identifier;
    }
    
    @Override
    public final EvalResult evaluate(final ExecContext execContext, final Scope scope) {
        final EvalResult evalResult = this.identifier.evaluateChain(execContext, scope);
        // The stored value is an int, so a double is truncated before one is added: 2.7 stores 3.
        execContext.put(this.identifier.getName(), evalResult.getNumber().intValue() + 1);
        return evalResult;
    }
}
