/*
 * Adapts a single image upload result into progress events on a shared subject.
 */
package app.remote

import io.reactivex.SingleObserver

import io.reactivex.subjects.PublishSubject

import io.reactivex.disposables.Disposable

import section.ZmcImage

/**
 * Sends (0, null) once subscribed, then (100, zmcId) followed by onComplete() on success.
 */
internal class ZmcIdObserver(
    private val publisher: PublishSubject<Pair<Int, String?>>
) : SingleObserver<ZmcImage> {

    /**
     * Forwarding the error ends the subject, so later events are not delivered.
     */
    override fun onError(e: Throwable) = publisher.onError(e)

    override fun onSubscribe(d: Disposable) = publisher.onNext(0 to null)

    override fun onSuccess(result: ZmcImage) {
        publisher.onNext(100 to result.zmcId)
        // The final (100, id) pair is emitted before completion because a completed subject drops
        // further onNext calls.
        publisher.onComplete()
    }
}
