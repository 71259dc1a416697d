/*
 * Writes the user id into the given parameter map under id rather than userId.
 */
package app.remote

/**
 * user id query
 */
class UserIdQuery(private val userId: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = userId
    }
}
