/*
 * Canonicalises strings through a shared static HashMap. intern returns the instance already
 * stored for an equal string, or stores the given string and returns it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;

public final class JsonValueDecoder {
    public static HashMap pool = new HashMap<>();

    public static String intern(String value) {
        String str = (String) pool.get(value);
        if (!(str == null)) {
            return str;
        }
        pool.put(value, value);
        return value;
    }
}
