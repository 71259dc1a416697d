package com.appsflyer.internal;

import java.util.HashMap;

/** Static helpers the build merged into one class under a shortened name. */
public final class d_2 {
    private d_2() {
    }

    /** The dependency injector's checkNotNullFromComponent: the instance, or a NullPointerException when it is null. */
    public static <T> T j(T instance, Object component) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return instance;
    }

    /** A map of the one pair. */
    public static <K, V> HashMap<K, V> i(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
