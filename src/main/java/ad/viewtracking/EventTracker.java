/*
 * Turns view callbacks into reports. Each typed overload picks an event label from decode, and
 * sendEvent prefixes it with another decoded label and passes it to cg_2.e with reporter,
 * reportEnabled and the four arguments. Object-typed overloads cast their arguments and delegate
 * to a typed overload. Two static counters, flowState and flowStep, advance modulo 128 around each
 * call and are shared by all instances. In several methods their parity decides which of two
 * decode calls supplies the label.
 */
package ad.viewtracking;

import android.app.Activity;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.cg_2;
import com.ironsource.adqualitysdk.sdk.bridge.f_2;
import com.ironsource.adqualitysdk.sdk.bridge.r_2;

import java.util.Arrays;

import org.json.JSONObject;

public final class EventTracker extends r_2 {
    // Counters that steer which branch each method below takes
    public static int flowState;
    /**
     * Static, so every instance advances the same pair. Each write is a sum of non-negative values
     * taken modulo 128, so the values stay in 0..127.
     */
    public static int flowStep = 1;
    public static char[] charTable = {};
    /**
     * Passed as the first argument of every cg_2.e call.
     */
    public cg_2 reporter;
    /**
     * Passed as the third argument of cg_2.e; sendEvent always passes false as the fourth.
     */
    public boolean reportEnabled;

    public EventTracker(cg_2 exec, boolean enabled) {
        reporter = exec;

        reportEnabled = enabled;
    }

