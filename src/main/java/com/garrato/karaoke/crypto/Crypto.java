/*
 * Builds a request signature from a string map by flattening the map into one string and passing
 * it to a native transform. The static block loads the "crypto" library when the class is
 * initialized, before either native method can run.
 */
package com.garrato.karaoke.crypto;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

@Keep
public class Crypto {

    static {
        System.loadLibrary("crypto");
    }

    public static String buildSig(Map<String, String> params) {
        return transform(format(params));
    }

    private static String format(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        ArrayList<String> keys = new ArrayList<>(params.keySet());
        // Sorting makes the result independent of map order. For example, {b=2, a=1, c=""}
        // flattens to "a1b2": values that are null or empty are skipped, and no separator is used.
        Collections.sort(keys);
        for (String k : keys) {
            String v = params.get(k);
            if (TextUtils.isEmpty(v)) {
                continue;
            }
            sb.append(k).append(v);
        }
        return sb.toString();
    }

    public static native String getPublicKey();

    private static native String transform(String data);
}
