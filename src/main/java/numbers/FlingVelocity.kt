package numbers

import kotlin.math.abs

/**
 * A released velocity checked against the fling limits: whether it is fast enough (at least min)
 * to count as a fling, and the velocity held within -max..max.
 */
fun Float.clamp(min: Int, max: Int): Pair<Boolean, Float> =
    Pair(abs(this) >= min, coerceIn(-max.toFloat(), max.toFloat()))
