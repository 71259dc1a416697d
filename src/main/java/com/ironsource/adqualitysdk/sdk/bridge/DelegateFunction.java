/*
 * Lets an ExpressionParser act as a Producer: produce hands the argument list to parseOperand on
 * whatever parser delegate holds at call time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class DelegateFunction implements ExpressionParser.Producer {
    public ExpressionParser delegate;

    @Override
    public final Object produce(List args) {
        return this.delegate.parseOperand(args);
    }

    public DelegateFunction(ExpressionParser parser) {
        this.delegate = parser;
    }
}
