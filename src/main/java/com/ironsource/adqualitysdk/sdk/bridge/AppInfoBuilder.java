/*
 * Builds a JSON object that describes the host app. It adds the app's first install and last
 * update times when they are positive, two optional true flags and the caller's string, then
 * merges the cache manager's base data and extra data into it. Every key name comes from
 * decodeString, which runs under LongKeyCipher's lock. A JSONException while adding keys is
 * logged, and the partly filled object still goes through both merges.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoBuilder {
    public static int flowSeed;
    public static int flowValue = 1;

    // Decodes an obfuscated string with the long key cipher
    public static String decodeString(int mode, String input) {
        char[] chars = input.toCharArray();
        // The cipher keeps its loop position in static LongKeyCipher fields, so this lock stops
        // two threads from moving the same cursor.
        synchronized (LongKeyCipher.LOCK) {
            char[] decoded = LongKeyCipher.prepare(5435793709192342803L, chars, mode);
            // The first four decoded chars act as a repeating key. Each later char is XORed with
            // key char position mod 4 and with a term that grows with its distance from index 4,
            // and the returned string skips those first four chars.
            for (LongKeyCipher.index = 4; LongKeyCipher.index < decoded.length; LongKeyCipher.index++) {
                LongKeyCipher.offset = LongKeyCipher.index - 4;
                int position = LongKeyCipher.index;
                decoded[position] = (char) (decoded[position] ^ decoded[position % 4] ^ LongKeyCipher.offset * 5435793709192342803L);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    public static JSONObject buildAppInfo(String str, AdCacheManager adCacheManager, DeviceInfo deviceInfo, Context context, boolean z, SessionInfo sessionInfo) {
        JSONObject jSONObject = new JSONObject();
        // Both times are looked up for the app's own package name; a value of zero or below counts
        // as absent, and its key is left out.
        long firstInstallTime = deviceInfo.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = deviceInfo.getLastUpdateTime(context.getPackageName());
        try {
            if (firstInstallTime > 0) {
                jSONObject.put(decodeString(TextUtils.indexOf("", "", 0) + 1, "").intern(), firstInstallTime);
            }
            if (lastUpdateTime > 0) {
                int i = flowSeed + 99;
                flowValue = i % 128;
                jSONObject.put(i % 2 == 0
                        ? decodeString(0 << (ViewConfiguration.getEdgeSlop() << 91), "").intern()
                        : decodeString(1 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), lastUpdateTime);
            }
            if (z) {
                jSONObject.put(decodeString(-ExpandableListView.getPackedPositionChild(0L), "").intern(), true);
            }
            if (sessionInfo.isReady()) {
                int i = flowSeed + 29;
                flowValue = i % 128;
                jSONObject.put(i % 2 == 0
                        ? decodeString(1 / View.resolveSize(0, 1), "").intern()
                        : decodeString(View.resolveSize(0, 0) + 1, "").intern(), true);
            }
            // This key is written whatever the flags above were, so it is there whenever no put
            // has thrown.
            jSONObject.put(decodeString(-TextUtils.lastIndexOf("", '0', 0), "").intern(), str);
            int i = flowValue + 115;
            flowSeed = i % 128;
        } catch (JSONException e) {
            AdQualityLogger.logErrorDefault(decodeString(1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(), decodeString(1 - Color.blue(0), "").intern(), e);
        }
        // The merges sit outside the try block, so they still run after a logged JSONException;
        // base data is merged first and extra data second.
        JsonUtils.mergeOverwrite(jSONObject, adCacheManager.getBaseData());
        JsonUtils.mergeOverwrite(jSONObject, adCacheManager.getExtraData());
        int i = flowSeed + 95;
        flowValue = i % 128;
        if (i % 2 != 0) {
            return jSONObject;
        }
        throw null;
    }
}
