/*
 * Accepts a FieldValue only when its current value is a String; a null value is rejected, because
 * instanceof is false for null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringValueFilter implements ValueMatcher {

    @Override
    public final boolean matches(FieldValue value) {
        return value.getValue() instanceof String;
    }
}
