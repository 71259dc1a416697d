/*
 * Feeds a single image request into a progress subject: subscribing emits (0, null), success emits
 * (100, URL) then completes, and errors pass straight through.
 */
package app.remote

import io.reactivex.subjects.PublishSubject
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import section.ZmcImage

class ImageUrlPublisherObserver(private val publisher: PublishSubject<Pair<Int, String?>>) : SingleObserver<ZmcImage> {
    override fun onError(e: Throwable) {
        publisher.onError(e)
    }

    override fun onSubscribe(d: Disposable) {
        publisher.onNext(Pair(0, null))
    }

    override fun onSuccess(result: ZmcImage) {
        publisher.onNext(Pair(100, result.imgUrl))
        publisher.onComplete()
    }
}
