/*
 * Turns a token-save response into a Completable: code 0 caches the returned pnId and the token
 * when each is present and then completes, while any other code fails with a CodedError built from
 * the response message and code.
 */
package app.remote

import app.error2.CodedError
import io.reactivex.Completable
import io.reactivex.CompletableSource
import section.FcmSubscription

class SaveTokenResponseHandler(
    private val token: String?,
    private val remoteRepository: RemoteRepository
) : (RestResponse<FcmSubscription>) -> CompletableSource {
    override fun invoke(response: RestResponse<FcmSubscription>): CompletableSource = if (response.code == 0) {
        // Missing data or pnId leaves the cached pnId as it was.
        response.data?.pnId?.let { remoteRepository.cacheRepository.setPnId(it) }
        token?.let { remoteRepository.cacheRepository.setPnToken(it) }
        Completable.complete()
    } else Completable.error(
        CodedError.create(
            remoteRepository.context,
            response.msg,
            response.code
        )
    )
}
