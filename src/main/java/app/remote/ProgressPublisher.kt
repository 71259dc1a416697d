/*
 * Emits each progress float on the subject as a (truncated Int, null) pair, e.g. 42.9 becomes (42,
 * null).
 */
package app.remote

import io.reactivex.subjects.PublishSubject

internal
class ProgressPublisher(
    private val publisher: PublishSubject<Pair<Int, String?>>
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        publisher.onNext(Pair(it.toInt(), null))
    }
}
