/*
 * Puts the user id into a request map under userId.
 */
package app.remote

class UserIdQuery3(private val userId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["userId"] = userId
    }
}
