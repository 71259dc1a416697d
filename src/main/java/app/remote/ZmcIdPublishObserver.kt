/*
 * Reports one ZmcImage result as progress pairs: (0, null) on subscribe, then (100, zmcId) and
 * completion on success, or the error forwarded to the publisher.
 */
package app.remote

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import publisher.ResultPublisher
import section.ZmcImage

internal
class ZmcIdPublishObserver(
    private val publisher: ResultPublisher<Pair<Int, String?>>
) : SingleObserver<ZmcImage> {
    override fun onSubscribe(d: Disposable) {
        publisher.emit(Pair(0, null))
    }

    override fun onError(e: Throwable) {
        publisher.onError(e)
    }

    override fun onSuccess(result: ZmcImage) {
        publisher.emit(Pair(100, result.zmcId))
        // Completion follows the 100 pair, so listeners receive the id before the end signal.
        publisher.complete()
    }
}
