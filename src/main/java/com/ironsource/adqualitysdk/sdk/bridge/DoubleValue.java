/*
 * Literal script node holding a Double; evaluation returns that value unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DoubleValue extends ValueEvent<Double> {
    public DoubleValue(Double d, EventArgs eventArgs) {
        super(d, eventArgs);
    }
}
