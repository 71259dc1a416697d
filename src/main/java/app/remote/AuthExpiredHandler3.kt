/*
 * Forwards each auth-expired string unchanged to the repository's doOnAuthExpired.
 */
package app.remote

internal
class AuthExpiredHandler3(private val repository: RemoteRepository) : (String) -> Unit {
    override fun invoke(it: String) {
        repository.doOnAuthExpired(it)
    }
}
