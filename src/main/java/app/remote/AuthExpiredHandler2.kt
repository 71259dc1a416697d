/*
 * Passes each received string on to remoteRepository.doOnAuthExpired, serving as a (String) ->
 * Unit callback.
 */
package app.remote

class AuthExpiredHandler2(val remoteRepository: RemoteRepository): (String)-> Unit {
    override fun invoke(value: String){
        remoteRepository.doOnAuthExpired(value)
    }
}
