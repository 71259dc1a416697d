/*
 * Writes the post id under the generic "id" key of a caller-supplied map.
 */
package app.remote

class IncludePostId(private val postId: String) : Function1<HashMap<String, String>, Unit> {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = postId
    }
}
