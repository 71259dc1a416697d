/*
 * Sends the post id as id and adds commentId only when a comment id is given.
 */
package app.remote

import java.util.HashMap

internal class PostCommentQuery(
    private val postId: String,
    private val commentId: String?
) : (HashMap<String, String>) -> Unit {
    override fun invoke(include: HashMap<String, String>) {
        include["id"] = postId
        commentId?.let { include["commentId"] = it }
    }
}
