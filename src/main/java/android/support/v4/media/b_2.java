package android.support.v4.media;

import java.util.HashMap;

/** Outlines the build made, under a shortened name: a string builder started with a text, and a map of one pair. */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder d(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static <K, V> HashMap<K, V> e(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
