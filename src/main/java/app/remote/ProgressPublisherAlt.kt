/*
 * Publishes float progress to the subject as a truncated integer paired with a null id.
 */
package app.remote

import io.reactivex.subjects.PublishSubject

internal class ProgressPublisherAlt(private val publisher: PublishSubject<Pair<Int, String?>>) : (Float) -> Unit {
    /**
     * For example, 99.7 becomes (99, null).
     */
    override fun invoke(f: Float) = publisher.onNext(f.toInt() to null)
}
