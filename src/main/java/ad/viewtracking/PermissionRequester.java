/*
 * Reacts to two activity callbacks by building a name with decodeChars and passing it, the
 * activity and the stored permission list to sendPermissionEvent. When cg_2.l returns true for the
 * activity and list, that method prefixes the name with another decoded string. It then reports
 * the result through cg_2.e with true and hands q.ﾇ an ic_2 task that repeats the report with
 * false. The static counters are updated modulo 128 in each method, and their parity picks the
 * branch taken.
 */
package ad.viewtracking;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.cg_2;
import com.ironsource.adqualitysdk.sdk.bridge.e_2;
import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.jc_2;
import com.ironsource.adqualitysdk.sdk.bridge.q;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PermissionRequester implements jc_2 {

    public final cg_2 tracker;

    /**
     * Kept from construction and passed unchanged to every sendPermissionEvent call below.
     */
    public List permissions;
    // Counters that pick the branches taken below.
    public static int cycleCounter;
    public static int stepCounter = 1;
    public static char[] table = {};

    public PermissionRequester(cg_2 scope, ArrayList list) {
        this.tracker = scope;
        this.permissions = list;
    }

    /**
     * Each output character is table[decodedPrefix + i] XORed with the key and with i times a
     * fixed 64-bit multiplier, then cut to a char. decodedPrefix sets the start in table, and
     * countOfChars sets the length.
     */
    public static String decodeChars(char chiper, int decodedPrefix, int countOfChars) {
        char[] result = new char[countOfChars];
        // The lock protects e_2.ﾒ, a static loop index shared through e_2 by every decode.
        synchronized (e_2.ｋ) {
            e_2.ﾒ = 0;
            while (e_2.ﾒ < countOfChars) {
                result[e_2.ﾒ] = (char) (table[(decodedPrefix + e_2.ﾒ)] ^ (chiper ^ (e_2.ﾒ * 4719825730682442911L)));
                e_2.ﾒ++;
            }
            return new String(result);
        }
    }

    public final void sendPermissionEvent(String str, Activity activity, List<String> list) {
        // stepCounter becomes (cycleCounter + 111) % 128. With cycleCounter 0 the sum is 111,
        // which is odd, so control reaches the cg_2.l check below.
        int step = cycleCounter + 111;
        stepCounter = step % 128;
        if (step % 2 == 0) {
            cg_2.l(activity, list);
            throw null;
        }
        if (cg_2.l(activity, list)) {
            int offset = 26 - TextUtils.getOffsetBefore("", 0);
            char key = (char) (51391 - View.getDefaultSize(0, 0));
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the sign term is 0 and the decoded prefix is 17
            // characters long. The passed name is appended after it.
            String stringBuilder = new StringBuilder().append(decodeChars(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17).intern()).append(str).toString();
            // The immediate report passes true and the deferred one passes false; both carry the
            // activity as the single parameter.
            cg_2.e(tracker, stringBuilder, true, false, Collections.singletonList(activity));
            // The anonymous ic_2 captures stringBuilder and activity, which are effectively final,
            // so the deferred call sees the same name and activity.
            q.ﾇ(new ic_2() {
                @Override
                public final void ﻛ() {
                    cg_2.e(tracker, stringBuilder, false, false, Collections.singletonList(activity));
                }
            });
        }
        // cycleCounter is set from stepCounter + 23 for the next call, and an even sum returns
        // here.
        int next = stepCounter + 23;
        cycleCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﻛ(Activity activity) {
        // cycleCounter becomes (stepCounter + 99) % 128, and the parity of the sum picks one of
        // two argument sets. With stepCounter 1 the sum is 100, which is even, so the first set is
        // used.
        int step = stepCounter + 99;
        cycleCounter = step % 128;
        int offset;
        char key;
        int count;
        if (step % 2 == 0) {
            // With a scroll delay below 65536, >> 16 yields 0, so offset is 11.
            offset = 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            key = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            // The byte cast keeps only the low 8 bits of the mask before 16 is added.
            count = (byte) KeyEvent.getModifierMetaStateMask() + 16;
        } else {
            offset = ViewConfiguration.getScrollDefaultDelay() % 102 * 93;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(1);
            key = (char) (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
            count = 71 % (byte) KeyEvent.getModifierMetaStateMask();
        }
        sendPermissionEvent(decodeChars(key, offset, count).intern(), activity, permissions);
        // This final update sets cycleCounter to (stepCounter + 21) % 128 for later calls.
        int next = stepCounter + 21;
        cycleCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void ｋ(Activity activity) {
        // An odd stepCounter + 19 takes the first argument set. With stepCounter 1 the sum is 20,
        // so the second set runs.
        int step = stepCounter + 19;
        cycleCounter = step % 128;
        String name;
        if (step % 2 != 0) {
            int offset = ViewConfiguration.getWindowTouchSlop() << 66;
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() + 108);
            float complexToFloat = TypedValue.complexToFloat(1);
            name = decodeChars(key, offset, 127 << (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1));
        } else {
            // offset is 0 while the window touch slop is below 256, since >> 8 drops its bits.
            int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
            char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the count here is 11.
            name = decodeChars(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11);
        }
        sendPermissionEvent(name.intern(), activity, permissions);
    }
}
