/*
 * Writes the post id under key id into the request parameter map.
 */
package app.remote

class PostIdParams(private val postId: String) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["id"] = postId
    }
}
