/*
 * Orders two beat clips by timestamp, returning a boxed Integer that is negative, zero or
 * positive. The stateless single INSTANCE is shared.
 */
package app.social;

import app.model2.BeatClip;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimestampComparator extends Lambda implements Function2 {
    public static final TimestampComparator INSTANCE = new TimestampComparator();

    public TimestampComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        BeatClip firstClip = (BeatClip)first;
        BeatClip secondClip = (BeatClip)second;
        // Compares with greater-than and less-than rather than subtracting, so large timestamps
        // cannot overflow the result; equal timestamps give 0.
        return firstClip.getTimestamp() > secondClip.getTimestamp() ? 1 : (firstClip.getTimestamp() < secondClip.getTimestamp() ? -1 : 0);
    }
}
