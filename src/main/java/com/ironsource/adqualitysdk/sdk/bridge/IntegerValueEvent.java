/*
 * Pairs an Integer value with an EvalContext by passing both to ValueHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntegerValueEvent extends ValueHolder<Integer> {
    public IntegerValueEvent(Integer originalEvent, EvalContext evaluationState) {
        super(originalEvent, evaluationState);
    }
}
