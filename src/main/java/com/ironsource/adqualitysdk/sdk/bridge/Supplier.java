/*
 * A generic way to read a held value, such as the listener a wrapper keeps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Supplier<T> {
    T get();
}
