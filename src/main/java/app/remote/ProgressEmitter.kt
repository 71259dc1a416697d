package app.remote

import di.a_2

class ProgressEmitter(private val publisher: a_2<Pair<Int, String?>>) : (Float) -> Unit{
    override fun invoke(p1: Float) {
        // Fractions are truncated toward zero, so 42.9 becomes 42 and NaN becomes 0.
        return publisher.e(Pair(p1.toInt(), null))
    }
}
