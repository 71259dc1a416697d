package app.remote

import di.a_2 as ResultPublisher

internal
class ProgressPublisher(
    private val publisher: ResultPublisher<Pair<Int, String?>>
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        // toInt truncates, e.g. 42.9 becomes 42; the text slot stays null.
        publisher.e(Pair(it.toInt(), null))
    }
}
