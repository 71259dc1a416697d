package app.remote

import io.reactivex.subjects.PublishSubject
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import section.ZmcImage

/**
 * Reports progress as (percent, zmcId) pairs.
 */
class CodePublishObserverAlt(
    private val publisher: PublishSubject<Pair<Int, String?>>
) :
    SingleObserver<ZmcImage> {

    /**
     * Error happened while code publish
     *
     * @param it Throwable
     */
    override fun onError(it: Throwable) {
        // Errors are passed on as they are, and no 100 pair is sent.
        publisher.onError(it)
    }

    /**
     * Onsubscription
     *
     * @param d Disposable
     */
    override fun onSubscribe(d: Disposable) {
        // The start marker is 0, with no id yet.
        publisher.onNext(Pair(0, null))
    }

    /**
     * Zmccode published
     *
     * @param t ZmcImage
     */
    override fun onSuccess(t: ZmcImage) {
        // The final value 100 carries the id and is emitted before onComplete().
        publisher.onNext(Pair(100, t.zmcId))
        publisher.onComplete()
    }
}
