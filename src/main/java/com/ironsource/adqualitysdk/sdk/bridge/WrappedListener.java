/*
 * Holds the listener a wrapper was built with and hands it back through get, so subclasses can
 * forward events to it. The held value may be null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class WrappedListener<T> implements Supplier<T> {
    public T value;

    public WrappedListener(T t) {
        this.value = t;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Supplier
    public final T get() {
        return this.value;
    }
}
