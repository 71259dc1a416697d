/*
 * Writes the wrapped user id under the "userId" key of the map.
 */
package app.remote

class IncludeUserId(private val userId: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["userId"] = userId
    }
}