    // Builds a string from a slice of the character table: offset, length, shift and rotation come from params
    public static String decode(String flags, boolean reverse, int[] params) {
        try {
            byte[] bytes = flags.getBytes("");
            String result;
            // The loops keep their index in the static field f_2.ﾇ, and the lock on f_2.ﾒ is held
            // for the whole rebuild while that field is in use.
            synchronized (f_2.ﾒ) {
                // params needs at least four entries, and offset plus length must fit inside
                // charTable, or indexing or arraycopy throws.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each output char is twice the source char, plus one where the flag byte is 1,
                // minus the previous output char (zero at first). For example, source 10 with flag
                // 1 gives 21, and then source 12 with flag 0 gives 24 minus 21, which is 3. The
                // flags array must be at least length long.
                if (bytes != null) {
                    char[] decoded = new char[length];
                    f_2.ﾇ = 0;
                    char previous = '\0';
                    while (true) {
                        int index = f_2.ﾇ;
                        if (index >= length) {
                            break;
                        }
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        f_2.ﾇ = index;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places. With length 4 and rotation 1, rest is 3:
                // copy[0] moves to chars[3] and copy[1..3] to chars[0..2], so abcd becomes bcda. A
                // rotation above length makes rest negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    // Builds the reversed array separately so that no read sees a slot already
                    // overwritten.
                    char[] reversed = new char[length];
                    f_2.ﾇ = 0;
                    while (true) {
                        int index = f_2.ﾇ;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        f_2.ﾇ = index;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char only when it is positive; char arithmetic
                // wraps within 16 bits.
                if (shift > 0) {
                    f_2.ﾇ = 0;
                    while (true) {
                        int index = f_2.ﾇ;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        f_2.ﾇ = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The label is the decoded prefix joined to eventName and interned. The four arguments go into
     * the list in a fixed order, with null for appContext from three-argument callbacks;
     * Arrays.asList accepts null elements.
     */
    public final void sendEvent(String eventName, JSONObject context, View view, Object appContext, Activity appActivity) {
        cg_2.e(reporter, decode("", true, new int[]{}).intern() + eventName, reportEnabled, false, Arrays.asList(context, view, appContext, appActivity));
        // These updates run only after cg_2.e returns, so if it throws, flowStep keeps its old
        // value.
        int next = flowState + 19;
        flowStep = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void ﻐ(JSONObject context, View view, Activity appActivity) {
        // Example: with the initial flowStep of 1, next is 64, flowState becomes 64, and the even
        // parity selects the decode call with reverse false.
        int next = flowStep + 63;
        flowState = next % 128;
        sendEvent((next % 2 != 0 ? decode("", true, new int[]{}) : decode("", false, new int[]{})).intern(), context, view, null, appActivity);
        int after = flowState + 43;
        flowStep = after % 128;
        int parity = after % 2;
    }

    @Override
    public final void ﻐ(JSONObject context, View view, Object appContext, Activity appActivity) {
        // An odd next selects the non-reversed label. With flowState at its initial 0, next is 19,
        // so that label is used.
        int next = flowState + 19;
        flowStep = next % 128;
        sendEvent((next % 2 != 0 ? decode("", false, new int[]{}) : decode("", true, new int[]{})).intern(), context, view, appContext, appActivity);
    }

    @Override
    public final void ﻐ(JSONObject context, Object view, Object appActivity) {
        int next = flowStep + 19;
        flowState = next % 128;
        boolean odd = next % 2 != 0;
        // A failed cast throws before the counters after this call move. Delivery goes to the
        // typed ﾇ, not to ﻐ.
        ﾇ(context, (View) view, (Activity) appActivity);
        if (odd) {
            // fails on purpose on this branch
            int unused = 66 / 0;
        }
        int after = flowState + 123;
        flowStep = after % 128;
        int parity = after % 2;
    }

    @Override
    public final void ﻛ(JSONObject context, View view, Activity appActivity) {
        int next = flowState + 35;
        flowStep = next % 128;
        int parity = next % 2;
        // Uses one fixed label whatever the counters hold.
        sendEvent(decode("", false, new int[]{}).intern(), context, view, null, appActivity);
        int after = flowStep + 73;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void ﻛ(JSONObject context, View view, Object appContext, Activity appActivity) {
        int next = flowState + 59;
        flowStep = next % 128;
        int parity = next % 2;
        // The four-argument form passes appContext through to sendEvent unchanged.
        sendEvent(decode("", true, new int[]{}).intern(), context, view, appContext, appActivity);
        int after = flowState + 41;
        flowStep = after % 128;
        if (after % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﻛ(JSONObject context, Object view, Object appActivity) {
        int next = flowState + 11;
        flowStep = next % 128;
        int parity = next % 2;
        // Casts and routes to the typed ﾒ.
        ﾒ(context, (View) view, (Activity) appActivity);
        int after = flowState + 65;
        flowStep = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void ｋ(JSONObject context, View view, Activity appActivity) {
        int next = flowState + 65;
        flowStep = next % 128;
        int parity = next % 2;
        sendEvent(decode("", false, new int[]{}).intern(), context, view, null, appActivity);
        int after = flowState + 111;
        flowStep = after % 128;
        if (after % 2 == 0) {
            // fails on purpose on this branch
            int unused = 85 / 0;
        }
    }

    @Override
    public final void ｋ(JSONObject context, Object view, Object appActivity) {
        int next = flowState + 29;
        flowStep = next % 128;
        int parity = next % 2;
        // Routes to the typed overload of the same name.
        ｋ(context, (View) view, (Activity) appActivity);
        int after = flowState + 71;
        flowStep = after % 128;
        if (after % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ｋ(JSONObject context, Object view, Object appContext, Object appActivity) {
        int next = flowState + 11;
        flowStep = next % 128;
        boolean even = next % 2 == 0;
        // Routes to the four-argument typed ﾇ, leaving the third argument as Object.
        ﾇ(context, (View) view, appContext, (Activity) appActivity);
        if (!even) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾇ(JSONObject context, View view, Activity appActivity) {
        int next = flowStep + 85;
        flowState = next % 128;
        int parity = next % 2;
        // Here the counters only advance around a fixed label.
        sendEvent(decode("", true, new int[]{}).intern(), context, view, null, appActivity);
        int after = flowState + 43;
        flowStep = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void ﾇ(JSONObject context, View view, Object appContext, Activity appActivity) {
        int next = flowState + 57;
        flowStep = next % 128;
        // Here an even next picks the reversed label, the opposite of the choice in ﻐ and ﾒ.
        sendEvent((next % 2 == 0 ? decode("", true, new int[]{}) : decode("", false, new int[]{})).intern(), context, view, appContext, appActivity);
        int after = flowStep + 125;
        flowState = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾇ(JSONObject context, Object view, Object appActivity) {
        int next = flowStep + 73;
        flowState = next % 128;
        int parity = next % 2;
        // Casts and routes to the typed ﻛ.
        ﻛ(context, (View) view, (Activity) appActivity);
        int after = flowState + 43;
        flowStep = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void ﾇ(JSONObject context, Object view, Object appContext, Object appActivity) {
        int next = flowStep + 95;
        flowState = next % 128;
        int parity = next % 2;
        // Routes to the four-argument typed ﻛ.
        ﻛ(context, (View) view, appContext, (Activity) appActivity);
        int after = flowState + 87;
        flowStep = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void ﾒ(JSONObject context, View view, Activity appActivity) {
        int next = flowStep + 65;
        flowState = next % 128;
        // Example: with flowStep at 1, next is 66, which is even, so the reversed label is chosen.
        sendEvent((next % 2 != 0 ? decode("", false, new int[]{}) : decode("", true, new int[]{})).intern(), context, view, null, appActivity);
    }

    @Override
    public final void ﾒ(JSONObject context, Object view, Object appActivity) {
        int next = flowStep + 29;
        flowState = next % 128;
        int parity = next % 2;
        // Routes to the typed ﻐ.
        ﻐ(context, (View) view, (Activity) appActivity);
        int after = flowStep + 79;
        flowState = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾒ(JSONObject context, Object view, Object appContext, Object appActivity) {
        int next = flowState + 109;
        flowStep = next % 128;
        int parity = next % 2;
        // Routes to the four-argument typed ﻐ.
        ﻐ(context, (View) view, appContext, (Activity) appActivity);
        int after = flowStep + 123;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
