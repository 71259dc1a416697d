/*
 * Adds the username under "username" only when it is non-null; an empty string is still added.
 */
package app.remote

class PutUsernameParam(private val username: String?) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        username?.let {
            include.put("username", username)
        }
    }
}
