/*
 * Puts the stored user id into the parameter map under the key id.
 */
package app.remote

/**
 * user id only query
 */
class UserIdOnlyQuery(private val userId: String) :
    Function1<HashMap<String, String>, Unit> {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = userId
    }
}
