/*
 * Holds one ad's data parsed from a JSONObject: an id, an ad type, a nested JSON object, a list of
 * tracking URLs, a payload and a token. The constructor reads every field once, finding each key
 * through decode, and passes the id, type text, payload and token through StringPool.intern. The
 * getters return the stored fields and, as a side step, rewrite the static currentIndex and
 * nextIndex counters that all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdQualityAdInfo {
    /**
     * These static counters are shared by every instance. The getters rewrite them, each time as
     * the other counter plus a step, modulo 128.
     */
    public static int nextIndex;
    public static int currentIndex = 1;
    /**
     * This stays UNKNOWN when the JSON has no type value or an empty one, because the constructor
     * only overwrites it for a non-empty string.
     */
    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    public String adId;
    public JSONObject adJson;
    public List<String> trackingUrls;
    public String payload;
    public String token;

    public AdQualityAdInfo(JSONObject jSONObject) {
        // JSONObject.optString returns an empty string for a missing key, so a missing id reaches
        // StringPool.intern as empty text rather than null.
        this.adId = StringPool.intern(jSONObject.optString(decode((char) (View.resolveSizeAndState(0, 0, 0) + 49992), ExpandableListView.getPackedPositionChild(0L) + 1, "", "").intern()));
        String intern = StringPool.intern(jSONObject.optString(decode((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47004), -1 - TextUtils.lastIndexOf("", '0', 0), "", "").intern()));
        if (!TextUtils.isEmpty(intern)) {
            // A type string that is not a number makes Integer.parseInt throw
            // NumberFormatException out of the constructor. For example, "3" parses to 3, which
            // ISAdQualityAdType.fromInt then maps to a type.
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(intern));
        }
        // optJSONObject returns null when the key is missing or its value is not an object, so
        // adJson can be null.
        this.adJson = jSONObject.optJSONObject(decode((char) (Color.alpha(0) + 3563), android.os.Process.myTid() >> 22, "", "").intern());
        this.trackingUrls = JsonUtils.getStringList(jSONObject, decode((char) View.resolveSizeAndState(0, 0, 0), ViewConfiguration.getScrollBarFadeDuration() >> 16, "", "").intern(), new ArrayList());
        this.payload = StringPool.intern(jSONObject.optString(decode((char) Gravity.getAbsoluteGravity(0, 0), 48 - AndroidCharacter.getMirror('0'), "", "").intern()));
        this.token = StringPool.intern(jSONObject.optString(decode((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 35168), TextUtils.indexOf("", "", 0, 0), "", "").intern()));
    }

    // Decodes an encoded string constant.
    public static String decode(char c, int i, String str, String str2) {
        char[] toCharArray = str2.toCharArray();
        char[] emptyChars = "".toCharArray();
        char[] charArray = str.toCharArray();
        // The lock guards SharedDecoderState, whose currentIndex and currentChar the loop below
        // writes on every step; without it, concurrent decodes would interleave those fields.
        synchronized (SharedDecoderState.lock) {
            char[] cArr = (char[]) charArray.clone();
            char[] cArr2 = (char[]) emptyChars.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] += (char) i;
            int length = toCharArray.length;
            char[] cArr3 = new char[length];
            SharedDecoderState.currentIndex = 0;
            // The loop produces one output char for each char of str2. Each step derives a new
            // 16-bit value from the four-slot state in cArr and cArr2, stores it back in slot
            // (index + 3) % 4 and XORs it with the input char. For example, at index 0 it reads
            // slot 0 of cArr and slot 2 of cArr2, then writes slot 3 of both.
            while (true) {
                int i2 = SharedDecoderState.currentIndex;
                if (i2 >= length) {
                    return new String(cArr3);
                }
                int i3 = (i2 + 2) % 4;
                int i4 = (i2 + 3) % 4;
                char previous = cArr2[i3];
                char current = (char) ((cArr[i2 % 4] * 32718 + previous) % 65535);
                SharedDecoderState.currentChar = current;
                cArr2[i4] = (char) androidx.appcompat.widget.a_2.e(cArr[i4], 32718, previous, 65535);
                cArr[i4] = current;
                int i5 = SharedDecoderState.currentIndex;
                cArr3[i5] = (char) (current ^ toCharArray[i5] ^ 0x2df654dbc8179137L);
                SharedDecoderState.currentIndex = i5 + 1;
            }
        }
    }

    public final String getAdId() {
        // Sets nextIndex to (currentIndex + 3) % 128 before reading adId; for example, 1 becomes
        // 4.
        int i = currentIndex;
        int i2 = i + 3;
        nextIndex = i2 % 128;
        String str = this.adId;
        if (i2 % 2 != 0) {
            int i3 = 78 / 0;
        }
        return str;
    }

    public final ISAdQualityAdType getAdType() {
        // Writes nextIndex twice, first from currentIndex + 27 and then from currentIndex + 85,
        // each modulo 128. With currentIndex at 1 it ends at 86.
        int i = currentIndex;
        int i2 = i + 27;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        ISAdQualityAdType iSAdQualityAdType = this.adType;
        int i4 = i + 85;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
        return iSAdQualityAdType;
    }

    public final JSONObject getAdJson() {
        // Moves both counters: currentIndex becomes (nextIndex + 7) % 128, then nextIndex becomes
        // (currentIndex + 115) % 128. For example, a nextIndex of 4 gives 11, then 126.
        int i = nextIndex;
        int i2 = i + 7;
        currentIndex = i2 % 128;
        int i3 = i2 % 2;
        JSONObject jSONObject = this.adJson;
        int i4 = currentIndex + 115;
        nextIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 19 / 0;
        }
        return jSONObject;
    }

    public final List<String> getTrackingUrls() {
        // nextIndex becomes (currentIndex + 5) % 128, and whether that sum is odd picks the branch
        // taken.
        int i = currentIndex;
        int i2 = i + 5;
        nextIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return this.trackingUrls;
        }
        throw null;
    }

    public final String getPayload() {
        // currentIndex + 25 sets nextIndex, then nextIndex + 99 sets currentIndex, both modulo
        // 128. For example, 1 gives 26, then 125.
        int i = currentIndex;
        int i2 = i + 25;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        String str = this.payload;
        int i4 = nextIndex + 99;
        currentIndex = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    public final String getToken() {
        // currentIndex becomes (nextIndex + 59) % 128, and the parity of that sum picks the
        // branch.
        int i = nextIndex + 59;
        currentIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.token;
    }

}
