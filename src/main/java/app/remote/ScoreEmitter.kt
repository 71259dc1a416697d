/*
 * Emits each float as a pair of its truncated Int and null on the subject, so 87.6 is published as
 * (87, null).
 */
package app.remote

import io.reactivex.subjects.PublishSubject

class ScoreEmitter(private val publisher: PublishSubject<Pair<Int, String?>>) : (Float) -> Unit{
    override fun invoke(p1: Float) {
        return publisher.onNext(Pair(p1.toInt(), null))
    }
}
