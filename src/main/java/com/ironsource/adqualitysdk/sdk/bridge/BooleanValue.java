/*
 * Literal script node holding a Boolean; evaluation returns that value unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanValue extends ValueEvent<Boolean> {
    public BooleanValue(Boolean z, EventArgs eventArgs) {
        super(z, eventArgs);
    }
}
