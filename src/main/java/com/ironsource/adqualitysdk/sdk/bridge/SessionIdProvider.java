/*
 * SessionIdProvider is a BaseSession set up from a ConfigHolder; each instance builds a fallback
 * id from a decoded prefix and a random UUID with a decoded substring removed. getSessionId
 * prefers the config JSON value under a decoded key and falls back to that id. decodeKey XORs each
 * character with key times its position and a fixed 64-bit constant, under Badge.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.UUID;

public final class SessionIdProvider extends BaseSession {

    /**
     * Color.green(0) and makeMeasureSpec(0, 0) are both 0, so the keys are 59167 and 40009.
     */
    public final String sessionId = decodeKey(Color.green(0) + 59167, "").intern() + UUID.randomUUID().toString().replace(decodeKey(View.MeasureSpec.makeMeasureSpec(0, 0) + 40009, "").intern(), "");

    public SessionIdProvider(ConfigHolder configHolder) {
        initialize(configHolder);
    }

    public final String getSessionId() {
        return getConfigJson().optString(decodeKey(59956 - (TextUtils.indexOf("", '0', 0)), "").intern(), sessionId);
    }

    // XOR-decodes each character with a position-dependent key.
    public static String decodeKey(int key, String s) {
        char[] chars = s.toCharArray();
        synchronized (Badge.lock) {
            Badge.key = key;
            char[] decoded = new char[chars.length];
            Badge.index = 0;
            while (Badge.index < chars.length) {
                int charValue = chars[Badge.index];
                long product = Badge.key * Badge.index;
                decoded[Badge.index] = (char) (charValue ^ product ^ 0x9eb0a8159ff0a963L);
                Badge.index++;
            }
            return new String(decoded);
        }
    }
}
