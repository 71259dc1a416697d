package app.remote

import di.a_2

class ScoreEmitter(private val publisher: a_2<Pair<Int, String?>>) : (Float) -> Unit{
    override fun invoke(p1: Float) {
        // toInt truncates toward zero, so 99.7 is published as 99; NaN becomes 0.
        return publisher.e(Pair(p1.toInt(), null))
    }
}
