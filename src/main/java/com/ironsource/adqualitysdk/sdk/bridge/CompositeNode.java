/*
 * Evaluates a fixed array of child steps in order and collects each child's value into a list,
 * which becomes this node's own result. Equality and hashing go by the child arrays element by
 * element. toString places the joined children between two strings built by decodeMask from
 * maskChars. The static counters depth and counter2 are shared by every instance and rewritten
 * modulo 128 in most methods; in hashCode and toString their parity picks the branch taken.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CompositeNode extends ExecStep {
    /**
     * Shared static state, not per instance; every update keeps it in the range 0 to 127 by taking
     * the value modulo 128.
     */
    public static int depth;
    public static int counter2 = 1;
    /**
     * Source characters for decodeMask, which reads the slice that begins at its start argument.
     */
    public static char[] maskChars = {
            '[',
            ']'
    };
    /**
     * Filled once by the constructor and kept in list order, so evaluation order and result order
     * match the list passed in.
     */
    public ExecStep[] children;

    public CompositeNode(List<ExecStep> childSteps, EventArgs eventArgs) {
        super(eventArgs);
        this.children = new ExecStep[childSteps.size()];
        // Because the array already has the list's exact size, toArray fills it in place in list
        // order.
        childSteps.toArray(this.children);
    }

    /**
     * Each output character is maskChars[start + i] XORed with the key and with i times a fixed
     * multiplier. At i = 0 the product is 0, so the first character is XORed with the key alone.
     * The position counter is a shared static field, so the loop runs under DecryptState.lock.
     */
    public static String decodeMask(char key, int start, int length) {
        synchronized (DecryptState.lock) {
            char[] decrypted = new char[length];

            DecryptState.position = 0;
            for (; DecryptState.position < length; DecryptState.position++) {
                long keyMixed = key;
                long index = DecryptState.position;
                long maskMultiplier = 8172696591059333189L;

                decrypted[DecryptState.position] = (char) (
                        maskChars[start + DecryptState.position] ^ keyMixed ^ (maskMultiplier * index)
                );
            }

            return new String(decrypted);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int current = counter2;
        depth = (current + 81) % 128;

        if (this == obj) {
            depth = (current + 119) % 128;
            return true;
        } else if (obj == null || CompositeNode.class != obj.getClass()) {
            return false;
        } else {
            CompositeNode other = (CompositeNode) obj;
            // Arrays.equals requires equal lengths and pairwise-equal children in the same order.
            // The same children in a different order do not count as equal.
            return Arrays.equals(this.children, other.children);
        }
    }

    @Override
    public final int hashCode() {
        int result = counter2 + 91;
        depth = result % 128;
        if (result % 2 == 0) {
            return Arrays.hashCode(this.children);
        }
        Arrays.hashCode(this.children);
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int green = Color.green(0);
        // The prefix comes from a decodeMask slice of maskChars, and ExecStep.joinArgs renders the
        // children right after it.
        StringBuilder prefixed = builder.append(decodeMask((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), green,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern()).append(ExecStep.joinArgs(this.children));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int closingIndex = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The closing string is a second decodeMask slice. The start index and length passed to it
        // come from the platform calls on the lines above.
        String result = prefixed.append(decodeMask((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), closingIndex,
                1 - ExpandableListView.getPackedPositionGroup(0L)).intern()).toString();
        int seed = depth + 19;
        counter2 = seed % 128;
        if (seed % 2 != 0) {
            return result;
        }
        throw null;
    }

    @Override
    public final EvalResult evaluate(ExecContext context, ExecCallback callback) {
        ArrayList<Object> resultList = new ArrayList<>();
        counter2 = (depth + 15) % 128;

        // Every child gets the same context and callback and runs through evaluateChain in array
        // order. Its value is appended, so list index i holds child i's value.
        for (ExecStep child : this.children) {
            EvalResult result = child.evaluateChain(context, callback);
            resultList.add(result.getValue());
            depth = (counter2 + 43) % 128;
        }

        // The gathered values, including any nulls, are wrapped in a single EvalResult. A node
        // with no children yields an empty list.
        EvalResult evalResult = new EvalResult(resultList);
        counter2 = (depth + 113) % 128;
        return evalResult;
    }
}
