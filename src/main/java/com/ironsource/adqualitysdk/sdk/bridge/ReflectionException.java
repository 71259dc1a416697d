/*
 * Checked exception with an optional message; it adds no fields or behaviour.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReflectionException extends Exception {
    public ReflectionException() {
    }

    public ReflectionException(String str) {
        super(str);
    }
}
