package app.remote

import app.error2.CodedError
import ih.a_2
import ih.d_2
import rh.c_2
import section.FcmSubscription

class SaveTokenResponseHandler(
    private val token: String?,
    private val remoteRepository: RemoteRepository
) : (RestResponse<FcmSubscription>) -> d_2 {
    /**
     * Only code 0 is success; any other code becomes an error built from msg and code.
     */
    override fun invoke(response: RestResponse<FcmSubscription>): d_2 = if (response.code == 0) {
        // A null value skips its save.
        response.data?.pnId?.let { remoteRepository.cacheRepository.setPnId(it) }
        token?.let { remoteRepository.cacheRepository.setPnToken(it) }
        c_2.a
    } else a_2.d(
        CodedError.create(
            remoteRepository.context,
            response.msg,
            response.code
        )
    )
}
