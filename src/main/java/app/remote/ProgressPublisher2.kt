package app.remote

import di.a_2

/**
 * toInt() truncates toward zero: 42.9f gives 42, and NaN gives 0.
 */
internal class ProgressPublisher2(private val publisher: a_2<Pair<Int, String?>>) : (Float) -> Unit {
    override fun invoke(f: Float) = publisher.e(f.toInt() to null)
}
