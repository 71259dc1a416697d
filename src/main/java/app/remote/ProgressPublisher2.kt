/*
 * Forwards a float progress value to the subject as an integer percentage with no id.
 */
package app.remote

import io.reactivex.subjects.PublishSubject

internal class ProgressPublisher2(private val publisher: PublishSubject<Pair<Int, String?>>) : (Float) -> Unit {
    /**
     * toInt truncates toward zero, so 42.9 is published as (42, null).
     */
    override fun invoke(f: Float) = publisher.onNext(f.toInt() to null)
}
