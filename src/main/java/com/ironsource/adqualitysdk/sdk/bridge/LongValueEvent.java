/*
 * Pairs a Long value with an EvalContext by passing both to ValueHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongValueEvent extends ValueHolder<Long> {
    public LongValueEvent(Long l, EvalContext evaluationState) {
        super(l, evaluationState);
    }
}
