/*
 * Puts the given id into a request map under followId.
 */
package app.remote

class FollowExcludeQuery(private val id: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["followId"] = id
    }
}
