package cj;

import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

/** kotlin.math.MathKt and MapsKt helpers the build merged under a shortened name: h and i round, f sizes a map. */
public final class g_2 {
    private g_2() {
    }

    /** roundToInt */
    public static int h(double value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt */
    public static int i(float value) {
        return MathKt.roundToInt(value);
    }

    /** mapCapacity(expectedSize) */
    public static int f(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
