package app.remote

import ih.o_2

import di.a_2

import kh.b_2

import section.ZmcImage

/**
 * Sends (0, null) once subscribed, then (100, zmcId) followed by a() on success.
 */
internal class ZmcIdObserver(
    private val publisher: a_2<Pair<Int, String?>>
) : o_2<ZmcImage> {

    /**
     * Errors go to the publisher unchanged, with no (100, id) pair.
     */
    override fun onError(e: Throwable) = publisher.onError(e)

    override fun onSubscribe(d: b_2) = publisher.e(0 to null)

    override fun onSuccess(result: ZmcImage) {
        publisher.e(100 to result.zmcId)
        publisher.a()
    }
}
