/*
 * A predicate that decides whether a FieldValue qualifies, as StringValueFilter does for String
 * values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface ValueMatcher {

    boolean matches(FieldValue value);
}
