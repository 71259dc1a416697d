/*
 * Builds a JSON description of an Activity and passes it, under a name built by decryptString, to
 * the ab_2 object given at construction through its ﻐ method, from both callbacks ｋ and ﻛ that it
 * implements for jc_2. decryptString runs a keyed character recurrence while holding the lock on
 * h_2.ﻐ, and it keeps its loop index and running value in static fields of h_2. The static
 * flowCounter and stepCounter are shared by every instance and set from each other on each call.
 * The parity of that sum chooses which arithmetic derives the key and offset handed to
 * decryptString.
 */
package ad.viewtracking;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ab_2;
import com.ironsource.adqualitysdk.sdk.bridge.h_2;
import com.ironsource.adqualitysdk.sdk.bridge.jc_2;
import com.ironsource.adqualitysdk.sdk.bridge.n_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityEventReporter implements jc_2 {
    /**
     * Shared by all instances; each assignment takes the other counter plus a constant, reduced %
     * 128, so both stay in 0..127 starting from 0 and 1.
     */
    public static int flowCounter;
    public static int stepCounter = 1;
    public ab_2 manager;

    public ActivityEventReporter(ab_2 eventTracker) {
        this.manager = eventTracker;
    }

    /**
     * Stores the Activity's fully qualified class name under a key from decryptString; if put
     * throws JSONException, n_2.ﾇ receives two more strings from decryptString and the method
     * carries on with the object as it stands.
     */
    public static JSONObject buildActivityInfo(Activity activity) {
        JSONObject info = new JSONObject();
        try {
            int offset = -1149970100 - (ViewConfiguration.getScrollBarSize() >> 8);
            info.put(decryptString((char) KeyEvent.getDeadChar(0, 0), offset, "", "").intern(), activity.getClass().getName());
        } catch (JSONException e) {
            String tag = decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1477565301 - TextUtils.getOffsetBefore("", 0), "", "").intern();
            n_2.ﾇ(tag, decryptString((char) (54844 - TextUtils.getOffsetBefore("", 0)), Color.argb(0, 0, 0, 0), "", "").intern());
        }
        // flowCounter becomes (stepCounter + 59) % 128; with stepCounter at 1 the sum is 60, even,
        // so the check below yields 50 and info is returned at once.
        int next = stepCounter + 59;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 75 : 50) != 75) {
            return info;
        }
        try {
            int quotient = 0 / 0;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the given key material.
    public static String decryptString(char seedKey, int offset, String seed, String encoded) {
        char[] encodedChars = encoded.toCharArray();
        char[] stateChars = "".toCharArray();
        char[] seedChars = seed.toCharArray();
        // The lock is needed because the index h_2.ﾒ and running value h_2.ｋ are static, so two
        // threads decoding at once would otherwise share one index.
        synchronized (h_2.ﻐ) {
            char[] keys = (char[]) seedChars.clone();
            char[] states = (char[]) stateChars.clone();
            // Before the loop only the first key character is XORed with seedKey and offset is
            // added to the third state character.
            keys[0] = (char) (seedKey ^ keys[0]);
            states[2] += (char) offset;
            int length = encodedChars.length;
            char[] result = new char[length];
            h_2.ﾒ = 0;
            while (true) {
                int index = h_2.ﾒ;
                if (index >= length) {
                    return new String(result);
                }
                // Each step reads key slot index % 4 and state slot (index + 2) % 4, then rewrites
                // slot (index + 3) % 4 in both arrays, so later characters depend on earlier ones;
                // at index 0 it reads key 0 and state 2 and rewrites slot 3.
                int stateIndex = (index + 2) % 4;
                int keyIndex = (index + 3) % 4;
                int scaled = keys[index % 4] * 32718;
                char state = states[stateIndex];
                // The largest product, 65535 * 32718 = 2,144,174,130, plus a state of 65535 is
                // 2,144,239,665, below Integer.MAX_VALUE, so the int sum cannot overflow before
                // the % 65535.
                char current = (char) ((scaled + state) % 65535);
                h_2.ｋ = current;
                states[keyIndex] = (char) (((keys[keyIndex] * 32718) + state) % 65535);
                keys[keyIndex] = current;
                int position = h_2.ﾒ;
                // The output character is the running value XORed with the input character and a
                // fixed constant; the XORs with 0 and 0L leave the value unchanged.
                result[position] = (char) (int) (current ^ encodedChars[position] ^ 0L ^ 78140810 ^ 0);
                h_2.ﾒ = position + 1;
            }
        }
    }

    /**
     * Reports one event to manager.ﻐ with the Activity's JSON, and stepCounter is set to
     * (flowCounter + 45) % 128; when flowCounter is 0 the sum 45 is odd, so the check yields 79
     * and the shift branch supplies offset and key.
     */
    @Override
    public final void ｋ(Activity activity) {
        int next = flowCounter + 45;
        stepCounter = next % 128;
        ab_2 eventTracker;
        int offset;
        int key;
        if ((next % 2 == 0 ? 60 : 79) != 60) {
            eventTracker = this.manager;
            offset = Process.myTid() >> 22;
            key = ViewConfiguration.getDoubleTapTimeout() >> 16;
        } else {
            eventTracker = this.manager;
            offset = Process.myTid() / 2;
            key = ViewConfiguration.getDoubleTapTimeout() % 48;
        }
        eventTracker.ﻐ(decryptString((char) key, offset, "", "").intern(), buildActivityInfo(activity));
        int after = flowCounter + 101;
        stepCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Same flow as ｋ with different key arithmetic: flowCounter becomes (stepCounter + 97) % 128,
     * so stepCounter 1 gives 98, which is even, so branch is 17 and the subtracting branch is
     * taken.
     */
    @Override
    public final void ﻛ(Activity activity) {
        int next = stepCounter + 97;
        flowCounter = next % 128;
        int branch = next % 2 != 0 ? 6 : 17;
        int zero = 0;
        ab_2 eventTracker;
        int offset;
        char key;
        if (branch != 6) {
            eventTracker = this.manager;
            offset = TextUtils.getOffsetBefore("", 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // The nested conditional reduces the float to its sign, 1, 0 or -1, so a maximum
            // volume of 1.0 gives a key of 50238 - 1 = 50237.
            key = (char) (50238 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        } else {
            eventTracker = this.manager;
            offset = TextUtils.getOffsetBefore("", 1);
            float maxVolume = AudioTrack.getMaxVolume();
            // Here the sign is a shift count: a sign of 1 gives 50238 << 1 = 100476, which the
            // char cast wraps to 100476 - 65536 = 34940.
            key = (char) (50238 << (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        }
        eventTracker.ﻐ(decryptString(key, offset, "", "").intern(), buildActivityInfo(activity));
        int after = flowCounter + 25;
        stepCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
