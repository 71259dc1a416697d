/*
 * Stores username under the "username" key of the include map.
 */
package app.remote

class UsernameIncludeParams (val username: String) : (HashMap<String, String>) -> Unit{
    override fun invoke(include: HashMap<String, String>) {
        include["username"] = username
    }
}
