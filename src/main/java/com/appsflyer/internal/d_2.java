package com.appsflyer.internal;

import java.util.HashMap;

/** An outline the build made of a map of one pair, under a shortened name. */
public final class d_2 {
    private d_2() {
    }

    /** A map of the one pair. */
    public static <K, V> HashMap<K, V> i(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
