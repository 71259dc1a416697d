/*
 * Puts the comment id into a request map under the key id.
 */
package app.remote

class CommentIdQuery(
        private val commentId: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["id"] = commentId
    }
}
