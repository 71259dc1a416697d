package app.remote

import di.a_2

/**
 * toInt() truncates: 99.9f gives 99, and 100 is reached only at 100f.
 */
internal class ProgressPublisherAlt(private val publisher: a_2<Pair<Int, String?>>) : (Float) -> Unit {
    override fun invoke(f: Float) = publisher.e(f.toInt() to null)
}
