/*
 * Writes the comment id under key id into the given parameter map.
 */
package app.remote

class CommentIdParams(private val commentId: String) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = commentId
    }
}
