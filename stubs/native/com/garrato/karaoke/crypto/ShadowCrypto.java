// Stand-in for the native library "crypto" (Crypto's native methods), as a Robolectric shadow: signs with HMAC-SHA256 under a local key.
package com.garrato.karaoke.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Crypto.class)
public class ShadowCrypto {
    /** The local signing key; a backend stand-in checks signatures with the same key. */
    public static final String KEY = "karaoke-local-signing-key";
    /** The key string the library hands out: it names the local key. */
    public static final String PUBLIC_KEY = "karaoke-local";

    @Implementation
    protected static String getPublicKey() {
        return PUBLIC_KEY;
    }

    /** The signature of data: HMAC-SHA256 under KEY, as lower-case hex. */
    @Implementation
    protected static String transform(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
