/*
 * Publishes each float to the subject as a pair of its truncated Int and null, e.g. 42.9 becomes
 * (42, null).
 */
package app.remote

import io.reactivex.subjects.PublishSubject

class ProgressEmitter(private val publisher: PublishSubject<Pair<Int, String?>>) : (Float) -> Unit{
    override fun invoke(p1: Float) {
        return publisher.onNext(Pair(p1.toInt(), null))
    }
}
